/*
 * Runtime-retained javax.inject scope annotation, placed on the ContextHolder module class.
 */
package com.dalsaria.leradlauncher.rom.common.inject.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
