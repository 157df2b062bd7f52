/*
 * Shows a three-card onboarding slider on first launch and then hands over to MainActivity. A flag
 * in SliderPrefs records whether onboarding has been finished: onCreate reads it and
 * onFinishButtonPressed writes it. Because of this, onCreate must assign the sliderPrefs field
 * before any call to onFinishButtonPressed. The cards, colours, page indicator and page
 * transformer are wired into the inherited onboarding views before the adapter is set on the
 * pager.
 */
package com.abc.qdarkmode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.darkmode.SliderPrefs;

import c.f.a.a.OnboardingActivity;
import c.f.a.a.OnboardingAdapter;
import c.f.a.a.OnboardingCard;
import c.f.a.a.i.CardTransformer;

import com.gokapps.DarkNightMode.R;

import java.util.ArrayList;

public class WelcomeActivity extends OnboardingActivity {

    /**
     * Assigned in onCreate and read by onFinishButtonPressed, so it is null until onCreate has
     * run.
     */
    public SliderPrefs sliderPrefs;

    /**
     * Saves false under IsFirstTimeLaunch, then opens MainActivity and finishes this activity so
     * it leaves the back stack.
     */
    public final void onFinishButtonPressed() {
        SliderPrefs sliderPrefs = this.sliderPrefs;
        sliderPrefs.editor.putBoolean("IsFirstTimeLaunch", false);
        sliderPrefs.editor.commit();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SliderPrefs sliderPrefs = new SliderPrefs(this);
        this.sliderPrefs = sliderPrefs;
        // The flag defaults to true, so a fresh install shows the slides. Once onFinishButtonPressed
        // has stored false, later launches go straight on.
        if (!sliderPrefs.prefs.getBoolean("IsFirstTimeLaunch", true)) {
            onFinishButtonPressed();
            finish();
        }

        OnboardingCard slide = new OnboardingCard("Imazine Dark Mode", "Dark Mode is issential important to the phones.", R.drawable.ic_icon_cache_system);
        OnboardingCard slide2 = new OnboardingCard("Power Saving", "Dark mode will save your power or battery uses.", R.drawable.batteryicon);
        OnboardingCard slide3 = new OnboardingCard("Protect Eyes", "When you turn on Dark Mode, It will protect eyes. ", R.drawable.bg_inner_charge_booster);

        // Card colours are given as resource ids, while the parent background below is first
        // resolved to a colour value with ContextCompat.
        slide.backgroundColor = R.color.white;
        slide.setImageLayoutParams(500, 500, 150, 0, 0, 0);
        slide2.backgroundColor = R.color.white;
        slide2.setImageLayoutParams(500, 500, 150, 0, 0, 0);
        slide3.backgroundColor = R.color.white;
        slide3.setImageLayoutParams(500, 500, 150, 0, 0, 0);

        ArrayList<OnboardingCard> slides = new ArrayList<>();
        slides.add(slide);
        slides.add(slide2);
        slides.add(slide3);
        for (OnboardingCard slide4 : slides) {
            slide4.titleColor = R.color.black;
            slide4.descriptionColor = R.color.black;
        }

        this.finishButton.setText("Get Started");
        this.navigationControls.setVisibility(View.VISIBLE);

        this.parentLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.primaryColor));

        this.pageIndicator.setInactiveIndicatorColor(R.color.grey_600);
        this.pageIndicator.setActiveIndicatorColor(R.color.green);

        // The cards list, adapter and transformer are stored in inherited fields before the pager
        // is given them.
        this.cards = slides;
        OnboardingAdapter adapter = new OnboardingAdapter(slides, getSupportFragmentManager(), this.dpToPixels(0, this), null);
        this.adapter = adapter;
        CardTransformer transformer = new CardTransformer(this.viewPager, adapter);
        this.cardTransformer = transformer;
        // Enlarge the current page when scaling is switched on for the first time
        if (!transformer.scalingEnabled) {
            CardTransformer.CardAdapter pages = transformer.cardAdapter;
            int currentItem = transformer.viewPager.getCurrentItem();
            FrameLayout layout = pages.getCardViewAt(currentItem);
            if (layout != null) {
                // A scale of 1.1 makes the current card 10% larger on each axis; if no layout is
                // returned for that page, this step is skipped.
                layout.animate().scaleY(1.1F);
                layout.animate().scaleX(1.1F);
            }
        }
        // Set only after the check, so the enlargement above happens only while the flag was still
        // false.
        transformer.scalingEnabled = true;
        this.viewPager.setAdapter(this.adapter);
        // false keeps the pager's normal page drawing order.
        this.viewPager.setPageTransformer(false, this.cardTransformer);
        // One indicator per card, so three.
        this.pageIndicator.setPageIndicators(slides.size());
    }
}
