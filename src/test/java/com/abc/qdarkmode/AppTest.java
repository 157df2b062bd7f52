/*
 * Checks the app's startup and ThemedActivity under Robolectric: the receivers registered at
 * start, the font on the main screen's button, the reset of the default night mode, the ViewPump
 * base context, lazy view binding and the dialog style.
 */
package com.abc.qdarkmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.abc.qdarkmode.receiver.BootReceiver;
import com.abc.qdarkmode.receiver.ShutdownReceiver;
import com.gokapps.DarkNightMode.R;

import io.github.inflationx.calligraphy3.TypefaceUtils;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.stream.Collectors;

import kotlin.Lazy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The app's start and ThemedActivity's rules. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startInstallsTheFontAndRegistersBothReceivers() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        // The manifest's BootReceiver, then the two that DarkMode.helper.setup registers.
        String boot = BootReceiver.class.getName();
        // Names are sorted before comparing, so the order of registration does not matter.
        assertEquals("[" + boot + ", " + boot + ", " + ShutdownReceiver.class.getName() + "]",
                shadowOf(app).getRegisteredReceivers().stream()
                        .map((ShadowApplication.Wrapper wrapper) -> wrapper.getBroadcastReceiver().getClass().getName())
                        .sorted().collect(Collectors.toList()).toString());

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // assertSame expects load to hand back the same Typeface object for the same path, so the
        // button must carry exactly that font.
        assertSame(TypefaceUtils.load(app.getAssets(), app.getString(R.string.font_path)),
                activity.supportedAppsButton.getValue().getTypeface());
    }

    @Test
    public void themedActivityFollowsTheSystemAndRunsOnViewPump() {
        // YES is set first, so the check below shows that creating the activity resets it to
        // follow the system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        // Only create runs, so the reset and the context wrap have to happen by then.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertTrue(activity.getBaseContext() instanceof ViewPumpContextWrapper);

        // Bound in the constructor, before the layout existed: found on first read.
        Lazy<View> button = activity.bindView(activity, R.id.supported_apps);
        assertSame(activity.findViewById(R.id.supported_apps), button.getValue());
        assertSame(activity.findViewById(R.id.dark_mode_switch), activity.darkModeSwitch.getValue());
        // An id with no view gives null on read rather than an exception.
        assertEquals(null, activity.bindView(activity, View.NO_ID).getValue());

        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity).create();
        // Before applyDialogStyle the dialog lacks the animation style, so the last check shows
        // that the method set it. The method also returns the same dialog.
        assertNotEquals(R.style.MaterialDialogAnimation, dialog.getWindow().getAttributes().windowAnimations);
        assertSame(dialog, activity.applyDialogStyle(dialog));
        assertEquals(R.style.MaterialDialogAnimation, dialog.getWindow().getAttributes().windowAnimations);
    }
}
