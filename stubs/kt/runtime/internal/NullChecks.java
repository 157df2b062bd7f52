// Stand-in for Kotlin's null-check intrinsics under a renamed name; hands on to
// kotlin.jvm.internal.Intrinsics.
package kt.runtime.internal;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void throwNpe() {
        Intrinsics.throwNpe();
    }

    // A parameter was null: always throws.
    public static void throwParameterIsNull(String parameterName) {
        Intrinsics.checkNotNullParameter(null, parameterName);
    }

    // A value that must not be null: throws when it is.
    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
