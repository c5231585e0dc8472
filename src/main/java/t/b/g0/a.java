/*
 * Class a implements the empty interface b and defines equality by type alone, with a nested
 * generic class d.
 */
package t.b.g0;

import io.reactivex.BackpressureStrategy;

import java.util.IdentityHashMap;

public class a implements b {

    static {
        BackpressureStrategy strategy = BackpressureStrategy.LATEST;
    }

    public a() {
        new ThreadLocal<d<Object>>() {
            @Override public d<Object> initialValue() {
                return new d<>();
            }
        };
        new ThreadLocal<d<Object>>() {
            @Override public d<Object> initialValue() {
                return new d<>();
            }
        };
        new ThreadLocal<d<Object>>() {
            @Override public d<Object> initialValue() {
                return new d<>();
            }
        };
    }

    /**
     * Every instance of a equals every other, including instances of subclasses through
     * instanceof. hashCode therefore returns the constant 37 to stay consistent with equals.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof a;
    }

    @Override
    public int hashCode() {
        return 37;
    }

    public static class d<K> {

        private d() {
            new IdentityHashMap<>();
        }
    }

}
