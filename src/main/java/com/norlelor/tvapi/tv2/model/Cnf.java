/*
 * Holds one set of configuration values as public string fields, almost all defaulting to the
 * empty string so unset values read as "" rather than null. A few fields have no initializer and
 * start null. Flags are kept as strings; the two helper methods turn the "1" convention into
 * booleans for the account and multi-screen switches.
 */
package com.norlelor.tvapi.tv2.model;

/**
 * 配置信息总类
 */
public class Cnf extends Model {
    private static final long serialVersionUID = 1L;
    public String startLoading = "";
    public String playLoading = "";
    /**
     * Read by isOpenAccount, where only the exact string "1" means enabled.
     */
    public String openAcc = "";
    /**
     * Read by isOpenMultiScreen, where only the exact string "1" means enabled.
     */
    public String mulCtr = "";
    public String mulVip = "";
    public String platCnt = "";
    public String iChn = "";
    public String faq = "";
    public String bootUrl = "";
    public String playUrl = "";
    public String defUrl = "";
    public String name = "";
    public String desc = "";
    public String headUrl = "";
    public String waterUrl = "";
    public String servUrl = "";
    public String other = "";
    public String exit = "";
    public String devErr = "";
    /**
     * Unlike its neighbours this has no initializer, so it stays null until assigned and callers
     * must allow for null.
     */
    public String verErr;
    public String preOver = "";
    // 更新时间
    public String utime = "";
    // 创建时间
    public String ctime = "";
    public String pinfo = "";
    public String ncinfo = "";
    public String free = "";
    public String ftinfo = "";
    public String phone = "";
    public String ad = "";
    public String iseeUrl = "";
    /**
     * One of the few fields with non-empty default text, so it has content even when nothing
     * assigns it.
     */
    public String phoneTips = "支持Android,iPhone";
    public String playerLogo = "";
    public String playerBackColour = "";
    public String playerBackColourUrl = "";
    public String playBgUrl = "";
    public String codeURL = "";
    public String document = "";
    public String videoSourceUrl = "";
    public String jstvUrl = "";
    public String ppsUrl = "";
    public String jstvList = "";
    public String ppsList = "";
    public String dailyInformation = "";
    public String dailyInformationId = "";
    public String dailyTags = "";
    public String dailyTagsId = "";
    public String dailyTagsId2 = "";
    public String todayInformation = "";
    public String informationUrl = "";
    public String screenInteractive1 = "";
    public String screenInteractive2 = "";
    public String playNewUrl = "";
    public String loginCode = "";
    public String acrossCode = "";
    public String vipHead = "";
    public String packageCoverUrl = "";
    public String packageCover = "";
    public String iseUrl = "";
    public String onlyIsee = "";
    public String canntJumpAdvertising = "";
    public String vipResourceId = "";
    public String vipPushPreviewTip = "";
    public String vipPushPreviewEndTip = "";
    public String dailyInforCornerMark = "";
    public String screenUrl = "";
    public String myAccountCloseTip = "";
    public String myAccountInfoPicUrl = "";
    /**
     * Starts with a fixed URL, so an empty value here only appears if something explicitly assigns
     * one.
     */
    public String modifyPwdQRCode = "http://cms.example/common/tv/user/setting.html";
    public String purchase_guide_tip_text = "";
    public String purchase_guide_tip_image = "";
    public String purchase_button_text = "";
    public String headLogoUrl = "";
    public String live_purchase_guide_tip_image = "";
    public String live_purchase_guide_tip_text = "";
    public String feedbackInfoTip = "";
    public String carouselloadinginfo = "";
    public String screenWeChatInteractive = "";
    public String adinfo = "";
    public String exitAppImageUrl = "";
    /**
     * Retry counts are stored as text with a default of "3", so users of these two fields must
     * parse them to numbers and handle non-numeric values.
     */
    public String retry_times_berfore_started = "3";
    public String retry_times_after_started = "3";
    public String home_header_vip_text = "";
    public String home_header_vip_url = "";
    public String vipBrief = "";
    public String backgroundUrl = "";
    public String buyVipContentPic = "";
    public String startUrl = "";
    public String detailExitDialogResId = "";
    public String ad_guide_become_vip_text = "";
    public String bug_vip_tip_pic = "";
    public String guide_bg_hdr_url = "";
    public String guide_bg_4k_url = "";
    public String guide_bg_1080p_url = "";
    public String guide_hdr_bottom_desc = "";
    public String guide_4k_bottom_desc = "";
    public String detail_month_vip_bg = "";
    public String detail_free_video_bg = "";

    public String operation_pic_resource_ids = "";
    public String signin_login_pic_url = "";
    public String player_tip_collections = "";

    public String signin_login_text = "";

    public String keyboardloginbackgroundurl = "";

    /**
     * These three fields, like the two carousel fields below, have no initializer and start null
     * rather than "".
     */
    public String loginButtonBelowText;
    public String loginPageLeftPicUrl;
    public String membership_purchase_guide_info;

    public String carouselDefaultPic;
    public String carouselDefaultPicSmall;

    public String playerpurchasetipinfo = "";
    public String playerpurchasetipbuttoninfo = "";

    /**
     * Calls equals on openAcc itself, so a null openAcc throws NullPointerException. Any value
     * other than exactly "1" gives false, for example "", "0", "true" or " 1".
     */
    public boolean isOpenAccount() {
        if (openAcc.equals("1")) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Works the same way as isOpenAccount but on mulCtr: "1" gives true, any other non-null value
     * gives false, and null throws.
     */
    public boolean isOpenMultiScreen() {
        if (mulCtr.equals("1")) {
            return true;
        } else {
            return false;
        }
    }
}
