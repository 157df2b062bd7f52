package com.abc.qdarkmode.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.darkmode2.DarkMode;

import kotlin.jvm.internal.Intrinsics;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Ignores a null intent or context and any other action, so the stored night mode is only
        // applied again for the boot broadcast.
        if (intent != null && Intrinsics.areEqual(intent.getAction(), Intent.ACTION_BOOT_COMPLETED) && context != null) {
            DarkMode.helper.start(context);
        }
    }
}
