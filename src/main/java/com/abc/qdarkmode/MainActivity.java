/*
 * Mirrors the system night mode in a switch, sets it through UiModeManager when the switch changes
 * and stores each change through DarkMode.helper. The supported-apps button only shows an
 * interstitial ad. The sheet is opened by the static afterAdClosed once the ad closes, and it
 * lists the launchable installed apps.
 */
package com.abc.qdarkmode;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;

import app.darkmode.MainActivityCallback;
import app.darkmode.ThemedActivity;
import app.darkmode.apps.InstalledApp;
import app.darkmode2.DarkMode;
import app.ui.supportedapps.SupportedAppsDialog;
import app.vendor.mobile.ads.InterstitialAd;

import com.gokapps.DarkNightMode.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

/**
 * The dark-mode switch, and the button that shows an interstitial and then the supported apps.
 */
public class MainActivity extends ThemedActivity {

    public final Lazy<SwitchCompat> darkModeSwitch = bindView(this, R.id.dark_mode_switch);
    public final Lazy<Button> supportedAppsButton = bindView(this, R.id.supported_apps);
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        final UiModeManager uiModeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);

        // Read after setContentView, because the lazy lookup finds the view on first read.
        SwitchCompat nightSwitch = darkModeSwitch.getValue();
        // The checked state is set before the listener is attached, so showing the current mode
        // neither sets nor stores anything.
        nightSwitch.setChecked(uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES);
        nightSwitch.setOnCheckedChangeListener((button, checked) -> {
            uiModeManager.setNightMode(checked ? UiModeManager.MODE_NIGHT_YES : UiModeManager.MODE_NIGHT_NO);
            // Saved after setNightMode, so the stored value is the mode just applied.
            DarkMode.helper.saveNightMode(this);
        });

        interstitialAd = new InterstitialAd();
        interstitialAd.setAdListener(new MainActivityCallback(this));
        supportedAppsButton.getValue().setOnClickListener(view -> interstitialAd.show());
    }

    /**
     * Opens the supported-apps sheet over every installed app that can be launched. An app whose
     * details cannot be read is left out.
     */
    public static void afterAdClosed(MainActivity activity) {
        PackageManager packageManager = activity.getPackageManager();
        List<InstalledApp> appInfos = new ArrayList<>();
        for (ApplicationInfo applicationInfo : packageManager.getInstalledApplications(0)) {
            // Packages without a launcher entry are dropped. In SupportedAppsTest this leaves
            // three cards: the two launchable test packages and the app itself.
            if (packageManager.getLaunchIntentForPackage(applicationInfo.packageName) == null) {
                continue;
            }
            try {
                appInfos.add(new InstalledApp(activity, applicationInfo));
            } catch (Exception ignored) {
                // InstalledApp throws for a package it cannot read.
            }
        }
        SupportedAppsDialog dialog = new SupportedAppsDialog();
        dialog.activity = activity;
        dialog.appInfos = appInfos;
        // The tag "supported_apps" is how the tests find the sheet again.
        dialog.show(activity.getSupportFragmentManager(), "supported_apps");
    }
}
