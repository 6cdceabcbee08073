package com.dalsaria.leard.leradlauncher.provider.data.db;

import static org.junit.Assert.assertEquals;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.ApplicationConfiguration;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ThemeDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * OrderPresenter.checkOrderValid's clean-up: orders without goods are removed, others stay.
 */
@RunWith(RobolectricTestRunner.class)
public class InvalidOrderTest {

    private static UserOrder order(int goodsId, Integer number) {
        UserOrder order = new UserOrder();
        order.setGoodsId(goodsId);
        order.setNumber(number);
        return order;
    }

    @Test
    public void ordersWithoutGoodsAreDeletedAndOthersKept() throws Exception {
        AppContextHolder.getInstance()
                .setConfiguration(new ApplicationConfiguration().setApplication(RuntimeEnvironment.getApplication()))
                .init();
        ThemeDao dao = AppContextHolder.getInstance().component.themeDao();
        dao.insertAll(order(1, 2), order(2, 0), order(3, null));

        dao.deleteInvalid();

        List<UserOrder> left = dao.queryAll();
        assertEquals(1, left.size());
        assertEquals(Integer.valueOf(1), left.get(0).getGoodsId());
    }
}
