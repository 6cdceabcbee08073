/*
 * Stateless combiner, shared through INSTANCE, that merges a play record into a detail root for
 * RxJava operators that take a two-argument function. The first argument must be a MediaDetailRoot
 * and the second a MediaPlayRecordResponse, or the casts throw ClassCastException.
 */
package com.dalsaria.leradlauncher.rom.media.detail;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media.MediaPlayRecordResponse;

import io.reactivex.functions.BiFunction;

/** Merges the play record into the media detail root. */
public final class MediaDetailRecordMerger implements BiFunction {
    public static final MediaDetailRecordMerger INSTANCE = new MediaDetailRecordMerger();

    private MediaDetailRecordMerger() {
    }

    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        MediaDetailRoot root = (MediaDetailRoot) obj;
        MediaDetailPresenter.mergePlayRecord(root, (MediaPlayRecordResponse) obj2);
        // The same root object is returned after mergePlayRecord, not a new one.
        return root;
    }
}
