/*
 * Classifies player SDK errors by module, code and server code; each predicate returns false for a
 * null error.
 */
package com.dalsaria.leradlauncher.rom.thirdplay.episode.bitstream;

import com.norlelor.sdk.player.ISdkError;

public class PlayerErrorUtils {
    public static boolean isRetryableError(ISdkError sdkError){
        if (sdkError == null){
            return false;
        }
        // Because && binds before ||, code 504 alone suffices from any module. Module 201 also
        // needs code 3 and one of two server codes, compared with the literal first, so a null
        // server code simply fails.
        return sdkError.getCode() == 504
                || sdkError.getModule() == 201 && sdkError.getCode() == 3 && ("Q00304".equals(sdkError.getServerCode()) || "Q00310".equals(sdkError.getServerCode()));
    }

    public static boolean isStreamUnavailable(ISdkError sdkError){
        if (sdkError == null){
            return false;
        }
        return sdkError.getModule() == 202 && sdkError.getCode() == 3;
    }

    public static boolean isLicenseError(ISdkError sdkError){
        if (sdkError == null){
            return false;
        }
        return sdkError.getCode() == 10001 || sdkError.getModule() == 203 && sdkError.getCode() == 3 && "A10001".equals(sdkError.getServerCode());
    }
}
