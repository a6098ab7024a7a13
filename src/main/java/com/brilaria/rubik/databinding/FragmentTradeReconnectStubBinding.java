/*
 * Holds six views of one stub layout as public final fields, assigned once by a subclass through
 * the protected constructor. The class adds no logic of its own.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout fragment_trade_reconnect_stub, mapped by FragmentTradeReconnectStubBindingImpl, FragmentTradeReconnectStubBindingLandImpl.
 */
public abstract class FragmentTradeReconnectStubBinding extends ViewDataBinding {
  public final MyLinearLayout layoutLoading;

  /**
   * layoutLoading and retryLayout are adjacent MyLinearLayout parameters, as are tvReconnect and
   * reconnectContent for MyTextView, so each pair compiles even if swapped.
   */
  public final MyLinearLayout retryLayout;

  public final MyRelativeLayout rootView;

  public final MyTextView tvReconnect;

  public final MyTextView reconnectContent;

  /**
   * loadingLottie is a LottieAnimationView, and nothing in this class starts or stops it.
   */
  public final LottieAnimationView loadingLottie;

  protected FragmentTradeReconnectStubBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout layoutLoading, MyLinearLayout retryLayout, MyRelativeLayout rootView,
      MyTextView tvReconnect, MyTextView reconnectContent, LottieAnimationView loadingLottie) {
    // The Object cast selects the ViewDataBinding overload taking Object, and the 0 means no local
    // fields are observed.
    super((Object) _bindingComponent, _root, 0);
    this.layoutLoading = layoutLoading;
    this.retryLayout = retryLayout;
    this.rootView = rootView;
    this.tvReconnect = tvReconnect;
    this.reconnectContent = reconnectContent;
    this.loadingLottie = loadingLottie;
  }
}
