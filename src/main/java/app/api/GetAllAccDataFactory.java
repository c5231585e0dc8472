package app.api;

import app.net.api.GetUserApi;

import v.l.c.i;

/**
 * Builds GetUserApi from the shared client; getGetAllAccDataApi() casts its result to that type.
 */
public final class GetAllAccDataFactory extends i implements v.l.b.a {
    public static final GetAllAccDataFactory INSTANCE = new GetAllAccDataFactory();

    @Override
    public Object a() {
        return (GetUserApi) ApiClient.INSTANCE.getGetClient().create(GetUserApi.class);
    }

    public GetAllAccDataFactory() {
        super(0);
    }
}
