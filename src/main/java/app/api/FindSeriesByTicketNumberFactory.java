package app.api;

import app.net.api.ApiMarker;

import v.l.c.i;

/**
 * Builds ApiMarker from the shared client; ApiClient keeps neither a field nor a getter for it.
 */
public final class FindSeriesByTicketNumberFactory extends i implements v.l.b.a {
    public static final FindSeriesByTicketNumberFactory INSTANCE = new FindSeriesByTicketNumberFactory();

    @Override
    public Object a() {
        return (ApiMarker) ApiClient.INSTANCE.getGetClient().create(ApiMarker.class);
    }

    public FindSeriesByTicketNumberFactory() {
        super(0);
    }
}
