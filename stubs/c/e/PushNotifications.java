// Stand-in for the push-notification SDK: no push server is reachable here, so starting it takes
// the options and delivers nothing.
package c.e;

import android.content.Context;

public final class PushNotifications {
    private PushNotifications() {
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    // How a notification is shown while the app is open.
    public enum DisplayOption {
        None, InAppAlert, Notification
    }

    // The start-up builder.
    public static final class Builder {
        // The display option.
        public Builder displayOption(DisplayOption displayOption) {
            return this;
        }

        // Whether to unsubscribe while notifications are disabled.
        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        // Starts the SDK; with no push server there is nothing to connect to.
        public void init() {
        }
    }
}
