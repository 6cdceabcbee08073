/*
 * Base for player controllers that move one playback view between per-mode containers. Subclasses
 * register ContainerSlot entries, and playState.position holds the current mode, which
 * findWindowSlot uses to find the container now showing the video. The jump, mode-change and
 * blocking hooks do nothing here, release is left to subclasses, and a ControllerListener receives
 * their callbacks.
 */
package com.dalsaria.leradlauncher.rom.ui.video.iqiyi.controller;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionFinder;
import com.dalsaria.leard.leradlauncher.provider.module.player.iqiyi.IqiyiPlayerManager;
import com.dalsaria.leard.leradlauncher.provider.support.player.iqiyi.status.PlayStatus;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.playnotice.VideoPlayBaseView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePlayerController {
    public static final int MODE_WINDOW = 1;
    public static final int MODE_FULLSCREEN = 2;
    public static final int MODE_SMALL = 3;
    protected VideoPlayBaseView host;
    // containers per mode, used to switch mode.
    protected List<ContainerSlot> slots;
    protected PlayStatus playState;
    protected ControllerListener controllerListener;

    public BasePlayerController(VideoPlayBaseView host) {
        this.host = host;
        slots = new ArrayList<>();
        // Takes the status object from the player manager singleton and resets its position to
        // window mode, so each new controller starts windowed.
        playState = IqiyiPlayerManager.getInstance().getStats();
        playState.position = MODE_WINDOW;
    }

    public void setControllerListener(ControllerListener controllerListener) {
        this.controllerListener = controllerListener;
    }

    public PlayStatus getPlayState() {
        return playState;
    }

    /**
     * Replaces the list reference, so later addSlot calls add to the caller's own list.
     */
    public void setSlots(List<ContainerSlot> slots) {
        this.slots = slots;
    }

    public void addSlot(ContainerSlot slot) {
        this.slots.add(slot);
    }

    @Nullable
    protected ContainerSlot findSlot(int mode) {
        // Returns the first slot whose mode matches, so with duplicate modes the earlier slot
        // wins; returns null when none matches.
        return CollectionFinder.findFirst(mode, slots, (integer, slot) -> {
            return integer == slot.mode;
        });
    }

    protected ContainerSlot findWindowSlot() {
        return findSlot(playState.position);
    }

    /**
     * Removes the view only when its parent is a ViewGroup; a null view or one without a parent is
     * left alone.
     */
    protected void detachFromParent(View iqiyiPlayView) {
        if (iqiyiPlayView != null && iqiyiPlayView.getParent() instanceof ViewGroup) {
            ((ViewGroup) iqiyiPlayView.getParent()).removeView(iqiyiPlayView);
        }
    }

    public void onJumpConfig(JumpConfig jumpConfig) {

    }

    public void onModeChanged(int mode) {

    }

    public boolean isBlocking() {
        return false;
    }

    public abstract void release();

    public static final class ContainerSlot {
        /**
         * mode this container is used for
         */
        public int mode;
        /**
         * set by constructor
         */
        public ViewGroup container;

        public ViewGroup previousContainer;

        public ContainerSlot(ViewGroup container, int mode) {
            // Clearing here means a container handed to a slot starts empty.
            container.removeAllViews();
            this.container = container;
            this.mode = mode;
        }
    }

    public interface ControllerListener {
        void onPrepared();

        void showTip(String text);

        void onStopped();

        void onModeSwitched(int targetMode);
    }
}
