/*
 * Central registry of the app's Retrofit service proxies. The static initializer builds Kotlin
 * property descriptors, assigns INSTANCE, logs, and then wraps one Function0 factory per service
 * in a Kotlin lazy delegate, so no Retrofit object exists after class loading alone. The first
 * call to a service getter runs that service's factory. Its invoke() calls back into
 * getGetClient(), which runs RetrofitClientFactory once to build the shared client, and later
 * calls return the cached proxy. Every service therefore shares one OkHttp client, one base URL
 * and one Gson converter, and each getter casts the cached Object to the interface its factory
 * creates.
 */
package app.api;

import android.util.Log;

import app.net.api.AuthApi;
import app.net.api.BuyerApi;
import app.net.api.BuyerEditApi;
import app.net.api.CountApi;
import app.net.api.CheckApi;
import app.net.api.CreateApi;
import app.net.api.DirectSellApi;
import app.net.api.EditApi;
import app.net.api.FilterApi;
import app.net.api.GetUserApi;
import app.net.api.PrizeApi;
import app.net.api.PrizeClaimApi;
import app.net.api.PrizeResultApi;
import app.net.api.RestBuyersApi;
import app.net.api.ResetPasswordApi;
import app.net.api.SellByDateApi;
import app.net.api.SeriesDeleteApi;
import app.net.api.SeriesEditApi;
import app.net.api.SeriesListApi;
import app.net.api.SeriesSellApi;
import app.net.api.TicketEditApi;
import app.net.api.TimeApi;
import app.net.api.UndoBuyerApi;
import app.net.api.ValidationApi;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import retrofit2.Retrofit;

public final class ApiClient {

    /**
     * Kotlin property descriptors, one per declared delegated property, in the order set at the
     * end of the static block; each getter reads the entry at its fixed index before asking its
     * Lazy for the value.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Assigned in the static block before any delegate, because every factory's invoke() reaches back
     * through this field.
     */
    public static final ApiClient INSTANCE;
    /**
     * Lazy holding the single Retrofit instance; every service delegate below depends on it,
     * because each factory's invoke() reaches it through getGetClient().
     */
    public static final Lazy getClient$delegate;
    /**
     * From here on there is one Lazy per service interface; each is filled by its matching factory
     * on the first getter call and keeps returning that same proxy afterwards.
     */
    public static final Lazy accLoginApi$delegate;
    public static final Lazy checkAccApi$delegate;
    public static final Lazy passwordResetApi$delegate;
    public static final Lazy createAccApi$delegate;
    public static final Lazy getAllAccDataApi$delegate;
    public static final Lazy checkAccIsValidApi$delegate;
    public static final Lazy editAccDataApi$delegate;
    /**
     * Holds the TimeApi proxy built by GetLotteryKyainFactory.
     */
    public static final Lazy getLotteryKyainService$delegate;
    /**
     * Holds the BuyerApi proxy built by CreateLotteryTicketSeriesFactory.
     */
    public static final Lazy createLotteryTicketSeriesService$delegate;
    public static final Lazy getSeriesService$delegate;
    public static final Lazy getCountTicketAndSeries$delegate;
    public static final Lazy filterSeriesService$delegate;
    public static final Lazy editSeriesService$delegate;
    public static final Lazy editTicketNumberService$delegate;
    public static final Lazy sellSeriesService$delegate;
    public static final Lazy deleteSeriesService$delegate;
    public static final Lazy getBuyersService$delegate;
    public static final Lazy sellSeriesDirectService$delegate;
    public static final Lazy getSellDataByDateService$delegate;
    public static final Lazy editBuyerService$delegate;
    public static final Lazy deleteBuyerService$delegate;
    public static final Lazy getLotteryResultsService$delegate;
    /**
     * Holds the PrizeClaimApi proxy built by GetPelneRelFactory.
     */
    public static final Lazy getPelneRelService$delegate;
    /**
     * Holds the PrizeApi proxy built by CheckLotteryTicketFactory; it is the last delegate and
     * matches descriptor index 26.
     */
    public static final Lazy checkLotteryTicketService$delegate;

    static {
        // Entry 0, read by getGetClient(). Each property's position in the array built below is the
        // index its getter uses.
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "getClient", "getGetClient()Lretrofit2/Retrofit;");
        Reflection.property1(property);
        // Each descriptor pairs a property name with its getter's JVM signature; these strings
        // serve Kotlin reflection only and do not change which interface a factory creates, since
        // the factories pass class literals to create().
        PropertyReference1Impl property2 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "accLoginApi", "getAccLoginApi()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/AccLoginService;");
        Reflection.property1(property2);
        PropertyReference1Impl property3 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "checkAccApi", "getCheckAccApi()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/CheckAccService;");
        Reflection.property1(property3);
        PropertyReference1Impl property4 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "passwordResetApi", "getPasswordResetApi()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/PasswordResetService;");
        Reflection.property1(property4);
        PropertyReference1Impl property5 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "createAccApi", "getCreateAccApi()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/CreateAccService;");
        Reflection.property1(property5);
        PropertyReference1Impl property6 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "getAllAccDataApi", "getGetAllAccDataApi()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/GetAllAccDataService;");
        Reflection.property1(property6);
        PropertyReference1Impl property7 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "checkAccIsValidApi", "getCheckAccIsValidApi()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/CheckAccIsValidService;");
        Reflection.property1(property7);
        PropertyReference1Impl property8 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "editAccDataApi", "getEditAccDataApi()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/EditAccDataService;");
        Reflection.property1(property8);
        PropertyReference1Impl property9 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "getLotteryKyainService", "getGetLotteryKyainService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/GetLotteryKyainService;");
        Reflection.property1(property9);
        PropertyReference1Impl property10 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "createLotteryTicketSeriesService", "getCreateLotteryTicketSeriesService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/CreateLotteryTicketSeriesService;");
        Reflection.property1(property10);
        PropertyReference1Impl property11 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "getSeriesService", "getGetSeriesService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/GetSeriesService;");
        Reflection.property1(property11);
        PropertyReference1Impl property12 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "getCountTicketAndSeries", "getGetCountTicketAndSeries()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/GetCountTicketAndSeries;");
        Reflection.property1(property12);
        PropertyReference1Impl property13 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "filterSeriesService", "getFilterSeriesService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/FilterSeriesService;");
        Reflection.property1(property13);
        PropertyReference1Impl property14 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "findSeriesByTicketNumberService", "getFindSeriesByTicketNumberService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/FindSeriesByTicketNumberService;");
        Reflection.property1(property14);
        PropertyReference1Impl property15 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "editSeriesService", "getEditSeriesService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/EditSeriesService;");
        Reflection.property1(property15);
        PropertyReference1Impl property16 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "editTicketNumberService", "getEditTicketNumberService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/EditTicketNumberService;");
        Reflection.property1(property16);
        // Entry 16 also has no getter in this class, so getSellSeriesService reads index 17.
        PropertyReference1Impl property17 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "deleteTicketsService", "getDeleteTicketsService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/DeleteTicketService;");
        Reflection.property1(property17);
        PropertyReference1Impl property18 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "sellSeriesService", "getSellSeriesService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/SellSeriesService;");
        Reflection.property1(property18);
        PropertyReference1Impl property19 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "deleteSeriesService", "getDeleteSeriesService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/DeleteSeriesService;");
        Reflection.property1(property19);
        PropertyReference1Impl property20 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "getBuyersService", "getGetBuyersService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/GetBuyersService;");
        Reflection.property1(property20);
        PropertyReference1Impl property21 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "sellSeriesDirectService", "getSellSeriesDirectService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/SellSeriesDirectService;");
        Reflection.property1(property21);
        PropertyReference1Impl property22 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "getSellDataByDateService", "getGetSellDataByDateService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/GetSellDataByDateService;");
        Reflection.property1(property22);
        PropertyReference1Impl property23 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "editBuyerService", "getEditBuyerService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/EditBuyerService;");
        Reflection.property1(property23);
        PropertyReference1Impl property24 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "deleteBuyerService", "getDeleteBuyerService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/DeleteBuyerService;");
        Reflection.property1(property24);
        PropertyReference1Impl property25 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "getLotteryResultsService", "getGetLotteryResultsService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/GetLotteryResultsService;");
        Reflection.property1(property25);
        PropertyReference1Impl property26 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "getPelneRelService", "getGetPelneRelService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/GetPelneRelService;");
        Reflection.property1(property26);
        PropertyReference1Impl property27 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiClient.class), "checkLotteryTicketService", "getCheckLotteryTicketService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/CheckLotteryTicketService;");
        Reflection.property1(property27);
        // This order fixes the indices: property is 0 and property27 is 26. For example,
        // getEditSeriesService reads 14, not 13, because entry 13 has no getter of its own.
        $$delegatedProperties = new KProperty[]{property, property2, property3, property4, property5, property6, property7, property8, property9, property10, property11, property12, property13, property14, property15, property16, property17, property18, property19, property20, property21, property22, property23, property24, property25, property26, property27};
        // Set before the log call and before the delegates, since the factories' invoke() methods
        // dereference ApiClient.INSTANCE.
        INSTANCE = new ApiClient();
        // Runs once during class initialization, which the first access to INSTANCE or to any
        // static member triggers; at this point no Retrofit instance has been built yet.
        Log.i("Retrofit", "retrofit is initialized");
        // Kotlin's lazy(initializer) uses synchronized initialization, so concurrent first calls
        // still run RetrofitClientFactory.invoke() only once; if it throws, for example on a
        // malformed base URL, the exception reaches the caller and the next access tries again.
        getClient$delegate = LazyKt.lazy(RetrofitClientFactory.INSTANCE);
        // The service delegates are independent: reading one does not build the others, but each
        // one first forces getClient$delegate through its factory.
        accLoginApi$delegate = LazyKt.lazy(AccLoginFactory.INSTANCE);
        checkAccApi$delegate = LazyKt.lazy(CheckAccFactory.INSTANCE);
        passwordResetApi$delegate = LazyKt.lazy(PasswordResetFactory.INSTANCE);
        createAccApi$delegate = LazyKt.lazy(CreateAccFactory.INSTANCE);
        getAllAccDataApi$delegate = LazyKt.lazy(GetAllAccDataFactory.INSTANCE);
        checkAccIsValidApi$delegate = LazyKt.lazy(CheckAccIsValidFactory.INSTANCE);
        editAccDataApi$delegate = LazyKt.lazy(EditAccDataFactory.INSTANCE);
        getLotteryKyainService$delegate = LazyKt.lazy(GetLotteryKyainFactory.INSTANCE);
        createLotteryTicketSeriesService$delegate = LazyKt.lazy(CreateLotteryTicketSeriesFactory.INSTANCE);
        getSeriesService$delegate = LazyKt.lazy(GetSeriesFactory.INSTANCE);
        getCountTicketAndSeries$delegate = LazyKt.lazy(CountTicketAndSeriesFactory.INSTANCE);
        filterSeriesService$delegate = LazyKt.lazy(FilterSeriesFactory.INSTANCE);
        // Created but never kept
        LazyKt.lazy(FindSeriesByTicketNumberFactory.INSTANCE);
        editSeriesService$delegate = LazyKt.lazy(EditSeriesFactory.INSTANCE);
        editTicketNumberService$delegate = LazyKt.lazy(EditTicketNumberFactory.INSTANCE);
        // Created but never kept
        LazyKt.lazy(LotteryTicketServiceFactory.INSTANCE);
        sellSeriesService$delegate = LazyKt.lazy(SellSeriesFactory.INSTANCE);
        deleteSeriesService$delegate = LazyKt.lazy(DeleteSeriesFactory.INSTANCE);
        getBuyersService$delegate = LazyKt.lazy(GetBuyersFactory.INSTANCE);
        sellSeriesDirectService$delegate = LazyKt.lazy(SellSeriesDirectFactory.INSTANCE);
        getSellDataByDateService$delegate = LazyKt.lazy(GetSellDataByDateFactory.INSTANCE);
        editBuyerService$delegate = LazyKt.lazy(EditBuyerFactory.INSTANCE);
        deleteBuyerService$delegate = LazyKt.lazy(DeleteBuyerFactory.INSTANCE);
        getLotteryResultsService$delegate = LazyKt.lazy(GetLotteryResultsFactory.INSTANCE);
        getPelneRelService$delegate = LazyKt.lazy(GetPelneRelFactory.INSTANCE);
        checkLotteryTicketService$delegate = LazyKt.lazy(CheckLotteryTicketFactory.INSTANCE);
    }

    /**
     * Shared client used by every service factory in this package. The cast requires
     * RetrofitClientFactory.invoke() to return a Retrofit.
     */
    public final Retrofit getGetClient() {
        // Reading this Lazy is what first builds the client, so RetrofitClientFactory reads
        // AppConstants.getBaseUrl() at that moment rather than at class load.
        Lazy delegate = getClient$delegate;
        KProperty property = $$delegatedProperties[0];
        return (Retrofit) delegate.getValue();
    }

    /**
     * Returns the AuthApi proxy built by AccLoginFactory; index 1 is property2, named accLoginApi.
     */
    public final AuthApi getAccLoginApi() {
        Lazy delegate = accLoginApi$delegate;
        KProperty property = $$delegatedProperties[1];
        return (AuthApi) delegate.getValue();
    }

    /**
     * Returns the CheckApi proxy from CheckAccFactory, descriptor index 2; the first call may
     * block briefly while both the client and the proxy are built.
     */
    public final CheckApi getCheckAccApi() {
        Lazy delegate = checkAccApi$delegate;
        KProperty property = $$delegatedProperties[2];
        return (CheckApi) delegate.getValue();
    }

    /**
     * Returns the ResetPasswordApi proxy from PasswordResetFactory at index 3; the cast matches
     * the class that factory passes to create().
     */
    public final ResetPasswordApi getPasswordResetApi() {
        Lazy delegate = passwordResetApi$delegate;
        KProperty property = $$delegatedProperties[3];
        return (ResetPasswordApi) delegate.getValue();
    }

    /**
     * Returns the CreateApi proxy built by CreateAccFactory; descriptor index 4 is property5,
     * named createAccApi.
     */
    public final CreateApi getCreateAccApi() {
        Lazy delegate = createAccApi$delegate;
        KProperty property = $$delegatedProperties[4];
        return (CreateApi) delegate.getValue();
    }

    /**
     * Returns the GetUserApi proxy from GetAllAccDataFactory at index 5; changing the interface in
     * either place without the other makes this cast throw ClassCastException on first use.
     */
    public final GetUserApi getGetAllAccDataApi() {
        Lazy delegate = getAllAccDataApi$delegate;
        KProperty property = $$delegatedProperties[5];
        return (GetUserApi) delegate.getValue();
    }

    /**
     * Returns the ValidationApi proxy created by CheckAccIsValidFactory; it reads descriptor index
     * 6, which is property7.
     */
    public final ValidationApi getCheckAccIsValidApi() {
        Lazy delegate = checkAccIsValidApi$delegate;
        KProperty property = $$delegatedProperties[6];
        return (ValidationApi) delegate.getValue();
    }

    /**
     * Returns the EditApi proxy from EditAccDataFactory at index 7, cached after the first call
     * like every other service here.
     */
    public final EditApi getEditAccDataApi() {
        Lazy delegate = editAccDataApi$delegate;
        KProperty property = $$delegatedProperties[7];
        return (EditApi) delegate.getValue();
    }

    /**
     * Returns the TimeApi proxy from GetLotteryKyainFactory; descriptor index 8 is property9,
     * named getLotteryKyainService.
     */
    public final TimeApi getGetLotteryKyainService() {
        Lazy delegate = getLotteryKyainService$delegate;
        KProperty property = $$delegatedProperties[8];
        return (TimeApi) delegate.getValue();
    }

    /**
     * Returns the BuyerApi proxy that CreateLotteryTicketSeriesFactory creates; index 9 is
     * property10, named createLotteryTicketSeriesService.
     */
    public final BuyerApi getCreateLotteryTicketSeriesService() {
        Lazy delegate = createLotteryTicketSeriesService$delegate;
        KProperty property = $$delegatedProperties[9];
        return (BuyerApi) delegate.getValue();
    }

    /**
     * Returns the SeriesListApi proxy from GetSeriesFactory at descriptor index 10.
     */
    public final SeriesListApi getGetSeriesService() {
        Lazy delegate = getSeriesService$delegate;
        KProperty property = $$delegatedProperties[10];
        return (SeriesListApi) delegate.getValue();
    }

    /**
     * Returns the CountApi proxy from CountTicketAndSeriesFactory; index 11 is property12, named
     * getCountTicketAndSeries.
     */
    public final CountApi getGetCountTicketAndSeries() {
        Lazy delegate = getCountTicketAndSeries$delegate;
        KProperty property = $$delegatedProperties[11];
        return (CountApi) delegate.getValue();
    }

    /**
     * Returns the FilterApi proxy built by FilterSeriesFactory at index 12, the last index before
     * the gap at 13.
     */
    public final FilterApi getFilterSeriesService() {
        Lazy delegate = filterSeriesService$delegate;
        KProperty property = $$delegatedProperties[12];
        return (FilterApi) delegate.getValue();
    }

    /**
     * Returns the SeriesEditApi proxy from EditSeriesFactory; descriptor index 14 is property15,
     * named editSeriesService.
     */
    public final SeriesEditApi getEditSeriesService() {
        Lazy delegate = editSeriesService$delegate;
        KProperty property = $$delegatedProperties[14];
        return (SeriesEditApi) delegate.getValue();
    }

    /**
     * Returns the TicketEditApi proxy from EditTicketNumberFactory at index 15, which is
     * property16.
     */
    public final TicketEditApi getEditTicketNumberService() {
        Lazy delegate = editTicketNumberService$delegate;
        KProperty property = $$delegatedProperties[15];
        return (TicketEditApi) delegate.getValue();
    }

    /**
     * Returns the SeriesDeleteApi proxy from DeleteSeriesFactory; it uses index 18, higher than
     * the next getter's, because indices follow the array order rather than the order of the
     * getters.
     */
    public final SeriesDeleteApi getDeleteSeriesService() {
        Lazy delegate = deleteSeriesService$delegate;
        KProperty property = $$delegatedProperties[18];
        return (SeriesDeleteApi) delegate.getValue();
    }

    /**
     * Returns the SeriesSellApi proxy from SellSeriesFactory; index 17 is property18, named
     * sellSeriesService.
     */
    public final SeriesSellApi getSellSeriesService() {
        Lazy delegate = sellSeriesService$delegate;
        KProperty property = $$delegatedProperties[17];
        return (SeriesSellApi) delegate.getValue();
    }

    /**
     * Returns the RestBuyersApi proxy built by GetBuyersFactory at descriptor index 19.
     */
    public final RestBuyersApi getGetBuyersService() {
        Lazy delegate = getBuyersService$delegate;
        KProperty property = $$delegatedProperties[19];
        return (RestBuyersApi) delegate.getValue();
    }

    /**
     * Returns the DirectSellApi proxy from SellSeriesDirectFactory; index 20 is property21, named
     * sellSeriesDirectService.
     */
    public final DirectSellApi getSellSeriesDirectService() {
        Lazy delegate = sellSeriesDirectService$delegate;
        KProperty property = $$delegatedProperties[20];
        return (DirectSellApi) delegate.getValue();
    }

    /**
     * Returns the SellByDateApi proxy from GetSellDataByDateFactory at index 21.
     */
    public final SellByDateApi getGetSellDataByDateService() {
        Lazy delegate = getSellDataByDateService$delegate;
        KProperty property = $$delegatedProperties[21];
        return (SellByDateApi) delegate.getValue();
    }

    /**
     * Returns the BuyerEditApi proxy from EditBuyerFactory; index 22 is property23, named
     * editBuyerService.
     */
    public final BuyerEditApi getEditBuyerService() {
        Lazy delegate = editBuyerService$delegate;
        KProperty property = $$delegatedProperties[22];
        return (BuyerEditApi) delegate.getValue();
    }

    /**
     * Returns the UndoBuyerApi proxy built by DeleteBuyerFactory at descriptor index 23.
     */
    public final UndoBuyerApi getDeleteBuyerService() {
        Lazy delegate = deleteBuyerService$delegate;
        KProperty property = $$delegatedProperties[23];
        return (UndoBuyerApi) delegate.getValue();
    }

    /**
     * Returns the PrizeResultApi proxy from GetLotteryResultsFactory; index 24 is property25,
     * named getLotteryResultsService.
     */
    public final PrizeResultApi getGetLotteryResultsService() {
        Lazy delegate = getLotteryResultsService$delegate;
        KProperty property = $$delegatedProperties[24];
        return (PrizeResultApi) delegate.getValue();
    }

    /**
     * Returns the PrizeClaimApi proxy from GetPelneRelFactory at index 25, which is property26.
     */
    public final PrizeClaimApi getGetPelneRelService() {
        Lazy delegate = getPelneRelService$delegate;
        KProperty property = $$delegatedProperties[25];
        return (PrizeClaimApi) delegate.getValue();
    }

    /**
     * Returns the PrizeApi proxy from CheckLotteryTicketFactory; index 26 is the final entry,
     * property27.
     */
    public final PrizeApi getCheckLotteryTicketService() {
        Lazy delegate = checkLotteryTicketService$delegate;
        KProperty property = $$delegatedProperties[26];
        return (PrizeApi) delegate.getValue();
    }

}
