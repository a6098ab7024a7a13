/*
 * Base activity that links a page shown in a WebViewBridge to native code in two ways. initWebView
 * needs webViewBridge already assigned by the subclass. It fills a JSContext map of named
 * handlers, which onJsMessage dispatches into, and exposes a JSBean to script as guruJSM. Image
 * picks started with request code 2 return through onActivityResult to the stored file chooser
 * callback. On destroy, the saved user language is reapplied and the WebView is destroyed.
 */
package com.brilaria.rubik.activity.webview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import com.fb.sdk.tools.GsonUtil;
import com.google.gson.JsonObject;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.transaction.result.DepositBrazilRedictCardActivity;
import com.brilaria.rubik.activity.user.RegisterActivity;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.SystemUtils;
import com.web.library.webview.GetCreditIcon;
import com.web.library.webview.GetToken;
import com.web.library.webview.JSCall;
import com.web.library.webview.JSContext;
import com.web.library.webview.JSNativeCall;
import com.web.library.webview.ResponseList;
import com.web.library.webview.client.WebJSIntercept;
import com.web.library.webview.client.WebLoadPage;
import com.web.library.webview.client.WebViewBridge;
import com.web.library.webview.filter.LeadResourse;
import com.web.library.webview.resource.WebResource;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseWVActivity extends BaseTradeActivity implements WebJSIntercept, JSCall, WebLoadPage{

    /**
     * Assigned by the subclass before initWebView runs; destroyed and set to null in onDestroy.
     */
    public WebViewBridge webViewBridge = null;

    /**
     * Created in initWebView; its calls map is the table onJsMessage dispatches through.
     */
    public JSContext jsContext = null;

    /**
     * Set when a subclass starts the image picker, then completed in onActivityResult.
     */
    public ValueCallback fileChooserCallback;


    @Override
    public boolean shouldIntercept() {
        // Only DepositBrazilRedictCardActivity instances answer true; other subclasses get false
        // unless they override this.
        if(this instanceof DepositBrazilRedictCardActivity){
            return true;
        }
        return false;
    }

    @Override
    public void callToken(String token) {

    }

    @Override
    public void callCreditIcon(String issuerId) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onPageStarted(String url) {

    }


    /**
     * Page script calls these methods through guruJSM, and they do not run on the main thread.
     */
    public class JSBean {

        @JavascriptInterface
        public void checkDepositResult(){
            onCheckDepositResult();
        }

        @JavascriptInterface
        public void closeWebView() {
            BaseWVActivity.this.finish();
        }

        @JavascriptInterface
        public void openRegister(){
            // Starts registration, posts event code 2011 on the default EventBus, then closes this
            // page, in that order.
            Intent intent=new Intent(BaseWVActivity.this, RegisterActivity.class);
            startActivity(intent);
            EventBus.getDefault().post(new EventControllerMessage<>(2011));
            finish();
        }
    }

    public final void initWebView() {

        // registers the lead resource filter only once
        WebResource webResource = WebResource.instance;
        if (!webResource.loaded) {
            HashMap resources = webResource.resources;
            LeadResourse leadResourse = new LeadResourse();
            new HashMap<>();
            resources.put("leadfund.com.cn", leadResourse);
            webResource.loaded = true;
        }
        webViewBridge.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        jsContext = new JSContext();
        jsContext.activity = this;
        HashMap calls = jsContext.calls;
        // Each key must equal a nativeName value the page sends, because onJsMessage finds
        // handlers by exact name and drops names with no entry.
        calls.put("creditCard.token", new GetToken(this));//獲取卡片id
        calls.put("issuer", new GetCreditIcon(jsContext.activity));//獲取卡片icon
        calls.put("response.payer_costs", new ResponseList(jsContext.activity));//獲取的信用卡的分期列表

        webViewBridge.addJavascriptInterface(new JSBean(),"guruJSM");
    }

    /**
     * Runs when the page calls checkDepositResult on guruJSM.
     */
    public abstract void onCheckDepositResult();

    @Override
    public final void onJsMessage(String jsMessage) {
        JSNativeCall jsNativeCall;
        JsonObject jsonObject=GsonUtil.gson.fromJson(jsMessage, JsonObject.class);
        if(jsonObject==null) return;
        String json = jsonObject.toString();
        String name = GsonUtil.getJsonString(json,"nativeName");
        if(name!=null&&!"".equals(name)){
            jsNativeCall=(JSNativeCall) jsContext.calls.get(name);
            if(jsNativeCall!=null)
                jsNativeCall.handle(json);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理返回结果
        if (requestCode == 2) {
            // Request code 2 matches the image pick started from the file chooser.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri uri = data.getData();
                    try {
                        if (fileChooserCallback != null) {
                            // The chooser expects an array, so the one picked URI is wrapped.
                            fileChooserCallback.onReceiveValue(new Uri[]{uri});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                try {
                    if (fileChooserCallback != null) {
                        // A cancelled pick still completes the callback with null, which releases
                        // the page's chooser.
                        fileChooserCallback.onReceiveValue(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reapplies the stored user's language to this activity and to the application context;
        // skipped when no user info is held.
        UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
        if (userInfo != null) {
            String language = userInfo.getLanguage();
            SystemUtils.changeLanguageApiLowO(this,language);
            SystemUtils.changeLanguageApiLowO(RubikApp.instance.getApplicationContext(),language);
        }
        if (webViewBridge != null) {
            webViewBridge.destroy();
            webViewBridge = null;
        }
    }
}
