/*
 * Builds the user-scoped FileStorage from the current user id stored in preferences, hashing that
 * user's key with MD5 to construct the FileStoreImpl.
 */
package com.dalsaria.leard.leradlauncher.provider.di.file;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.di.scope.UserScope;
import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStorage;
import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStoreImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.util.DigestUtil;
import dagger.Module;
import dagger.Provides;

@Module
@UserScope
public class UserFileModule {

    @UserScope
    @Provides
    FileStorage provideUserFile() {
        // When PREFS_GLOBAL_USER_ID is absent, the id defaults to -1, which is then passed to
        // getUserKey unchanged.
        long userId = AppContextHolder.getInstance().prefsHelper.getLong("PREFS_GLOBAL_USER_ID", -1L);
        // the storage location is keyed by the hashed key of the current user
        return new FileStoreImpl(DigestUtil.md5(AppContextHolder.getInstance().getUserKey(userId)));
    }
}
