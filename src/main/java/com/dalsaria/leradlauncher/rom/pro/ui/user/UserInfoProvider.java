/*
 * Exposes the current user through a ContentProvider that only answers queries. The authority
 * com.dalsaria.Flaglauncher.userinfo has two paths. The userinfo path returns one row of id,
 * nickname and avatar URL, and userinfo_str returns one row with the whole User as JSON. getType,
 * insert, delete and update all throw UnsupportedOperationException.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.user;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;

public class UserInfoProvider extends ContentProvider {

    /**
     * URI_MATCHER returns these codes for the two paths, and query switches on them.
     */
    private static final int USERINFO_CODE = 1001;
    private static final int USERINFO_STR_CODE = 1002;

    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        URI_MATCHER.addURI("com.dalsaria.Flaglauncher.userinfo", "userinfo", USERINFO_CODE);
        URI_MATCHER.addURI("com.dalsaria.Flaglauncher.userinfo", "userinfo_str", USERINFO_STR_CODE);
    }

    @Override
    public boolean onCreate() {
        return false;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection,
                        @Nullable String selection, @Nullable String[] selectionArgs,
                        @Nullable String sortOrder) {
        // Projection, selection, selection arguments and sort order are ignored. Each match builds
        // a new one-row MatrixCursor from UserUtil's current user. Any other URI throws
        // IllegalArgumentException.
        switch (URI_MATCHER.match(uri)) {
            case USERINFO_CODE:
                User user = UserUtil.getCurrentUser();
                MatrixCursor cursor = new MatrixCursor(new String[]{"user_id", "user_nickname",
                        "user_avatar"});
                cursor.addRow(new Object[]{user.getUserId(), user.getNickName(),
                        user.getAvatarUrl()});
                return cursor;
            case USERINFO_STR_CODE:
                User user2 = UserUtil.getCurrentUser();
                MatrixCursor cursor2 = new MatrixCursor(new String[]{"userinfo_json"});
                // The single column holds the user serialised by GsonFactory's plain Gson.
                cursor2.addRow(new String[]{GsonFactory.getPlainGson().toJson(user2)});
                return cursor2;
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values,
                      @Nullable String selection, @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
