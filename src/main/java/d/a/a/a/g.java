package d.a.a.a;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import d.a.a.a.i.d_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Answers layout inflater requests with its own inflater and passes every other service name to
 * the wrapped context.
 */
public final class g extends ContextWrapper {
    public static final a_2 c_4 = new a_2(null);
    public static final KProperty[] b;
    public final Lazy a;

    // Property reference describing the lazily created inflater
    static {
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(g.class), "inflater", "getInflater()Lio/github/inflationx/viewpump/internal/-ViewPumpLayoutInflater;");
        Reflection.property1(property);
        KProperty[] properties = {property};
        b = properties;
    }

    public g(Context context, DefaultConstructorMarker marker) {
        super(context);
        // The inflater is not built here but on first request, through h.
        this.a = LazyKt.lazy(LazyThreadSafetyMode.NONE, new h(this));
    }

    @Override
    public Object getSystemService(String name) {
        // A null name is reported and throws before any service lookup.
        if (name == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            throw null;
        } else if (Intrinsics.areEqual(LAYOUT_INFLATER_SERVICE, name)) {
            Lazy lazy = this.a;
            KProperty property = b[0];
            return (d_2) lazy.getValue();
        } else {
            return super.getSystemService(name);
        }
    }

    public static final class a_2 {
        public a_2(DefaultConstructorMarker marker) {
        }
    }
}
