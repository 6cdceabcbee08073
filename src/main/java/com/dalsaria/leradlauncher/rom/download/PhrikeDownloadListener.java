/*
 * Receives download callbacks from the phrike download service and turns them into app-level
 * actions. Progress and out-of-space updates are reposted on the EventBus as
 * PhrikeAppDownloadEvent. A started download reports the value "1" for the entity's package. A
 * completed download that has a file path is handed to the installer and then reports "2". The
 * remaining callbacks only build a log string or do nothing, and each entity used is cast to
 * PhrikeAppEntity, so the service must deliver that subtype here.
 */
package com.dalsaria.leradlauncher.rom.download;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.phrike.PhrikeAppDownloadEvent;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.installer.CarpoInstallerImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.phrike.PhrikeAppEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.phrike.aidl.entity.DownloadEntityParent;
import com.dalsaria.phrike.aidl.listener.DownloadListener;

public class PhrikeDownloadListener implements DownloadListener {
    private static final String TAG = "PhrikeDownloadListener";

    public PhrikeDownloadListener() {
    }

    @Override
    public void onPhrikeError(DownloadEntityParent entity) {
        String logMessage = "onPhrikeError = " + entity.toString();

    }

    @Override
    public void onPhrikeUpdate(DownloadEntityParent entity) {
        // A null update is dropped before the cast, so subscribers never receive an event wrapping
        // null.
        if (entity == null) {
            return;
        }
        PhrikeAppEntity phrikeAppEntity = (PhrikeAppEntity) entity;
        // Update and no-space callbacks post the same event type built only from the entity, so
        // subscribers can tell them apart only through the entity's own fields.
        EventBus.getInstance().post(new PhrikeAppDownloadEvent(phrikeAppEntity));
    }

    @Override
    public void onPhrikeStart(DownloadEntityParent entity) {
        String logMessage = "onPhrikeStart = " + entity.toString();
        // The package name is the entity's own: task ids are "downloadTask_<appId>_<md5>".
        String packageName = ((PhrikeAppEntity) entity).getPackageName();
        // Reports through the shared application context; the value "1" sent here pairs with the
        // "2" that onPhrikeComplete sends for the same package.
        AppContextHolder.AppDetailOpener.reportAppDownload(AppContextHolder.getInstance().getContext(), packageName, String.valueOf(1));
    }

    @Override
    public void onPhrikeNoSpace(DownloadEntityParent entity) {

        if (entity == null) {
            return;
        }
        PhrikeAppEntity phrikeAppEntity = (PhrikeAppEntity) entity;
        EventBus.getInstance().post(new PhrikeAppDownloadEvent(phrikeAppEntity));
    }


    @Override
    public void onPhrikeComplete(DownloadEntityParent entity) {
        String logMessage = "onPhrikeComplete = " + entity.toString();
        // An empty or missing file path means there is nothing to install, so neither the install
        // nor the report of "2" happens.
        if (!TextFormatUtil.isEmpty(entity.getFilePath())) {
            CarpoInstallerImpl.getInstance().install(AppContextHolder.getInstance().getContext(), entity.getId(), entity.getFilePath(), true);
            String packageName = ((PhrikeAppEntity) entity).getPackageName();
            // The install is started before state 2 is reported for the same package as
            // onPhrikeStart.
            AppContextHolder.AppDetailOpener.reportAppDownload(AppContextHolder.getInstance().getContext(), packageName, String.valueOf(2));

        }
    }

    @Override
    public void onDelete(DownloadEntityParent downloadEntityParent) {
    }

    @Override
    public void onPhrikeTrace(DownloadEntityParent entity, String message) {
        String logMessage = "onPhrikeTrace = " + entity.toString();
    }

    @Override
    public void onPhrikeIOException(DownloadEntityParent entity, String message) {
        String logMessage = "onPhrikeIOException = " + entity.toString();
    }

    @Override
    public void onPhrikeException(DownloadEntityParent entity, String message) {
        String logMessage = "onPhrikeException = " + entity.toString();
    }

}
