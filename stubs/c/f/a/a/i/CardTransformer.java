// Stand-in for the onboarding library's page transformer (no AndroidX build of it is served):
// while scaling is on, the current card is drawn 1.1 times larger and the others at 1.
package c.f.a.a.i;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

public class CardTransformer implements ViewPager.PageTransformer {
    public final ViewPager viewPager;
    public final CardAdapter cardAdapter;
    public boolean scalingEnabled;

    public CardTransformer(ViewPager viewPager, CardAdapter cardAdapter) {
        this.viewPager = viewPager;
        this.cardAdapter = cardAdapter;
    }

    @Override
    public void transformPage(View page, float position) {
        // position is 0 for the current page and 1 or more for a page fully beside it.
        float offset = Math.min(Math.abs(position), 1f);
        float scale = scalingEnabled ? 1.1f - 0.1f * offset : 1f;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }

    // The card adapter side of the pager: the card of a page, or null while it is not made.
    public interface CardAdapter {
        CardView getCardViewAt(int position);
    }
}
