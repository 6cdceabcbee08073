/*
 * Resolves the device's city to a weather code and fetches weather for that code. getWeatherText
 * asks an IP lookup service for the city name. loadCityWeather then finds that city in a bundled
 * area JSON asset, records province, city, first area and code through LauncherProviderHelper, and
 * emits the code. getWeather requests weather for a code and keeps the latest result, which
 * getWeatherCurrent replays. getLocation supplies a time string, and refreshWeather only starts
 * LocationStarter.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import android.content.res.AssetManager;
import android.support.annotation.NonNull;

import com.dalsaria.ralrerix.sysutil.LauncherProviderHelper;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.area.AreaDataEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.area.CityEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.area.ProvinceEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.WeatherResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.AesUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.util.location.LocationStarter;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.leradlauncher.rom.bll.api.WeatherService;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;
import com.allalor.dal.request.core.converter.ResponseConverter;
import com.allalor.dal.request.core.request.XRequest;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class WeatherRepository extends RxTransformers implements WeatherService {
    private static final String AREA_JSON_FILE = "china_area.json";
    @Inject
    RequestFactory httpRequests;
    /**
     * Holds the last weather that getWeather emitted and is null until a request succeeds.
     */
    private WeatherEnEntity cachedWeather;

    public WeatherRepository() {
        getAppComponent().inject(this);
    }

    private Observable<String> loadCityWeather(String jsonPath, @NonNull String name) {
        // defer postpones the asset read until subscription. Each subscriber reads and parses the
        // file again, on the thread where the upstream city name arrives.
        return Observable.defer(() -> {
            String json;
            StringBuilder sb = new StringBuilder();
            AssetManager assetManager = AppContextHolder.getInstance().getContext().getAssets(); //获得assets资源管理器
            // The reader is closed on every exit. Lines are joined without separators, which JSON
            // tolerates because newlines are only whitespace between tokens.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(jsonPath), "utf-8"))) { //使用IO流读取json文件内容
                String line;
                while ((line = bf.readLine()) != null) {
                    sb.append(line);
                }
                json = sb.toString();
                if (!TextFormatUtil.isEmpty(json)) {
                    AreaDataEntity areaDataEntity = GsonFactory.getGson().fromJson(json, AreaDataEntity.class);
                    // A result without createtime or without items is treated like a missing file,
                    // and the chain completes with no code.
                    if (!TextFormatUtil.isEmpty(areaDataEntity.getCreatetime()) && !CollectionHelper.isEmpty(areaDataEntity.getItems())) {
                        return Observable.just(areaDataEntity);
                    }
                }
            } catch (IOException e) {
                // A missing or unreadable asset is logged and becomes an empty result rather than
                // an error.
                e.printStackTrace();
            }
            return Observable.empty();
        }).flatMap(dataEntity -> {
            // Provinces and cities are scanned in file order, and the first match wins. A province
            // with a null city list is skipped.
            for (ProvinceEntity provinceEntity : dataEntity.getItems()) {
                List<CityEntity> cities = provinceEntity.getCity();
                if (cities == null) {
                    continue;
                }
                for (CityEntity city : cities) {
                    // A city matches on its exact name or on the name with 市 appended. A lookup
                    // answer "X" therefore also finds an entry stored as "X市". The province name
                    // is copied onto the city for the location write below.
                    if (city.getName().equals(name) || city.getName().equals(name + "市")) {
                        city.setProvince(provinceEntity.getName());
                        return Observable.just(city);
                    }
                }
            }
            return Observable.<CityEntity>empty();
        }).map(cityEntity -> {
            try {
                // Only the first area entry is used. A null or empty area list throws inside this
                // try.
                LauncherProviderHelper.setAreaLocation(AppContextHolder.getInstance().getContext(), cityEntity.getProvince(), cityEntity.getName(), cityEntity.getArea().get(0), cityEntity.getWeatherCode());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Because the return is in finally, the weather code is emitted even if the
                // location write threw, and that exception goes no further than the printed trace.
                return cityEntity.getWeatherCode();
            }
        });
    }

    /**
     * The validate parameter is built from currentTime by AesUtil.encryptTimestamp. The request
     * skips the factory's encryption and public parameters and runs on the io scheduler. Each
     * returned string is used as the city name for the asset lookup.
     */
    @Override
    public Observable<String> getWeatherText(long currentTime) {
        //封装请求，获取当前公网的城市地址
        return httpRequests.createRequest("http://ipapi.example/ip/getAddress.do")
                .get()
                .setSkipEncrypt(true)
                .setSkipPublicParams(true)
                .addParameter("version", "1")
                .addParameter("validate", AesUtil.encryptTimestamp(currentTime))
                .observable(String.class)
                .subscribeOn(RxSchedulers.io())
                //利用获取到的城市名称，获取预报天气码
                .flatMap(cityName -> loadCityWeather(AREA_JSON_FILE, cityName));
    }

    @Override
    public Single<String> getLocation(boolean isBootRefresh) {
        if (isBootRefresh) {
            // A boot refresh asks the time service and decodes the raw body as UTF-8 text. An
            // empty response falls back to the clock value captured when getLocation was called.
            // An error falls back to the clock read at the moment of failure.
            return httpRequests.createRequest("http://time.example/time.php")
                    .setResponseConverter(new ResponseConverter() {
                        @Override
                        public String convert(XRequest request, byte[] succeedBytes, Type type) {
                            try {
                                return new String(succeedBytes, "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            return "";
                        }
                    })
                    .post()
                    .observable(String.class)
                    .single(String.valueOf(System.currentTimeMillis()))
                    .onErrorResumeNext(throwable -> Single.just(String.valueOf(System.currentTimeMillis())))
                    .subscribeOn(RxSchedulers.io());
        } else {
            // Without a boot refresh, no request is made and the local clock in milliseconds is
            // emitted as text.
            return Single.just(String.valueOf(System.currentTimeMillis()))
                    .subscribeOn(RxSchedulers.io());
        }
    }

    @Override
    public Observable<WeatherEnEntity> getWeather(String code) {
        // The weather path goes through UrlBuilder.ensureBaseUrl and is queried with the code as
        // citycode. mapResponse turns each response into its data, and each emitted result
        // replaces cachedWeather.
        return httpRequests.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.NavUrls.weatherPath))
                .get()
                .addParameter("citycode", code)
                .observable(WeatherResponse.class)
                .subscribeOn(RxSchedulers.io())
                .compose(mapResponse(weatherResponse -> weatherResponse.getData()))
                .doOnNext(weather -> cachedWeather = weather);
    }

    @Override
    public Observable<Void> refreshWeather() {
        // The single placeholder exists only to start LocationStarter on the computation
        // scheduler. It is then mapped to empty, so subscribers see completion with no items.
        return Observable.just("")
                .subscribeOn(RxSchedulers.computation())
                .doOnNext(s -> LocationStarter.start(AppContextHolder.getInstance().getContext()))
                .flatMap(s -> Observable.empty());
    }

    @Override
    public Observable<WeatherEnEntity> getWeatherCurrent() {
        // The field is read once, so the null check and the emitted value refer to the same object
        // even if getWeather replaces it meanwhile. With nothing cached, the result completes
        // empty.
        WeatherEnEntity weather = cachedWeather;
        if (weather == null) {
            return Observable.empty();
        } else {
            return Observable.just(weather)
                    .subscribeOn(RxSchedulers.computation());
        }
    }

}
