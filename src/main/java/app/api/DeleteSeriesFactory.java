package app.api;

import app.net.api.SeriesDeleteApi;

import v.l.c.i;

/**
 * Builds SeriesDeleteApi from the shared client; getDeleteSeriesService() casts its result to that
 * type.
 */
public final class DeleteSeriesFactory extends i implements v.l.b.a {
    public static final DeleteSeriesFactory INSTANCE = new DeleteSeriesFactory();

    @Override
    public Object a() {
        return (SeriesDeleteApi) ApiClient.INSTANCE.getGetClient().create(SeriesDeleteApi.class);
    }

    public DeleteSeriesFactory() {
        super(0);
    }
}
