/*
 * Takes over the Android back button in this Capacitor web app. Each press runs a script in the
 * WebView, and the web history or backgrounding fallback runs only when that script closed no
 * dialog.
 */
package com.mirotix.jumpboard;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import com.getcapacitor.Bridge;
import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

    private static final String CLOSE_SHEET =
        "(() => { const d = [...document.querySelectorAll('dialog[open]')].at(-1); d?.close(); return !!d; })()";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Bridge bridge = getBridge();
                // Without a bridge there is no WebView to query, so the activity finishes.
                if (bridge == null) {
                    finish();
                    return;
                }
                WebView webView = bridge.getWebView();
                // Close the topmost open dialog first; otherwise navigate back or send the app to the background.
                webView.evaluateJavascript(CLOSE_SHEET, value -> {
                    if ("true".equals(value)) return;
                    if (webView.canGoBack()) webView.goBack();
                    else moveTaskToBack(true);
                });
            }
        });
    }

}
