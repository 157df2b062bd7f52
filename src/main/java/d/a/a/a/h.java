package d.a.a.a;

import android.view.LayoutInflater;

import d.a.a.a.i.d_2;

import kotlin.jvm.internal.Intrinsics;

// Creates the layout inflater of the given context wrapper on first use
public final class h extends kotlin.jvm.internal.Lambda<d_2> implements kotlin.jvm.functions.Function0<d_2> {
    public final g b;

    @Override
    public d_2 invoke() {
        Object companion = d_2.h;
        // Built from the base context rather than the wrapper, so this lookup does not come back
        // into the wrapper's own getSystemService.
        LayoutInflater inflater = LayoutInflater.from(this.b.getBaseContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(baseContext)");
        return new d_2(inflater, this.b, false);
    }

    public h(g wrapper) {
        super(0);
        this.b = wrapper;
    }
}
