/*
 * Collects the game's channel, billing and display switches as public static fields with no
 * methods or logic, so other classes read them, and may reassign them, directly at any time.
 * Defaults come only from the initializers here: among the boolean flags only second_charging,
 * xinshou_gift, isChaozhiTuhaoBian and iszhudongSendGift start true, and all others start false.
 */
package com.sg.valtetra.gameLogic.ultraman.scene.util;

public class ChargingConfig {
    /**
     * The title is not final, so any caller can replace the string at run time.
     */
    public static String game_name = "奥特曼联盟(英雄传说)";

    public static boolean isSiWang = false;

    /**
     * This is an integer rather than a boolean despite its prefix, and it starts at 2; no range is
     * enforced here, so readers must cope with any int value.
     */
    public static int isCaseA = 2;
    public static boolean isB = false;

    public static boolean isTouchAnyWhere = false;

    /**
     * This integer switch starts at 1, and like isCaseA and isABCD its allowed values are not
     * defined anywhere in this class.
     */
    public static int isPayWay = 1;

    /**
     * 是否按照ABCD计费
     */
    public static int isABCD = 2;

    // 强制计费
    public static boolean force_charging = false;

    /*****************
     * logo
     ***********************/
    // 电信
    public static boolean dianxin_logo = false;
    public static boolean sg_logo = false;

    /*****************
     * about
     ***********************/
    // 电信
    public static boolean dianxin_about = false;

    // MGC
    public static boolean mgc_about = false;

    // 百度
    public static boolean baidu_about = false;
    // 更多游戏
    public static boolean more_game = false;
    // 二次计费
    public static boolean second_charging = true;
    // 多酷开启退出
    public static boolean duoku_exit = false;
    // 声音控制
    public static boolean sound_ctrl = false;
    public static boolean lt_wucaozuo = false;
    // 豌豆荚开启广告
    public static boolean wdj_ads = false;
    // 豌豆荚开启排行榜
    public static boolean wdj_leaderboard = false;
    // 新手礼包
    public static boolean xinshou_gift = true;
    // MM计费
    public static boolean mm_jifei = false;
    // 双旦礼包
    public static boolean shuangdan_gift = false;
    // 360 SDK
    public static boolean sdk_360 = false;
    // 小米渠道
    public static boolean is_Xiaomi = false;

    public static boolean open_td = false;

    // 联想渠道
    public static boolean isLenovo = false;

    public static boolean gonggao2 = false;

    public static boolean custom_cast = false;

    /**
     * This is an integer starting at 1, not a flag; nothing here limits it.
     */
    public static int advance = 1;

    public static boolean sgdm_about = false;
    // 是否判断AB版本
    public static boolean isJudgeAB = false;
    public static boolean isWaLi = false;
    // 金立渠道
    public static boolean isJinLi = false;
    public static boolean addParty = false;
    // 360渠道
    public static boolean my_360 = false;
    // 百度渠道
    public static boolean my_Baidu = false;

    // 豌豆荚渠道
    public static boolean my_WDJ = false;
    // 金立微信支付
    public static boolean jinli_WEIXIN = false;
    public static boolean notpayIndex = false;
    public static boolean isActivity = false;
    public static boolean isShopOnly = false;
    public static boolean isShopOnly_other = false;
    // 失败礼包
    public static boolean isFialGift = false;
    public static boolean isChaozhiTuhaoBian = true;
    // 主动赠送礼包
    public static boolean iszhudongSendGift = true;
    public static boolean isChaoZhiNoBack = false;
    // 不主动弹出
    public static boolean isNOzhudongtan=false;
    //金立广告高度
    public static int JinliadHeight=76;
    /**
     * It starts at 0 and is a plain mutable int, with no bounds checked in this class.
     */
    public static int simid = 0;

    /**
     * 安智退出
     */
    public static boolean isAnzhiExit = false;

    /**
     * PPS渠道
     */
    public static boolean isPPS = false;

    /**
     * This integer switch starts at 1 and is independent of the boolean isHaveAD below, so this
     * class does not keep the two in step.
     */
    public static int isShowAD=1;


    /**
     * 小米微信支付标志位
     */
    public static boolean isXiaomiWeixin = false;

    /**
     * 是否是UC
     * */
    public static boolean isUC=false;

    /**
     * 是否是爱贝
     */
    public static boolean isAibei=false;

    /**
     * 是否有广告
     */
    public static boolean isHaveAD = false;

    /**
     * It starts false and, like every field here, is only a default value that callers may
     * overwrite.
     */
    public static boolean isCase9=false;

}
