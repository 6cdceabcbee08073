package com.dalsaria.leradlauncher.rom.pro.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.ApplicationConfiguration;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Another app reads the current user through the launcher's userinfo provider.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoProviderTest {

    private static final String AUTHORITY = "content://com.dalsaria.Flaglauncher.userinfo/";

    private ContentResolver resolver;

    @Before
    public void setUp() {
        Application application = RuntimeEnvironment.getApplication();
        AppContextHolder holder = AppContextHolder.getInstance()
                .setConfiguration(new ApplicationConfiguration().setApplication(application))
                .init();
        User user = new User(42L);
        user.setNickName("tv user");
        user.setAvatarUrl("http://img.example/avatar.png");
        holder.setUser(user);
        resolver = application.getContentResolver();
    }

    @Test
    public void anOutsideQueryGetsOneRowWithTheCurrentUser() {
        try (Cursor cursor = resolver.query(Uri.parse(AUTHORITY + "userinfo"), null, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(42L, cursor.getLong(cursor.getColumnIndex("user_id")));
            assertEquals("tv user", cursor.getString(cursor.getColumnIndex("user_nickname")));
            assertEquals("http://img.example/avatar.png", cursor.getString(cursor.getColumnIndex("user_avatar")));
        }
        try (Cursor cursor = resolver.query(Uri.parse(AUTHORITY + "userinfo_str"), null, null, null, null)) {
            cursor.moveToFirst();
            String json = cursor.getString(cursor.getColumnIndex("userinfo_json"));
            assertTrue(json, json.contains("tv user"));
        }
    }

    @Test
    public void anUnknownPathIsRefused() {
        try {
            resolver.query(Uri.parse(AUTHORITY + "password"), null, null, null, null);
            fail("an unknown path must not be answered");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("password"));
        }
    }
}
