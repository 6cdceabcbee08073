/*
 * Runtime-retained scope annotation carried by the HttpApiModule, DataModule and PrefsModule
 * bindings.
 */
package com.dalsaria.ralrerix.hades.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FeatureScope {
}
