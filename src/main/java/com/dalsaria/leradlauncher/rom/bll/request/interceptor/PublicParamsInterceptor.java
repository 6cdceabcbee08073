/*
 * Adds the parameters shared by all requests: ROM identity, launcher mode, channel, device
 * platform, serial, network and IP values, the package name and a fixed source value of 3. These
 * are skipped when the request opts out of public parameters. Requests whose method string equals
 * "Post" also get the device id and user id, and these are added even when public parameters are
 * skipped.
 */
package com.dalsaria.leradlauncher.rom.bll.request.interceptor;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.bll.manager.DeviceInfo2;
import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtil;
import com.dalsaria.ralrerix.rom.RomInfo;
import com.allalor.dal.request.core.interceptor.IRequestInterceptor;
import com.allalor.dal.request.core.request.XRequest;

public class PublicParamsInterceptor implements IRequestInterceptor {

    @Override
    public void onRequestIntercept(XRequest xRequest) throws Throwable {
        DeviceInfo2 deviceInfo = DeviceInfo2.getInstance();
        if (!xRequest.isSkipPublicParams()) {
            // Keys are sent as written here, not named after their sources: vcode carries
            // getPlatform(), vname getSerial() and mac getIpAddress().
            xRequest.addParameter("brand", RomInfo.getBrand())
                    .addParameter("rommodel", RomInfo.getRomModel())
                    .addParameter("rommodelnumber", RomInfo.getRomModelNumber())
                    .addParameter("romvercode",RomInfo.getRomVersionCode())
                    .addParameter("romvername", RomInfo.getRomVersionName())
                    .addParameter("pattern", UserUtil.getLauncherMode())
                    .addParameter("channel", ChannelUtil.getChannel())
                    .addParameter("vcode", deviceInfo.getPlatform())
                    .addParameter("vname", deviceInfo.getSerial())
                    .addParameter("network", deviceInfo.getNetworkName())
                    .addParameter("packagename", AppContextHolder.getInstance().getContext().getPackageName())
                    .addParameter("mac", deviceInfo.getIpAddress())
                    .addParameter("romoutmodel", RomInfo.getRomOutModel())
                    .addParameter("from", 3);
        }
        // The comparison is case-sensitive, so only a method string of exactly "Post" gets
        // deviceEid and userid.
        if ("Post".equals(xRequest.getMethod())){
            xRequest.addParameter("deviceEid", deviceInfo.getDeviceId());
            xRequest.addParameter("userid", UserUtil.getUserId());
        }
    }
}
