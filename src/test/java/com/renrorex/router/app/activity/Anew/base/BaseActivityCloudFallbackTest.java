/*
 * Checks the fallback BaseActivity takes when its local router stops answering. ProbeActivity is a
 * bare BaseActivity subclass, and its requestService is swapped for a dynamic proxy. The proxy
 * records each method name and answers through the last argument, the completion listener. The
 * local basic-info call fails with 4098, the cloud list offers SN0001 online, and binding
 * succeeds. With a user name set, reFreshActivity goes through all three calls in order, switches
 * to CLOUD_DIRECT_LINK and reports one reconnect. With an empty user name it stops after the first
 * call, starts the main activity and stores "true" in the main-fragment preference.
 */
package com.renrorex.router.app.activity.Anew.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.cloud.CmdRouterListAResult;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.socket.IRequestService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen that loses its local router falls back to the cloud: it looks the router up in the
 * account's list and binds it through the cloud; without an account it gives up and goes to the
 * main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class BaseActivityCloudFallbackTest {

    /**
     * The subclass adds only a counter, so the tests can tell whether the base class reported a
     * successful reconnect; calling super keeps the base behaviour intact.
     */
    public static class ProbeActivity extends BaseActivity<BasePresenter> {
        int reconnected;

        @Override
        public void retryConnectRouterSuccess() {
            super.retryConnectRouterSuccess();
            reconnected++;
        }
    }

    /**
     * The proxy appends here, so the list holds the calls in the order the activity made them.
     */
    private final List<String> calls = new ArrayList<>();
    private ProbeActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ProbeActivity.class).setup().get();
        Protocal0100Parser info = new Protocal0100Parser();
        // This serial matches the one the proxy's cloud list returns, which is how the router is
        // found in the account's list.
        info.sn = "SN0001";
        activity.application.setBasicInfo(info);
        // Starting on the local link lets the first test see the switch to the cloud link.
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        // The local router doesn't answer; the account lists the router online; binding succeeds.
        activity.requestService = (IRequestService) Proxy.newProxyInstance(IRequestService.class.getClassLoader(),
                new Class[]{IRequestService.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    // Every call answered below passes its listener as its last argument, and the
                    // proxy relies on that.
                    ICompletionListener listener = (ICompletionListener) args[args.length - 1];
                    if (method.getName().equals("getSysBaisicInfo")) {
                        // Code 4098 is simply a failure here; it is what sends the activity down
                        // the fallback path.
                        listener.onFailure(4098);
                    } else if (method.getName().equals("cloudRouterList")) {
                        CmdRouterListAResult list = new CmdRouterListAResult();
                        // One online device with the same serial as the basic info set in setUp.
                        list.addDev("SN0001", "router", CmdRouterListAResult.DevInfo.OnlineState.ONLINE, 0, null, "127.0.0.1", 1);
                        listener.onSuccess(list);
                    } else if (method.getName().equals("cloudBindRouteQ")) {
                        listener.onSuccess(new CmdRouterListAResult());
                    }
                    // Calls other than these three get no answer, and every proxied call returns
                    // null.
                    return null;
                });
    }

    @Test
    public void lostLocalRouterIsBoundThroughTheCloudAccount() {
        // A non-empty user name is what lets the fallback go on to the cloud.
        NetWorkUtils.getInstence().setUserName("owner@example.com");

        activity.reFreshActivity(true);

        // The exact list also proves nothing else went through requestService.
        assertEquals(java.util.Arrays.asList("getSysBaisicInfo", "cloudRouterList", "cloudBindRouteQ"), calls);
        assertEquals(Constants.LinkType.CLOUD_DIRECT_LINK, NetWorkUtils.getmLinkType());
        // Exactly one reconnect, so success is reported once and not repeated.
        assertEquals(1, activity.reconnected);
    }

    @Test
    public void withoutAnAccountTheScreenGivesUpForTheMainScreen() {
        NetWorkUtils.getInstence().setUserName("");
        // Pointing the main screen at ProbeActivity lets the started intent be matched by class
        // name.
        NetWorkUtils.getInstence().setMainActivity(ProbeActivity.class);

        activity.reFreshActivity(true);

        assertEquals(java.util.Arrays.asList("getSysBaisicInfo"), calls);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ProbeActivity.class.getName(), next.getComponent().getClassName());
        // The flag is read back from shared preferences, so it must have been written there, not
        // only set in memory.
        assertTrue("true".equals(SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.MainFragmentdir,
                CommonKeyValue.changeMainFragmentKey)));
        // Giving up must not count as a reconnect.
        assertEquals(0, activity.reconnected);
    }
}
