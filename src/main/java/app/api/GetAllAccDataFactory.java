/*
 * Creates the GetUserApi proxy for ApiClient's getAllAccDataApi delegate; getGetAllAccDataApi()
 * casts the cached value back to GetUserApi, so both files must name the same interface.
 */
package app.api;

import app.net.api.GetUserApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GetAllAccDataFactory extends Lambda implements Function0 {
    public static final GetAllAccDataFactory INSTANCE = new GetAllAccDataFactory();

    @Override
    public Object invoke() {
        return (GetUserApi) ApiClient.INSTANCE.getGetClient().create(GetUserApi.class);
    }

    public GetAllAccDataFactory() {
        super(0);
    }
}
