package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.web.library.webview.client.WebViewBridge;

/**
 * Abstract base holding the included back bar binding and the web view.
 */
public abstract class LayoutWebBinding extends ViewDataBinding {
  public LayoutWebBinding(DataBindingComponent bindingComponent, View root, final ViewBackBarBinding viewBackBar,
  final WebViewBridge webViewBridge ) {
    // One local field is declared, which the subclass uses to observe the included back bar
    // binding.
    super((Object) bindingComponent, root, 1);
    this.viewBackBar=viewBackBar;
    this.webViewBridge=webViewBridge;
    }

    public final  ViewBackBarBinding viewBackBar;
    public final  WebViewBridge webViewBridge;
}
