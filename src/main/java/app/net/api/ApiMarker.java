/*
 * Declares no members, so any class can implement it without adding code.
 */
package app.net.api;

public interface ApiMarker {
}
