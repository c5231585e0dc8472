package app.api;

import f.h.d.j;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import v.l.c.i;

import x.y_2;

import z.a0;
import z.u_2;

import app.constants.AppConstants;

/**
 * Builds the one client that ApiClient shares; every service factory in this package goes through
 * it.
 */
public final class RetrofitClientFactory extends i implements v.l.b.a {
    public static final RetrofitClientFactory INSTANCE = new RetrofitClientFactory();

    @Override
    public Object a() {
        y_2.b builder = new y_2.b();
        // Both builder settings get the same value, one minute.
        builder.z = x.l0.c.a("timeout", 1L, TimeUnit.MINUTES);
        builder.y = x.l0.c.a("timeout", 1L, TimeUnit.MINUTES);
        y_2 okHttpClient = builder.a();
        u_2 platform = u_2.a;
        List converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        a0.a(okHttpClient, "client == null");
        a0.a(okHttpClient, "factory == null");
        AppConstants.getBaseUrl();
        a0.a("https://api.example", "baseUrl == null");
        x.u_2 baseUrl = x.u_2.d("https://api.example");
        a0.a(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.f_4;
        // Rejects a base URL whose path lacks a trailing slash, for example one ending in "/v1"
        // instead of "/v1/".
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
        }
        j gson = new j();
        z.b0.a.a gsonFactory = new z.b0.a.a(gson);
        a0.a(gsonFactory, "factory == null");
        converterFactories.add(gsonFactory);
        // Assembles the Retrofit instance from its parts
        Executor callbackExecutor = platform.a();
        List adapterFactories = new ArrayList<>(callAdapterFactories);
        adapterFactories.addAll(platform.a(callbackExecutor));
        // Capacity is exact: one slot for z.a, one per custom factory (one here), plus
        // platform.c().
        int customCount = converterFactories.size() + 1;
        int converterCount = platform.c() + customCount;
        List converters = new ArrayList<>(converterCount);
        // Added first, ahead of the factory from converterFactories and the platform's converters.
        converters.add(new z.a());
        converters.addAll(converterFactories);
        converters.addAll(platform.b());
        // Read-only views over lists that stay local to this method, so the built client's lists
        // cannot change afterwards.
        List unmodifiableConverters = Collections.unmodifiableList(converters);
        List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);
        return new z.y_2(okHttpClient, baseUrl, unmodifiableConverters, unmodifiableAdapters, callbackExecutor, false);
    }

    public RetrofitClientFactory() {
        super(0);
    }
}
