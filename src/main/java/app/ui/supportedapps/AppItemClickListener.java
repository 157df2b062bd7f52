/*
 * Builds and shows a details dialog when an app card in the supported-apps grid is tapped. On
 * click it dismisses the bottom sheet and assembles a spannable message. The message uses the four
 * bold labels that the owning SupportedAppsDialog prepared in onViewCreated, each followed by the
 * app's package name, version name, version code or formatted last-update time. The dialog offers
 * a start button that looks up and fires the package's launch intent, and a cancel button. It
 * relies on the dialog's activity field and labels being set before any click arrives.
 */
package app.ui.supportedapps;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.LocaleListCompat;

import app.darkmode.ThemedActivity;
import app.darkmode.apps.InstalledApp;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.gokapps.DarkNightMode.R;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One instance is created each time a card is bound, pairing the adapter with the app shown on
 * that card.
 */
public final class AppItemClickListener implements View.OnClickListener {

    /**
     * Used only to reach its owning SupportedAppsDialog, whose labels and activity supply the
     * message text and the context.
     */
    public final SupportedAppsDialog.AppsAdapter adapter;
    public final InstalledApp appInfo;

    public AppItemClickListener(final SupportedAppsDialog.AppsAdapter adapter, final InstalledApp appInfo) {
        super();
        this.adapter = adapter;
        this.appInfo = appInfo;
    }

    @Override
    public final void onClick(final View view) {
        // The sheet is dismissed first, yet its fields are still read below: the labels and
        // activity are plain fields of the fragment object, so dismissing does not clear them.
        adapter.getDialog().dismiss();

        final ThemedActivity activity = SupportedAppsDialog.getAppActivity(adapter.getDialog());
        // The message opens with the starting text and a blank line; each detail line after it
        // ends with a space and newline, so a package name com.example.app gives the label
        // followed by " com.example.app \n".
        String message = activity.getString(R.string.app_starting) + "\n\n";
        final SpannableStringBuilder builder = new SpannableStringBuilder(message);
        // These labels are filled in by SupportedAppsDialog.onViewCreated. A click before that
        // has run reaches throw null, which raises NullPointerException.
        final Spanned packageText = adapter.getDialog().packageText;
        if (packageText != null) {
            builder
                    .append(packageText)
                    .append(' ' + appInfo.packageName + " \n");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("packageText");
            throw null;
        }
        final Spanned versionText = adapter.getDialog().versionText;
        if (versionText != null) {
            builder
                    .append(versionText)
                    .append(" " + appInfo.versionName + " \n");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("versionText");
            throw null;
        }
        final Spanned codeText = adapter.getDialog().codeText;
        if (codeText != null) {
            builder
                    .append(codeText)
                    .append(' ' + String.valueOf(appInfo.versionCode) + " \n");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("codeText");
            throw null;
        }
        final Spanned updateText = adapter.getDialog().updateText;
        if (updateText != null) {
            // Only a space follows the update label here; the date appended below ends the message
            // with no trailing newline.
            builder
                    .append(updateText)
                    .append(' ');
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("updateText");
            throw null;
        }
        final SupportedAppsDialog supportedAppsDialog = adapter.getDialog();
        final long lastUpdated = appInfo.lastUpdateTime;
        if (supportedAppsDialog == null) {
            throw null;
        }
        // lastUpdateTime is read as milliseconds since the epoch, which is the unit Date takes.
        final Date date = new Date(lastUpdated);
        final Activity dialogActivity = supportedAppsDialog.activity;
        if (dialogActivity!=null) {
            String patternString = dialogActivity.getString(R.string.app_update_pattern);
            // The date pattern comes from resources and is applied in the first locale of the
            // default locale list, so both its layout and any month or day names follow the user's
            // language settings.
            final LocaleListCompat currentLocales = LocaleListCompat.getDefault();
            final Locale locale = currentLocales.get(0);
            final SimpleDateFormat format = new SimpleDateFormat(patternString, locale);
            final String updateTime = format.format(date);
            Intrinsics.checkNotNullExpressionValue(updateTime, "format.format(date)");
            builder.append(updateTime);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(builder, "SpannableStringBuilder(\"\u2026oTime(appInfo.updated)}\")");
        // The details dialog is built on the activity rather than on the dismissed sheet, so it
        // can show after the sheet is gone.
        final MaterialAlertDialogBuilder themedDialogBuilder = new MaterialAlertDialogBuilder(activity);
        themedDialogBuilder.setTitle(appInfo.label);
        themedDialogBuilder.setMessage(builder);

        // Runs when start is pressed. The launch intent is looked up at that moment from the
        // package name, which must be non-null; an app with no launch intent left is not started.
        final DialogInterface.OnClickListener startListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(final DialogInterface dialogInterface, final int i) {
                // The activity and the launch intent are fetched again when the button is pressed,
                // not when the dialog was built.
                final ThemedActivity activity = SupportedAppsDialog.getAppActivity(adapter.getDialog());
                final String packageName = appInfo.packageName;
                if (packageName != null) {
                    final PackageManager packageManager = activity.getPackageManager();
                    final Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
                    if (launchIntentForPackage != null) {
                        activity.startActivity(launchIntentForPackage);
                    }
                } else {
                    Intrinsics.checkNotNullParameter(null, "packageName");
                    throw null;
                }
            }
        };
        themedDialogBuilder.setPositiveButton(R.string.start, startListener);
        themedDialogBuilder.setNegativeButton(R.string.cancel, null);
        AlertDialog dialog = themedDialogBuilder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild\u2026                .create()");
        // Styling needs the AlertDialog instance, so it runs after create and before show.
        activity.applyDialogStyle(dialog);
        dialog.show();
    }

}
