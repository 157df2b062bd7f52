package d.a.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import io.github.inflationx.viewpump.FallbackViewCreator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value that prints as InflateRequest. equals and hashCode cover the same five fields,
 * so change them together.
 */
public final class b_2 {
    public final AttributeSet c_4;
    public final Context b;
    public final FallbackViewCreator e_4;
    public final String a;
    public final View d;

    /**
     * name, context and fallbackViewCreator must not be null. Each null one is reported by name
     * and the constructor throws. attrs and parent may be null.
     */
    public b_2(String name, Context context, AttributeSet attrs, View parent, FallbackViewCreator fallbackViewCreator) {
        if (name == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            // If the reporting call returns, throw null still raises a NullPointerException.
            throw null;
        } else if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (fallbackViewCreator != null) {
            this.a = name;
            this.b = context;
            this.c_4 = attrs;
            this.d = parent;
            this.e_4 = fallbackViewCreator;
        } else {
            Intrinsics.checkNotNullParameter(null, "fallbackViewCreator");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof b_2) {
                b_2 other = (b_2) obj;
                if (Intrinsics.areEqual(this.a, other.a) && Intrinsics.areEqual(this.b, other.b) && Intrinsics.areEqual(this.c_4, other.c_4) && Intrinsics.areEqual(this.d, other.d) && Intrinsics.areEqual(this.e_4, other.e_4)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.a;
        int i = 0;
        // Multiplies by 31 over the fields in the order a, b, c_4, d, e_4, and a null field counts
        // as 0.
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        Context context = this.b;
        int hashCode2 = (hashCode + (context != null ? context.hashCode() : 0)) * 31;
        AttributeSet attrs = this.c_4;
        int hashCode3 = (hashCode2 + (attrs != null ? attrs.hashCode() : 0)) * 31;
        View parent = this.d;
        int hashCode4 = (hashCode3 + (parent != null ? parent.hashCode() : 0)) * 31;
        FallbackViewCreator creator = this.e_4;
        if (creator != null) {
            i = creator.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("InflateRequest(name=");
        builder.append(this.a);
        builder.append(", context=");
        builder.append(this.b);
        builder.append(", attrs=");
        builder.append(this.c_4);
        builder.append(", parent=");
        builder.append(this.d);
        builder.append(", fallbackViewCreator=");
        builder.append(this.e_4);
        builder.append(")");
        return builder.toString();
    }

    // Bits 4 and 8 of the mask replace attrs and parent with null
    public b_2(String name, Context context, AttributeSet attrs, View parent, FallbackViewCreator fallbackViewCreator, int mask) {
        // For example, mask 12 drops both attrs and parent, and mask 4 drops only attrs. Other
        // bits have no effect here.
        this(name, context, (mask & 4) != 0 ? null : attrs, (mask & 8) != 0 ? null : parent, fallbackViewCreator);
    }
}
