/*
 * Scope annotation retained at runtime, so it stays readable through reflection.
 */
package com.dalsaria.ralrerix.hades.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface AppScope {
}
