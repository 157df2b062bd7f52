// Stand-in for the push-notification SDK: no push server is reachable here, so init() only keeps
// the chosen options and delivers nothing.
package c.e;

import android.content.Context;

public final class g1 {
    public static Context context;
    public static r displayOption;
    public static boolean unsubscribeWhenDisabled;

    private g1() {
    }

    public static f_2 d(Context context) {
        return new f_2(context);
    }

    // How a notification is shown while the app is open.
    public enum r {
        None, InAppAlert, Notification
    }

    // The start-up builder.
    public static final class f_2 {
        private final Context context;
        private r displayOption = r.InAppAlert;
        private boolean unsubscribeWhenDisabled;

        f_2(Context context) {
            this.context = context;
        }

        public f_2 a(r displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public f_2 a(boolean unsubscribeWhenDisabled) {
            this.unsubscribeWhenDisabled = unsubscribeWhenDisabled;
            return this;
        }

        public void a() {
            g1.context = context.getApplicationContext();
            g1.displayOption = displayOption;
            g1.unsubscribeWhenDisabled = unsubscribeWhenDisabled;
        }
    }
}
