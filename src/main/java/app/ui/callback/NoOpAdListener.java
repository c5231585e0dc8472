package app.ui.callback;

/**
 * Listener that ignores every callback.
 */
public final class NoOpAdListener extends f.h.b.b.a.b {
    /**
     * Both overrides are empty, so no callback here has any effect.
     */
    @Override
    public void a() { }

    @Override
    public void a(int errorCode) { }
}
