package app.api;

/**
 * Answers of the server that the account screens compare with.
 */
public final class ServerReplies {
    /** The account check's answer for a phone with no account yet: sign-up goes on. */
    public static final int NO_ACCOUNT = 0;
    /** The phone change's answer when another account already has the new phone. */
    public static final int PHONE_TAKEN = 2;

    private ServerReplies() {
    }
}
