/*
 * Forwards file-upload events from the bus into the activity's PublishSubject, but only those of
 * type Screensaver, the type the activity passes to FileUploadActivity.start. The subject then
 * batches their paths for the presenter.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.bean.event.FileUploadEvent;

import io.reactivex.subjects.PublishSubject;

class UploadEventObserver extends EventBus2<FileUploadEvent>.EventSubscriber<FileUploadEvent> {

    final CustomizeScreensaverActivity activity;
    final PublishSubject subject;

    UploadEventObserver(CustomizeScreensaverActivity activity, EventBus2<FileUploadEvent> eventBus, PublishSubject subject) {
        eventBus.super();
        this.activity = activity;
        this.subject = subject;
    }

    @Override
    public void onEvent(FileUploadEvent uploadEvent) {
        if (TextUtils.equals(uploadEvent.getType(), "Screensaver")) {
            subject.onNext(uploadEvent);
        }
    }
};
