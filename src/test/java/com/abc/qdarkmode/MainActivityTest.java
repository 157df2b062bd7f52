/*
 * Drives MainActivity under Robolectric: the switch shows the system night mode, and each click
 * sets the mode and stores it. The supported-apps button leads to the sheet once the main looper
 * has run.
 */
package com.abc.qdarkmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import app.darkmode.apps.InstalledApp;
import app.ui.supportedapps.SupportedAppsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final UiModeManager uiModeManager = (UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE);

    @Test
    public void switchShowsSetsAndStoresTheNightMode() {
        // Set before the activity starts, so the switch shows it checked.
        uiModeManager.setNightMode(UiModeManager.MODE_NIGHT_YES);
        SwitchCompat nightSwitch = Robolectric.setupActivity(MainActivity.class).darkModeSwitch.getValue();
        assertTrue(nightSwitch.isChecked());

        // Each click flips the switch. The listener sets the new mode and stores it, and both are
        // checked right after.
        nightSwitch.performClick();
        assertEquals(UiModeManager.MODE_NIGHT_NO, uiModeManager.getNightMode());
        assertEquals(UiModeManager.MODE_NIGHT_NO, storedNightMode());
        nightSwitch.performClick();
        assertEquals(UiModeManager.MODE_NIGHT_YES, uiModeManager.getNightMode());
        assertEquals(UiModeManager.MODE_NIGHT_YES, storedNightMode());
    }

    @Test
    public void supportedAppsButtonOpensTheSheetOnceTheAdCloses() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Relies on the night mode not being YES when this test sets nothing.
        assertFalse(activity.darkModeSwitch.getValue().isChecked());
        activity.supportedAppsButton.getValue().performClick();
        // Idling runs the queued main-thread work before the sheet is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        SupportedAppsDialog sheet = (SupportedAppsDialog) activity.getSupportFragmentManager().findFragmentByTag("supported_apps");
        assertTrue(sheet.getDialog().isShowing());
        // The sheet holds the activity that opened it and the list that afterAdClosed built.
        assertSame(activity, sheet.activity);
        // The app itself is the one launchable app installed here.
        assertEquals(1, sheet.appInfos.size());
        InstalledApp self = sheet.appInfos.get(0);
        assertEquals(app.getPackageName(), self.packageName);
    }

    private int storedNightMode() {
        // 420 is only the default, so it comes back when nothing is stored.
        return app.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE).getInt("darkMode", 420);
    }
}
