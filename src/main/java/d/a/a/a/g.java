package d.a.a.a;

import android.content.Context;
import android.content.ContextWrapper;

import c.d.b.b.v.u;

import d.a.a.a.i.d_2;

import e.l.b.j;

/**
 * Answers layout inflater requests with its own inflater and passes every other service name to
 * the wrapped context.
 */
public final class g extends ContextWrapper {
    public static final a_2 c_4 = new a_2(null);
    public static final e.m.e_2[] b;
    public final e.b_2 a;

    // Property reference describing the lazily created inflater
    static {
        e.l.b.h property = new e.l.b.h(j.a(g.class), "inflater", "getInflater()Lio/github/inflationx/viewpump/internal/-ViewPumpLayoutInflater;");
        j.a(property);
        e.m.e_2[] properties = {property};
        b = properties;
    }

    public g(Context context, e.l.b.e_2 marker) {
        super(context);
        // The inflater is not built here but on first request, through h.
        this.a = u.a(e.c_2.NONE, new h(this));
    }

    @Override
    public Object getSystemService(String name) {
        // A null name is reported and throws before any service lookup.
        if (name == null) {
            e.l.b.f_2.a("name");
            throw null;
        } else if (e.l.b.f_2.a(LAYOUT_INFLATER_SERVICE, (Object) name)) {
            e.b_2 lazy = this.a;
            e.m.e_2 property = b[0];
            return (d_2) lazy.getValue();
        } else {
            return super.getSystemService(name);
        }
    }

    public static final class a_2 {
        public a_2(e.l.b.e_2 marker) {
        }
    }
}
