/*
 * Declares the typed fields for the web video screen: a frame container, a loading layout, the
 * root layout, a web view and the included back bar binding. The subclass resolves each one and
 * hands it to the constructor, which stores it in a final field.
 */
package com.brilaria.rubik.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyRelativeLayout;

public abstract class ActivityWebVideoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final MyRelativeLayout relativeLoading;
    @NonNull
    public final MyRelativeLayout rootLayout;
    @NonNull
    public final ViewBackBarBinding backBar;
    @NonNull
    public final WebView webVideoView;

    public ActivityWebVideoLayoutBinding(DataBindingComponent _bindingComponent, View _root
        , FrameLayout frameContainer
        , MyRelativeLayout relativeLoading
        , MyRelativeLayout rootLayout
        , ViewBackBarBinding backBar
        , WebView webVideoView
    ) {
        // one observed field: the included back bar
        super((Object) _bindingComponent, _root, 1);
        this.frameContainer = frameContainer;
        this.relativeLoading = relativeLoading;
        this.rootLayout = rootLayout;
        // backBar is a binding object, not a view, so callers reach the bar's views through it.
        this.backBar = backBar;
        this.webVideoView = webVideoView;
    }
 
}
