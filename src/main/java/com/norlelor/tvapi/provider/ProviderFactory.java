/*
 * Maps a PlatformType to one PlatformProvider and keeps it in a single static field, so the
 * process shares one provider after the first lookup. getProvider returns the cached instance if
 * there is one. Otherwise it walks an if/else chain over the platform constants, builds the
 * matching BaseProvider subclass, stores it and returns it. The two phone branches also read the
 * configured platform from TVApiBase and pick a Taiwan-specific class when it is TAIWAN.
 * clearCache empties the field, and only then does a later call's argument take effect again.
 */
package com.norlelor.tvapi.provider;

import com.norlelor.tvapi.provider.alivip.AlivipProvider;
import com.norlelor.tvapi.provider.haixin.HaixinProvider;
import com.norlelor.tvapi.provider.holatek.HolatekVipProvider;
import com.norlelor.tvapi.provider.huawei.HuaweiProvider;
import com.norlelor.tvapi.provider.lenovo.LenovoShiyunProvider;
import com.norlelor.tvapi.provider.mobile.AndroidPhoneProvider;
import com.norlelor.tvapi.provider.mobile.IphoneProvider;
import com.norlelor.tvapi.provider.skyworth.SkyworthDigitalProvider;
import com.norlelor.tvapi.provider.skyworth.SkyworthVipProvider;
import com.norlelor.tvapi.provider.stormtv.StormtvProvider;
import com.norlelor.tvapi.provider.taiwan.TaiwanAndroidProvider;
import com.norlelor.tvapi.provider.taiwan.TaiwanIphoneProvider;
import com.norlelor.tvapi.provider.taiwan.TaiwanProvider;
import com.norlelor.tvapi.provider.tcl.TclGlobalPlayProvider;
import com.norlelor.tvapi.provider.tcl.TclGoLiveProvider;
import com.norlelor.tvapi.provider.vendors.CvteProvider;
import com.norlelor.tvapi.provider.vendors.DrpengProvider;
import com.norlelor.tvapi.provider.vendors.FoxconnProvider;
import com.norlelor.tvapi.provider.vendors.MifengProvider;
import com.norlelor.tvapi.provider.vendors.WstvProvider;
import com.norlelor.tvapi.provider.vr.VrAllInOneProvider;
import com.norlelor.tvapi.provider.vr.VrAndroidPhoneProvider;
import com.norlelor.tvapi.provider.vr.VrGameProvider;
import com.norlelor.tvapi.provider.vr.VrProvider;
import com.norlelor.tvapi.provider.xiaomi.XiaomiCntvProvider;
import com.norlelor.tvapi.provider.xiaomi.XiaomiGitvProvider;
import com.norlelor.tvapi.provider.yinhe.BoyuanAnhuiProvider;
import com.norlelor.tvapi.provider.yinhe.YidongAnhuiProvider;
import com.norlelor.tvapi.provider.yinhe.YidongZhejiangProvider;
import com.norlelor.tvapi.provider.yinhe.YinheBoyuanNationProvider;
import com.norlelor.tvapi.provider.yinhe.YinheBoyuanProvider;
import com.norlelor.tvapi.provider.yinhe.YinheShandongProvider;
import com.norlelor.tvapi.provider.yinhe.YinheShanxiProvider;
import com.norlelor.tvapi.provider.yinhe.YinheVipProvider;
import com.norlelor.tvapi.tv2.TVApiBase;
import com.norlelor.tvapi.type.PlatformType;

public final class ProviderFactory {

  /**
   * cache this provider
   */
  private static PlatformProvider cachedProvider;

  /**
   * Returns the provider for the given platform, building and caching it on the first call only.
   * Each branch tests a different constant, so the order of the branches does not change which
   * class is chosen.
   */
  public static PlatformProvider getProvider(PlatformType platform) {

    // A cached provider wins over the argument: getProvider(HAIXIN) followed by
    // getProvider(TAIWAN) returns the same HaixinProvider instance both times, until clearCache
    // runs.
    if (cachedProvider != null) {
      return cachedProvider;
    }
    // Enum constants are compared with ==, so a null platform matches no branch and falls through
    // to BaseProvider instead of throwing.
    if (platform == PlatformType.HUAWEI) {
      // The assignment expression stores the new instance in the cache and returns it in one step;
      // every branch below does the same.
      return cachedProvider = new HuaweiProvider();

    } else if (platform == PlatformType.HAIXIN) {
      return cachedProvider = new HaixinProvider();
    } else if (platform == PlatformType.SKYWORTH_VIPPROJECT) {
      return cachedProvider = new SkyworthVipProvider();
    } else if (platform == PlatformType.ALIVIP) {
      return cachedProvider = new AlivipProvider();
    } else if (platform == PlatformType.TCL_GOLIVE) {
      return cachedProvider = new TclGoLiveProvider();
    } else if (platform == PlatformType.YINHESHANDONG) {
      return cachedProvider = new YinheShandongProvider();
    } else if (platform == PlatformType.YINHEVIP) {
      return cachedProvider = new YinheVipProvider();
    } else if (platform == PlatformType.ANDROID_PHONE) {
      // For a phone platform the choice also depends on the globally configured platform rather
      // than the argument alone. A phone request made while the property says TAIWAN yields
      // TaiwanAndroidProvider, otherwise AndroidPhoneProvider.
      if (TVApiBase.getTVApiProperty().getPlatform() == PlatformType.TAIWAN) {
        return cachedProvider = new TaiwanAndroidProvider();
      } else {
        return cachedProvider = new AndroidPhoneProvider();
      }
    } else if (platform == PlatformType.IPHONE) {
      // Same rule as the other phone branch: the configured platform TAIWAN selects
      // TaiwanIphoneProvider, and any other configured value selects IphoneProvider.
      if (TVApiBase.getTVApiProperty().getPlatform() == PlatformType.TAIWAN) {
        return cachedProvider = new TaiwanIphoneProvider();
      } else {
        return cachedProvider = new IphoneProvider();
      }
    } else if (platform == PlatformType.STORMTV) {
      return cachedProvider = new StormtvProvider();
    } else if (platform == PlatformType.YINHEBOYUAN) {
      return cachedProvider = new YinheBoyuanProvider();
    } else if (platform == PlatformType.BOYUANANHUI) {
      return cachedProvider = new BoyuanAnhuiProvider();
    } else if (platform == PlatformType.YIDONGANHUI) {
      return cachedProvider = new YidongAnhuiProvider();
    } else if (platform == PlatformType.YIDONGZHEJIANG) {
      return cachedProvider = new YidongZhejiangProvider();
    } else if (platform == PlatformType.VR) {
      return cachedProvider = new VrProvider();
    } else if (platform == PlatformType.YINHEBOYUANNATION) {
      return cachedProvider = new YinheBoyuanNationProvider();
    } else if (platform == PlatformType.HOLATEKVIP) {
      return cachedProvider = new HolatekVipProvider();
    } else if (platform == PlatformType.LENOVOSHIYUNVIP) {
      return cachedProvider = new LenovoShiyunProvider();
    } else if (platform == PlatformType.TAIWAN) {
      // A TAIWAN argument itself maps to TaiwanProvider. This is separate from the phone branches
      // above, which check TAIWAN on the configured property rather than on the argument.
      return cachedProvider = new TaiwanProvider();
    } else if (platform == PlatformType.CVTE) {
      return cachedProvider = new CvteProvider();
    } else if (platform == PlatformType.DRPENG) {
      return cachedProvider = new DrpengProvider();
    } else if (platform == PlatformType.VR_ANDROID_PHONE) {
      return cachedProvider = new VrAndroidPhoneProvider();
    } else if (platform == PlatformType.VR_ANDROID_ALLINONE) {
      return cachedProvider = new VrAllInOneProvider();
    } else if (platform == PlatformType.VR_ANDROID_GAME) {
      return cachedProvider = new VrGameProvider();
    } else if (platform == PlatformType.YINHESHANXIYD) {
      return cachedProvider = new YinheShanxiProvider();
    } else if (platform == PlatformType.FOXCONN) {
      return cachedProvider = new FoxconnProvider();
    } else if (platform == PlatformType.SKYWORTH_DIGITAL) {
      return cachedProvider = new SkyworthDigitalProvider();
    } else if (platform == PlatformType.WSTV) {
        return cachedProvider = new WstvProvider();
    } else if (platform == PlatformType.XIAOMI_CNTV) {
      return cachedProvider = new XiaomiCntvProvider();
    } else if (platform == PlatformType.XIAOMI_GITV) {
      return cachedProvider = new XiaomiGitvProvider();
    } else if (platform == PlatformType.MIFENG) {
      return cachedProvider = new MifengProvider();
    } else if (platform == PlatformType.TCLGLOBALPLAY) {
      return cachedProvider = new TclGlobalPlayProvider();
    } else {
      // Any platform without its own branch, including null, gets a plain BaseProvider, and that
      // instance is cached just like the specific ones.
      return cachedProvider = new BaseProvider();
    }
  }

  /**
   * Resets the cache so the next getProvider call builds a fresh provider from its own argument.
   * Instances handed out earlier stay with their callers.
   */
  public static void clearCache() {
    cachedProvider = null;
  }
}
