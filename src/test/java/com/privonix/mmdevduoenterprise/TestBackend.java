package com.privonix.mmdevduoenterprise;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.robolectric.Shadows;

import server.BackendServer;

/**
 * The backend stand-in for tests: one in-process server on a free loopback port, with the
 * base-URL setting pointed at it before the app makes its first call.
 */
final class TestBackend {
    private static BackendServer server;
    private static int port;
    private static boolean answersErrors;

    private TestBackend() {
    }

    static synchronized BackendServer start() throws IOException {
        if (answersErrors) {
            stop();
        }
        if (server == null) {
            // Retrofit then delivers answers on the main looper, as it does on a device.
            System.setProperty("java.vm.name", "Dalvik");
            server = BackendServer.start(port);
            port = URI.create(server.baseUrl()).getPort();
            System.setProperty("api.base.url", server.baseUrl());
        }
        return server;
    }

    /** Takes the server down; the next start() serves again on the same port, with empty state. */
    static synchronized void stop() {
        server.stop();
        server = null;
        answersErrors = false;
    }

    /** Until the next start() or stop(), every call to path is answered with an HTTP error (500). */
    static synchronized void answerErrorsOn(String path) throws ReflectiveOperationException {
        Field http = BackendServer.class.getDeclaredField("http");
        http.setAccessible(true);
        HttpServer live = (HttpServer) http.get(server);
        live.removeContext("/" + path);
        live.createContext("/" + path, exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        answersErrors = true;
    }

    /** Idles the main looper until the condition holds, while the server's answers come in. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(10);
        }
    }
}
