package app.state;

/**
 * What the generate screen keeps for a type and saung count: the limit that prefills the price of
 * a series.
 */
public final class CounterState {
    private final int limit;

    public CounterState(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }
}
