/*
 * Immutable value describing the outcome of creating one view: the view, if any, plus the name,
 * context and attributes it came from. Equality, hashing and the text form all use the same four
 * fields, so equal results hash alike.
 */
package d.a.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class InflateResult {
    public final AttributeSet attrs;
    public final Context context;
    public final String name;
    public final View view;

    /**
     * Only name and context are required; view and attrs may be null. A null required argument
     * fails with a null-pointer exception that names it.
     */
    public InflateResult(View view, String name, Context context, AttributeSet attrs) {
        if (name == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            throw null;
        } else if (context != null) {
            this.view = view;
            this.name = name;
            this.context = context;
            this.attrs = attrs;
        } else {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InflateResult) {
                InflateResult other = (InflateResult) obj;
                // Two results whose view and attrs are both null are equal when their name and
                // context match.
                if (Intrinsics.areEqual(this.view, other.view) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.context, other.context) && Intrinsics.areEqual(this.attrs, other.attrs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        View view = this.view;
        int i = 0;
        // Fields are combined in the order view, name, context, attrs with multiplier 31, and a null
        // field counts as 0.
        int hashCode = (view != null ? view.hashCode() : 0) * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name != null ? name.hashCode() : 0)) * 31;
        Context context = this.context;
        int hashCode3 = (hashCode2 + (context != null ? context.hashCode() : 0)) * 31;
        AttributeSet attrs = this.attrs;
        if (attrs != null) {
            i = attrs.hashCode();
        }
        // For field hashes v, n, c, a this is ((v·31 + n)·31 + c)·31 + a, in wrapping int
        // arithmetic.
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        // Produces text such as InflateResult(view=null, name=…), with null fields shown as null.
        StringBuilder builder = new StringBuilder("InflateResult(view=");
        builder.append(this.view);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", context=");
        builder.append(this.context);
        builder.append(", attrs=");
        builder.append(this.attrs);
        builder.append(")");
        return builder.toString();
    }
}
