package com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.DeviceInfo;

/**
 * Device activation info (device_info table).
 */
public interface ChannelDao {

    DeviceInfo findByDeviceId(String deviceId) throws Exception;
}
