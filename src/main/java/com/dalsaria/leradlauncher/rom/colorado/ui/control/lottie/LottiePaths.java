/*
 * Builds asset paths under the lottiefiles/ folder by plain concatenation: resolvePath with
 * intro.json gives lottiefiles/intro.json, so name needs no leading slash.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.lottie;

public class LottiePaths {

    public static String resolvePath(String name) {
        return rootPath() + name;
    }

    public static String rootPath() {
        return "lottiefiles/";
    }
}
