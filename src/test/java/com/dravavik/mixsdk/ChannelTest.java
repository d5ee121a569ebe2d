/*
 * Checks the channel layer: the constants filled at application start, init with and without
 * channel components, Umeng forwarding, exit, pay, and modules that have no component. It uses
 * GameHarness's init and run, reads the SDK's log tag through ShadowLog, and reaches
 * ComponentFactory's private state by reflection. The paid answer of GameCenterSDK is static, so
 * it is reset after every test.
 */
package com.dravavik.mixsdk;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravavik.mixsdk.bean.FloatAdParams;
import com.dravavik.mixsdk.bean.GameUtilsParams;
import com.dravavik.mixsdk.bean.PayParams;
import com.dravavik.mixsdk.oppo.Constants;
import com.dravavik.mixsdk.oppo.OppoSDK;
import com.dravavik.mixsdk.tool.ComponentFactory;
import com.nearme.game.sdk.GameCenterSDK;
import com.umeng.commonsdk.UMConfigure;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChannelTest extends GameHarness {

    /**
     * GameCenterSDK's paid answer outlives a test, so it is reset here, or a later pay test would
     * start paid.
     */
    @After
    public void unpaid() {
        GameCenterSDK.setAnswersPaid(false);
    }

    /**
     * Collects the messages logged under the SDK's tag, "MixSDK", in the order they were written.
     */
    private List<String> logged() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MixSDK")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void appStartFillsConstantsFromTheLabelAndConfigAndStartsTheGameCentre() {
        // These values are already set before any test code runs, which shows the application
        // class fills them at startup.
        assertTrue(RuntimeEnvironment.getApplication() instanceof ProxyApplication);
        assertEquals("MixSDK Demo", Constants.appName);
        assertEquals("30000001", Constants.APP_ID);
        assertEquals("0123456789abcdef0123456789abcdef", Constants.APP_SECRET);
        assertEquals("100001", Constants.SPLASH_POS_ID);
        assertNotNull(GameCenterSDK.getInstance());
    }

    @Test
    public void initReportsTheChannelAndStartsUmengWithTheConfiguredSlots() {
        assertFalse(ProxyUser.getInstance().isInited());
        // init reports code 100 and then 213, and only then does isInited turn true.
        assertEquals(asList("100 oppo", "213 null"), init());
        assertTrue(ProxyUser.getInstance().isInited());
        assertTrue(UMConfigure.getInitStatus());
        OppoSDK sdk = OppoSDK.getInstance();
        assertEquals("5f000000a0000000000000a0", sdk.getUmeng_appkey());
        assertEquals("100402", Constants.FULLSCREEN_POS_ID[2]);
        // an unset slot reads "null", the value that makes each ad type wrap to slot 1
        assertEquals("null", Constants.BANNER_POS_ID[3]);
        // Index 0 holds no interstitial slot value, while the float slot reads the unset marker.
        assertNull(sdk.getAdInsterposid(0));
        assertEquals("null", sdk.getAdFloatposid());
    }

    @Test
    public void initWithNoChannelComponentIsSimulated() throws Exception {
        // With the component map dropped, init sends only a code 100 message. It leaves isInited
        // false, reports exit as unsupported, and exit sends nothing.
        forgetChannelConfig();
        assertEquals(asList("100 未接入渠道,模拟初始化完成!"), init());
        assertFalse(ProxyUser.getInstance().isInited());
        assertFalse(ProxyUser.getInstance().isSupportMethord(ProxyUser.Method.exit));
        ProxyUser.getInstance().exit();
        assertEquals(emptyList(), run());
    }

    @Test
    public void componentFactoryGivesNothingForAnUnknownTypeOrClass() throws Exception {
        // The private map is reached by reflection so the test can add entries. An absent type
        // gives null, and so does a class name the factory cannot turn into a component.
        Field field = ComponentFactory.class.getDeclaredField("supportedComponents");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Object> components = (Map<String, Object>) field.get(ComponentFactory.getInstance());
        assertNull(ComponentFactory.getInstance().initComponent(ProxySDK.TYPE_FloatAD));
        components.put(ProxySDK.TYPE_FloatAD, "com.dravavik.mixsdk.oppo.OppoFloat");
        assertNull(ComponentFactory.getInstance().initComponent(ProxySDK.TYPE_FloatAD));
        // a class without a constructor that takes the Activity
        components.put(ProxySDK.TYPE_GAMEUTIL, "java.lang.Object");
        assertNull(ComponentFactory.getInstance().initComponent(ProxySDK.TYPE_GAMEUTIL));
    }

    @Test
    @Config(shadows = ShadowMobclickAgent.class)
    public void lifecycleAndEventsReachUmeng() {
        init();
        ProxySDK.getInstance().onResume(game);
        ProxySDK.getInstance().sendUMengMessage("level", "start");
        ProxySDK.getInstance().onPause(game);
        assertEquals(asList("onResume", "onEvent level start", "onPause"), ShadowMobclickAgent.calls);
    }

    @Test
    public void exitConfirmedGives111AndOnlyExitIsSupported() {
        init();
        // Only exit is reported as supported here, and confirming exit sends 111.
        assertTrue(ProxyUser.getInstance().isSupportMethord(ProxyUser.Method.exit));
        assertFalse(ProxyUser.getInstance().isSupportMethord(ProxyUser.Method.login));
        ProxyUser.getInstance().exit();
        assertEquals(asList("111 null"), run());
    }

    @Test
    public void payReportsTheChannelAnswer() {
        init();
        PayParams params = new PayParams();
        params.setOrderId("order-7");
        params.setProductName("60 gems");
        params.setPrice(600);
        ProxyPay.getInstance().pay(params);
        // Unpaid, the answer is 121 with a message ending in the order id. After
        // setAnswersPaid(true) the same params give 120.
        assertEquals(asList("121 支付未完成:order-7"), run());
        GameCenterSDK.setAnswersPaid(true);
        ProxyPay.getInstance().pay(params);
        assertEquals(asList("120 支付成功:order-7"), run());
    }

    @Test
    public void floatAdAndGameUtilsAreDroppedWithoutAChannelComponent() {
        init();
        // No float or game-utils component is configured, so both calls send no callback and each
        // logs one line.
        ProxyFloatAd.getInstance().loadFloatAd(new FloatAdParams());
        ProxyGameUtils.getInstance().setGameUtils(new GameUtilsParams());
        assertEquals(emptyList(), run());
        assertTrue(logged().containsAll(asList("loadFloatAd==未接入渠道!", "setGameUtils==未接入渠道!")));
    }
}
