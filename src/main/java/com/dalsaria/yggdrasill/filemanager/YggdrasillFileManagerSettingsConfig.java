/*
 * Keeps process-wide state for the removable-disk file manager: scanned disk info keyed by path, a
 * cache of unique display names, four background drawables, local-disk display flags and an
 * interaction listener. scanUsb runs SdcardUtils.getSDCardInfo through TaskUtils and stores the
 * result in the map. Only one scan runs at a time, and paths already in the map are skipped. Most
 * setters return the singleton so calls can be chained. The name methods are synchronized, but the
 * map and the scanning flag are not.
 */
package com.dalsaria.yggdrasill.filemanager;

import com.dalsaria.yggdrasill.base.util.TaskUtils;
import com.dalsaria.yggdrasill.filemanager.helper.FileManagerScanCallBack;
import com.dalsaria.yggdrasill.filemanager.helper.OnFileManagerListener;
import com.dalsaria.yggdrasill.filemanager.usblist.vm.UsbBean;
import com.dalsaria.yggdrasill.filemanager.usblist.vm.UsbBgResource;
import com.dalsaria.yggdrasill.filemanager.util.SdcardUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 描述：移动磁盘项目的管理工具
 *
 */
public class YggdrasillFileManagerSettingsConfig {
    public static final Object USB_NAME_OBJECT = new Object();
    public static final int LOCAL_USB_TOTAL_SIZE_SCALE = 1;

    private static YggdrasillFileManagerSettingsConfig yggdrasillFileManagerSettingsConfig;
    /**
     * Keyed by UsbBean.path, so a later bean for the same path replaces the earlier one, whether
     * it comes from addUsbBean or a scan.
     */
    private HashMap<String, UsbBean> usbBeans;
    /**
     * Maps display name to path, the reverse of the lookup direction; getUsbName walks names to
     * find a path.
     */
    private HashMap<String, String> usbNameCache;
    /**
     * Set when a scan starts and cleared in both onNext and onError, so a failed scan does not
     * block later ones.
     */
    private boolean isScanning;
    private List<UsbBgResource> usbBgResources;
    private OnFileManagerListener onFileManagerListener;
    private boolean isHasLocalUsb;//是否包含本地磁盘
    private boolean isHasLocalUsbOnly;//是仅包含本地设备本地磁盘

    /**
     * Created lazily without locking.
     */
    public static YggdrasillFileManagerSettingsConfig getInstance() {
        if (yggdrasillFileManagerSettingsConfig == null) {
            yggdrasillFileManagerSettingsConfig = new YggdrasillFileManagerSettingsConfig();
        }
        return yggdrasillFileManagerSettingsConfig;
    }

    private YggdrasillFileManagerSettingsConfig() {
        isHasLocalUsb = true;
        isHasLocalUsbOnly = false;
        usbBeans = new HashMap<>();
        usbNameCache = new HashMap<>();
        usbBgResources = new ArrayList<>();
        usbBgResources.add(new UsbBgResource(false, R.drawable.file_manager_shape_disk_random_a, null));
        usbBgResources.add(new UsbBgResource(false, R.drawable.file_manager_shape_disk_random_b, null));
        usbBgResources.add(new UsbBgResource(false, R.drawable.file_manager_shape_disk_random_c, null));
        usbBgResources.add(new UsbBgResource(false, R.drawable.file_manager_shape_disk_random_d, null));
    }

    public void addUsbBean(UsbBean usbBean) {
        if (usbBeans != null && usbBean != null) {
            usbBeans.put(usbBean.path, usbBean);
        }
    }

    public OnFileManagerListener getOnFileManagerListener() {
        return onFileManagerListener;
    }

    public UsbBean getUsbBean(String path) {
        return usbBeans != null ? usbBeans.get(path) : null;
    }

    public List<UsbBgResource> getUsbBgResources() {
        return usbBgResources;
    }

    //生成名称：保证唯一性
    public synchronized String getUsbName(String path) {
        String name = "移动磁盘" + 1;
        int i = 1;
        while (usbNameCache.containsKey(name)) {
            String oldPath = usbNameCache.get(name);
            if (path.equals(oldPath)) {
                break;
            }
            name = "移动磁盘" + ++i;
        }
        usbNameCache.put(name, path);
        return name;
    }

    public boolean isHasLocalUsb() {
        return isHasLocalUsb;
    }

    public boolean isHasLocalUsbOnly() {
        return isHasLocalUsbOnly;
    }

    /**
     * Returns true only when an entry for the path existed.
     */
    public boolean removeUsbBean(String path) {
        return usbBeans != null && usbBeans.remove(path) != null;
    }

    //移除路径对应的名字
    public synchronized void removeUsbName(String path) {
        Iterator<String> iterator = usbNameCache.keySet().iterator();
        while (iterator.hasNext()) {
            String cachePath = iterator.next();
            String pathValue = usbNameCache.get(cachePath);
            if (path.equals(pathValue)) {
                iterator.remove();
                usbNameCache.remove(cachePath);
            }
        }
    }

    public void scanUsb(String usbPath) {
        scanUsb(usbPath, null);
    }

    public void scanUsb(final String usbPath, final FileManagerScanCallBack callBack) {
        // A known path is not rescanned. A request made while another scan runs is dropped, not
        // queued, and its callback is never called.
        if (usbBeans == null || usbPath == null || usbBeans.get(usbPath) != null || isScanning) {
            return;
        }
        isScanning = true;
        TaskUtils.addSubscription(null, new TaskUtils.OnExecuteCallback<UsbBean>() {
            @Override
            public void onRun(TaskUtils.Subscriber<? super UsbBean> subscriber) {
                subscriber.onNext(SdcardUtils.getSDCardInfo(usbPath, true));
            }

            @Override
            public void onNext(UsbBean usbBean) {
                // A null result stores nothing and skips the callback but still clears the flag.
                if (usbBean != null) {
                    usbBeans.put(usbBean.path, usbBean);
                    if (callBack != null) {
                        callBack.onScanCallBack(usbBean);
                    }
                }
                isScanning = false;
            }

            @Override
            public void onError(Throwable throwable) {
                isScanning = false;
                // On failure the callback receives null, so callers can tell it apart from a
                // stored bean.
                if (callBack != null) {
                    callBack.onScanCallBack(null);
                }
            }
        });
    }

    /**
     * 数据是否常驻内存
     *
     * @param dataStayInMemory true：常驻
     */
    public YggdrasillFileManagerSettingsConfig setDataStayInMemory(boolean dataStayInMemory) {
        if (dataStayInMemory) {
            scanUsb(SdcardUtils.getLocalSDCardPath());
        }
        return yggdrasillFileManagerSettingsConfig;
    }

    /**
     * 是否包含本地磁盘的展示
     *
     * @param hasLocalUsb true：包含
     */
    public YggdrasillFileManagerSettingsConfig setHasLocalUsb(boolean hasLocalUsb) {
        isHasLocalUsb = hasLocalUsb;
        return yggdrasillFileManagerSettingsConfig;
    }

    /**
     * 是仅包含本地设备本地磁盘
     *
     * @param hasLocalUsbOnly true：包含
     */
    public void setHasLocalUsbOnly(boolean hasLocalUsbOnly) {
        isHasLocalUsbOnly = hasLocalUsbOnly;
    }

    /**
     * 文件管理器的交互回调
     */
    public YggdrasillFileManagerSettingsConfig setOnFileManagerListener(OnFileManagerListener onFileManagerListener) {
        this.onFileManagerListener = onFileManagerListener;
        return yggdrasillFileManagerSettingsConfig;
    }
}
