/*
 * Writes and reads Message rows through the builders inherited from BaseDao. saveOrUpdate first
 * checks by id whether the message exists, then either updates it or inserts it with its
 * JumpConfig stored as a JSON string. findRecent reverses that step and turns each stored JSON
 * string back into a JumpConfig object. findById returns the row without that parsing.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl.devicemessage;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.MessageStatus;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AccountDao;
import com.wangjie.rapidorm.d.e.a.e;

import java.util.List;

/**
 * 读取消息的详情实现类
 */

public class MessageDaoImpl extends BaseDao<Message> implements AccountDao {


    public MessageDaoImpl() {
        super(Message.class);
    }

    @Override
    public void saveOrUpdate(Message message) throws Exception {
        // A null message is ignored: nothing is written and no exception is thrown.
        if (message == null) {
            return;
        }
        if (isExist(message)) {
            //数据存在，只更新状态
            updateBuilder().a(e.a("id", message.getId()))
                    .a("status", message.getStatus())
                    .f();
        } else {
            //数据不存在，则插入
            message.setJumpConfigJson(GsonFactory.getGson().toJson(message.getJumpConfig()));
            // Only this insert path fills the JSON field from getJumpConfig(), so the JumpConfig
            // of a message that is already stored is not written again by saveOrUpdate.
            save(message);
        }
    }

    /**
     * 判断数据是否已经存在，存在则返回true
     */
    @Override
    public boolean isExist(Message message) throws Exception {
        // Any row with the same id counts as existing. Called directly with a null message, this
        // throws NullPointerException at getId().
        Message message1 = queryBuilder().a(e.a("id", message.getId())).f();
        return message1 != null;
    }

    /**
     * 获取最近消息
     *
     * @return 查询出来消息集合
     * @throws Exception
     */
    @Override
    public List<Message> findRecent() throws Exception {

        // The filter compares date against the current time in seconds (for example 1234567 ms
        // gives 1234) and status against the ordinal of MessageStatus.DELETE, so stored dates must
        // be in seconds and statuses must be enum ordinals.
        List<Message> messages = queryBuilder().a(e.a(
                e.b("date"),
                e.c("date", System.currentTimeMillis() / 1000),
                e.b("status"),
                e.g("status", MessageStatus.DELETE.ordinal())
        ))
                .a(50)
                .e();
        // A null list skips the parsing and is returned as it is.
        if (messages != null) {
            for (Message message : messages) {
                // Rows with empty JSON get no JumpConfig set here. Malformed JSON makes Gson's
                // fromJson throw, and that exception leaves the method.
                if (!TextFormatUtil.isEmpty(message.getJumpConfigJson())) {
                    JumpConfig jumpConfig = GsonFactory.getGson().fromJson(message.getJumpConfigJson(), JumpConfig.class);
                    message.setJumpConfig(jumpConfig);
                }
            }
        }
        return messages;
    }
    @Override
    public Message findById(Integer id) throws Exception {
        // Unlike findRecent, this does not parse the stored JSON into a JumpConfig.
        return queryBuilder().a(e.a("id", id)).f();

    }
}
