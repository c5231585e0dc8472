/*
 * Creates the AuthApi proxy from ApiClient's shared Retrofit client; ApiClient wraps INSTANCE in a
 * lazy delegate, so invoke() runs on the first getAccLoginApi() call.
 */
package app.api;

import app.net.api.AuthApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccLoginFactory extends Lambda implements Function0 {
    public static final AccLoginFactory INSTANCE = new AccLoginFactory();

    @Override
    public Object invoke() {
        return (AuthApi) ApiClient.INSTANCE.getGetClient().create(AuthApi.class);
    }

    public AccLoginFactory() {
        super(0);
    }
}
