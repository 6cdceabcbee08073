/*
 * Holds one compile-time constant switch, which callers inline when compiled.
 */
package com.example.jar;

public final class FeatureFlags {
    public static final boolean enabled = true;
}
