package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;

import io.reactivex.functions.Function;

/**
 * Stateless singleton. It hands each ChildInfo to VideoSecondChannelRepository.saveChildInfo and
 * returns the same reference.
 */
public final class ChildInfoProcessor implements Function<ChildInfo, ChildInfo> {
    public static final ChildInfoProcessor INSTANCE = new ChildInfoProcessor();

    private ChildInfoProcessor() {
    }

    @Override
    public final ChildInfo apply(ChildInfo sourceInfo) throws Exception {
        VideoSecondChannelRepository.saveChildInfo(sourceInfo);
        return sourceInfo;
    }
}
