/*
 * Loads a SubjectEntity for an integer category, and a ChildInfo for a media id and a user id that
 * are both passed as Strings.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.childpattern.password.SubjectEntity;

import io.reactivex.Observable;

public interface ChildPasswordService {
    Observable<SubjectEntity> getSubject(int categoryId);
    Observable<ChildInfo> getChildInfo(String mediaId, String userId);
}
