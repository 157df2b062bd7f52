// Stand-in for the onboarding library's pager adapter (no AndroidX build of it is served): one
// page a card, each shown as a CardView with its title, description and image.
package c.f.a.a;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class OnboardingAdapter extends FragmentStatePagerAdapter implements c.f.a.a.i.CardTransformer.CardAdapter {
    public final List<OnboardingCard> cards;
    public final float baseElevation;
    public final Typeface typeface;
    // The card views of the pages that are made now, by position.
    private final SparseArray<CardView> cardViews = new SparseArray<>();

    public OnboardingAdapter(List<OnboardingCard> cards, FragmentManager fragmentManager, float baseElevation, Typeface typeface) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.cards = cards;
        this.baseElevation = baseElevation;
        this.typeface = typeface;
    }

    @Override
    public Fragment getItem(int position) {
        CardFragment fragment = new CardFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    // The page's card, or null while its page is not made.
    @Override
    public CardView getCardViewAt(int position) {
        return cardViews.get(position);
    }

    // One page: reads its card from the activity's adapter, so it can be made again after a restart.
    public static class CardFragment extends Fragment {
        private int position;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            OnboardingAdapter adapter = ((OnboardingActivity) requireActivity()).adapter;
            position = requireArguments().getInt("position");
            OnboardingCard card = adapter.cards.get(position);
            float density = getResources().getDisplayMetrics().density;

            CardView cardView = new CardView(requireContext());
            cardView.setCardElevation(adapter.baseElevation);
            if (card.backgroundColor != 0) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), card.backgroundColor));
            }
            LinearLayout column = new LinearLayout(requireContext());
            column.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (16 * density);
            column.setPadding(padding, padding, padding, padding);
            column.addView(text(card.title, card.titleColor, 24, adapter.typeface));
            column.addView(text(card.description, card.descriptionColor, 16, adapter.typeface));

            ImageView image = new ImageView(requireContext());
            image.setImageResource(card.imageRes);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            LinearLayout.LayoutParams imageParams = card.imageWidth == 0
                    ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new LinearLayout.LayoutParams((int) (card.imageWidth * density), (int) (card.imageHeight * density));
            imageParams.setMargins((int) (card.marginLeft * density), (int) (card.marginTop * density),
                    (int) (card.marginRight * density), (int) (card.marginBottom * density));
            column.addView(image, imageParams);
            cardView.addView(column);
            adapter.cardViews.put(position, cardView);
            return cardView;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            ((OnboardingActivity) requireActivity()).adapter.cardViews.remove(position);
        }

        private TextView text(String value, int colorRes, int sizeSp, Typeface typeface) {
            TextView view = new TextView(requireContext());
            view.setText(value);
            view.setTextSize(sizeSp);
            if (colorRes != 0) {
                view.setTextColor(ContextCompat.getColor(requireContext(), colorRes));
            }
            if (typeface != null) {
                view.setTypeface(typeface);
            }
            return view;
        }
    }
}
