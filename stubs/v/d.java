/*
 * Stand-in under the shrunk name of kotlin.Lazy.
 */
package v;

import kotlin.Lazy;

public interface d<T> extends Lazy<T> {
}
