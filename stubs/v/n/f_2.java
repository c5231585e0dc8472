/*
 * Stand-in under the shrunk name of kotlin.reflect.KProperty.
 */
package v.n;

import kotlin.reflect.KProperty;

public interface f_2 extends KProperty {
}
