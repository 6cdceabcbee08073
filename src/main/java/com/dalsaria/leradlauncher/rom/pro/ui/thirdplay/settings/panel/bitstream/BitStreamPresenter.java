/*
 * Builds the quality list shown by the bit-stream panel from the player's current bit-stream map
 * and stats, and delivers it to the view. loadFunctionRoot wraps the built FunctionRoot in an
 * Observable, routes it through the RxSchedulers transformers and passes it to showFunctions. The
 * subscription's disposable is registered with the ItemViewAdapter base. The view is held weakly
 * and resolved only when the result arrives.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.panel.bitstream;

import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.util.FunctionFeedUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.module.player.iqiyi.IqiyiPlayerManager;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.norlelor.sdk.player.BitStream;

import com.dalsaria.mvparchitecture.viewer.Viewer;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

public class BitStreamPresenter extends ItemViewAdapter implements BitStreamContract.Presenter {

    private WeakReference<BitStreamContract.View> viewRef;

    @Inject
    public BitStreamPresenter(Viewer view) {
        // The injected Viewer must implement BitStreamContract.View, or this cast throws
        // ClassCastException.
        this.viewRef = new WeakReference<>((BitStreamContract.View) view);
    }

    /**
     * 根据爱奇艺播放器当前的码流构建清晰度选项
     */
    private FunctionRoot buildQualityFunctions() {
        FunctionRoot functionRoot = new FunctionRoot();
        functionRoot.setRootTitle("清晰度");

        ArrayList<FunctionFeed> functionFeeds = new ArrayList<>();

        Map<Integer, BitStream> biteStreams = IqiyiPlayerManager.getInstance().getBitStreams();
        // A missing or empty stream map, or missing stats, yields a root with its title and an
        // empty list rather than null.
        if (biteStreams == null || biteStreams.size() <= 0) {
            functionRoot.setFunctionFeedList(functionFeeds);
            return functionRoot;
        }
        if (IqiyiPlayerManager.getInstance().getStats() == null) {
            functionRoot.setFunctionFeedList(functionFeeds);
            return functionRoot;
        }

        for (Integer biteStreamConstId : biteStreams.keySet()) {
            BitStream biteStream = biteStreams.get(biteStreamConstId);
            Integer currentBitStreamId;

            // A current id of 0 is treated as unset and the default id is used; with current 0 and
            // default 4, only the key-4 entry is marked selected.
            if (IqiyiPlayerManager.getInstance().getStats().curBitStreamId != 0) {
                currentBitStreamId = IqiyiPlayerManager.getInstance().getStats().curBitStreamId;
            } else {
                currentBitStreamId = IqiyiPlayerManager.getInstance().getStats().defaultBitStreamId;
            }
            boolean isSelected = currentBitStreamId.intValue() == biteStreamConstId;

            Log.d("FX_text", "curBitStreamId: " + currentBitStreamId);

            // Tag rules: control type 0 gives the VIP tag, control type 1 for a logged-out user
            // gives the login tag, and anything else gives none.
            String tag = biteStream.getCtrlType() == 0 ? "VIP" : null;

            if (biteStream.getCtrlType() == 1 && !UserUtil.isLoggedIn()) {
                tag = "登录";
            }

            // Only keys 1, 2, 4, 5 and 10 produce rows, each passing its own key as the numeric
            // argument, in the map's key iteration order; other keys are dropped.
            switch (biteStreamConstId) {
                case 1:
                    FunctionFeedUtil.addTextOneSelectionWithTag("标清", tag, isSelected, null, 1, true, functionFeeds);
                    break;
                case 2:
                    FunctionFeedUtil.addTextOneSelectionWithTag("高清", tag, isSelected, null, 2, true, functionFeeds);
                    break;
                case 4:
                    FunctionFeedUtil.addTextOneSelectionWithTag("720", tag, isSelected, null, 4, true, functionFeeds);
                    break;
                case 5:
                    FunctionFeedUtil.addTextOneSelectionWithTag("1080", tag, isSelected, null, 5, true, functionFeeds);
                    break;
                // The 4K row always carries the VIP tag, whatever tag was computed above.
                case 10:
                    //只正常显示VIP
                    FunctionFeedUtil.addTextOneSelectionWithTag("4K", "VIP", isSelected, null, 10, true, functionFeeds);
                    break;
                default:
                    break;
            }
        }

        functionRoot.setFunctionFeedList(functionFeeds);
        return functionRoot;
    }

    @Override
    public void loadFunctionRoot() {
        // just() takes an already built value, so the list is assembled on the calling thread when
        // loadFunctionRoot runs; only its delivery passes through the schedulers.
        Observable.just(buildQualityFunctions())
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.defaultErrorHandler())
                .subscribe(new SimpleObserver<FunctionRoot>() {

                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        BitStreamPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(FunctionRoot functionRoot) {
                        viewRef.get().showFunctions(functionRoot);
                    }
                });
    }
}
