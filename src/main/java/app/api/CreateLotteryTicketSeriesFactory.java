/*
 * Creates the BuyerApi proxy that ApiClient caches in createLotteryTicketSeriesService$delegate;
 * getCreateLotteryTicketSeriesService() casts the cached Object to BuyerApi, so the two types must
 * stay in step.
 */
package app.api;

import app.net.api.BuyerApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateLotteryTicketSeriesFactory extends Lambda implements Function0 {
    public static final CreateLotteryTicketSeriesFactory INSTANCE = new CreateLotteryTicketSeriesFactory();

    @Override
    public Object invoke() {
        return (BuyerApi) ApiClient.INSTANCE.getGetClient().create(BuyerApi.class);
    }

    public CreateLotteryTicketSeriesFactory() {
        super(0);
    }
}
