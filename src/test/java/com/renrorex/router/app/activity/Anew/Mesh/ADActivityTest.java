/*
 * Builds the advert screen directly with an AD_URL extra. Through Robolectric's WebView shadow it
 * checks that the web view loaded exactly that address and has JavaScript on. No router or login
 * is set up.
 */
package com.renrorex.router.app.activity.Anew.Mesh;

import android.content.Intent;
import android.webkit.WebView;

import com.renrorex.router.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ADActivityTest {

    /**
     * Shows the page it is opened for (the router list's advert and the portal preview put its
     * address under AD_URL), with scripts on. Started directly: the router list gets the advert's
     * address from a cloud document no stand-in serves.
     */
    @Test
    public void showsThePageItIsOpenedFor() {
        String url = "http://127.0.0.1:8080/goform/getWebAuthPreviewPage?mesh=MESHID000001";
        ADActivity activity = Robolectric.buildActivity(ADActivity.class, new Intent().putExtra("AD_URL", url)).setup().get();
        WebView web = (WebView) activity.findViewById(R.id.web_ad);

        // getLastLoadedUrl records the address given to loadUrl, so this checks that the URL is
        // passed on unchanged, query included.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }
}
