package com.dalsaria.leradlauncher.rom.bll.api.push;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.etna.PushAppControlComb;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push.DialogMessage;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push.RefreshPageEvent;

import io.reactivex.Observable;

/**
 * 推送消息
 */

public interface PushApi {

    /**
     * 获取页面刷新事件
     *
     * @param navLabel 页面标签
     */
    Observable<RefreshPageEvent> refreshPageEvents(String navLabel);

    /**
     * 应用管理
     *
     * @param type 事件类型
     */
    Observable<PushAppControlComb> appControl(String type);

    /**
     * 获取推送信息
     *
     * @param type 事件类型
     */
    Observable<DialogMessage> dialogMessages(String type);

    /**
     * 获取消息集合
     *
     * @param type 消息类型
     */
    Observable<Message> messages(String type);

}
