package app.darkmode;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import support.compat.app.CompatActivity;
import support.compat.app.CompatAlertDialog;
import support.compat.app.CompatDelegate;

import app.vendor.mobile.widgets.util.LazyUtils;

import com.gokapps.DarkNightMode.R;

import viewpump.ViewPumpContextWrapper;

import kt.LazyMode;
import kt.LazyValue;
import kt.runtime.functions.Producer;
import kt.runtime.internal.LambdaBase;
import kt.runtime.internal.NullChecks;

/**
 * Base activity that enables vector resources, makes night mode follow the system and wraps the
 * base context with ViewPump.
 */
public abstract class ThemedActivity extends CompatActivity
{
    public ThemedActivity() {
        // Done in the constructor so it is set before this activity inflates any layout.
        CompatDelegate.setVectorsFromResourcesEnabled( true );
        // Reset the default night mode to -1 (follow the system) and apply it.
        if (CompatDelegate.defaultNightMode != -1) {
            CompatDelegate.defaultNightMode = -1;
            CompatDelegate.applyNightModeToDelegates();
        }
    }

    @Override
    public void attachBaseContext(final Context context) {
        final ViewPumpContextWrapper.Companion companion = ViewPumpContextWrapper.Companion;
        if (context == null) {
            NullChecks.throwNpe();
            throw null;
        }
        if (companion == null) {
            throw null;
        }
        if (context == null) {
            NullChecks.throwParameterIsNull("base");
            throw null;
        }
        // The activity runs on the ViewPump wrapper rather than on the context it was given.
        super.attachBaseContext(new ViewPumpContextWrapper(context, null));
    }

    public final <ViewT extends View> LazyValue<ViewT> bindView(final Activity activity, final int id) {
        if (activity == null) {
            NullChecks.throwParameterIsNull("$this$bindView");
            throw null;
        }
        // The lookup is deferred to ViewFinder, so the content view must be set before the value
        // is first read.
        return LazyUtils.lazy(LazyMode.NONE, new ViewFinder(activity, id));
    }

    /**
     * Returns the same dialog so the call can be chained; it only changes the window animation.
     */
    public final CompatAlertDialog applyDialogStyle(final CompatAlertDialog alertDialog) {
        if (alertDialog == null) {
            NullChecks.throwParameterIsNull("alertDialog");
            throw null;
        }
        Window window = alertDialog.getWindow();
        // A dialog without a window throws here instead of silently keeping its default animation.
        if (window == null) {
            NullChecks.throwNpe();
            throw null;
        }
        NullChecks.checkNotNullValue(window, "alertDialog.window!!");
        window.getAttributes().windowAnimations = R.style.MaterialDialogAnimation;
        return alertDialog;
    }

    // Finds the view on first access of the lazy value.
    public static final class ViewFinder extends LambdaBase implements Producer {
        public final Activity activity;
        public final int index;

        public ViewFinder(final Activity activity, final int index) {
            super(0);
            this.activity = activity;
            this.index = index;
        }

        @Override
        public Object invoke() {
            // findViewById returns null when no view has this id, so the lazy value can hold null.
            return this.activity.findViewById(this.index);
        }
    }
}
