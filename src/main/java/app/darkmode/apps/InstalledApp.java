/*
 * Gathers label, icon, version data and resources for one installed package and flags whether any
 * of its activities uses a dark theme. The constructor loads package info with activities, then
 * passes each activity's theme id and resource entry name to ThemeNameChecker.isDarkTheme. Any
 * failure outside the per-activity scan, such as a package that is no longer installed, leaves the
 * constructor through rethrow unchanged. Checked exceptions therefore need no throws clause.
 */
package app.darkmode.apps;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import app.darkmode.ThemedActivity;

import app.darkmode2.ThemeNameChecker;

import kotlin.jvm.internal.Intrinsics;

public final class InstalledApp
{
    public PackageInfo packageInfo;
    public ActivityInfo[] activities;
    public String packageName;
    public String label;
    public Drawable icon;
    public long versionCode;
    public String versionName;
    public long lastUpdateTime;
    public boolean hasDarkTheme;
    public Resources resources;

    public InstalledApp(final ThemedActivity activity, final ApplicationInfo applicationInfo) {
        try {
            if (activity == null) {
                Intrinsics.checkNotNullParameter(null, "activity");
                throw null;
            }
            if (applicationInfo == null) {
                Intrinsics.checkNotNullParameter(null, "applicationInfo");
                throw null;
            }
            // GET_ACTIVITIES fills in the activities array.
            final PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(applicationInfo.packageName, PackageManager.GET_ACTIVITIES);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "activity.packageManager.\u2026geManager.GET_ACTIVITIES)");
            this.packageInfo = packageInfo;
            final ActivityInfo[] activities = this.packageInfo.activities;
            // A package that declares no activities leaves this array null. This check then
            // throws, and the whole constructor fails.
            Intrinsics.checkNotNullExpressionValue(activities, "packageInfo.activities");
            this.activities = activities;
            final String packageName = this.packageInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName, "packageInfo.packageName");
            this.packageName = packageName;
            this.label = applicationInfo.loadLabel(activity.getPackageManager()).toString();
            final Drawable loadIcon = applicationInfo.loadIcon(activity.getPackageManager());
            Intrinsics.checkNotNullExpressionValue(loadIcon, "applicationInfo.loadIcon(activity.packageManager)");
            this.icon = loadIcon;
            // The other package's own Resources are needed to turn its theme ids into entry names.
            final Resources resourcesForApplication = activity.getPackageManager().getResourcesForApplication(applicationInfo);
            Intrinsics.checkNotNullExpressionValue(resourcesForApplication, "activity.packageManager.\u2026lication(applicationInfo)");
            this.resources = resourcesForApplication;
            boolean darkThemeFound = false;
            final ActivityInfo[] activityInfos = this.activities;
            // The scan does not stop at the first match: hasDarkTheme is true if at least one
            // activity matches.
            for (final ActivityInfo activityInfo : activityInfos) {
                try {
                    // getThemeResource falls back to the application theme when the activity sets
                    // none. If both are zero, getResourceEntryName throws and the catch absorbs
                    // it.
                    final int themeResource = activityInfo.getThemeResource();
                    final String resourceEntryName = this.resources.getResourceEntryName(themeResource);
                    Intrinsics.checkNotNullExpressionValue(resourceEntryName, "resources.getResourceEntryName(appTheme)");
                    if (ThemeNameChecker.isDarkTheme(themeResource, resourceEntryName)) {
                        darkThemeFound = true;
                    }
                }
                catch (Exception ex) {
                    // A failed lookup skips only this activity; the scan goes on with the next.
                }
            }
            this.hasDarkTheme = darkThemeFound;
            final String versionName = this.packageInfo.versionName;
            // A package that sets no versionName makes this check throw.
            Intrinsics.checkNotNullExpressionValue(versionName, "packageInfo.versionName");
            this.versionName = versionName;
            // API 28 and later return the full 64-bit code. Older releases use the int versionCode
            // widened to long; for example, 42 becomes 42L.
            this.versionCode = ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ? this.packageInfo.getLongVersionCode() : this.packageInfo.versionCode);
            this.lastUpdateTime = this.packageInfo.lastUpdateTime;
        }
        catch (Throwable thrown) {
            // The exception leaves with its own type, for example NameNotFoundException from
            // getPackageInfo.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same object is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
