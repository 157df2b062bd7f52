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
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public abstract class OnboardingActivity extends AppCompatActivity {
    // The pager's fragments are put back into this container after a restart, so its id is fixed.
    private static final int PAGER_ID = 1;

    public Indicator pageIndicator;
    public ViewPager viewPager;
    public OnboardingAdapter adapter;
    public TextView finishButton;
    public LinearLayout navigationControls;
    public FrameLayout parentLayout;
    public c.f.a.a.i.CardTransformer cardTransformer;
    public List<OnboardingCard> cards;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int margin = (int) dpToPixels(16, this);
        parentLayout = new FrameLayout(this);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        parentLayout.addView(column);

        viewPager = new ViewPager(this);
        viewPager.setId(PAGER_ID);
        viewPager.setPadding(margin, margin, margin, margin);
        column.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        navigationControls = new LinearLayout(this);
        navigationControls.setGravity(Gravity.CENTER_VERTICAL);
        navigationControls.setPadding(margin, margin, margin, margin);
        pageIndicator = new Indicator(this);
        navigationControls.addView(pageIndicator, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        finishButton = new TextView(this);
        finishButton.setTextColor(Color.WHITE);
        finishButton.setTextSize(18);
        finishButton.setOnClickListener(view -> onFinishButtonPressed());
        navigationControls.addView(finishButton);
        column.addView(navigationControls);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageIndicator.select(position);
            }
        });
        setContentView(parentLayout);
    }

    // dp in pixels.
    public float dpToPixels(int dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    // The finish button was pressed.
    public abstract void onFinishButtonPressed();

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
