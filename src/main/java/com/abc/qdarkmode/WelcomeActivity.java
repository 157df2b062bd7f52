package com.abc.qdarkmode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.darkmode.SliderPrefs;

import c.f.a.a.b_2;
import c.f.a.a.c_2;
import c.f.a.a.i.a_2;

import com.gokapps.DarkNightMode.R;

import java.util.ArrayList;

public class WelcomeActivity extends c.f.a.a.a_2 {

    public SliderPrefs sliderPrefs;

    /**
     * Stores the first-launch flag as false, then opens the main screen. commit writes
     * synchronously, so the flag is saved before this activity finishes.
     */
    public final void k() {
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
        // The flag defaults to true, so a fresh install shows the slides. Once k has stored false,
        // later launches go straight on.
        if (!sliderPrefs.prefs.getBoolean("IsFirstTimeLaunch", true)) {
            k();
            finish();
        }

        c_2 slide = new c_2("Imazine Dark Mode", "Dark Mode is issential important to the phones.", R.drawable.ic_icon_cache_system);
        c_2 slide2 = new c_2("Power Saving", "Dark mode will save your power or battery uses.", R.drawable.batteryicon);
        c_2 slide3 = new c_2("Protect Eyes", "When you turn on Dark Mode, It will protect eyes. ", R.drawable.bg_inner_charge_booster);

        slide.f = R.color.white;
        slide.a(500, 500, 150, 0, 0, 0);
        slide2.f = R.color.white;
        slide2.a(500, 500, 150, 0, 0, 0);
        slide3.f = R.color.white;
        slide3.a(500, 500, 150, 0, 0, 0);

        ArrayList<c_2> slides = new ArrayList<>();
        slides.add(slide);
        slides.add(slide2);
        slides.add(slide3);
        for (c_2 slide4 : slides) {
            slide4.d = R.color.black;
            slide4.e = R.color.black;
        }

        this.t.setText("Get Started");
        this.w.setVisibility(View.VISIBLE);

        this.z.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.primaryColor));

        this.q.setInactiveIndicatorColor(R.color.grey_600);
        this.q.setActiveIndicatorColor(R.color.green);

        this.C = slides;
        // The adapter and the indicator count below are both built from this one list, so a new
        // slide only needs adding here.
        b_2 adapter = new b_2(slides, g(), this.a(0, this), null);
        this.s = adapter;
        a_2 transformer = new a_2(this.r, adapter);
        this.A = transformer;
        // Enlarge the current page when scaling is switched on for the first time
        if (!transformer.e) {
            a_2.a_3 pages = transformer.c;
            int currentItem = transformer.b.getCurrentItem();
            FrameLayout layout = ((b_2) pages).a(currentItem);
            // A null layout skips the enlargement, but the flag below is still set.
            if (layout != null) {
                // A factor of 1.1 draws the current page ten percent larger on both axes.
                layout.animate().scaleY(1.1F);
                layout.animate().scaleX(1.1F);
            }
        }
        // Set only after the check, so the enlargement runs just on the first switch.
        transformer.e = true;
        this.r.setAdapter(this.s);
        this.r.a(false, this.A);
        this.q.setPageIndicators(slides.size());
    }
}
