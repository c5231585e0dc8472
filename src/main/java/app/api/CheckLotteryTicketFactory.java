/*
 * Creates the PrizeApi proxy returned by getCheckLotteryTicketService(); it runs inside
 * ApiClient's lazy delegate, so the proxy is built once and reused by later calls.
 */
package app.api;

import app.net.api.PrizeApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckLotteryTicketFactory extends Lambda implements Function0 {
    public static final CheckLotteryTicketFactory INSTANCE = new CheckLotteryTicketFactory();

    @Override
    public Object invoke() {
        return (PrizeApi) ApiClient.INSTANCE.getGetClient().create(PrizeApi.class);
    }

    public CheckLotteryTicketFactory() {
        super(0);
    }
}
