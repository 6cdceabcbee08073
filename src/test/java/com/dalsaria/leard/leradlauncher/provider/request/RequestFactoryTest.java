package com.dalsaria.leard.leradlauncher.provider.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.allalor.dal.request.XHttpManager;
import com.allalor.dal.request.core.request.XRequest;
import com.allalor.dal.request.gson.DefaultGsonResponseConverter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedTM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.homepage.HomePageResponse;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class RequestFactoryTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private BackendStandIn backend;

    @After
    public void tearDown() {
        if (backend != null) {
            backend.close();
        }
        XHttpManager.getInstance().setResponseConverter(null);
    }

    @Test
    public void requestForAnApiPathGoesToTheApiHostWithItsParameters() {
        XRequest request = new RequestFactory()
                .createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.NavConfigUrls.navConfigPath))
                .addParameter("rid", 3);
        assertEquals("http://romapi-b.example:80/v1/nav/navconfig", request.getUrl());
        assertEquals("3", request.getParameters().get("rid"));
        assertEquals(XRequest.METHOD_GET, request.getMethod());
    }

    @Test
    public void aUrlThatAlreadyHoldsTheApiHostIsKept() {
        String url = UrlBuilder.ensureBaseUrl(UrlConfig.NavConfigUrls.rowListPath);
        assertEquals(url, UrlBuilder.ensureBaseUrl(url));
    }

    /** The home feed request as the home repository makes it, answered by the back-end stand-in. */
    @Test
    public void homeFeedRequestReachesTheBackEndAndComesBackAsEntities() throws Exception {
        File doc = new File(data.getRoot(), "tyapitest.launcher.example/skip/nav/index.json");
        doc.getParentFile().mkdirs();
        Files.write(doc.toPath(), ("{\"code\":0,\"message\":\"ok\",\"data\":[{\"id\":5,\"type\":1,"
                + "\"menu\":{\"title\":\"Films\"},\"items\":[{\"imgUrl\":\"bg.png\",\"category\":\"Hot\"}]}]}")
                .getBytes(StandardCharsets.UTF_8));
        backend = new BackendStandIn(data.getRoot(), 0).pointHttpHere();
        XHttpManager.getInstance().setResponseConverter(DefaultGsonResponseConverter.create(GsonFactory.getGson()));

        HomePageResponse response = new RequestFactory()
                .createRequest("http://tyapitest.launcher.example/skip/nav/index")
                .addParameter("userid", "guest")
                .addParameter("deviceEid", "eid-1")
                .observable(HomePageResponse.class)
                .blockingFirst();

        assertTrue(response.isSuccess(false));
        HomeFeed feed = response.getHomeFeedList().get(0);
        assertEquals("Films", feed.getHomeMenu().getTitle());
        assertEquals("Hot", ((HomeFeedTM) feed.getItemList().get(0)).getCategory());
        BackendStandIn.Received got = backend.received().get(0);
        assertEquals("/skip/nav/index", got.path);
        assertEquals("deviceEid=eid-1&userid=guest", got.query);
    }
}
