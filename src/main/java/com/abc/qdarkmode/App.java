/*
 * Runs once when the application process starts and sets up app-wide services in a fixed order:
 * view inflation with a default font, push notifications, then the dark mode helper.
 */
package com.abc.qdarkmode;

import androidx.multidex.MultiDexApplication;

import c.e.PushNotifications;

import app.darkmode2.DarkMode;

import com.gokapps.DarkNightMode.R;

import io.github.inflationx.viewpump.ViewPump;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

public final class App extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        ViewPump.Companion viewPump = ViewPump.Companion;
        ViewPump.Builder builder = viewPump.builder();
        
        builder.addInterceptor(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath(getString(R.string.font_path))
                        .setFontAttrId(R.attr.fontPath)
                        .build()
        ));
        // Registers the built configuration, with its font interceptor, as the process-wide
        // ViewPump instance.
        viewPump.init(builder.build());

        PushNotifications.Builder configBuilder = PushNotifications.startInit(this);
        configBuilder.displayOption(PushNotifications.DisplayOption.Notification);
        configBuilder.unsubscribeWhenNotificationsAreDisabled(true);
        configBuilder.init();
        // The helper is given the application before it is started, and setup runs first.
        DarkMode.helper.setup(this);
        DarkMode.helper.start(this);
    }
}
