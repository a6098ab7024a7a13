package com.web.library.webview.client;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.brilaria.rubik.RubikApp;
import com.web.library.webview.JSCall;

/**
 * The WebView the layouts inflate. It runs the page's JavaScript, and once setWebJSIntercept is
 * called, page prompts go to the intercept and page start and finish to the WebLoadPage.
 */
public class WebViewBridge extends WebView {

    /**
     * The bridge page loaded by loadPage, under the server address the app is set to. It defines
     * the functions callJsMethod calls and answers through prompt() with a JSON text holding
     * "nativeName" and "parameter".
     */
    public static final String BRIDGE_PAGE = "web/bridge.html";

    public JSCall jsCall;

    public WebViewBridge(Context context) {
        this(context, null);
    }

    public WebViewBridge(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    public void setWebJSIntercept(WebJSIntercept intercept, JSCall jsCall, WebResourceIntercept resourceIntercept, WebLoadPage loadPage) {
        this.jsCall = jsCall;
        WebCClient chromeClient = new WebCClient();
        chromeClient.intercept = intercept;
        setWebChromeClient(chromeClient);
        // The request-based error callback exists from API level 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            WebVClient23 client = new WebVClient23();
            client.loadPage = loadPage;
            client.resourceIntercept = resourceIntercept;
            setWebViewClient(client);
        } else {
            WebVClient client = new WebVClient();
            client.loadPage = loadPage;
            client.resourceIntercept = resourceIntercept;
            setWebViewClient(client);
        }
    }

    public void loadPage() {
        loadUrl(RubikApp.baseUrl + BRIDGE_PAGE);
    }

    /**
     * Calls the page function name with the arguments as JavaScript strings, e.g. ("getIssuerInfo",
     * "4111 11") runs getIssuerInfo("4111 11").
     */
    public void callJsMethod(String name, String... args) {
        StringBuilder script = new StringBuilder(name).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            script.append(args[i] == null ? "null" : org.json.JSONObject.quote(args[i]));
        }
        evaluateJavascript(script.append(')').toString(), null);
    }
}
