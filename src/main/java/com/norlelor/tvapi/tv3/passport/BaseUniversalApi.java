/*
 * Performs the native setup that every Passport API depends on. The static initializer runs once,
 * when this class or a subclass such as PassportApi is first initialized. It loads the universal
 * API native libraries, registers pingback data built from TVApiConfig and Build, and makes sure
 * the certificate file is on disk. No instance state is held; subclasses only inherit this
 * one-time setup.
 */
package com.norlelor.tvapi.tv3.passport;

import android.os.Build;

import com.norlelor.tvapi.log.ApiLogger;
import com.norlelor.tvapi.provider.BaseProvider;
import com.norlelor.tvapi.tv3.TVApiConfig;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIFactory;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIInitializeData;

public abstract class BaseUniversalApi implements ApiService {
	static {
		try {
			long start = System.currentTimeMillis();
			
			// The libraries load in this fixed order. If any of them fails to load, control jumps
			// straight to the catch, which skips the pingback setup and the certificate copy.
			System.loadLibrary("gnustl_shared");
			System.loadLibrary("universal-foundation");
			System.loadLibrary("universal-api");
			System.loadLibrary("UniversalAPIJavaWrapper");

			TVApiConfig config = TVApiConfig.get();
			JAPIInitializeData initData = new JAPIInitializeData();
			initData.pStrFirstPlatform = "3";
			initData.pStrSecondPlatform = "31";
			initData.pStrFirstProduct = "312";
			initData.pStrUniqueID = config.getAnonymity();
			initData.pStrClientVersion = config.getApkVersion();
			initData.pStrClientUUID = config.getUuid();
			initData.pStrHardwareVersion = Build.HARDWARE.toString();
			initData.pStrDeviceID =	config.getPassportId();
			initData.pStrSystemVersion = String.valueOf(Build.VERSION.SDK_INT);
			// A failed pingback initialization is only logged, and the certificate step still
			// runs.
			if (!JAPIFactory.initializePingback(initData)) {
				ApiLogger.error("initialize", "initialize pingback failed!");
			}
			// The certificate is copied only when it is missing; PassportApi checks certFileExists
			// again to decide which group config to build.
			if (!BaseProvider.certFileExists()) {
				if (!BaseProvider.copyCertFile()) {
					ApiLogger.error("BaseUniversalApi", "copy cert file failed!");
				}
			} else {
				ApiLogger.info("BaseUniversalApi", "cert file exists.");
			}

			ApiLogger.info("initailize", "load lib cost " + (System.currentTimeMillis() - start));
		} catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
		}
	}
}
