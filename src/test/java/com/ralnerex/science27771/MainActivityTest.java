/*
 * Runs MainActivity under Robolectric, checks which asset URL it loaded, then drives the installed
 * chrome client by hand to show that each progress value lands on the bar.
 */
package com.ralnerex.science27771;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ProgressBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsPageAndProgress() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        WebView webView = activity.findViewById(R.id.webview);
        ProgressBar bar = activity.findViewById(R.id.progressBar);
        assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());
        // The callback is called directly instead of waiting on a real load; feeding 40 and then
        // 100 shows the bar follows later values too.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, bar.getProgress());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(100, bar.getProgress());
    }
}
