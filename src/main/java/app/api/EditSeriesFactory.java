package app.api;

import app.net.api.SeriesEditApi;

import v.l.c.i;

/**
 * Builds SeriesEditApi from the shared client; getEditSeriesService() casts its result to that
 * type.
 */
public final class EditSeriesFactory extends i implements v.l.b.a {
    public static final EditSeriesFactory INSTANCE = new EditSeriesFactory();

    @Override
    public Object a() {
        return (SeriesEditApi) ApiClient.INSTANCE.getGetClient().create(SeriesEditApi.class);
    }

    public EditSeriesFactory() {
        super(0);
    }
}
