/*
 * Empty marker interface, which class a in this package implements.
 */
package t.b.g0;

public interface b {}
