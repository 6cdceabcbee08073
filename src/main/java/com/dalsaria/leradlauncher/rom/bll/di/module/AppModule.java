/*
 * Dagger module with no provides methods, so it contributes no bindings.
 */
package com.dalsaria.leradlauncher.rom.bll.di.module;

import dagger.Module;

@Module
public class AppModule {

}
