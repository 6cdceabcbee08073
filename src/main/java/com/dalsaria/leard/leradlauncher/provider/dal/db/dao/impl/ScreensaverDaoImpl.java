/*
 * Stores Screensaver entries and uses the images column as the match for removal. The single-item
 * methods wrap their argument in a one-element list and call the list versions, so both paths
 * share the same catch-and-return-boolean handling.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ScreensaverRepository;
import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.wangjie.rapidorm.d.e.a.e;

import java.util.ArrayList;
import java.util.List;

public class ScreensaverDaoImpl extends BaseDao<Screensaver> implements ScreensaverRepository {

    public ScreensaverDaoImpl() {
        super(Screensaver.class);
    }

    @Override
    public boolean delete(Screensaver screensaverBeans) {
        return delete(new ArrayList<Screensaver>() {{
            add(screensaverBeans);
        }});
    }

    @Override
    public boolean insert(Screensaver screensaverBeans) {
        return insert(new ArrayList<Screensaver>() {{
            add(screensaverBeans);
        }});
    }

    @Override
    public boolean delete(List<Screensaver> list) {
        try {
            // One o() chain runs per item; if the third of five throws, the first two have already
            // run and false is returned.
            for (int i = 0; i < list.size(); i++) {
                o().a(e.a("images", list.get(i).getImages())).b();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public List<Screensaver> getAll() {
        try {
            // Any exception yields a new empty list and nothing is printed, unlike the other
            // methods here.
            return a();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public boolean insert(List<Screensaver> list) {
        try {
            super.b(list);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
