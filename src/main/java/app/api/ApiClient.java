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

import f.h.b.c.d0.i;

import v.d;
import v.l.c.k;
import v.l.c.o_2;
import v.n.f_2;

import retrofit2.Retrofit;

/**
 * Single shared holder for the client built by RetrofitClientFactory and for one service object
 * per API interface. Every field is set once in the static initializer, which Java runs a single
 * time, on the class's first use. Nothing in this class reassigns them.
 */
public final class ApiClient {

    /**
     * Holds 27 entries, in the order they are listed in the static block. Getters read it by fixed
     * index, so inserting or removing an entry shifts every index after it.
     */
    public static final f_2[] $$delegatedProperties;
    /**
     * Assigned in the static block before any delegate, because every factory's a() reaches back
     * through this field.
     */
    public static final ApiClient INSTANCE;
    /**
     * Must stay assigned ahead of the service delegates below. Every service factory gets its
     * service through getGetClient(), which reads this field.
     */
    public static final v.d getClient$delegate;
    /**
     * Each field from here down pairs with one factory in this package and one getter, which casts
     * the delegate's value to that factory's type.
     */
    public static final v.d accLoginApi$delegate;
    public static final v.d checkAccApi$delegate;
    public static final v.d passwordResetApi$delegate;
    public static final v.d createAccApi$delegate;
    public static final v.d getAllAccDataApi$delegate;
    public static final v.d checkAccIsValidApi$delegate;
    public static final v.d editAccDataApi$delegate;
    public static final v.d getLotteryKyainService$delegate;
    public static final v.d createLotteryTicketSeriesService$delegate;
    public static final v.d getSeriesService$delegate;
    public static final v.d getCountTicketAndSeries$delegate;
    public static final v.d filterSeriesService$delegate;
    public static final v.d editSeriesService$delegate;
    public static final v.d editTicketNumberService$delegate;
    public static final v.d sellSeriesService$delegate;
    public static final v.d deleteSeriesService$delegate;
    public static final v.d getBuyersService$delegate;
    public static final v.d sellSeriesDirectService$delegate;
    public static final v.d getSellDataByDateService$delegate;
    public static final v.d editBuyerService$delegate;
    public static final v.d deleteBuyerService$delegate;
    public static final v.d getLotteryResultsService$delegate;
    public static final v.d getPelneRelService$delegate;
    public static final v.d checkLotteryTicketService$delegate;

    static {
        // Entry 0, read by getGetClient(). Each kVar's position in the array built below is the
        // index its getter uses.
        v.l.c.k kVar = new v.l.c.k(o_2.a(ApiClient.class), "getClient", "getGetClient()Lretrofit2/Retrofit;");
        o_2.a.a(kVar);
        v.l.c.k kVar2 = new v.l.c.k(o_2.a(ApiClient.class), "accLoginApi", "getAccLoginApi()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/AccLoginService;");
        o_2.a.a(kVar2);
        v.l.c.k kVar3 = new v.l.c.k(o_2.a(ApiClient.class), "checkAccApi", "getCheckAccApi()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/CheckAccService;");
        o_2.a.a(kVar3);
        v.l.c.k kVar4 = new v.l.c.k(o_2.a(ApiClient.class), "passwordResetApi", "getPasswordResetApi()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/PasswordResetService;");
        o_2.a.a(kVar4);
        v.l.c.k kVar5 = new v.l.c.k(o_2.a(ApiClient.class), "createAccApi", "getCreateAccApi()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/CreateAccService;");
        o_2.a.a(kVar5);
        v.l.c.k kVar6 = new v.l.c.k(o_2.a(ApiClient.class), "getAllAccDataApi", "getGetAllAccDataApi()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/GetAllAccDataService;");
        o_2.a.a(kVar6);
        v.l.c.k kVar7 = new v.l.c.k(o_2.a(ApiClient.class), "checkAccIsValidApi", "getCheckAccIsValidApi()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/CheckAccIsValidService;");
        o_2.a.a(kVar7);
        v.l.c.k kVar8 = new v.l.c.k(o_2.a(ApiClient.class), "editAccDataApi", "getEditAccDataApi()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/EditAccDataService;");
        o_2.a.a(kVar8);
        v.l.c.k kVar9 = new v.l.c.k(o_2.a(ApiClient.class), "getLotteryKyainService", "getGetLotteryKyainService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/GetLotteryKyainService;");
        o_2.a.a(kVar9);
        v.l.c.k kVar10 = new v.l.c.k(o_2.a(ApiClient.class), "createLotteryTicketSeriesService", "getCreateLotteryTicketSeriesService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/CreateLotteryTicketSeriesService;");
        o_2.a.a(kVar10);
        v.l.c.k kVar11 = new v.l.c.k(o_2.a(ApiClient.class), "getSeriesService", "getGetSeriesService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/GetSeriesService;");
        o_2.a.a(kVar11);
        v.l.c.k kVar12 = new v.l.c.k(o_2.a(ApiClient.class), "getCountTicketAndSeries", "getGetCountTicketAndSeries()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/GetCountTicketAndSeries;");
        o_2.a.a(kVar12);
        v.l.c.k kVar13 = new v.l.c.k(o_2.a(ApiClient.class), "filterSeriesService", "getFilterSeriesService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/FilterSeriesService;");
        o_2.a.a(kVar13);
        // Entry 13 has no delegate field and no getter, so nothing in this class reads index 13.
        v.l.c.k kVar14 = new v.l.c.k(o_2.a(ApiClient.class), "findSeriesByTicketNumberService", "getFindSeriesByTicketNumberService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/FindSeriesByTicketNumberService;");
        o_2.a.a(kVar14);
        v.l.c.k kVar15 = new v.l.c.k(o_2.a(ApiClient.class), "editSeriesService", "getEditSeriesService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/EditSeriesService;");
        o_2.a.a(kVar15);
        v.l.c.k kVar16 = new v.l.c.k(o_2.a(ApiClient.class), "editTicketNumberService", "getEditTicketNumberService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/EditTicketNumberService;");
        o_2.a.a(kVar16);
        // Entry 16 also has no delegate field and no getter, and index 16 is not read in this
        // class.
        v.l.c.k kVar17 = new v.l.c.k(o_2.a(ApiClient.class), "deleteTicketsService", "getDeleteTicketsService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/DeleteTicketService;");
        o_2.a.a(kVar17);
        v.l.c.k kVar18 = new v.l.c.k(o_2.a(ApiClient.class), "sellSeriesService", "getSellSeriesService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/SellSeriesService;");
        o_2.a.a(kVar18);
        v.l.c.k kVar19 = new v.l.c.k(o_2.a(ApiClient.class), "deleteSeriesService", "getDeleteSeriesService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/DeleteSeriesService;");
        o_2.a.a(kVar19);
        v.l.c.k kVar20 = new v.l.c.k(o_2.a(ApiClient.class), "getBuyersService", "getGetBuyersService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/GetBuyersService;");
        o_2.a.a(kVar20);
        v.l.c.k kVar21 = new v.l.c.k(o_2.a(ApiClient.class), "sellSeriesDirectService", "getSellSeriesDirectService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/SellSeriesDirectService;");
        o_2.a.a(kVar21);
        v.l.c.k kVar22 = new v.l.c.k(o_2.a(ApiClient.class), "getSellDataByDateService", "getGetSellDataByDateService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/GetSellDataByDateService;");
        o_2.a.a(kVar22);
        v.l.c.k kVar23 = new v.l.c.k(o_2.a(ApiClient.class), "editBuyerService", "getEditBuyerService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/EditBuyerService;");
        o_2.a.a(kVar23);
        v.l.c.k kVar24 = new v.l.c.k(o_2.a(ApiClient.class), "deleteBuyerService", "getDeleteBuyerService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/DeleteBuyerService;");
        o_2.a.a(kVar24);
        v.l.c.k kVar25 = new v.l.c.k(o_2.a(ApiClient.class), "getLotteryResultsService", "getGetLotteryResultsService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/GetLotteryResultsService;");
        o_2.a.a(kVar25);
        v.l.c.k kVar26 = new v.l.c.k(o_2.a(ApiClient.class), "getPelneRelService", "getGetPelneRelService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/GetPelneRelService;");
        o_2.a.a(kVar26);
        v.l.c.k kVar27 = new v.l.c.k(o_2.a(ApiClient.class), "checkLotteryTicketService", "getCheckLotteryTicketService()Lcom/privonix/mmdevduoenterprise/backend_api/api_services/CheckLotteryTicketService;");
        o_2.a.a(kVar27);
        // This order fixes the indices: kVar is 0 and kVar27 is 26. For example,
        // getEditSeriesService reads 14, not 13, because entry 13 has no getter of its own.
        $$delegatedProperties = new f_2[]{kVar, kVar2, kVar3, kVar4, kVar5, kVar6, kVar7, kVar8, kVar9, kVar10, kVar11, kVar12, kVar13, kVar14, kVar15, kVar16, kVar17, kVar18, kVar19, kVar20, kVar21, kVar22, kVar23, kVar24, kVar25, kVar26, kVar27};
        // Set before the log call and before the delegates, since the factories' a() methods
        // dereference ApiClient.INSTANCE.
        INSTANCE = new ApiClient();
        // Logged once per process, when this static initializer runs.
        Log.i("Retrofit", "retrofit is initialized");
        // The client delegate comes before every service delegate. If a factory ran during this
        // block and this field were assigned later, getGetClient() would find it null.
        getClient$delegate = i.a(RetrofitClientFactory.INSTANCE);
        accLoginApi$delegate = i.a(AccLoginFactory.INSTANCE);
        checkAccApi$delegate = i.a(CheckAccFactory.INSTANCE);
        passwordResetApi$delegate = i.a(PasswordResetFactory.INSTANCE);
        createAccApi$delegate = i.a(CreateAccFactory.INSTANCE);
        getAllAccDataApi$delegate = i.a(GetAllAccDataFactory.INSTANCE);
        checkAccIsValidApi$delegate = i.a(CheckAccIsValidFactory.INSTANCE);
        editAccDataApi$delegate = i.a(EditAccDataFactory.INSTANCE);
        getLotteryKyainService$delegate = i.a(GetLotteryKyainFactory.INSTANCE);
        createLotteryTicketSeriesService$delegate = i.a(CreateLotteryTicketSeriesFactory.INSTANCE);
        getSeriesService$delegate = i.a(GetSeriesFactory.INSTANCE);
        getCountTicketAndSeries$delegate = i.a(CountTicketAndSeriesFactory.INSTANCE);
        filterSeriesService$delegate = i.a(FilterSeriesFactory.INSTANCE);
        // Created but never kept
        i.a(FindSeriesByTicketNumberFactory.INSTANCE);
        editSeriesService$delegate = i.a(EditSeriesFactory.INSTANCE);
        editTicketNumberService$delegate = i.a(EditTicketNumberFactory.INSTANCE);
        // Created but never kept
        i.a(LotteryTicketServiceFactory.INSTANCE);
        sellSeriesService$delegate = i.a(SellSeriesFactory.INSTANCE);
        deleteSeriesService$delegate = i.a(DeleteSeriesFactory.INSTANCE);
        getBuyersService$delegate = i.a(GetBuyersFactory.INSTANCE);
        sellSeriesDirectService$delegate = i.a(SellSeriesDirectFactory.INSTANCE);
        getSellDataByDateService$delegate = i.a(GetSellDataByDateFactory.INSTANCE);
        editBuyerService$delegate = i.a(EditBuyerFactory.INSTANCE);
        deleteBuyerService$delegate = i.a(DeleteBuyerFactory.INSTANCE);
        getLotteryResultsService$delegate = i.a(GetLotteryResultsFactory.INSTANCE);
        getPelneRelService$delegate = i.a(GetPelneRelFactory.INSTANCE);
        checkLotteryTicketService$delegate = i.a(CheckLotteryTicketFactory.INSTANCE);
    }

    /**
     * Shared client used by every service factory in this package. The cast requires
     * RetrofitClientFactory.a() to return a Retrofit.
     */
    public final Retrofit getGetClient() {
        d dVar = getClient$delegate;
        f_2 fVar = $$delegatedProperties[0];
        return (Retrofit) ((v.f_2) dVar).a();
    }

    /**
     * Each getter below casts its delegate's value to the declared interface. The matching factory
     * must produce exactly that type, or the cast throws ClassCastException.
     */
    public final AuthApi getAccLoginApi() {
        d dVar = accLoginApi$delegate;
        f_2 fVar = $$delegatedProperties[1];
        return (AuthApi) ((v.f_2) dVar).a();
    }

    public final CheckApi getCheckAccApi() {
        d dVar = checkAccApi$delegate;
        f_2 fVar = $$delegatedProperties[2];
        return (CheckApi) ((v.f_2) dVar).a();
    }

    public final ResetPasswordApi getPasswordResetApi() {
        d dVar = passwordResetApi$delegate;
        f_2 fVar = $$delegatedProperties[3];
        return (ResetPasswordApi) ((v.f_2) dVar).a();
    }

    public final CreateApi getCreateAccApi() {
        d dVar = createAccApi$delegate;
        f_2 fVar = $$delegatedProperties[4];
        return (CreateApi) ((v.f_2) dVar).a();
    }

    public final GetUserApi getGetAllAccDataApi() {
        d dVar = getAllAccDataApi$delegate;
        f_2 fVar = $$delegatedProperties[5];
        return (GetUserApi) ((v.f_2) dVar).a();
    }

    public final ValidationApi getCheckAccIsValidApi() {
        d dVar = checkAccIsValidApi$delegate;
        f_2 fVar = $$delegatedProperties[6];
        return (ValidationApi) ((v.f_2) dVar).a();
    }

    public final EditApi getEditAccDataApi() {
        d dVar = editAccDataApi$delegate;
        f_2 fVar = $$delegatedProperties[7];
        return (EditApi) ((v.f_2) dVar).a();
    }

    /**
     * Returns TimeApi, the type GetLotteryKyainFactory builds.
     */
    public final TimeApi getGetLotteryKyainService() {
        d dVar = getLotteryKyainService$delegate;
        f_2 fVar = $$delegatedProperties[8];
        return (TimeApi) ((v.f_2) dVar).a();
    }

    /**
     * Returns BuyerApi, the type CreateLotteryTicketSeriesFactory builds.
     */
    public final BuyerApi getCreateLotteryTicketSeriesService() {
        d dVar = createLotteryTicketSeriesService$delegate;
        f_2 fVar = $$delegatedProperties[9];
        return (BuyerApi) ((v.f_2) dVar).a();
    }

    public final SeriesListApi getGetSeriesService() {
        d dVar = getSeriesService$delegate;
        f_2 fVar = $$delegatedProperties[10];
        return (SeriesListApi) ((v.f_2) dVar).a();
    }

    public final CountApi getGetCountTicketAndSeries() {
        d dVar = getCountTicketAndSeries$delegate;
        f_2 fVar = $$delegatedProperties[11];
        return (CountApi) ((v.f_2) dVar).a();
    }

    public final FilterApi getFilterSeriesService() {
        d dVar = filterSeriesService$delegate;
        f_2 fVar = $$delegatedProperties[12];
        return (FilterApi) ((v.f_2) dVar).a();
    }

    /**
     * Index 14, not 13, because entry 13 belongs to findSeriesByTicketNumberService, which has no
     * getter.
     */
    public final SeriesEditApi getEditSeriesService() {
        d dVar = editSeriesService$delegate;
        f_2 fVar = $$delegatedProperties[14];
        return (SeriesEditApi) ((v.f_2) dVar).a();
    }

    public final TicketEditApi getEditTicketNumberService() {
        d dVar = editTicketNumberService$delegate;
        f_2 fVar = $$delegatedProperties[15];
        return (TicketEditApi) ((v.f_2) dVar).a();
    }

    /**
     * Index 18, although this getter is declared before the one reading 17. Indices follow the
     * array order in the static block, not the order of these methods.
     */
    public final SeriesDeleteApi getDeleteSeriesService() {
        d dVar = deleteSeriesService$delegate;
        f_2 fVar = $$delegatedProperties[18];
        return (SeriesDeleteApi) ((v.f_2) dVar).a();
    }

    /**
     * Index 17, because entry 16 belongs to deleteTicketsService, which has no getter.
     */
    public final SeriesSellApi getSellSeriesService() {
        d dVar = sellSeriesService$delegate;
        f_2 fVar = $$delegatedProperties[17];
        return (SeriesSellApi) ((v.f_2) dVar).a();
    }

    public final RestBuyersApi getGetBuyersService() {
        d dVar = getBuyersService$delegate;
        f_2 fVar = $$delegatedProperties[19];
        return (RestBuyersApi) ((v.f_2) dVar).a();
    }

    public final DirectSellApi getSellSeriesDirectService() {
        d dVar = sellSeriesDirectService$delegate;
        f_2 fVar = $$delegatedProperties[20];
        return (DirectSellApi) ((v.f_2) dVar).a();
    }

    public final SellByDateApi getGetSellDataByDateService() {
        d dVar = getSellDataByDateService$delegate;
        f_2 fVar = $$delegatedProperties[21];
        return (SellByDateApi) ((v.f_2) dVar).a();
    }

    public final BuyerEditApi getEditBuyerService() {
        d dVar = editBuyerService$delegate;
        f_2 fVar = $$delegatedProperties[22];
        return (BuyerEditApi) ((v.f_2) dVar).a();
    }

    public final UndoBuyerApi getDeleteBuyerService() {
        d dVar = deleteBuyerService$delegate;
        f_2 fVar = $$delegatedProperties[23];
        return (UndoBuyerApi) ((v.f_2) dVar).a();
    }

    public final PrizeResultApi getGetLotteryResultsService() {
        d dVar = getLotteryResultsService$delegate;
        f_2 fVar = $$delegatedProperties[24];
        return (PrizeResultApi) ((v.f_2) dVar).a();
    }

    public final PrizeClaimApi getGetPelneRelService() {
        d dVar = getPelneRelService$delegate;
        f_2 fVar = $$delegatedProperties[25];
        return (PrizeClaimApi) ((v.f_2) dVar).a();
    }

    /**
     * Last entry, index 26. The array holds 27 entries, so this is the highest valid index.
     */
    public final PrizeApi getCheckLotteryTicketService() {
        d dVar = checkLotteryTicketService$delegate;
        f_2 fVar = $$delegatedProperties[26];
        return (PrizeApi) ((v.f_2) dVar).a();
    }

}
