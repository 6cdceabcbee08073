/*
 * Main-thread subscriber for the dialog's filtered uninstall events. It shows a toast, then
 * removes the row recorded in pendingDeletePosition from the DiffAdapter and resets that marker.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.select2;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;

class UninstallObserver extends EventBus2<CarpoEvent>.EventSubscriber<CarpoEvent> {
    final LocalAppSelectDialog dialog;

    UninstallObserver(LocalAppSelectDialog dialog, EventBus2<CarpoEvent> eventBus2) {
        // Qualified superclass call, needed because EventSubscriber is an inner class of EventBus2
        // and must be bound to an enclosing bus instance.
        eventBus2.super();
        this.dialog = dialog;
    }

    @Override
    public void onEvent(CarpoEvent value) {
        dialog.showToast("卸载成功");
        // Drop the uninstalled app from the list and notify the adapter
        if (dialog.pendingDeletePosition != -1) {
            dialog.appAdapter.getItems().remove(dialog.pendingDeletePosition);
            // The list removal comes first, so the adapter's count already matches when
            // notifyItemRemoved fires; e.g. position 2 drops the third row.
            dialog.appAdapter.notifyItemRemoved(dialog.pendingDeletePosition);
            dialog.pendingDeletePosition = -1;
        }
    }
}
