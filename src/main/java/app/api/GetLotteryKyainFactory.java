/*
 * Builds the TimeApi proxy cached in ApiClient's getLotteryKyainService delegate by calling
 * create() on the shared Retrofit client obtained from getGetClient().
 */
package app.api;

import app.net.api.TimeApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GetLotteryKyainFactory extends Lambda implements Function0 {
    public static final GetLotteryKyainFactory INSTANCE = new GetLotteryKyainFactory();

    @Override
    public Object invoke() {
        return (TimeApi) ApiClient.INSTANCE.getGetClient().create(TimeApi.class);
    }

    public GetLotteryKyainFactory() {
        super(0);
    }
}
