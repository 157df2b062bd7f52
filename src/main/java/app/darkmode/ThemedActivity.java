/*
 * Base activity that sets AppCompat vector and night-mode options on construction and routes its
 * base context through ViewPump. It also offers helpers for views found lazily and for animated
 * dialog windows. bindView wraps a ViewFinder in a Lazy, so findViewById runs only on the first
 * read of the value.
 */
package app.darkmode;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import kotlin.LazyKt;

import com.gokapps.DarkNightMode.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ThemedActivity extends AppCompatActivity
{
    /**
     * Both calls change process-wide AppCompat state. Each construction of any subclass therefore
     * resets the default night mode to follow the system, replacing any mode set earlier.
     */
    public ThemedActivity() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled( true );
        // Reset the default night mode to follow the system and apply it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Override
    public void attachBaseContext(final Context context) {
        final ViewPumpContextWrapper.Companion companion = ViewPumpContextWrapper.Companion;
        // A null context is rejected before any wrapping happens.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        if (companion == null) {
            throw null;
        }
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "base");
            throw null;
        }
        // The ViewPump wrapper lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(companion.wrap(context));
    }

    /**
     * The lookup runs in the given activity, not in this one. With LazyThreadSafetyMode.NONE there
     * is no locking, so the value should be read from a single thread.
     */
    public final <ViewT extends View> Lazy<ViewT> bindView(final Activity activity, final int id) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "$this$bindView");
            throw null;
        }
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewFinder(activity, id));
    }

    /**
     * Sets the window animation style and returns the same dialog for chaining. It throws if
     * getWindow returns null.
     */
    public final AlertDialog applyDialogStyle(final AlertDialog alertDialog) {
        if (alertDialog == null) {
            Intrinsics.checkNotNullParameter(null, "alertDialog");
            throw null;
        }
        Window window = alertDialog.getWindow();
        if (window == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(window, "alertDialog.window!!");
        window.getAttributes().windowAnimations = R.style.MaterialDialogAnimation;
        return alertDialog;
    }

    // Finds the view on first access of the lazy value.
    public static final class ViewFinder extends Lambda implements Function0 {
        public final Activity activity;
        public final int id;

        public ViewFinder(final Activity activity, final int id) {
            super(0);
            this.activity = activity;
            this.id = id;
        }

        @Override
        public Object invoke() {
            // Returns null if no view with this id exists when the value is first read, and that
            // null is kept as the value.
            return this.activity.findViewById(this.id);
        }
    }
}
