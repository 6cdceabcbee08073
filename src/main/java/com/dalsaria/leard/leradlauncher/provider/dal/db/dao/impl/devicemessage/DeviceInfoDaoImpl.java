/*
 * Finds a device record by its device id through the inherited query builder and never hands back
 * null, returning the shared default DeviceInfo when the query yields nothing.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl.devicemessage;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.DeviceInfo;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ChannelDao;
import com.wangjie.rapidorm.d.e.a.e;

public class DeviceInfoDaoImpl extends BaseDao<DeviceInfo> implements ChannelDao {

    public DeviceInfoDaoImpl() {
        super(DeviceInfo.class);
    }
    @Override
    public DeviceInfo findByDeviceId(String deviceId) throws Exception {
        DeviceInfo deviceInfo= queryBuilder().a(e.a("device_id", deviceId)).f();
        // On a null result every caller gets the same static DeviceInfo.mDeviceInfo object, so a
        // change made to the returned value also changes what later failed lookups return.
        return deviceInfo == null ? DeviceInfo.mDeviceInfo : deviceInfo;
    }

}
