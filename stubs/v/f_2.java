/*
 * Stand-in under the shrunk name of kotlin.SynchronizedLazyImpl: a() is getValue(). Hands on to
 * the synchronized lazy of kotlin-stdlib.
 */
package v;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class f_2<T> implements d<T> {
    private final Lazy<T> lazy;

    public f_2(Function0<? extends T> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    public T a() {
        return lazy.getValue();
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
