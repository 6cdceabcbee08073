package com.dalsaria.leard.leradlauncher.provider.core.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.ApplicationConfiguration;
import com.dalsaria.leard.leradlauncher.provider.component.AppComponent;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The holder keeps the current user: set, then read back from the database after a reset.
 */
@RunWith(RobolectricTestRunner.class)
public class AppContextHolderTest {

    private Application application;
    private AppContextHolder holder;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        holder = AppContextHolder.getInstance()
                .setConfiguration(new ApplicationConfiguration().setApplication(application))
                .init();
    }

    @Test
    public void aUserSetIsCurrentAndIsReadBackFromTheDatabaseAfterReset() throws Exception {
        assertSame(User.USER_NOT_LOGIN, UserUtil.getCurrentUser());

        User user = new User(42L);
        user.setNickName("tv user");
        holder.setUser(user);
        assertEquals(42L, UserUtil.getUserId());

        AppComponent before = holder.component;
        holder.reset();
        assertNotSame(before, holder.component);
        User reloaded = UserUtil.getCurrentUser();
        assertNotSame(user, reloaded);
        assertEquals("tv user", reloaded.getNickName());
        assertEquals(42L, holder.prefsHelper.getLong("PREFS_GLOBAL_USER_ID", -1L));
    }
}
