/*
 * Declares an empty interface with no methods.
 */
package app.account.security;

public interface PhoneSection {
}
