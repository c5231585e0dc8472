/*
 * Initializer for ApiClient's checkAccApi delegate: invoke() asks the shared Retrofit client for a
 * CheckApi proxy, which getCheckAccApi() then returns on every call.
 */
package app.api;

import app.net.api.CheckApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckAccFactory extends Lambda implements Function0 {
    public static final CheckAccFactory INSTANCE = new CheckAccFactory();

    @Override
    public Object invoke() {
        return (CheckApi) ApiClient.INSTANCE.getGetClient().create(CheckApi.class);
    }

    public CheckAccFactory() {
        super(0);
    }
}
