/*
 * Stand-in under the shrunk name of a class into which the shrinker merged Kotlin stdlib
 * helpers. Each member hands on to kotlin-stdlib.
 */
package f.h.b.c.d0;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class i {
    private i() {
    }

    /** lazy */
    public static <T> v.f_2<T> a(Function0<? extends T> initializer) {
        return new v.f_2<>(initializer);
    }

    /** startsWith$default */
    public static boolean a(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** replace$default */
    public static String a(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** roundToInt */
    public static int a(float value) {
        return MathKt.roundToInt(value);
    }

    /** listOf */
    public static <T> List<T> c(T element) {
        return CollectionsKt.listOf(element);
    }
}
