package app.api;

/**
 * Answers of the server that the account screens compare with.
 */
public final class Defaults {
    /** The account check's answer for a phone with no account yet: sign-up goes on. */
    public static final int DEFAULT_MODE = 0;
    /** The phone change's answer when another account already has the new phone. */
    public static final int DEFAULT_LEVEL = 2;

    private Defaults() {
    }
}
