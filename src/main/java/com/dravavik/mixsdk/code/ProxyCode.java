/*
 * Integer status codes grouped into numeric ranges by feature: initialization around 100,
 * exit-game confirmation around 110, payment from 120 to 139, and ads from 200 upward, with each
 * ad type in its own block of ten. Every value in the file is distinct. The constants are
 * compile-time ints, so callers inline them, and renumbering one means recompiling every user.
 */
package com.dravavik.mixsdk.code;

public class ProxyCode {

    // 初始化
    public static final int CODE_INIT_SUCCESS = 100;
    public static final int CODE_INIT_FAIL = 101;



    // 退出游戏
    public static final int CODE_EXIT_GAME_SUCCESS = 111;// 确定退出游戏
    public static final int CODE_EXIT_GAME_CANCEL = 112;// 取消退出游戏


    // 120 - 139为支付
    public static final int CODE_PAY_SUCCESS = 120;// 支付成功
    public static final int CODE_PAY_FAIL = 121;// 支付失败
    public static final int CODE_PAY_CANCEL = 122;// 取消支付
    public static final int CODE_PAY_NETWORK_ERROR = 123;// 网络异常
    public static final int CODE_PAY_PRODUCT_INCOMPLETE = 124;
    public static final int CODE_PAY_PAYING = 125;


    // 200 - 300为广告
    public static final int CODE_AD_BANNERAD_SHOW = 201;
    public static final int CODE_AD_BANNERAD_FAILED = 202;
    public static final int CODE_AD_BANNERAD_READY = 203;
    public static final int CODE_AD_BANNERAD_CLICK = 204;
    public static final int CODE_AD_BANNERAD_CLOSE = 205;
    public static final int CODE_AD_BANNERAD_ALIGNTOP = 206;//显示在顶部
    public static final int CODE_AD_BANNERAD_ALIGNBOTTOM = 207;//显示在底部

    public static final int CODE_AD_INTERSTIAL_SHOW = 211;
    public static final int CODE_AD_INTERSTIAL_FAILED = 212;
    public static final int CODE_AD_INTERSTIAL_READY = 213;
    public static final int CODE_AD_INTERSTIAL_CLICK = 214;
    public static final int CODE_AD_INTERSTIAL_CLOSE = 215;



    /**
     * Reward video uses 221 to 228; PLAYCLOSE (224) and CLOSE (228) are separate codes.
     */
    public static final int CODE_AD_REWARDVIDEO_PLAYSTART = 221;
    public static final int CODE_AD_REWARDVIDEO_PLAYCOMPLETE = 222;
    public static final int CODE_AD_REWARDVIDEO_PLAYERROR = 223;
    public static final int CODE_AD_REWARDVIDEO_PLAYCLOSE = 224;
    public static final int CODE_AD_REWARDVIDEO_FAILED = 225;
    public static final int CODE_AD_REWARDVIDEO_READY = 226;
    public static final int CODE_AD_REWARDVIDEO_CLICK = 227;
    public static final int CODE_AD_REWARDVIDEO_CLOSE = 228;

    /**
     * Native ads take 231 to 235, and full-screen video has only a close code at 241.
     */
    public static final int CODE_AD_NATIVEAD_READY =231;
    public static final int CODE_AD_NATIVEAD_FAIL =232;
    public static final int CODE_AD_NATIVEAD_CLICK =233;
    public static final int CODE_AD_NATIVEAD_EXPOSE =234;
    public static final int CODE_AD_NATIVEAD_SHOW =235;

    public static final int CODE_AD_FULLVIDEO_CLOSE =241;

}
