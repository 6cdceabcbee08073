/*
 * Dagger scope annotation, retained at runtime, for per-user bindings such as user preferences and
 * comment APIs.
 */
package com.dalsaria.leard.leradlauncher.provider.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UserScope {

}
