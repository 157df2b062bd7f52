/*
 * Wraps a context so that a request for the layout inflater service gets one inflater tied to this
 * wrapper, while every other service is looked up on the wrapped context. That inflater is built
 * on the first request, and the same instance is returned after that.
 */
package d.a.a.a;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import d.a.a.a.i.ViewPumpLayoutInflater;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ViewPumpContextWrapper extends ContextWrapper {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the single property reference for the inflater, built in the static block.
     */
    public static final KProperty[] delegatedProperties;
    public final Lazy inflater;

    // Property reference describing the lazily created inflater
    static {
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ViewPumpContextWrapper.class), "inflater", "getInflater()Lio/github/inflationx/viewpump/internal/-ViewPumpLayoutInflater;");
        Reflection.property1(property);
        delegatedProperties = new KProperty[] {property};
    }

    public ViewPumpContextWrapper(Context context, DefaultConstructorMarker marker) {
        super(context);
        // The inflater is not built here but on first request, through InflaterCreator.
        this.inflater = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InflaterCreator(this));
    }

    @Override
    public Object getSystemService(String name) {
        if (name == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            throw null;
        } else if (Intrinsics.areEqual(LAYOUT_INFLATER_SERVICE, name)) {
            return this.inflater.getValue();
        } else {
            return super.getSystemService(name);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
