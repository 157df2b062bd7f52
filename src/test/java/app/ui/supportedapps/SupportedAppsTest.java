/*
 * Installs fake packages through Robolectric's ShadowPackageManager and opens the supported-apps
 * sheet by calling MainActivity.afterAdClosed directly. It then checks the cards, the details
 * dialog each card opens, starting the app from that dialog, and how InstalledApp decides whether
 * an app has a dark theme. install gives every package version "2.1", code 21 and the same update
 * time, so the details text can be predicted.
 */
package app.ui.supportedapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.darkmode.apps.InstalledApp;

import com.abc.qdarkmode.MainActivity;
import com.gokapps.DarkNightMode.R;

import io.noties.markwon.core.spans.StrongEmphasisSpan;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** The supported-apps sheet, the app details and InstalledApp. */
@RunWith(RobolectricTestRunner.class)
public class SupportedAppsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * A fixed update time is fed to every package and compared both raw and formatted.
     */
    private static final long UPDATED = 1_700_000_000_000L;

    @Test
    public void sheetListsLaunchableAppsAndACardOpensTheirDetails() {
        // The DayNight theme is expected to read "supported" and the plain AppTheme "not
        // supported".
        install("org.example.night", "Night Reader", true, com.google.android.material.R.style.Theme_MaterialComponents_DayNight);
        install("org.example.light", "Light Notes", true, R.style.AppTheme);
        // Not launchable, so afterAdClosed leaves it out of the list.
        install("org.example.service", "No Launcher", false, R.style.AppTheme);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = openSheet(activity);
        assertEquals(2, ((androidx.recyclerview.widget.GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // Three items: Night Reader, Light Notes and the app under test, which is launchable too.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("supported", support(list, "Night Reader"));
        assertEquals("not supported", support(list, "Light Notes"));

        card(list, "Night Reader").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Opening the details removes the sheet, so its tag no longer resolves.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("supported_apps"));
        AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        assertEquals("Night Reader", ((TextView) details.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        CharSequence message = ((TextView) details.findViewById(android.R.id.message)).getText();
        // Formatted with the app's own pattern and the default locale, so the check holds in any
        // locale.
        String updated = new SimpleDateFormat(app.getString(R.string.app_update_pattern), Locale.getDefault()).format(new Date(UPDATED));
        assertEquals(app.getString(R.string.app_starting) + "\n\nPackage: org.example.night \nVersion: 2.1 \n"
                + "Version code: 21 \nLast update: " + updated, message.toString());
        // Four bold spans, as many as the labelled lines. The text check above shows the markup
        // itself is not left in the message.
        assertEquals(4, ((Spanned) message).getSpans(0, message.length(), StrongEmphasisSpan.class).length);

        // The positive button is expected to start the package's launcher activity, and the
        // negative one to read as cancel.
        details.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("org.example.night", started.getComponent().getPackageName());
        assertEquals(app.getString(R.string.cancel), details.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void startDoesNothingWhenTheLauncherActivityIsGoneAfterTheListWasBuilt() {
        install("org.example.gone", "Gone", true, R.style.AppTheme);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        card(openSheet(activity), "Gone").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The launcher activity is removed after the details were shown, so the start step has
        // nothing to launch and is expected to start nothing without throwing.
        shadowOf(app.getPackageManager()).removeActivity(new ComponentName("org.example.gone", "org.example.gone.Screen0"));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void installedAppIsDarkWhenAnyActivityThemeIsDark() {
        ApplicationInfo mixed = install("org.example.mixed", "Mixed", false,
                R.style.AppTheme, androidx.appcompat.R.style.Theme_AppCompat_DayNight, R.style.AppTheme);
        ApplicationInfo light = install("org.example.plain", "Plain", false, R.style.AppTheme);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        InstalledApp mixedApp = new InstalledApp(activity, mixed);
        assertTrue(mixedApp.hasDarkTheme);
        assertEquals(3, mixedApp.activities.length);
        assertEquals(UPDATED, mixedApp.lastUpdateTime);
        assertFalse(new InstalledApp(activity, light).hasDarkTheme);

        // No themes means no activities. InstalledApp then throws NullPointerException, a failure
        // that afterAdClosed catches and skips.
        ApplicationInfo empty = install("org.example.empty", "Empty", false);
        assertThrows(NullPointerException.class, () -> new InstalledApp(activity, empty));
    }

    // Installs a package whose activities use the given themes, its first one launchable if asked.
    private ApplicationInfo install(String packageName, String label, boolean launchable, int... themes) {
        ApplicationInfo applicationInfo = new ApplicationInfo();
        applicationInfo.packageName = packageName;
        applicationInfo.name = label;
        applicationInfo.nonLocalizedLabel = label;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.versionName = "2.1";
        packageInfo.setLongVersionCode(21);
        packageInfo.lastUpdateTime = UPDATED;
        packageInfo.applicationInfo = applicationInfo;
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.installPackage(packageInfo);
        for (int i = 0; i < themes.length; i++) {
            ActivityInfo activityInfo = new ActivityInfo();
            activityInfo.packageName = packageName;
            // Activities are named Screen0, Screen1 and so on. Screen0 is the one made launchable
            // below and the one removed in the second test.
            activityInfo.name = packageName + ".Screen" + i;
            activityInfo.theme = themes[i];
            activityInfo.applicationInfo = applicationInfo;
            packageManager.addOrUpdateActivity(activityInfo);
        }
        // The themes are this app's own style ids, so the package's resources are mapped to this
        // app's resources for them to resolve.
        ShadowPackageManager.resources.put(packageName, app.getResources());
        if (launchable) {
            // A MAIN and LAUNCHER filter on Screen0 is what gives the package a launch intent.
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            packageManager.addIntentFilterForActivity(new ComponentName(packageName, packageName + ".Screen0"), filter);
        }
        return applicationInfo;
    }

    // Closes the ad as MainActivity's listener does, then lays out the sheet's list of cards.
    private static RecyclerView openSheet(MainActivity activity) {
        MainActivity.afterAdClosed(activity);
        // Idling lets the fragment transaction run, so the sheet's view exists.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("supported_apps").getView().findViewById(R.id.list);
        // An exact 720 pixel width with an unspecified height makes the list tall enough to lay
        // out every card as a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list;
    }

    private static View card(RecyclerView list, String label) {
        // Only laid-out children are searched, which is why openSheet lays the list out in full. A
        // missing label fails the test.
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if (label.equals(((TextView) card.findViewById(R.id.app_name)).getText().toString())) {
                return card;
            }
        }
        throw new AssertionError("no card for " + label);
    }

    private static String support(RecyclerView list, String label) {
        return ((TextView) card(list, label).findViewById(R.id.app_support)).getText().toString();
    }
}
