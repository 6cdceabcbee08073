/*
 * For each wallpaper view model, stores the 1-based position of the first screensaver whose images
 * value equals the model's download URL, or null when none matches.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.animation;

import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.vm.WallpaperBeanVm;

import java.util.List;

/**
 * 计算壁纸的选择索引
 *
 */
public class WallpaperIndexer
{
  public static void assignIndices(List<WallpaperBeanVm> wallpapersRef, List<Screensaver> screensavers)
  {
    // The first two entries are skipped and keep their selection.
    for (int i = 2; i < wallpapersRef.size(); i++)
    {
      WallpaperBeanVm vm = wallpapersRef.get(i);
      // Cleared first, so a wallpaper that no longer matches loses its old index.
      vm.setSelect(null);
      for (int j = 0; j < screensavers.size(); j++)
      {
        if (screensavers.get(j).getImages().equals(vm.getModel().getDownloadUrl()))
        {
          // The first screensaver is stored as 1, so 0 is never set.
          vm.setSelect(j+1);
          break;
        }
      }

    }

  }
}
