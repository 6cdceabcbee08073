/*
 * Reads the signed-in user's id and profile JSON from a user-info content provider, and opens
 * other apps' screens through implicit intent actions. Each reader looks only at the first row,
 * closes the cursor in finally, and returns an empty string or null instead of throwing. Each
 * opener adds FLAG_ACTIVITY_NEW_TASK so it can start from a non-Activity context. Failures, such
 * as no activity handling the action, are only printed.
 */
package com.dalsaria.ralrerix.sysutil;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.Nullable;

import org.json.JSONObject;

public class UserInfoProvider {

    /**
     * Returns "" unless the first row holds an id greater than zero. A stored 0 gives "", and so
     * does a missing column: the index is -1, so getLong throws and the exception is caught.
     */
    public static String getUserId(Context context) {
        String userId = "";
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.leradlauncher.userinfo/userinfo");
            cursor = context.getContentResolver().query(uri, new String[]{"user_id"}, null, null, null);
            if (cursor != null) {
                int id = cursor.getColumnIndex("user_id");
                if (cursor.moveToNext()) {
                    long userIdLong = cursor.getLong(id);
                    if (userIdLong > 0) {
                        userId = String.valueOf(userIdLong);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return userId;
    }

    /**
     * Returns null when the provider is missing, has no rows or the query throws; otherwise
     * returns the raw, unparsed JSON text of the first row, which may itself be null.
     */
    @Nullable
    public static String getUserInfoJson(Context context) {
        Cursor cursor = null;
        String userInfoJson = null;
        try {
            Uri uri = Uri.parse("content://com.leradlauncher.userinfo/userinfo_str");
            cursor = context.getContentResolver().query(uri, new String[]{"userinfo_json"}, null, null, null);
            if (cursor != null) {
                int info = cursor.getColumnIndex("userinfo_json");
                if (cursor.moveToNext()) {
                    userInfoJson = cursor.getString(info);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return userInfoJson;
    }

    /**
     * Reads the same JSON as getUserInfoJson and parses it. optString yields "" when the document
     * has no wxToken key, while a null or malformed document is caught and gives null.
     */
    @Nullable
    public static String getWxToken(Context context) {
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.leradlauncher.userinfo/userinfo_str");
            cursor = context.getContentResolver().query(uri, new String[]{"userinfo_json"}, null, null, null);
            if (cursor != null) {
                int info = cursor.getColumnIndex("userinfo_json");
                if (cursor.moveToNext()) {
                    String userInfoJson = cursor.getString(info);
                    JSONObject jsonObject = new JSONObject(userInfoJson);
                    return jsonObject.optString("wxToken");
                }
            }
            // Returning inside try still runs finally, so the cursor is closed on this path too.
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * The id and finishAfterOption extras are passed as given; their meaning belongs to the
     * activity that handles this action.
     */
    public static void openVipTransaction(Context context) {
        try {
            Intent intent = new Intent("com.dalsaria.leard.user.vip.transaction");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", 3);
            intent.putExtra("finishAfterOption", true);
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same pattern as openVipTransaction but without extras; nothing is returned, so callers
     * cannot tell whether an activity opened.
     */
    public static void openIntelligentBox(Context context) {
        try {
            Intent intent = new Intent("com.dalsaria.leard.leradlauncher.intelligent.box");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openLogin(Context context) {
        try {
            Intent intent = new Intent("com.dalsaria.leard.user.login");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openShutdown(Context context) {
        try {
            Intent intent = new Intent("com.dalsaria.leard.shutdown");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openSpecialKey(Context context) {
        try {
            Intent intent = new Intent("com.dalsaria.leard.special.key");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
