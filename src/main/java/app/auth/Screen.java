package app.auth;

/**
 * Declares no members; implementing it adds no behaviour.
 */
public interface Screen {
}
