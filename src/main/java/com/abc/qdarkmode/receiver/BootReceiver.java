package com.abc.qdarkmode.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.darkmode2.DarkMode;

import e.l.b.f_2;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Ignores a null intent or context and any other action, so the stored night mode is only
        // applied again for the boot broadcast.
        if (intent != null && f_2.a((Object) intent.getAction(), (Object) "android.intent.action.BOOT_COMPLETED") && context != null) {
            DarkMode.helper.start(context);
        }
    }
}
