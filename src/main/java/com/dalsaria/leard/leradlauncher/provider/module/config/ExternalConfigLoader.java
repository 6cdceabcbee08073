/*
 * Loads the app configuration from a fixed JSON file on the system partition and caches it. When
 * the file is absent it falls back to a default AppConfig.
 */
package com.dalsaria.leard.leradlauncher.provider.module.config;

import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.leradlauncher.rom.bean.AppConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 读取外部配置文件 /system/media/audio/ui/config.txt
 */

public class ExternalConfigLoader {

    private AppConfig config;

    public AppConfig getConfig() {
        // The result is cached after the first success. On an IOException config stays null, so
        // the next call reads the file again.
        if (config == null) {
            Log.d("gxd", "read external config file!");
            File file = new File("/system/media/audio/ui/config.txt");

            if (file.exists()) {
                FileInputStream in = null;
                try {
                    in = new FileInputStream(file);
                    // The buffer is sized from available() and filled by one read, then decoded
                    // with the platform default charset before Gson parses it into AppConfig.
                    byte[] buffer = new byte[in.available()];
                    in.read(buffer);
                    in.close();
                    String json = new String(buffer);

                    config = GsonFactory.getGson().fromJson(json, AppConfig.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // 读不到配置文件用默认值
                config = new AppConfig();
            }
        }

        return config;
    }

}
