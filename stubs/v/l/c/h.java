/*
 * Stand-in under the shrunk name that the decompiled files call kotlin.jvm.internal.Intrinsics by.
 * Each member hands on to the real Intrinsics of kotlin-stdlib.
 */
package v.l.c;

import kotlin.jvm.internal.Intrinsics;

public final class h {
    private h() {
    }

    /** checkExpressionValueIsNotNull */
    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwParameterIsNullException (not public in this stdlib): a null parameter */
    public static void a(String parameterName) {
        Intrinsics.checkNotNullParameter(null, parameterName);
    }

    /** throwUninitializedPropertyAccessException */
    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** throwNpe */
    public static void a() {
        Intrinsics.throwNpe();
    }
}
