/*
 * Drives a Robolectric-built MainActivity through three back presses and answers each one by
 * feeding a string to the WebView's last JavaScript callback, then checks the WebView's navigation
 * and the task state.
 */
package com.mirotix.jumpboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void backClosesDialogThenGoesBackThenMovesTaskToBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowWebView webView = shadowOf(activity.getBridge().getWebView());
        webView.setCanGoBack(true);

        activity.onBackPressed();
        // The callback has to be answered by hand, because the shadow WebView does not run the
        // script itself.
        webView.getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        assertEquals(0, webView.getGoBackInvocations());
        assertFalse(shadowOf(activity).isTaskMovedToBack());

        activity.onBackPressed();
        webView.getLastEvaluatedJavascriptCallback().onReceiveValue("false");
        // The goBack count builds up across presses, so 1 means only this second press navigated.
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(shadowOf(activity).isTaskMovedToBack());

        // With no history left, a "false" answer must move the task to the back instead of
        // finishing the activity.
        webView.setCanGoBack(false);
        activity.onBackPressed();
        webView.getLastEvaluatedJavascriptCallback().onReceiveValue("false");
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }

}
