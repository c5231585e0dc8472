package app.api;

import app.net.api.CountApi;

import v.l.c.i;

/**
 * Builds CountApi from the shared client; getGetCountTicketAndSeries() casts its result to that
 * type.
 */
public final class CountTicketAndSeriesFactory extends i implements v.l.b.a {
    public static final CountTicketAndSeriesFactory INSTANCE = new CountTicketAndSeriesFactory();

    @Override
    public Object a() {
        return (CountApi) ApiClient.INSTANCE.getGetClient().create(CountApi.class);
    }

    public CountTicketAndSeriesFactory() {
        super(0);
    }
}
