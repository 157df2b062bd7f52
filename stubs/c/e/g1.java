// Stand-in for the push-notification SDK: no push server is reachable here, so starting it takes
// the options and delivers nothing.
package c.e;

import android.content.Context;

public final class g1 {
    private g1() {
    }

    public static f_2 d(Context context) {
        return new f_2();
    }

    // How a notification is shown while the app is open.
    public enum r {
        None, InAppAlert, Notification
    }

    // The start-up builder.
    public static final class f_2 {
        // The display option.
        public f_2 a(r displayOption) {
            return this;
        }

        // Whether to unsubscribe while notifications are disabled.
        public f_2 a(boolean unsubscribeWhenDisabled) {
            return this;
        }

        // Starts the SDK; with no push server there is nothing to connect to.
        public void a() {
        }
    }
}
