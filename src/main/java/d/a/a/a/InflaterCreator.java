/*
 * Supplies, when invoked as a no-argument Kotlin function, a ViewPumpLayoutInflater built from the
 * standard inflater of the wrapper's base context.
 */
package d.a.a.a;

import android.view.LayoutInflater;

import d.a.a.a.i.ViewPumpLayoutInflater;

import kotlin.jvm.internal.Intrinsics;

// Creates the layout inflater of the given context wrapper on first use
public final class InflaterCreator extends kotlin.jvm.internal.Lambda<ViewPumpLayoutInflater> implements kotlin.jvm.functions.Function0<ViewPumpLayoutInflater> {
    public final ViewPumpContextWrapper wrapper;

    @Override
    public ViewPumpLayoutInflater invoke() {
        Object companion = ViewPumpLayoutInflater.Companion;
        LayoutInflater inflater = LayoutInflater.from(this.wrapper.getBaseContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(baseContext)");
        // The wrapper, not its base context, becomes the new inflater's context; false marks it as
        // newly built rather than made by cloneInContext.
        return new ViewPumpLayoutInflater(inflater, this.wrapper, false);
    }

    public InflaterCreator(ViewPumpContextWrapper wrapper) {
        super(0);
        this.wrapper = wrapper;
    }
}
