package app.contact.menu;

/**
 * The profile options view (ProfileOptions) and the one it reports to (Listener); Listener
 * declares no methods.
 */
public interface ProfileOptionsView {
    interface Listener {
    }
}
