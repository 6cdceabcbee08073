/*
 * Declares the reactive calls behind an app detail view. They load an app record, page and sort
 * its evaluations, submit or mark one, fetch combined evaluation details and return a set of
 * integer tag ids. Each result arrives through an RxJava Observable that callers subscribe to.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.AppDetailEvaluateDetailsComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailsEvaluateEntity;

import io.reactivex.Observable;

import java.util.Set;

public interface AppDetailService {
    Observable<AppDetailRoot> getAppDetail(int appId,String packageName);
    Observable<AppDetailsEvaluateEntity> getEvaluates(int appId,int page,String sort);
    Observable<Boolean> submitEvaluate(long orientation, int width, String content, int time, String startTime);
    Observable<Boolean> markEvaluate(int evaluateId, String happy);
    /**
     * Unlike getAppDetail, this takes appId as a String, so callers holding an int must convert it
     * first.
     */
    Observable<AppDetailEvaluateDetailsComb> getEvaluateDetails(String appId,String packageName);
    Observable<Set<Integer>> getSelectedTags(int hight);
}
