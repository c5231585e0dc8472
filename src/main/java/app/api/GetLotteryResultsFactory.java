/*
 * Initializer for ApiClient's getLotteryResultsService delegate: invoke() creates a PrizeResultApi
 * proxy from the shared client, and getGetLotteryResultsService() casts the cached value back to
 * PrizeResultApi.
 */
package app.api;

import app.net.api.PrizeResultApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GetLotteryResultsFactory extends Lambda implements Function0 {
    public static final GetLotteryResultsFactory INSTANCE = new GetLotteryResultsFactory();

    @Override
    public Object invoke() {
        return (PrizeResultApi) ApiClient.INSTANCE.getGetClient().create(PrizeResultApi.class);
    }

    public GetLotteryResultsFactory() {
        super(0);
    }
}
