/*
 * Couples a list of VipInfoData entries with one TransactionRule, so the VIP data and its
 * transaction rule pass as one Serializable object. Both fields stay null until their setters run.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.usercenter.vip;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionRule;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.VipInfoData;

import java.io.Serializable;
import java.util.List;

public class VipTransactionComb implements Serializable{
    private java.util.List<VipInfoData> data;

    //交易规则
    private TransactionRule rule;

    public List<VipInfoData> getData() {
        return data;
    }

    public TransactionRule getRule() {
        return rule;
    }

    public void setData(List<VipInfoData> data) {
        this.data = data;
    }

    public void setRule(TransactionRule rule) {
        this.rule = rule;
    }
}
