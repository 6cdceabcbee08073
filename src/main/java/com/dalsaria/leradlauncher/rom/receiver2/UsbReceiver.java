/*
 * Reacts to storage media broadcasts by posting a ReceiverManagerEvent named USB_MANAGER_RECEIVER
 * with STATE_MOUNTED or STATE_UNMOUNTED on the EventBus. The state comes from the broadcast action
 * together with the current set of writable volume paths. A static helper reports how many USB
 * devices the system currently lists.
 */
package com.dalsaria.leradlauncher.rom.receiver2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;

import java.util.Set;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ReceiverManagerEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.common.util.receiver.base.BaseActionReceiver;
import com.dalsaria.leradlauncher.rom.util2.StorageVolumeUtil;

public class UsbReceiver extends BaseActionReceiver {
    public static final int STATE_MOUNTED = 1;
    public static final int STATE_UNMOUNTED = 2;

    /**
     * 获取已连接的usb设备数量
     */
    public static int getConnectedUsbCount() {
        UsbManager usbManager = (UsbManager) RalrerixApplication.instance.getSystemService(Context.USB_SERVICE);
        // Returns 0 when the USB service is unavailable, otherwise the size of the system's device
        // list.
        if (usbManager != null) {
            return usbManager.getDeviceList().size();
        } else {
            return 0;
        }
    }

    public UsbReceiver() {
        filter = new IntentFilter();
        //在sdCard可共享时发送
        filter.addAction(Intent.ACTION_MEDIA_SHARED);
        //在sdCard完成挂载时发送
        filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        //在sdCard完成卸载时发送
        filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        //在sdCard被扫描时发送
        filter.addAction(Intent.ACTION_MEDIA_CHECKING);
        //在sdCard被安全弹出时发送
        filter.addAction(Intent.ACTION_MEDIA_EJECT);
        //在sdCard被移除时发送
        filter.addAction(Intent.ACTION_MEDIA_REMOVED);
        //标识要操作的数据
        filter.addDataScheme("file");
    }

    @Override
    public IntentFilter getFilter() {
        return filter;
    }

    @Override
    public void handleIntent(Context context, Intent intent) {
        String action = intent.getAction();
        // Checking is grouped with mounted, so a volume still being scanned already counts as
        // mounted.
        boolean ismounted = Intent.ACTION_MEDIA_CHECKING.equals(action) ||
                Intent.ACTION_MEDIA_MOUNTED.equals(action);

        int type = STATE_UNMOUNTED;

        Set<String> storageVolumes = StorageVolumeUtil.getWritableVolumePaths(context);
        boolean isEmpty = true;
        if (storageVolumes.size() != 0) {
            isEmpty = false;
        }
        String contentAll = getConnectedUsbCount() + " number --devices-- " + StorageVolumeUtil.getWritableVolumePaths(context).size();
        // Any remaining writable volume forces STATE_MOUNTED. For example, an unmount broadcast
        // while another writable volume stays present still reports 1, and only a non-mounting
        // action with no writable paths reports 2.
        if (ismounted || !isEmpty) {
            type = STATE_MOUNTED;
        }

        EventBus.getInstance().post(new ReceiverManagerEvent(type, "USB_MANAGER_RECEIVER", 1));
    }
}
