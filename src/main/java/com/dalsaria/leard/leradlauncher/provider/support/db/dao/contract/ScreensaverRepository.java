package com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract;

import com.dalsaria.leradlauncher.rom.bean.Screensaver;

import java.util.List;

/**
 * Screensaver images (Screensaver table).
 */
public interface ScreensaverRepository {

    boolean insert(Screensaver screensaver);

    boolean insert(List<Screensaver> list);

    boolean delete(Screensaver screensaver);

    boolean delete(List<Screensaver> list);

    List<Screensaver> getAll();
}
