// Stand-in for Kotlin's null-check intrinsics under their shortened name; hands on to
// kotlin.jvm.internal.Intrinsics.
package e.l.b;

import kotlin.jvm.internal.Intrinsics;

public final class f_2 {
    private f_2() {
    }

    // A parameter was null: always throws.
    public static void a(String parameterName) {
        Intrinsics.checkNotNullParameter(null, parameterName);
    }

    // A value that must not be null: throws when it is.
    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // A lateinit property was read before it was set: always throws.
    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
