/*
 * Starts a location lookup whose goal is to store the device's city once. start builds a wrapper
 * on the application context, registers a CityLocationListener and starts it. On the first result
 * that carries a city, the listener writes city, province and address to shared preferences and
 * posts a LocationBean on the EventBus. It stops and unregisters itself once a city is stored or
 * its attempt limit is used up. The listener reaches the client and itself through the static
 * fields, so each call to start replaces the references it will stop.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.util.location;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.location.LocationBean;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;

public class LocationStarter {

    /**
     * Null until start runs; stopLocating dereferences it, so results must not arrive before start
     * sets it.
     */
    public static LocationClientWrapper locationClient;
    private static CityLocationListener listener;

    public static void start(Context context) {
        // The application context is used because the client is held in a static field that
        // outlives any single screen.
        locationClient = new LocationClientWrapper(context.getApplicationContext());
        LocationStarter.listener = new CityLocationListener();
        locationClient.addLocationListener(LocationStarter.listener);
        locationClient.start();
    }

    private static class CityLocationListener extends BDAbstractLocationListener {

        //定位次数
        private static final int MAX_ATTEMPTS = 4;
        /**
         * Counts callbacks received while no city is stored, including null or rejected results.
         */
        private int attempts = 0;

        @Override
        public void onReceiveLocation(BDLocation location) {
            // The stored city serves as the completion flag: once it is non-empty, any later
            // callback only stops the client, even one left over from an earlier start.
            String str = SpUtil.getString(SpUtil.SpKey.BaiDU_MAP_LOCATION_CITY, "");
            if (TextFormatUtil.isEmpty(str)) {

                //若此次获取的地名为空 则继续获取 直到定位4次后停止
                if (++attempts <= MAX_ATTEMPTS) {
                    // Receive Location
                    if (location == null || location.getLocType() == 167) {
                        // A null location or one of type 167 is dropped but still uses up one of
                        // the attempts.
                        return;
                    }
                    // A multi-line text summary of the result is assembled below, with fields
                    // common to all results and then a branch per location type.
                    StringBuilder sb = new StringBuilder(256);
                    // If the city is empty, nothing is saved and the next callback tries again
                    // while attempts remain.
                    if (!TextFormatUtil.isEmpty(location.getCity())) {
                        SpUtil.putString(SpUtil.SpKey.BaiDU_MAP_LOCATION_CITY, location.getCity());
                        SpUtil.putString(SpUtil.SpKey.BaiDU_MAP_LOCATION_PROVINCE, location.getProvince());
                        SpUtil.putString(SpUtil.SpKey.BaiDU_MAP_LOCATION_AREA, location.getAddrStr());
                        // The event carries no data and is posted after the prefs are written, so
                        // subscribers read the new city from them.
                        EventBus.getInstance().post(new LocationBean());
                    }
                    sb.append("time : ");
                    sb.append(location.getTime());
                    sb.append("\nlocType : ");// 定位类型
                    sb.append(location.getLocType());
                    sb.append("\nlocType description : ");// *****对应的定位类型说明*****
                    sb.append(location.getLocTypeDescription());
                    sb.append("\nlatitude : ");// 纬度
                    sb.append(location.getLatitude());
                    sb.append("\nlontitude : ");// 经度
                    sb.append(location.getLongitude());
                    sb.append("\nradius : ");// 半径
                    sb.append(location.getRadius());
                    sb.append("\nCountryCode : ");// 国家码
                    sb.append(location.getCountryCode());
                    sb.append("\nCountry : ");// 国家名称
                    sb.append(location.getCountry());
                    sb.append("\ncitycode : ");// 城市编码
                    sb.append(location.getCityCode());
                    sb.append("\ncity : ");// 城市
                    sb.append(location.getCity());
                    sb.append("\nDistrict : ");// 区
                    sb.append(location.getDistrict());
                    sb.append("\nStreet : ");// 街道
                    sb.append(location.getStreet());
                    sb.append("\naddr : ");// 地址信息
                    sb.append(location.getAddrStr());
                    sb.append("\nUserIndoorState: ");// *****返回用户室内外判断结果*****
                    sb.append(location.getUserIndoorState());
                    sb.append("\nDirection(not all devices have value): ");
                    sb.append(location.getDirection());// 方向
                    sb.append("\nlocationdescribe: ");
                    sb.append(location.getLocationDescribe());// 位置语义化信息
                    sb.append("\nPoi: ");// POI信息
                    // POI names are joined with a trailing ';' after each one.
                    if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
                        for (int i = 0; i < location.getPoiList().size(); i++) {
                            Poi poi = location.getPoiList().get(i);
                            sb.append(poi.getName()).append(";");
                        }
                    }
                    // Speed, satellite count and altitude are added only for GPS results; network
                    // results add altitude only when hasAltitude reports one.
                    if (location.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                        sb.append("\nspeed : ");
                        sb.append(location.getSpeed());// 速度
                        sb.append("\nsatellite : ");
                        sb.append(location.getSatelliteNumber());// 卫星数目
                        sb.append("\nheight : ");
                        sb.append(location.getAltitude());// 海拔高度
                        sb.append("\ngps status : ");
                        sb.append(location.getGpsAccuracyStatus());// *****gps质量判断*****
                        sb.append("\ndescribe : ");
                        sb.append("gps定位成功");
                    } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                        if (location.hasAltitude()) {// *****如果有海拔高度*****
                            sb.append("\nheight : ");
                            sb.append(location.getAltitude());
                        }
                        sb.append("\noperationers : ");// 运营商信息
                        sb.append(location.getOperators());
                        sb.append("\ndescribe : ");
                        sb.append("网络定位成功");
                    } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                        sb.append("\ndescribe : ");
                        sb.append("离线定位成功，离线定位结果也是有效的");
                    } else if (location.getLocType() == BDLocation.TypeServerError) {
                        sb.append("\ndescribe : ");
                        sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                    } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                        sb.append("\ndescribe : ");
                        sb.append("网络不同导致定位失败，请检查网络是否通畅");
                    } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                        sb.append("\ndescribe : ");
                        sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                    }

                    sb.toString();
                } else {
                    // Reached on the callback after the attempt limit, with still no city stored.
                    stopLocating();
                }
            } else {
                // A city is already stored, so further updates are not needed.
                stopLocating();
            }
        }

        /**
         * 停止定位并移除监听
         */
        private void stopLocating(){
            // Works through the static fields, so it stops whichever wrapper and listener the most
            // recent start call created.
            LocationStarter.locationClient.stop();
            LocationStarter.locationClient.removeLocationListener(LocationStarter.listener);
        }
    }
}
