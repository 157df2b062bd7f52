package com.abc.qdarkmode;

import b.q.b_2;

import c.e.g1;

import app.darkmode2.DarkMode;

import com.gokapps.DarkNightMode.R;

import viewpump.f_2;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

public final class App extends b_2 {

    @Override
    public void onCreate() {
        super.onCreate();
        f_2.c_2 viewPump = f_2.g;
        f_2.a_2 builder = viewPump.a();
        
        // The default font path comes from a string resource, so it can differ per resource
        // configuration without changing this code.
        builder.a(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath(getString(R.string.font_path))
                        .setFontAttrId(R.attr.fontPath)
                        .build()
        ));
        // Builds the configuration with the font interceptor added above and installs it.
        viewPump.a(builder.a());

        g1.f_2 configBuilder = g1.d(this);
        configBuilder.a(g1.r.Notification);
        configBuilder.a(true);
        configBuilder.a();
        DarkMode.helper.setup(this);
        DarkMode.helper.start(this);
    }
}
