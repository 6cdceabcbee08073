/*
 * Wraps a MediaDetailFeed model for the media detail screen and turns its feed items into view
 * models. getItemVMsOfType casts each item to a requested class, converts the matches and caches
 * the result in itemVMList. getInfoVMs and getStageVMs build on that cache, and stageConverter
 * flattens every stage of every stage-info item into one MediaDetailStageVM list. getStageVMs must
 * run before selectEpisode, which walks stageVMS to mark the playing episode, and on its first run
 * it selects episode "1".
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.vm;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStage;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStageInfo;
import com.dalsaria.leradlauncher.rom.bean.JumpParam;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.vm.MediaDetailStageInfoVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.vm.MediaDetailStageVM;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MediaDetailFeedVM extends VM<MediaDetailFeed> {

    private static final String TAG = MediaDetailFeedVM.class.getSimpleName();
    /**
     * Episode marked as playing when getStageVMs first builds the stage list.
     */
    private static final String defaultEpisode = "1";

    public MediaDetailFeedVM(@NonNull MediaDetailFeed model) {
        super(model);
    }

    /**
     * Cache for getItemsOfType; once it is non-null it is returned as is.
     */
    private List itemList;
    /**
     * Cache for getItemVMsOfType, and so shared by getInfoVMs, getStageVMs and getItemVMs; it
     * stays null until the first getItemVMsOfType call.
     */
    private List itemVMList;

    @Override
    public int getViewType() {
        return getModel().getType(MediaDetailItemType.UNKNOWN.getCode());
    }

    private List<MediaDetailStageInfoVM> infoVMS;
    private List<MediaDetailStageVM> stageVMS;

    public List<MediaDetailStageInfoVM> getInfoVMs() {
        if (infoVMS == null) {
            // Built lazily from the shared itemVMList cache, so it is the same list that any
            // earlier getItemVMsOfType call returned.
            infoVMS = getItemVMsOfType(MediaDetailStageInfo.class, MediaDetailStageInfoVM::new);
        }
        return infoVMS;
    }

    /**
     * Unchecked cast of itemVMList; it is null until getItemVMsOfType has run, whether called
     * directly or through getInfoVMs or getStageVMs.
     */
    public <V> List<V> getItemVMs() {
        return itemVMList;
    }

    public List<MediaDetailStageVM> getStageVMs() {
        if (stageVMS == null) {
            infoVMS = getItemVMsOfType(MediaDetailStageInfo.class, MediaDetailStageInfoVM::new);
            // Flattens the info VMs into one list, in info order and then stage order; the
            // converter also assigns stageVMS itself.
            stageVMS = stageConverter.convert(infoVMS);
            // Runs only when the list is first built, so the default episode is chosen once and
            // later choices made through selectEpisode are kept.
            selectEpisode(defaultEpisode);
        }
        return stageVMS;
    }

    /**
     * Marks as playing each stage whose IQiyi jump param has this episode and clears the rest;
     * stages with another jump-param type are left as they are. It returns true only when a
     * matching stage was already playing. Example: "1" is playing and "2" is idle;
     * selectEpisode("2") returns false and moves playback to "2", and a second call returns true.
     * It reads stageVMS, so getStageVMs must have been called first.
     */
    public boolean selectEpisode(String episodeIndex) {
        if (TextUtils.isEmpty(episodeIndex)) {
            return false;
        }
        boolean flag = false;
        for (MediaDetailStageVM mediaDetailStageVM : stageVMS) {
            JumpParam jumpParam = mediaDetailStageVM.getModel().getJumpConfig().getParam();
            if (jumpParam instanceof IQiyiJumpParam) {
                IQiyiJumpParam qiyiJumpParam = (IQiyiJumpParam) jumpParam;
                if (qiyiJumpParam.getPlayEpisode().equals(episodeIndex)) {
                    if (mediaDetailStageVM.isPlaying()) {
                        flag = true;
                    }
                    mediaDetailStageVM.setPlaying(true);
                } else {
                    mediaDetailStageVM.setPlaying(false);
                }
            }
        }
        return flag;
    }

    private Converter<List<MediaDetailStageInfoVM>, List<MediaDetailStageVM>> stageConverter = list -> {
        stageVMS = new ArrayList<>();
        Iterator infoIterator = list.iterator();

        while (infoIterator.hasNext()) {
            MediaDetailStageInfoVM stageInfoVM = (MediaDetailStageInfoVM) infoIterator.next();
            MediaDetailStageInfo stageInfo = stageInfoVM.getModel();
            Iterator stageIterator = stageInfo.getItem().iterator();

            while (stageIterator.hasNext()) {
                MediaDetailStage stage = (MediaDetailStage) stageIterator.next();
                stageVMS.add(new MediaDetailStageVM(stage));
            }
        }
        return stageVMS;
    };

    public <T> List<T> getItemsOfType(Class<T> clazz) {
        if (itemList != null) {
            return itemList;
        }
        List<MediaDetailFeedItem> items = getModel().getItems();
        itemList = new ArrayList<>();
        if (items != null) {
            for (MediaDetailFeedItem item : items) {
                try {
                    // clazz.cast throws ClassCastException for items of another type, and the
                    // empty catch skips them, so only matching items (and nulls, which cast passes
                    // through) are kept.
                    T t = clazz.cast(item);
                    itemList.add(t);
                } catch (Throwable e) {

                }
            }
        }
        return itemList;
    }

    public <T, V> List<V> getItemVMsOfType(Class<T> clazz, @NonNull Converter<T, V> converter) {
        // The first call fills the cache; later calls return it whatever clazz and converter they
        // pass.
        if (itemVMList != null) {
            return itemVMList;
        }
        List<MediaDetailFeedItem> items = getModel().getItems();
        itemVMList = new ArrayList<>();
        if (items != null) {
            for (MediaDetailFeedItem item : items) {
                try {
                    // Non-matching items throw here and are skipped by the catch, which also drops
                    // any item whose converter throws.
                    T t = clazz.cast(item);
                    itemVMList.add(converter.convert(t));
                } catch (Throwable e) {

                }
            }
        }
        return itemVMList;
    }
}
