package com.ralrerix.launcher.home;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.SelectionRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneSelection;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsService;
import com.dalsaria.ralrerix.api.PlatFormFrameworkApi.Display.Image.VideoConfig.EmVideoConfigMode;
import com.dalsaria.ralrerix.api.PlatformDeviceApi;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The platform display API as the player's function page uses it: the image-mode rows it shows, and the one
 * chosen (SelectionFragment.onSelect hands its ids to the settings service) kept by the platform.
 */
public class DisplayApiJobTest extends AppJobTest {

    @Test
    public void imageModeChosenOnTheFunctionPageReachesThePlatform() throws Exception {
        home();
        SettingsService settings = RalrerixApplication.instance.launcherComponent.settingsService();
        SelectionRoot[] rows = new SelectionRoot[1];
        // delivered on the main thread, as the page receives it
        settings.getDefaultSelections().subscribe(root -> rows[0] = root);
        assertTrue(poll(3000, () -> rows[0] != null));
        SelectionRoot root = rows[0];
        assertEquals("图像模式", root.getRootTitle());
        TextOneSelection bright = null;
        for (FunctionFeed feed : root.getFunctionFeedList()) {
            TextOneSelection row = (TextOneSelection) feed.getItem();
            bright = "明亮".equals(row.getTitle()) ? row : bright;
        }
        TextOneSelection chosen = bright;
        settings.getVideoConfigMode(chosen.getPid(), chosen.getCid(), chosen.getTitle()).subscribe();
        assertTrue(poll(3000, () -> PlatformDeviceApi.get().getVideoConfig().getMode() != null));
        assertEquals(EmVideoConfigMode.EM_VIDEO_CONFIG_MODE_3, PlatformDeviceApi.get().getVideoConfig().getMode());
    }
}
