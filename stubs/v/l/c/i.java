/*
 * Stand-in under the shrunk name of kotlin.jvm.internal.Lambda; hands on to it.
 */
package v.l.c;

import kotlin.jvm.internal.Lambda;

public abstract class i<R> extends Lambda<R> {
    public i(int arity) {
        super(arity);
    }
}
