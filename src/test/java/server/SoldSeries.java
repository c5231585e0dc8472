package server;

/** Marks a series of the backend stand-in sold, until its selling endpoints exist. */
public final class SoldSeries {
    private SoldSeries() {
    }

    public static void sell(BackendServer server, int seriesId) {
        server.series.byId.get(seriesId).buyerId = "1";
    }
}
