/*
 * Passes the system shutdown broadcast to the dark mode helper and ignores other actions and null
 * inputs.
 */
package com.abc.qdarkmode.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.darkmode2.DarkMode;

import kotlin.jvm.internal.Intrinsics;

public final class ShutdownReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // areEqual also accepts a null action.
        if (intent != null && Intrinsics.areEqual(intent.getAction(), Intent.ACTION_SHUTDOWN) && context != null) {
            DarkMode.helper.onShutdown(context);
        }
    }
}
