package app.contact.menu;

/**
 * ContactAction declares no methods.
 */
public interface ContactActions {
    interface ContactAction {
    }
}
