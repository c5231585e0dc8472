/*
 * Stand-in under the shrunk name of kotlin.jvm.internal.Reflection: a(Class) is
 * getOrCreateKotlinClass and a.a(reference) is property1. Hands on to Reflection.
 */
package v.l.c;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

public final class o_2 {
    public static final Factory a = new Factory();

    private o_2() {
    }

    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static final class Factory {
        public KProperty1 a(PropertyReference1 reference) {
            return Reflection.property1(reference);
        }
    }
}
