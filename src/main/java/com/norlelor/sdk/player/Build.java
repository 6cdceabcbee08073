/*
 * Exposes fixed build metadata: a build-type code and a version string joined from two private
 * constants.
 */
package com.norlelor.sdk.player;

public class Build {
    public static final int BUILD_TYPE_APK = 1;
    public static final int BUILD_TYPE_JAR = 0;
    /**
     * Equals BUILD_TYPE_APK, so getBuildType returns 1.
     */
    private static final int BUILD_TYPE = 1;
    private static final String COMMIT_VERSION = "80905";
    private static final String HEADER_VERSION = "2.0801.0";

    public static int getBuildType() {
        return BUILD_TYPE;
    }

    public static String getVersion() {
        // Yields "2.0801.0.80905".
        return HEADER_VERSION + "." + COMMIT_VERSION;
    }
}
