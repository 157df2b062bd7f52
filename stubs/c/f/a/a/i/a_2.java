// Stand-in for the onboarding library's page transformer (no AndroidX build of it is served):
// while scaling is on, the current card is drawn 1.1 times larger and the others at 1.
package c.f.a.a.i;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

public class a_2 implements ViewPager.PageTransformer {
    public final ViewPager b;
    public final a_3 c;
    public boolean e;

    public a_2(ViewPager pager, a_3 cardAdapter) {
        this.b = pager;
        this.c = cardAdapter;
    }

    @Override
    public void transformPage(View page, float position) {
        // position is 0 for the current page and 1 or more for a page fully beside it.
        float offset = Math.min(Math.abs(position), 1f);
        float scale = e ? 1.1f - 0.1f * offset : 1f;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }

    // The card adapter side of the pager: the card of a page, or null while it is not made.
    public interface a_3 {
        CardView a(int position);
    }
}
