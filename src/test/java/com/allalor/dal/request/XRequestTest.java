package com.allalor.dal.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.allalor.dal.request.core.request.XRequest;
import com.allalor.dal.request.gson.DefaultGsonResponseConverter;
import com.allalor.dal.request.util.ExceptionUtil;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class XRequestTest {
    static class Item {
        String name;
        int count;
    }

    private HttpServer server;
    private final List<String> seen = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger failuresLeft = new AtomicInteger();
    private volatile String reply = "{\"name\":\"tv\",\"count\":3}";

    @Before
    public void setUp() throws Exception {
        resetManager();
        XHttpManager.getInstance().setResponseConverter(DefaultGsonResponseConverter.create(new Gson()));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            for (int n; (n = in.read(buf)) != -1; ) {
                body.write(buf, 0, n);
            }
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("X-Head") + " " + body.toString("UTF-8"));
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(failuresLeft.getAndDecrement() > 0 ? 500 : 200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop(0);
        resetManager();
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void interceptorsRunInOrderAroundARealGet() {
        List<String> order = new ArrayList<>();
        XHttpManager.getInstance()
                .addRequestHeadInterceptor(r -> {
                    order.add("head");
                    r.addHeader("X-Head", "h1");
                })
                .addRequestParamsInterceptor(r -> {
                    order.add("params");
                    r.addParameter("from", 3);
                })
                .setRequestSubmitParamsInterceptor(r -> {
                    order.add("submit");
                    TreeMap<String, String> submitted = new TreeMap<>();
                    for (String key : r.getParameters().keySet()) {
                        submitted.put(key, "x" + r.getParameters().get(key));
                    }
                    r.setSubmitParameters(submitted);
                })
                .setOriginResponseInterceptor((r, bytes) -> {
                    order.add("origin");
                    return bytes;
                })
                .addResponseInterceptor((r, response) -> order.add("response:" + ((Item) response).name));

        Item item = XRequest.create(url("/feed")).get().addParameter("id", "7")
                .observable(Item.class).blockingFirst();

        assertEquals(3, item.count);
        assertEquals(java.util.Arrays.asList("head", "params", "submit", "origin", "response:tv"), order);
        assertEquals(Collections.singletonList("GET /feed?from=x3&id=x7 h1 "), seen);
    }

    @Test
    public void postSendsAFormAndTheRequestConverterWins() {
        String body = XRequest.create(url("/post")).post().addParameter("a", "1")
                .setResponseConverter((r, bytes, type) -> "raw:" + new String(bytes, StandardCharsets.UTF_8))
                .observable(String.class).blockingFirst();

        assertEquals("raw:" + reply, body);
        assertEquals(Collections.singletonList("POST /post null a=1"), seen);
    }

    @Test
    public void converterErrorReachesTheSubscriberWithoutRetry() {
        reply = "not json";
        List<Throwable> asked = new ArrayList<>();
        XHttpManager.getInstance().setResponseRetryInterceptor((r, retried, t) -> {
            asked.add(t);
            return retried <= r.getRetryCount() && ExceptionUtil.isNetworkError(t);
        });

        Throwable error = XRequest.create(url("/bad")).observable(Item.class).test()
                .assertNoValues().errors().get(0);

        assertTrue(error instanceof JsonSyntaxException);
        assertEquals(Collections.singletonList(error), asked);
        assertEquals(1, seen.size());
    }

    @Test
    public void httpErrorIsRetriedWhileTheRetryInterceptorAgrees() {
        failuresLeft.set(1);
        List<Integer> counts = new ArrayList<>();
        XHttpManager.getInstance().setResponseRetryInterceptor((r, retried, t) -> {
            counts.add(retried);
            return retried <= r.getRetryCount() && ExceptionUtil.isNetworkError(t);
        });

        Item item = XRequest.create(url("/flaky")).observable(Item.class).blockingFirst();

        assertEquals("tv", item.name);
        assertEquals(Collections.singletonList(1), counts);
        assertEquals(2, seen.size());
    }

    @Test
    public void factoryRequestsLastAtLeastTheirMinimumTime() {
        long start = System.currentTimeMillis();

        String body = new RequestFactory().createRequest(url("/quick")).observable(String.class).blockingFirst();

        assertEquals(reply, body);
        assertTrue(System.currentTimeMillis() - start >= 300);
    }

    private static void resetManager() throws Exception {
        XHttpManager manager = XHttpManager.getInstance();
        for (Field field : XHttpManager.class.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            if (List.class.isAssignableFrom(field.getType())) {
                ((List<?>) field.get(manager)).clear();
            } else if (field.getType() == boolean.class) {
                field.setBoolean(manager, false);
            } else {
                field.set(manager, null);
            }
        }
    }
}
