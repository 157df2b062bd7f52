package d.a.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value that prints as InflateResult. equals and hashCode cover the same four fields, so
 * change them together.
 */
public final class c_2 {
    public final AttributeSet d;
    public final Context c_4;
    public final String b;
    public final View a;

    /**
     * view and attrs may be null. name and context may not, and a null one is reported by name
     * before throwing.
     */
    public c_2(View view, String name, Context context, AttributeSet attrs) {
        if (name == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            throw null;
        } else if (context != null) {
            this.a = view;
            this.b = name;
            this.c_4 = context;
            this.d = attrs;
        } else {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof c_2) {
                c_2 other = (c_2) obj;
                if (Intrinsics.areEqual(this.a, other.a) && Intrinsics.areEqual(this.b, other.b) && Intrinsics.areEqual(this.c_4, other.c_4) && Intrinsics.areEqual(this.d, other.d)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        View view = this.a;
        int i = 0;
        // Fields are combined in the order a, b, c_4, d with multiplier 31, and a null field
        // counts as 0.
        int hashCode = (view != null ? view.hashCode() : 0) * 31;
        String name = this.b;
        int hashCode2 = (hashCode + (name != null ? name.hashCode() : 0)) * 31;
        Context context = this.c_4;
        int hashCode3 = (hashCode2 + (context != null ? context.hashCode() : 0)) * 31;
        AttributeSet attrs = this.d;
        if (attrs != null) {
            i = attrs.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("InflateResult(view=");
        builder.append(this.a);
        builder.append(", name=");
        builder.append(this.b);
        builder.append(", context=");
        builder.append(this.c_4);
        builder.append(", attrs=");
        builder.append(this.d);
        builder.append(")");
        return builder.toString();
    }
}
