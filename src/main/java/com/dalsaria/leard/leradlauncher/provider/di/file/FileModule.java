/*
 * Binds FileStorage under @GlobalScope to a FileStoreImpl built with a fixed argument, unlike
 * UserFileModule, whose storage depends on the current user.
 */
package com.dalsaria.leard.leradlauncher.provider.di.file;

import com.dalsaria.leard.leradlauncher.provider.di.scope.GlobalScope;
import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStorage;
import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStoreImpl;
import dagger.Module;
import dagger.Provides;

@Module
public class FileModule {

    @GlobalScope
    @Provides
    FileStorage provideFile() {
        return new FileStoreImpl("");
    }
}
