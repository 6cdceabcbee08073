/*
 * Fills each outgoing request of the HTTP library with device parameters, as the interceptor that
 * RalrerixApplication registers. It builds the defined parameters from Build fields, ROM info and
 * DeviceInfo2 values, together with a map of identifiers, and also sets a separate map of extra
 * parameters. The timestamp and a random string are encrypted with DesCipher. The sign entry
 * instead hashes a fixed prefix, the device serial and the same plain timestamp and random string.
 * Every call draws a fresh timestamp and random string.
 */
package com.dalsaria.leradlauncher.rom;

import android.os.Build;
import android.provider.Settings;

import com.dalsaria.alps.http.HttpRequest2;
import com.dalsaria.alps.support.http.interceptor.RequestParamsInterceptor;
import com.dalsaria.alps.tools.database.entity.DefinedParams;
import com.dalsaria.alps.tools.database.entity.builder.DefinedParamsBuilder;
import com.dalsaria.edeviceid.DeviceIdHelper;
import com.dalsaria.ralrerix.rom.RomInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.util.DigestUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.appinfo.DesCipher;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.dalsaria.leradlauncher.rom.bll.manager.DeviceInfo2;
import com.dalsaria.leradlauncher.rom.bll.manager.RomManager;
import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtil;

import java.util.HashMap;
import java.util.Random;

public class DeviceInfoReporter implements RequestParamsInterceptor {

    @Override
    public void intercept(HttpRequest2 request) {
        DeviceInfo2 deviceInfo = DeviceInfo2.getInstance();
        long time = System.currentTimeMillis();
        String randStr = randomString(5);
        // The capacity of 2 is only a starting size; the map grows to hold its six entries.
        HashMap<String, String> encrypt = new HashMap<>(2);
        encrypt.put("cpuserial", DeviceIdHelper.getCpuSerial());
        encrypt.put("wifimac", NetworkUtil.getWifiMac(RomManager.getInstance().config.getApplication()));
        encrypt.put("androidID", getAndroidId());
        // If either encryption throws, times or randstr (or both) are left out of the map, but
        // sign is still added from the plain values.
        try {
            encrypt.put("times", DesCipher.getInstance()
                                          .encrypt(time + ""));
            encrypt.put("randstr", DesCipher.getInstance()
                                            .encrypt(randStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The parts are joined without separators: prefix, then the serial, then the time in
        // milliseconds, then the 5-character random string (e.g. "k3x9a"). The MD5 of that
        // concatenated text becomes sign.
        encrypt.put("sign", DigestUtil.md5("YOUR_SIGN_SALT" + deviceInfo.getSerial() + time + randStr));
        // The values go to the builder exactly as written: withMac receives the IP address,
        // withVcode the platform number and withVname the serial.
        request.setDefinedParams((DefinedParams) new DefinedParamsBuilder()
                .withBrand(Build.BRAND)
                .withRommodel(Build.MODEL)
                .withChannel(ChannelUtil.getChannel())
                .withMac(deviceInfo.getIpAddress())
                .withDeviceEid(deviceInfo.getDeviceId())
                .withVcode(String.valueOf(deviceInfo.getPlatform()))
                .withVname(deviceInfo.getSerial())
                .withRomvercode(String.valueOf(RomInfo.getRomVersionCode()))
                .withRomvername(RomInfo.getRomVersionName())
                .withRommodelnumber(RomInfo.getRomModelNumber())
                .withHashMap(encrypt)
                .build()
        );

        HashMap<String, String> hashMap = new HashMap<>(4);
        hashMap.put("boxfactory", Build.MANUFACTURER);
        hashMap.put("userid", String.valueOf(UserUtil.getUserId()));
        hashMap.put("launcherversion", String.valueOf(deviceInfo.getPlatform()));
        // cpu_imei is filled from deviceInfo's MAC address value.
        hashMap.put("cpu_imei", deviceInfo.getMacAddress());

        request.setExtraParams(hashMap);
    }


    /**
     * Each character is picked uniformly from 36 symbols (digits and lowercase letters), so a
     * length of 5 gives 36^5 = 60,466,176 possible strings. A new Random is created on every call.
     */
    private String randomString(int length) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        String baseString = "0123456789abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(baseString.length());
            sb.append(baseString.charAt(number));
        }
        return sb.toString();
    }


    /**
     * 获取安卓ID
     */
    private String getAndroidId() {
        // Reads the Android ID from system settings. Both an exception and a null result give the
        // literal "unknow", so the androidID entry is never null.
        String androidId = null;
        try {
            androidId = Settings.System.getString(AppContextHolder.getInstance()
                                                                  .getContext()
                                                                  .getContentResolver(), Settings.System.ANDROID_ID);
        } catch (Exception e) {
        }
        return androidId == null ? "unknow" : androidId;
    }
}
