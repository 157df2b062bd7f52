// Stand-in for the onboarding library's activity (no AndroidX build of it is served): a card
// pager over a background, with a row of page dots and a finish button below it.
package c.f.a.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public abstract class a_2 extends AppCompatActivity {
    // The pager's fragments are put back into this container after a restart, so its id is fixed.
    private static final int PAGER_ID = 1;

    public Indicator q;
    public Pager r;
    public b_2 s;
    public TextView t;
    public LinearLayout w;
    public FrameLayout z;
    public c.f.a.a.i.a_2 A;
    public List<c_2> C;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int margin = (int) a(16, this);
        z = new FrameLayout(this);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        z.addView(column);

        r = new Pager(this);
        r.setId(PAGER_ID);
        r.setPadding(margin, margin, margin, margin);
        column.addView(r, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        w = new LinearLayout(this);
        w.setGravity(Gravity.CENTER_VERTICAL);
        w.setPadding(margin, margin, margin, margin);
        q = new Indicator(this);
        w.addView(q, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        t = new TextView(this);
        t.setTextColor(Color.WHITE);
        t.setTextSize(18);
        t.setOnClickListener(view -> k());
        w.addView(t);
        column.addView(w);

        r.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                q.select(position);
            }
        });
        setContentView(z);
    }

    public FragmentManager g() {
        return getSupportFragmentManager();
    }

    // dp in pixels.
    public float a(int dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    // The finish button was pressed.
    public abstract void k();

    public static class Pager extends ViewPager {
        public Pager(Context context) {
            super(context);
        }

        public void a(boolean reverseDrawingOrder, PageTransformer transformer) {
            setPageTransformer(reverseDrawingOrder, transformer);
        }
    }

    // One dot a page; the current page's dot is in the active colour.
    public static class Indicator extends LinearLayout {
        private int activeColor = Color.WHITE;
        private int inactiveColor = Color.GRAY;
        private int current;

        public Indicator(Context context) {
            super(context);
        }

        public void setActiveIndicatorColor(int colorRes) {
            activeColor = ContextCompat.getColor(getContext(), colorRes);
            paint();
        }

        public void setInactiveIndicatorColor(int colorRes) {
            inactiveColor = ContextCompat.getColor(getContext(), colorRes);
            paint();
        }

        public void setPageIndicators(int count) {
            removeAllViews();
            int size = (int) (10 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < count; i++) {
                View dot = new View(getContext());
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.OVAL);
                dot.setBackground(shape);
                LayoutParams params = new LayoutParams(size, size);
                params.setMargins(size / 2, 0, size / 2, 0);
                addView(dot, params);
            }
            paint();
        }

        public void select(int position) {
            current = position;
            paint();
        }

        private void paint() {
            for (int i = 0; i < getChildCount(); i++) {
                ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == current ? activeColor : inactiveColor);
            }
        }
    }
}
