package app.lottery.watcher;

/**
 * Listener declares no methods, so any class can implement it.
 */
public interface Watchers {
    public interface Listener {

	}
}
