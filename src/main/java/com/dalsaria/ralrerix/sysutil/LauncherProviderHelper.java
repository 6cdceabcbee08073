/*
 * Stores and reads device properties as columns of one content provider at
 * AppConstants.PropertyProvider.CONTENT_URI: location, device name, power-saving and percentage
 * flags, and ROM update details. Each writer packs its columns into ContentValues and calls update
 * with no selection. The writers that return a boolean report true whenever update returned a
 * count of zero or more, and false only when it threw. Readers query the same URI, close the
 * cursor in finally, and fall back to a default on a null cursor, a missing column, no rows or an
 * exception. Flags are stored as the strings "true" and "false".
 */
package com.dalsaria.ralrerix.sysutil;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.dalsaria.ralrerix.api.AppConstants;
import com.dalsaria.ralrerix.entity.settings.area.AreaAttributeEntity;
import com.dalsaria.ralrerix.entity.settings.coreinfo.CoreInfoProviderEntity;

public class LauncherProviderHelper {

    /**
     * Returned by getDeviceName when the provider yields no row or the query fails.
     */
    private static final String defaultName = "客厅的示例投影";

    /**
     * Reads the four location columns; when several rows come back, each overwrites the entity, so
     * the last row wins. A non-null but empty cursor leaves the entity as constructed, even when
     * isDefault is true, because the preset values apply only to a null cursor.
     */
    public static AreaAttributeEntity getAreaAttributes(Context context, boolean isDefault) {
        String[] allProjections = {"location_province", "location_city",
                "location_district", "location_code"};
        AreaAttributeEntity attributeInfo = new AreaAttributeEntity();
        Cursor query = null;
        try {
            query = context.getContentResolver().query(AppConstants.PropertyProvider.CONTENT_URI, allProjections, null, null, null);
            if (query != null) {
                while (query.moveToNext()) {
                    // location_district is read into the entity's area field, mirroring
                    // setAreaLocation. If a column is absent, getColumnIndex returns -1 and
                    // getString throws; the catch then keeps whatever fields were already set.
                    String locationProvince = query.getString(query.getColumnIndex(allProjections[0]));
                    String locationCity = query.getString(query.getColumnIndex(allProjections[1]));
                    String locationArea = query.getString(query.getColumnIndex(allProjections[2]));
                    String locationCode = query.getString(query.getColumnIndex(allProjections[3]));
                    attributeInfo.setProvince(locationProvince);
                    attributeInfo.setCity(locationCity);
                    attributeInfo.setArea(locationArea);
                    attributeInfo.setCityCode(locationCode);
                }
            } else {
                // Fixed fallback location, used only when the query returned null; the city code
                // stays unset.
                if (isDefault) {
                    attributeInfo.setProvince("浙江省");
                    attributeInfo.setCity("杭州市");
                    attributeInfo.setArea("滨江区");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (query != null) {
                query.close();
            }
        }
        return attributeInfo;
    }

    /**
     * Returns true when update ran, even if it changed zero rows; it returns false only when
     * update threw, because rowAffect then stays at its starting value of -1.
     */
    public static boolean setDeviceName(Context context, String deviceName) {
        int rowAffect = -1;
        try {
            ContentValues values = new ContentValues();
            values.put("device_name", deviceName);
            rowAffect = context.getContentResolver().update(AppConstants.PropertyProvider.CONTENT_URI, values, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowAffect >= 0;
    }

    /**
     * Same success rule as setDeviceName; setRomInfo also writes this column.
     */
    public static boolean setRomFilePath(Context context,String romFilePath) {
        int rowAffect = -1;
        try {
            ContentValues values = new ContentValues();
            values.put("rom_file_path", romFilePath);
            rowAffect = context.getContentResolver().update(AppConstants.PropertyProvider.CONTENT_URI, values, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowAffect < 0 ? false : true;
    }

    /**
     * Stores the string as given and returns nothing, so a failure is only printed;
     * isPercentageStateOn treats only the exact value "true" as on.
     */
    public static void setPercentageState(Context context, String isChecked) {
        try {
            ContentValues values = new ContentValues();
            values.put("current_percentage_state", isChecked);
            context.getContentResolver().update(AppConstants.PropertyProvider.CONTENT_URI, values, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as setPercentageState for power_saving_mode, which isPowerSavingMode reads
     * back.
     */
    public static void setPowerSavingMode(Context context, String isChecked) {
        try {
            ContentValues values = new ContentValues();
            values.put("power_saving_mode", isChecked);
            context.getContentResolver().update(AppConstants.PropertyProvider.CONTENT_URI, values, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the boolean to "true" or "false", matching the string form getRomInfo hands back as
     * the ignore flag.
     */
    public static boolean setRomUpdateIgnore(Context context, boolean isIgnore) {
        int rowAffect = -1;
        try {
            String key = isIgnore ? "true":"false";
            ContentValues values = new ContentValues();
            values.put("rom_update_ignore", key);
            rowAffect = context.getContentResolver().update(AppConstants.PropertyProvider.CONTENT_URI, values, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowAffect >= 0;
    }

    /**
     * Defaults to false: a null cursor, a missing column, no rows or an exception all give false.
     * Only the first row is checked, and the match is case-sensitive, so "TRUE" or a null value
     * also give false.
     */
    public static boolean isPowerSavingMode(@NonNull Context context) {
        Cursor cursor = null;
        try {
            String[] allProjections = {"power_saving_mode"};
            cursor = context.getContentResolver().query(AppConstants.PropertyProvider.CONTENT_URI, allProjections, null, null, null);
            int columnIndex = -1;
            if (cursor != null) {
                columnIndex = cursor.getColumnIndex("power_saving_mode");
            }
            // Covers both a null cursor (the index stays at -1) and a provider without this
            // column, so cursor is non-null past this point.
            if (columnIndex < 0) {
                return false;
            }
            boolean moveToFirst = cursor.moveToFirst();
            if (!moveToFirst) {
                return false;
            }
            String powerStatus = cursor.getString(columnIndex);
            if (Boolean.TRUE.toString().equals(powerStatus)) {
                return true;
            }
            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * Mirror of isPowerSavingMode with the opposite default: a missing provider, column or row, or
     * an exception, gives true. A row that is present but whose value is not exactly "true", null
     * included, gives false.
     */
    public static boolean isPercentageStateOn(@NonNull Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        String[] allProjections = {"current_percentage_state"};

        Cursor cursor = null;
        try {
            cursor = contentResolver.query(AppConstants.PropertyProvider.CONTENT_URI, allProjections, null, null, null);
            int columnIndex = -1;
            if (cursor != null) {
                columnIndex = cursor.getColumnIndex("current_percentage_state");
            }
            if (columnIndex < 0) {
                return true;
            }
            boolean moveToFirst = cursor.moveToFirst();
            if (!moveToFirst) {
                return true;
            }
            String percentageState = cursor.getString(columnIndex);
            return Boolean.TRUE.toString().equals(percentageState);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return true;
    }

    /**
     * Writes in one update the four columns getAreaAttributes reads; locationArea goes to
     * location_district. Same success rule as setDeviceName.
     */
    public static boolean setAreaLocation(Context context, String locationProvince, String locationCity, String locationArea, String locationCode) {
        int rowAffect = -1;
        try {
            ContentValues values = new ContentValues();
            values.put("location_province", locationProvince);
            values.put("location_city", locationCity);
            values.put("location_district", locationArea);
            values.put("location_code", locationCode);
            rowAffect = context.getContentResolver().update(AppConstants.PropertyProvider.CONTENT_URI, values, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowAffect >= 0;
    }

    /**
     * The last row wins. Once any row exists, its value replaces defaultName, so a stored null
     * comes back as null.
     */
    public static String getDeviceName(Context context) {
        String deviceName = defaultName;
        Cursor query = null;
        try {
            String[] projection = {"device_name"};
            query = context.getContentResolver().query(AppConstants.PropertyProvider.CONTENT_URI, projection, null, null, null);
            if (query != null) {
                while (query.moveToNext()) {
                    deviceName = query.getString(query.getColumnIndex(projection[0]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (query != null) {
                query.close();
            }
        }
        return deviceName;
    }

    /**
     * Matches each returned column by name rather than by position, so the provider's column order
     * does not matter, and names outside the switch are ignored. With several rows, later values
     * overwrite earlier ones.
     */
    public static CoreInfoProviderEntity getRomInfo(Context context,String filePath) {
        String[] allProjections = {"rom_update", "rom_code", "rom_desc",
                "rom_size", "rom_vname", "rom_vname_new", "rom_update_ignore", "rom_id"};
        CoreInfoProviderEntity romEntity = new CoreInfoProviderEntity();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(AppConstants.PropertyProvider.CONTENT_URI, allProjections, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int columnCount = cursor.getColumnCount();
                    for (int i = 0; i < columnCount; i++) {
                        String string = cursor.getString(i);
                        switch (cursor.getColumnName(i)) {
                            case "rom_update":
                                romEntity.setIsNeedUpdate(string);
                                break;
                            case "rom_code":
                                romEntity.setRoomOnlineCode(string);
                                break;
                            case "rom_desc":
                                romEntity.setUpdateDes(string);
                                break;
                            case "rom_size":
                                romEntity.setRoomOnlineSize(string);
                                break;
                            case "rom_vname":
                                romEntity.setRoomLocalVersionName(string);
                                break;
                            case "rom_vname_new":
                                romEntity.setRoomOnlineVersionName(string);
                                break;
                            case "rom_update_ignore":
                                romEntity.setIsHotIgnore(string);
                                break;
                            case "rom_id":
                                romEntity.setId(string);
                                break;
                            case "rom_file_path":
                                romEntity.setFilePath(string);
                                break;
                            default:
                                break;
                        }
                    }
                }
            } else {
                // Provider unreachable: marks no update as needed and leaves the other fields as
                // constructed.
                romEntity.setIsNeedUpdate("false");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Runs after the try block, so the returned entity carries the caller's filePath even when
        // the query failed.
        romEntity.setFilePath(filePath);
        return romEntity;
    }

    /**
     * Writes all nine ROM columns in one update: the eight that getRomInfo queries, plus
     * rom_file_path. A null getter result is stored as NULL. Same success rule as setDeviceName.
     */
    public static boolean setRomInfo(Context context, CoreInfoProviderEntity romInfo) {
        int rowAffect = -1;
        try {
            ContentValues values = new ContentValues();
            values.put("rom_update", romInfo.getIsNeedUpdate());
            values.put("rom_code", romInfo.getRoomOnlineCode());
            values.put("rom_desc", romInfo.getUpdateDes());
            values.put("rom_size", romInfo.getRoomOnlineSize());
            values.put("rom_vname", romInfo.getRoomLocalVersionName());
            values.put("rom_vname_new", romInfo.getRoomOnlineVersionName());
            values.put("rom_update_ignore", romInfo.getIsHotIgnore());
            values.put("rom_id", romInfo.getId());
            values.put("rom_file_path", romInfo.getFilePath());
            rowAffect = context.getContentResolver().update(AppConstants.PropertyProvider.CONTENT_URI, values, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowAffect >= 0;
    }

    /**
     * Writes the update flag as "true" or "false" together with romId in one update, leaving the
     * other ROM columns as they are.
     */
    public static boolean setRomUpdate(Context context, boolean isChecked, String romId) {
        int rowAffect = -1;
        try {
            String updateState = isChecked ? "true" : "false";
            ContentValues values = new ContentValues();
            values.put("rom_update", updateState);
            values.put("rom_id", romId);
            rowAffect = context.getContentResolver().update(AppConstants.PropertyProvider.CONTENT_URI, values, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowAffect >= 0;
    }
}
