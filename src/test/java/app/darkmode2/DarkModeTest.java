/*
 * Checks through Robolectric how DarkMode.helper keeps the night mode under "darkMode" in
 * "shared_prefs", and how the shutdown and boot receivers store it and put it back. 420 is only
 * the getInt default, so reading it back means no mode is stored.
 */
package app.darkmode2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.abc.qdarkmode.receiver.BootReceiver;
import com.abc.qdarkmode.receiver.ShutdownReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The receivers and the night-mode store. */
@RunWith(RobolectricTestRunner.class)
public class DarkModeTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final UiModeManager uiModeManager = (UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE);
    // App's start has stored the mode of that time already.
    private final SharedPreferences prefs = app.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);

    @Test
    public void getDarkModeSavesTheCurrentModeWhenNoneIsStored() {
        prefs.edit().clear().commit();
        uiModeManager.setNightMode(UiModeManager.MODE_NIGHT_YES);
        // With nothing stored and false passed, getDarkMode returns the current mode and stores
        // it.
        assertEquals(UiModeManager.MODE_NIGHT_YES, DarkMode.helper.getDarkMode(app, false));
        assertEquals(UiModeManager.MODE_NIGHT_YES, prefs.getInt("darkMode", 420));

        prefs.edit().clear().commit();
        // With true it returns 0, yet the current mode, still YES from above, is stored all the
        // same.
        assertEquals(0, DarkMode.helper.getDarkMode(app, true));
        assertEquals(UiModeManager.MODE_NIGHT_YES, prefs.getInt("darkMode", 420));

        // A stored mode wins over the current one.
        prefs.edit().putInt("darkMode", UiModeManager.MODE_NIGHT_NO).commit();
        assertEquals(UiModeManager.MODE_NIGHT_NO, DarkMode.helper.getDarkMode(app, false));
    }

    @Test
    public void shutdownStoresTheCurrentModeAndBootPutsItBack() {
        uiModeManager.setNightMode(UiModeManager.MODE_NIGHT_YES);
        app.sendBroadcast(new Intent(Intent.ACTION_SHUTDOWN));
        // Broadcasts reach the receivers only when the main looper runs, so each send is followed
        // by idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UiModeManager.MODE_NIGHT_YES, prefs.getInt("darkMode", 420));

        // Switching to NO before boot makes the restore visible: the mode reads YES again only
        // because boot applied the stored value.
        uiModeManager.setNightMode(UiModeManager.MODE_NIGHT_NO);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UiModeManager.MODE_NIGHT_YES, uiModeManager.getNightMode());
    }

    @Test
    public void receiversIgnoreOtherActionsAndNulls() {
        prefs.edit().clear().commit();
        uiModeManager.setNightMode(UiModeManager.MODE_NIGHT_YES);
        ShutdownReceiver shutdown = new ShutdownReceiver();
        shutdown.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        shutdown.onReceive(app, null);
        shutdown.onReceive(null, new Intent(Intent.ACTION_SHUTDOWN));
        // None of the three calls stored anything, as each one lacks the shutdown action, an
        // intent or a context.
        assertEquals(420, prefs.getInt("darkMode", 420));

        // NO is stored while the mode is YES, so a restore applied by mistake would flip the mode
        // and fail the last check.
        prefs.edit().putInt("darkMode", UiModeManager.MODE_NIGHT_NO).commit();
        BootReceiver boot = new BootReceiver();
        boot.onReceive(app, new Intent(Intent.ACTION_SHUTDOWN));
        boot.onReceive(app, null);
        boot.onReceive(null, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(UiModeManager.MODE_NIGHT_YES, uiModeManager.getNightMode());
    }
}
