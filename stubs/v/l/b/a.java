/*
 * Stand-in under the shrunk name of kotlin.jvm.functions.Function0: a() is invoke(), and the
 * type is a Function0 so that kotlin-stdlib takes it.
 */
package v.l.b;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
