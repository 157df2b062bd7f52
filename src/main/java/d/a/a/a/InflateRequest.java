/*
 * Immutable value holding everything needed to create one view: the tag name, the context,
 * optional attributes and parent, and a fallback creator. Equality, hashing and the text form all
 * work field by field over the same five fields, so requests with equal fields act alike as map
 * keys. The second constructor lets callers drop attrs or parent through bit flags.
 */
package d.a.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import io.github.inflationx.viewpump.FallbackViewCreator;

import kotlin.jvm.internal.Intrinsics;

public final class InflateRequest {
    public final AttributeSet attrs;
    public final Context context;
    public final FallbackViewCreator fallbackViewCreator;
    public final String name;
    public final View parent;

    /**
     * name, context and fallbackViewCreator are required, and a null for any of them fails with a
     * null-pointer exception naming the parameter; attrs and parent may be null.
     */
    public InflateRequest(String name, Context context, AttributeSet attrs, View parent, FallbackViewCreator fallbackViewCreator) {
        if (name == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            // Not reached, since the check above throws for a null value.
            throw null;
        } else if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (fallbackViewCreator != null) {
            this.name = name;
            this.context = context;
            this.attrs = attrs;
            this.parent = parent;
            this.fallbackViewCreator = fallbackViewCreator;
        } else {
            Intrinsics.checkNotNullParameter(null, "fallbackViewCreator");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InflateRequest) {
                InflateRequest other = (InflateRequest) obj;
                // areEqual treats two nulls as equal, so requests whose attrs and parent are both
                // null still compare equal.
                if (Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.context, other.context) && Intrinsics.areEqual(this.attrs, other.attrs) && Intrinsics.areEqual(this.parent, other.parent) && Intrinsics.areEqual(this.fallbackViewCreator, other.fallbackViewCreator)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int i = 0;
        // Multiplies by 31 over the fields in the order name, context, attrs, parent,
        // fallbackViewCreator, and a null field counts as 0.
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        Context context = this.context;
        int hashCode2 = (hashCode + (context != null ? context.hashCode() : 0)) * 31;
        AttributeSet attrs = this.attrs;
        int hashCode3 = (hashCode2 + (attrs != null ? attrs.hashCode() : 0)) * 31;
        View parent = this.parent;
        int hashCode4 = (hashCode3 + (parent != null ? parent.hashCode() : 0)) * 31;
        FallbackViewCreator creator = this.fallbackViewCreator;
        if (creator != null) {
            i = creator.hashCode();
        }
        // With field hashes n, c, a, p, f the result is (((n·31 + c)·31 + a)·31 + p)·31 + f,
        // wrapping on int overflow.
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        // Null fields are printed as the text null, for example attrs=null.
        StringBuilder builder = new StringBuilder("InflateRequest(name=");
        builder.append(this.name);
        builder.append(", context=");
        builder.append(this.context);
        builder.append(", attrs=");
        builder.append(this.attrs);
        builder.append(", parent=");
        builder.append(this.parent);
        builder.append(", fallbackViewCreator=");
        builder.append(this.fallbackViewCreator);
        builder.append(")");
        return builder.toString();
    }

    // Bits 4 and 8 of the mask replace attrs and parent with null
    public InflateRequest(String name, Context context, AttributeSet attrs, View parent, FallbackViewCreator fallbackViewCreator, int mask) {
        // For example, mask 12 drops both, while mask 4 drops only attrs. Other bits are ignored
        // here, and name, context and fallbackViewCreator pass through unchanged.
        this(name, context, (mask & 4) != 0 ? null : attrs, (mask & 8) != 0 ? null : parent, fallbackViewCreator);
    }
}
