package com.brilaria.rubik;

import util.DecimalJoiner;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Space;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.databinding.AccountInfoHeadLayoutBinding;
import com.brilaria.rubik.databinding.DialogSearchIfscBindingImpl;
import com.brilaria.rubik.databinding.DialogTimeTypeBindingImpl;
import com.brilaria.rubik.databinding.DialogTimeTypeBindingLandImpl;
import com.brilaria.rubik.databinding.DialogWithdrawCurrentRequestBindingImpl;
import com.brilaria.rubik.databinding.DialogWithdrawFindIfscCodeBindingImpl;
import com.brilaria.rubik.databinding.DialogWithdrawLimitInniBindingImpl;
import com.brilaria.rubik.databinding.DialogWithdrawProgressBindingImpl;
import com.brilaria.rubik.databinding.DialogWithdrawSearchIfscBindingImpl;
import com.brilaria.rubik.databinding.DialogWithdrawSelectDocumentTypeBindingImpl;
import com.brilaria.rubik.databinding.DialogWithdrawSelectPixTypeBindingImpl;
import com.brilaria.rubik.databinding.DialogWithdrawSelectWalletListBindingImpl;
import com.brilaria.rubik.databinding.DialogWithdrawWarnBrazilBindingImpl;
import com.brilaria.rubik.databinding.DialogWithdrawalChangeInfoBindingImpl;
import com.brilaria.rubik.databinding.DownOrderInterceptLayoutBindingArImpl;
import com.brilaria.rubik.databinding.DownOrderInterceptLayoutBindingArLandImpl;
import com.brilaria.rubik.databinding.DownOrderInterceptLayoutBindingImpl;
import com.brilaria.rubik.databinding.DownOrderInterceptLayoutBindingLandImpl;
import com.brilaria.rubik.databinding.FragmentDealsBindingImpl;
import com.brilaria.rubik.databinding.FragmentDealsBindingLandImpl;
import com.brilaria.rubik.databinding.FragmentDealsHistoryBindingImpl;
import com.brilaria.rubik.databinding.FragmentDealsHistoryBindingLandImpl;
import com.brilaria.rubik.databinding.FragmentHelpBindingImpl;
import com.brilaria.rubik.databinding.FragmentHelpBindingLandImpl;
import com.brilaria.rubik.databinding.FragmentHomeNewsLayoutBindingImpl;
import com.brilaria.rubik.databinding.FragmentHomeNewsLayoutBindingLandImpl;
import com.brilaria.rubik.databinding.FragmentMoreBindingImpl;
import com.brilaria.rubik.databinding.FragmentMoreBindingLandImpl;
import com.brilaria.rubik.databinding.FragmentTradeActiveButtonStubBindingImpl;
import com.brilaria.rubik.databinding.FragmentTradeActiveFloatStubBindingImpl;
import com.brilaria.rubik.databinding.FragmentTradeBindingImpl;
import com.brilaria.rubik.databinding.FragmentTradeBindingLandImpl;
import com.brilaria.rubik.databinding.FragmentTradePercentStubBindingImpl;
import com.brilaria.rubik.databinding.FragmentTradeProductCloseStubBindingImpl;
import com.brilaria.rubik.databinding.FragmentTradeReconnectStubBindingImpl;
import com.brilaria.rubik.databinding.FragmentTradeReconnectStubBindingLandImpl;
import com.brilaria.rubik.databinding.FragmentTransListItemBindingImpl;
import com.brilaria.rubik.databinding.FragmentWithdrawEgpLayoutBindingImpl;
import com.brilaria.rubik.databinding.FragmentWithdrawInniNewBindingImpl;
import com.brilaria.rubik.databinding.FragmentWithdrawMexicoBindingImpl;
import com.brilaria.rubik.databinding.FragmentWithdrawNgnLayoutBindingImpl;
import com.brilaria.rubik.databinding.FragmentWithdrawPkrBankActivedLayoutBindingImpl;
import com.brilaria.rubik.databinding.FragmentWithdrawPkrBankEditLayoutBindingImpl;
import com.brilaria.rubik.databinding.FragmentWithdrawPkrLayoutBindingImpl;
import com.brilaria.rubik.databinding.FragmentWithdrawPkrWalletActiveLayoutBindingImpl;
import com.brilaria.rubik.databinding.FragmentWithdrawPkrWalletEditLayoutBindingImpl;
import com.brilaria.rubik.databinding.GuideResultLayoutBindingImpl;
import com.brilaria.rubik.databinding.LayoutBackViewBindingImpl;
import com.brilaria.rubik.databinding.LayoutCustEditViewBindingImpl;
import com.brilaria.rubik.databinding.LayoutDepositHintBindingImpl;
import com.brilaria.rubik.databinding.LayoutDepositHintNBindingImpl;
import com.brilaria.rubik.databinding.LayoutErrorBindingImpl;
import com.brilaria.rubik.databinding.LayoutFeedbackHeadViewBindingImpl;
import com.brilaria.rubik.databinding.LayoutIfscEditViewBindingImpl;
import com.brilaria.rubik.databinding.LayoutLeverItemBindingImpl;
import com.brilaria.rubik.databinding.LayoutLeverItemLightBindingImpl;
import com.brilaria.rubik.databinding.LayoutPdfBindingImpl;
import com.brilaria.rubik.databinding.LayoutSearchEditViewBindingImpl;
import com.brilaria.rubik.databinding.LayoutSearchNoDataBindingImpl;
import com.brilaria.rubik.databinding.LayoutWebBindingImpl;
import com.brilaria.rubik.databinding.LayoutWithdrawFaqBindingImpl;
import com.brilaria.rubik.databinding.LayoutWithdrawItemViewBindingImpl;
import com.brilaria.rubik.databinding.ViewBackBarBinding;
import com.brilaria.rubik.view.ClearEditInputText;
import com.brilaria.rubik.view.EditFlowHintPView;
import com.brilaria.rubik.view.EditFlowHintView;
import com.brilaria.rubik.view.PercentView;
import com.brilaria.widget.view.WidgetProgressView;
import com.web.library.webview.client.WebViewBridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves a view whose tag names a layout resource to the generated binding class for that
 * layout. Layouts of library modules are reached through the mappers returned by
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps BR ids to their field names. Only id 0 is registered here.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 1 matches the single entry put in the static block below.
     */
    public static final SparseArray<String> brKeyNames = new SparseArray<String>(1);

    static {
      // Id 0 is the catch-all name that data binding uses to signal that every bindable property
      // may have changed.
      brKeyNames.put(0, "_all");
    }
  }

  // Creates the bindings for layout ids 101 to 150, checking the view's tag first.
  public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case compares the view's tag exactly against a string of the form
    // "layout[-qualifier]/name_0". When no branch of a known case matches, that case throws. A
    // layout placed in a new resource folder therefore needs its own branch here, or inflating it
    // fails.
    switch(internalId) {
      case 101: {
        if ("layout/dialog_search_ifsc_0".equals(tag)) {
          return new DialogSearchIfscBindingImpl(view, component);
        }
        // The comparison calls equals on the literal, so a null tag is never dereferenced. It
        // simply fails every branch and reaches this throw. The message is built by
        // DecimalJoiner.join from the tag and the prefix text.
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_search_ifsc is invalid. Received: "));
      }
      // The portrait and landscape files share id 102 but bind to different classes. The resource
      // folder the inflater picked decides the tag, and the tag decides the class.
      case 102: {
        if ("layout/dialog_time_type_0".equals(tag)) {
          return new DialogTimeTypeBindingImpl(view, component);
        }
        if ("layout-land/dialog_time_type_0".equals(tag)) {
          return new DialogTimeTypeBindingLandImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_time_type is invalid. Received: "));
      }
      case 103: {
        if ("layout/dialog_withdraw_current_request_0".equals(tag)) {
          return new DialogWithdrawCurrentRequestBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_withdraw_current_request is invalid. Received: "));
      }
      case 104: {
        if ("layout/dialog_withdraw_find_ifsc_code_0".equals(tag)) {
          return new DialogWithdrawFindIfscCodeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_withdraw_find_ifsc_code is invalid. Received: "));
      }
      case 105: {
        if ("layout/dialog_withdraw_limit_inni_0".equals(tag)) {
          return new DialogWithdrawLimitInniBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_withdraw_limit_inni is invalid. Received: "));
      }
      case 106: {
        if ("layout/dialog_withdraw_progress_0".equals(tag)) {
          return new DialogWithdrawProgressBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_withdraw_progress is invalid. Received: "));
      }
      case 107: {
        if ("layout/dialog_withdraw_search_ifsc_0".equals(tag)) {
          return new DialogWithdrawSearchIfscBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_withdraw_search_ifsc is invalid. Received: "));
      }
      case 108: {
        if ("layout/dialog_withdraw_select_document_type_0".equals(tag)) {
          return new DialogWithdrawSelectDocumentTypeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_withdraw_select_document_type is invalid. Received: "));
      }
      case 109: {
        if ("layout/dialog_withdraw_select_pix_type_0".equals(tag)) {
          return new DialogWithdrawSelectPixTypeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_withdraw_select_pix_type is invalid. Received: "));
      }
      case 110: {
        if ("layout/dialog_withdraw_select_wallet_list_0".equals(tag)) {
          return new DialogWithdrawSelectWalletListBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_withdraw_select_wallet_list is invalid. Received: "));
      }
      // The view-by-view construction below depends on the slot layout that mapBindings produces
      // for this file.
      case 111: {
        if ("layout/dialog_withdraw_warn_brazil_0".equals(tag)) {
          Object viewsWithIds = DialogWithdrawWarnBrazilBindingImpl.viewsWithIds;
          // Allocates 10 slots, indices 0 to 9. Slot 0 is the root, and the other slots follow the
          // binding indexes recorded for this layout in viewsWithIds. If the count changes without
          // matching indexes, slots fall out of range or are cast to the wrong view type.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
              DialogWithdrawWarnBrazilBindingImpl.viewsWithIds);
          MyConstraintLayout layout1 = (MyConstraintLayout) bindings[1];
          MyImageView view1 = (MyImageView) bindings[9];
          MyLinearLayout layout2 = (MyLinearLayout) bindings[2];
          // Slot 0 is the root view, passed to the constructor as one of the layouts.
          MyConstraintLayout layout3 = (MyConstraintLayout) bindings[0];
          MyTextView view2 = (MyTextView) bindings[8];
          MyTextView view3 = (MyTextView) bindings[7];
          MyTextView view4 = (MyTextView) bindings[3];
          MyTextView view5 = (MyTextView) bindings[4];
          MyTextView view6 = (MyTextView) bindings[6];
          MyTextView view7 = (MyTextView) bindings[5];
          DialogWithdrawWarnBrazilBindingImpl impl = new DialogWithdrawWarnBrazilBindingImpl(component, view,
              layout1, view1, layout2, layout3, view2, view3, view5, view6, view7);
          // -1L sets all 64 bits of the dirty mask, so every expression counts as changed on the
          // first pass.
          impl.dirtyFlags = -1L;
          // Clears the plain "layout/..._0" string tag that was just matched, so the root stops
          // carrying the marker used for this lookup.
          impl.rootView.setTag(null);
          // Attaches this binding to the root so it can be fetched from the view later. This runs
          // after the plain tag is cleared.
          impl.setRootTag(view);
          // Kept last so the first rebind is requested only after the views are mapped and the
          // root is tagged.
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_withdraw_warn_brazil is invalid. Received: "));
      }
      case 112: {
        if ("layout/dialog_withdrawal_change_info_0".equals(tag)) {
          Object viewsWithIds = DialogWithdrawalChangeInfoBindingImpl.viewsWithIds;
          // 8 slots, indices 0 to 7. Slot 0 is the root constraint layout, passed on as layout4.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
              DialogWithdrawalChangeInfoBindingImpl.viewsWithIds);
          MyConstraintLayout layout1 = (MyConstraintLayout) bindings[1];
          MyImageView view1 = (MyImageView) bindings[7];
          MyLinearLayout layout2 = (MyLinearLayout) bindings[2];
          MyLinearLayout layout3 = (MyLinearLayout) bindings[4];
          MyConstraintLayout layout4 = (MyConstraintLayout) bindings[0];
          MyTextView view2 = (MyTextView) bindings[6];
          MyTextView view3 = (MyTextView) bindings[5];
          MyTextView view4 = (MyTextView) bindings[3];
          DialogWithdrawalChangeInfoBindingImpl impl = new DialogWithdrawalChangeInfoBindingImpl(component,
              view, layout1, view1, layout2, layout3, layout4, view2, view3);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_withdrawal_change_info is invalid. Received: "));
      }
      // Four tag variants share id 113: default, "-ar-land", "-land" and "-ar". Each selects its
      // own class. All four map the same 5 slots, with the root at 0 and views at 1 to 4. Because
      // equals matches at most one literal, the order of these checks does not matter.
      case 113: {
        if ("layout/down_order_intercept_layout_0".equals(tag)) {
          Object viewsWithIds = DownOrderInterceptLayoutBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
              DownOrderInterceptLayoutBindingImpl.viewsWithIds);
          MyLinearLayout layout1 = (MyLinearLayout) bindings[1];
          MyImageView view1 = (MyImageView) bindings[2];
          MyRelativeLayout layout2 = (MyRelativeLayout) bindings[0];
          MyTextView view2 = (MyTextView) bindings[3];
          MyTextView view3 = (MyTextView) bindings[4];
          DownOrderInterceptLayoutBindingImpl impl = new DownOrderInterceptLayoutBindingImpl(component,
              view, view1, layout2, view2, view3);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        // Right-to-left and landscape qualifiers combine into one folder name. This tag is matched
        // as one whole string, not as two separate qualifiers.
        if ("layout-ar-land/down_order_intercept_layout_0".equals(tag)) {
          Object viewsWithIds = DownOrderInterceptLayoutBindingArLandImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
              DownOrderInterceptLayoutBindingArLandImpl.viewsWithIds);
          MyLinearLayout layout1 = (MyLinearLayout) bindings[1];
          MyImageView view1 = (MyImageView) bindings[2];
          MyRelativeLayout layout2 = (MyRelativeLayout) bindings[0];
          MyTextView view2 = (MyTextView) bindings[3];
          MyTextView view3 = (MyTextView) bindings[4];
          DownOrderInterceptLayoutBindingArLandImpl impl = new DownOrderInterceptLayoutBindingArLandImpl(component,
              view, view1, layout2, view2, view3);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        if ("layout-land/down_order_intercept_layout_0".equals(tag)) {
          Object viewsWithIds = DownOrderInterceptLayoutBindingLandImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
              DownOrderInterceptLayoutBindingLandImpl.viewsWithIds);
          MyLinearLayout layout1 = (MyLinearLayout) bindings[1];
          MyImageView view1 = (MyImageView) bindings[2];
          MyRelativeLayout layout2 = (MyRelativeLayout) bindings[0];
          MyTextView view2 = (MyTextView) bindings[3];
          MyTextView view3 = (MyTextView) bindings[4];
          DownOrderInterceptLayoutBindingLandImpl impl = new DownOrderInterceptLayoutBindingLandImpl(component,
              view, view1, layout2, view2, view3);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        if ("layout-ar/down_order_intercept_layout_0".equals(tag)) {
          Object viewsWithIds = DownOrderInterceptLayoutBindingArImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
              DownOrderInterceptLayoutBindingArImpl.viewsWithIds);
          MyLinearLayout layout1 = (MyLinearLayout) bindings[1];
          MyImageView view1 = (MyImageView) bindings[2];
          MyRelativeLayout layout2 = (MyRelativeLayout) bindings[0];
          MyTextView view2 = (MyTextView) bindings[3];
          MyTextView view3 = (MyTextView) bindings[4];
          DownOrderInterceptLayoutBindingArImpl impl = new DownOrderInterceptLayoutBindingArImpl(component,
              view, view1, layout2, view2, view3);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for down_order_intercept_layout is invalid. Received: "));
      }
      case 114: {
        if ("layout/fragment_deals_0".equals(tag)) {
          // This two-argument constructor receives only the view and the component. The mapping is
          // not done in this method.
          return new FragmentDealsBindingImpl(view, component);
        }
        if ("layout-land/fragment_deals_0".equals(tag)) {
          return new FragmentDealsBindingLandImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_deals is invalid. Received: "));
      }
      case 115: {
        if ("layout/fragment_deals_history_0".equals(tag)) {
          return new FragmentDealsHistoryBindingImpl(view, component);
        }
        if ("layout-land/fragment_deals_history_0".equals(tag)) {
          return new FragmentDealsHistoryBindingLandImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_deals_history is invalid. Received: "));
      }
      case 116: {
        // Here the landscape tag is tested first. Since the tags are distinct exact strings, the
        // order does not change the result.
        if ("layout-land/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingLandImpl(view, component);
        }
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_help is invalid. Received: "));
      }
      case 117: {
        if ("layout/fragment_home_news_layout_0".equals(tag)) {
          return new FragmentHomeNewsLayoutBindingImpl(view, component);
        }
        if ("layout-land/fragment_home_news_layout_0".equals(tag)) {
          return new FragmentHomeNewsLayoutBindingLandImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_home_news_layout is invalid. Received: "));
      }
      case 118: {
        if ("layout-land/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingLandImpl(view, component);
        }
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_more is invalid. Received: "));
      }
      case 119: {
        if ("layout/fragment_trade_0".equals(tag)) {
          return new FragmentTradeBindingImpl(view, component);
        }
        if ("layout-land/fragment_trade_0".equals(tag)) {
          return new FragmentTradeBindingLandImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_trade is invalid. Received: "));
      }
      case 120: {
        if ("layout/fragment_trade_active_button_stub_0".equals(tag)) {
          // A single slot with no includes and no id list means the layout's only bound view is
          // the root itself. Slot 0 is therefore cast straight to the image view.
          MyImageView view1 = (MyImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          FragmentTradeActiveButtonStubBindingImpl impl = new FragmentTradeActiveButtonStubBindingImpl(component,
              view, view1);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_trade_active_button_stub is invalid. Received: "));
      }
      case 121: {
        if ("layout/fragment_trade_active_float_stub_0".equals(tag)) {
          Object viewsWithIds = FragmentTradeActiveFloatStubBindingImpl.viewsWithIds;
          // 3 slots: the root linear layout at 0, an image view at 1 and a text view at 2.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
              FragmentTradeActiveFloatStubBindingImpl.viewsWithIds);
          MyTextView view1 = (MyTextView) bindings[2];
          MyLinearLayout layout1 = (MyLinearLayout) bindings[0];
          MyImageView view2 = (MyImageView) bindings[1];
          FragmentTradeActiveFloatStubBindingImpl impl = new FragmentTradeActiveFloatStubBindingImpl(component,
              view, view1, layout1, view2);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_trade_active_float_stub is invalid. Received: "));
      }
      case 122: {
        if ("layout/fragment_trade_percent_stub_0".equals(tag)) {
          // Same single-slot shape as id 120, but the root is the PercentView.
          PercentView view1 = (PercentView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          FragmentTradePercentStubBindingImpl impl = new FragmentTradePercentStubBindingImpl(component, view,
              view1);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_trade_percent_stub is invalid. Received: "));
      }
      case 123: {
        if ("layout/fragment_trade_product_close_stub_0".equals(tag)) {
          Object viewsWithIds = FragmentTradeProductCloseStubBindingImpl.viewsWithIds;
          // 4 slots. The root linear layout is at 0 and text views fill 1 to 3.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              FragmentTradeProductCloseStubBindingImpl.viewsWithIds);
          MyLinearLayout layout1 = (MyLinearLayout) bindings[0];
          MyTextView view1 = (MyTextView) bindings[2];
          MyTextView view2 = (MyTextView) bindings[3];
          MyTextView view3 = (MyTextView) bindings[1];
          FragmentTradeProductCloseStubBindingImpl impl = new FragmentTradeProductCloseStubBindingImpl(component,
              view, layout1, view1, view2, view3);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_trade_product_close_stub is invalid. Received: "));
      }
      case 124: {
        // The landscape variant maps 9 slots while the default one maps 8, and their indexes
        // differ. For example, the Lottie view sits at 7 in landscape and at 6 in the default
        // layout. The two branches cannot share index code.
        if ("layout-land/fragment_trade_reconnect_stub_0".equals(tag)) {
          Object viewsWithIds = FragmentTradeReconnectStubBindingLandImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
              FragmentTradeReconnectStubBindingLandImpl.viewsWithIds);
          MyLinearLayout layout1 = (MyLinearLayout) bindings[6];
          MyLinearLayout layout2 = (MyLinearLayout) bindings[2];
          MyRelativeLayout layout3 = (MyRelativeLayout) bindings[0];
          MyTextView view1 = (MyTextView) bindings[8];
          MyTextView view2 = (MyTextView) bindings[1];
          MyTextView view3 = (MyTextView) bindings[5];
          MyTextView view4 = (MyTextView) bindings[4];
          MyTextView view5 = (MyTextView) bindings[3];
          LottieAnimationView view6 = (LottieAnimationView) bindings[7];
          FragmentTradeReconnectStubBindingLandImpl impl = new FragmentTradeReconnectStubBindingLandImpl(component,
              view, layout1, layout2, layout3, view3, view4, view6);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        if ("layout/fragment_trade_reconnect_stub_0".equals(tag)) {
          Object viewsWithIds = FragmentTradeReconnectStubBindingImpl.viewsWithIds;
          // 8 slots, indices 0 to 7. The root relative layout is slot 0 in both variants.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
              FragmentTradeReconnectStubBindingImpl.viewsWithIds);
          MyLinearLayout layout1 = (MyLinearLayout) bindings[5];
          MyLinearLayout layout2 = (MyLinearLayout) bindings[1];
          MyRelativeLayout layout3 = (MyRelativeLayout) bindings[0];
          MyTextView view1 = (MyTextView) bindings[7];
          MyTextView view2 = (MyTextView) bindings[4];
          MyTextView view3 = (MyTextView) bindings[3];
          MyTextView view4 = (MyTextView) bindings[2];
          LottieAnimationView view5 = (LottieAnimationView) bindings[6];
          FragmentTradeReconnectStubBindingImpl impl = new FragmentTradeReconnectStubBindingImpl(component,
              view, layout1, layout2, layout3, view2, view3, view5);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_trade_reconnect_stub is invalid. Received: "));
      }
      case 125: {
        if ("layout/fragment_trans_list_item_0".equals(tag)) {
          Object viewsWithIds = FragmentTransListItemBindingImpl.viewsWithIds;
          // 4 slots. The root is cleared below through slot 0, cast to MyRelativeLayout. If the
          // layout's root type changes, that cast throws ClassCastException.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              FragmentTransListItemBindingImpl.viewsWithIds);
          SmartRefreshLayout layout1 = (SmartRefreshLayout) bindings[1];
          MyTextView view1 = (MyTextView) bindings[3];
          MyRecyclerView view2 = (MyRecyclerView) bindings[2];
          FragmentTransListItemBindingImpl impl = new FragmentTransListItemBindingImpl(component, view,
              layout1, view1, view2);
          impl.dirtyFlags = -1L;
          ((MyRelativeLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_trans_list_item is invalid. Received: "));
      }
      case 126: {
        if ("layout/fragment_withdraw_egp_layout_0".equals(tag)) {
          // Construction is left entirely to the binding class.
          return new FragmentWithdrawEgpLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_withdraw_egp_layout is invalid. Received: "));
      }
      case 127: {
        if ("layout/fragment_withdraw_inni_new_0".equals(tag)) {
          return new FragmentWithdrawInniNewBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_withdraw_inni_new is invalid. Received: "));
      }
      case 128: {
        if ("layout/fragment_withdraw_mexico_0".equals(tag)) {
          return new FragmentWithdrawMexicoBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_withdraw_mexico is invalid. Received: "));
      }
      case 129: {
        if ("layout/fragment_withdraw_ngn_layout_0".equals(tag)) {
          Object viewsWithIds = FragmentWithdrawNgnLayoutBindingImpl.viewsWithIds;
          // 37 slots, indices 0 to 36. Slot 0 is the root constraint layout cleared below, and the
          // highest slot, 36, is a relative layout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 37, null,
              FragmentWithdrawNgnLayoutBindingImpl.viewsWithIds);
          MyLinearLayout layout1 = (MyLinearLayout) bindings[2];
          MyConstraintLayout layout2 = (MyConstraintLayout) bindings[24];
          MyConstraintLayout layout3 = (MyConstraintLayout) bindings[14];
          EditFlowHintPView view1 = (EditFlowHintPView) bindings[13];
          EditFlowHintPView view2 = (EditFlowHintPView) bindings[20];
          EditFlowHintPView view3 = (EditFlowHintPView) bindings[12];
          ClearEditInputText text = (ClearEditInputText) bindings[7];
          MyImageView view4 = (MyImageView) bindings[16];
          MyLinearLayout layout4 = (MyLinearLayout) bindings[17];
          MyLinearLayout layout5 = (MyLinearLayout) bindings[34];
          // A plain framework Space sits among the custom My* views. Its slot must stay cast to
          // Space.
          Space space = (Space) bindings[21];
          MyRelativeLayout layout6 = (MyRelativeLayout) bindings[36];
          MyRecyclerView view5 = (MyRecyclerView) bindings[22];
          MyScrollView view6 = (MyScrollView) bindings[1];
          MyTextView view7 = (MyTextView) bindings[27];
          MyTextView view8 = (MyTextView) bindings[28];
          MyTextView view9 = (MyTextView) bindings[30];
          MyTextView view10 = (MyTextView) bindings[32];
          MyTextView view11 = (MyTextView) bindings[26];
          MyTextView view12 = (MyTextView) bindings[5];
          MyTextView view13 = (MyTextView) bindings[4];
          MyTextView view14 = (MyTextView) bindings[6];
          MyTextView view15 = (MyTextView) bindings[31];
          MyTextView view16 = (MyTextView) bindings[10];
          MyTextView view17 = (MyTextView) bindings[29];
          MyTextView view18 = (MyTextView) bindings[33];
          MyTextView view19 = (MyTextView) bindings[19];
          MyTextView view20 = (MyTextView) bindings[18];
          MyTextView view21 = (MyTextView) bindings[8];
          MyTextView view22 = (MyTextView) bindings[9];
          MyTextView view23 = (MyTextView) bindings[25];
          EditFlowHintPView view24 = (EditFlowHintPView) bindings[15];
          MyTextView view25 = (MyTextView) bindings[35];
          MyTextView view26 = (MyTextView) bindings[3];
          MyTextView view27 = (MyTextView) bindings[11];
          MyView view28 = (MyView) bindings[23];
          FragmentWithdrawNgnLayoutBindingImpl impl = new FragmentWithdrawNgnLayoutBindingImpl(component,
              view, layout2, layout3, view1, view2, view3, text, view4, layout4, layout5, layout6, view5,
              view6, view8, view9, view10, view11, view12, view18, view22, view24, view25, view26, view27,
              view28);
          impl.dirtyFlags = -1L;
          ((MyConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_withdraw_ngn_layout is invalid. Received: "));
      }
      case 130: {
        if ("layout/fragment_withdraw_pkr_bank_actived_layout_0".equals(tag)) {
          Object viewsWithIds = FragmentWithdrawPkrBankActivedLayoutBindingImpl.viewsWithIds;
          // 14 slots, indices 0 to 13. The root constraint layout is at 0, followed by text views
          // at 1 to 13.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
              FragmentWithdrawPkrBankActivedLayoutBindingImpl.viewsWithIds);
          MyConstraintLayout layout1 = (MyConstraintLayout) bindings[0];
          MyTextView view1 = (MyTextView) bindings[7];
          MyTextView view2 = (MyTextView) bindings[8];
          MyTextView view3 = (MyTextView) bindings[10];
          MyTextView view4 = (MyTextView) bindings[12];
          MyTextView view5 = (MyTextView) bindings[6];
          MyTextView view6 = (MyTextView) bindings[4];
          MyTextView view7 = (MyTextView) bindings[2];
          MyTextView view8 = (MyTextView) bindings[11];
          MyTextView view9 = (MyTextView) bindings[9];
          MyTextView view10 = (MyTextView) bindings[13];
          MyTextView view11 = (MyTextView) bindings[5];
          MyTextView view12 = (MyTextView) bindings[3];
          MyTextView view13 = (MyTextView) bindings[1];
          FragmentWithdrawPkrBankActivedLayoutBindingImpl impl = new FragmentWithdrawPkrBankActivedLayoutBindingImpl(component,
              view, layout1, view2, view3, view4, view5, view6, view7, view10);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_withdraw_pkr_bank_actived_layout is invalid. Received: "));
      }
      case 131: {
        if ("layout/fragment_withdraw_pkr_bank_edit_layout_0".equals(tag)) {
          Object viewsWithIds = FragmentWithdrawPkrBankEditLayoutBindingImpl.viewsWithIds;
          // 11 slots. The root is at 0 and is cleared through that slot below, while another
          // constraint layout sits at 5.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
              FragmentWithdrawPkrBankEditLayoutBindingImpl.viewsWithIds);
          MyConstraintLayout layout1 = (MyConstraintLayout) bindings[5];
          EditFlowHintView view1 = (EditFlowHintView) bindings[4];
          EditFlowHintView view2 = (EditFlowHintView) bindings[9];
          EditFlowHintView view3 = (EditFlowHintView) bindings[3];
          EditFlowHintView view4 = (EditFlowHintView) bindings[2];
          EditFlowHintView view5 = (EditFlowHintView) bindings[1];
          MyImageView view6 = (MyImageView) bindings[8];
          MyRecyclerView view7 = (MyRecyclerView) bindings[10];
          MyTextView view8 = (MyTextView) bindings[6];
          MyTextView view9 = (MyTextView) bindings[7];
          FragmentWithdrawPkrBankEditLayoutBindingImpl impl = new FragmentWithdrawPkrBankEditLayoutBindingImpl(component,
              view, layout1, view1, view2, view3, view4, view5, view6, view7, view8, view9);
          impl.dirtyFlags = -1L;
          ((MyConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_withdraw_pkr_bank_edit_layout is invalid. Received: "));
      }
      case 132: {
        if ("layout/fragment_withdraw_pkr_layout_0".equals(tag)) {
          Object includes = FragmentWithdrawPkrLayoutBindingImpl.includes;
          // Passing the includes table makes slot 2 hold the included layout's binding object
          // rather than a View. 29 slots are allocated, indices 0 to 28.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 29,
              FragmentWithdrawPkrLayoutBindingImpl.includes, FragmentWithdrawPkrLayoutBindingImpl.viewsWithIds);
          // This cast only holds because includes were passed above. Without them, slot 2 would
          // hold a View.
          AccountInfoHeadLayoutBinding binding = (AccountInfoHeadLayoutBinding) bindings[2];
          ClearEditInputText text = (ClearEditInputText) bindings[6];
          MyImageView view1 = (MyImageView) bindings[18];
          MyImageView view2 = (MyImageView) bindings[13];
          MyImageView view3 = (MyImageView) bindings[16];
          MyImageView view4 = (MyImageView) bindings[19];
          MyLinearLayout layout1 = (MyLinearLayout) bindings[12];
          MyLinearLayout layout2 = (MyLinearLayout) bindings[15];
          MyConstraintLayout layout3 = (MyConstraintLayout) bindings[11];
          MyLinearLayout layout4 = (MyLinearLayout) bindings[26];
          MyRelativeLayout layout5 = (MyRelativeLayout) bindings[28];
          MyTextView view5 = (MyTextView) bindings[4];
          MyTextView view6 = (MyTextView) bindings[3];
          MyTextView view7 = (MyTextView) bindings[5];
          MyTextView view8 = (MyTextView) bindings[9];
          MyTextView view9 = (MyTextView) bindings[20];
          MyTextView view10 = (MyTextView) bindings[7];
          MyTextView view11 = (MyTextView) bindings[8];
          MyTextView view12 = (MyTextView) bindings[27];
          MyTextView view13 = (MyTextView) bindings[14];
          MyTextView view14 = (MyTextView) bindings[17];
          MyTextView view15 = (MyTextView) bindings[10];
          MyTextView view16 = (MyTextView) bindings[21];
          ViewStub stub = (ViewStub) bindings[23];
          // Each ViewStub is wrapped so the layout it inflates later can be bound. The four
          // proxies cover slots 22 to 25, not in proxy order: 23, 22, 25, 24.
          ViewStubProxy proxy = new ViewStubProxy(stub);
          ViewStub stub1 = (ViewStub) bindings[22];
          ViewStubProxy proxy1 = new ViewStubProxy(stub1);
          ViewStub stub2 = (ViewStub) bindings[25];
          ViewStubProxy proxy2 = new ViewStubProxy(stub2);
          ViewStub stub3 = (ViewStub) bindings[24];
          ViewStubProxy proxy3 = new ViewStubProxy(stub3);
          FragmentWithdrawPkrLayoutBindingImpl impl = new FragmentWithdrawPkrLayoutBindingImpl(component,
              view, binding, text, view1, view2, view3, view4, layout1, layout2, layout5, view5, view9,
              view11, view12, view13, view14, view15, view16, proxy, proxy1, proxy2, proxy3);
          impl.dirtyFlags = -1L;
          // Links the included binding to this one as its container. Below, both slot 0 and slot 1
          // have their tags cleared, because this layout carries two tagged constraint layouts at
          // the top.
          impl.setContainedBinding(impl.accountInfoHead);
          ((MyConstraintLayout) bindings[0]).setTag(null);
          ((MyConstraintLayout) bindings[1]).setTag(null);
          // Each stub proxy gets this binding as its container. When a stub inflates, its layout
          // is then bound with the same DataBindingComponent. This has to happen before any stub
          // is inflated.
          impl.firstStub.setContainingBinding(impl);
          impl.secondStub.setContainingBinding(impl);
          impl.thirdStub.setContainingBinding(impl);
          impl.fourthStub.setContainingBinding(impl);
          // The root tag and the first rebind come only after the include and all four stubs are
          // wired.
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_withdraw_pkr_layout is invalid. Received: "));
      }
      case 133: {
        if ("layout/fragment_withdraw_pkr_wallet_active_layout_0".equals(tag)) {
          Object viewsWithIds = FragmentWithdrawPkrWalletActiveLayoutBindingImpl.viewsWithIds;
          // 10 slots. The root linear layout is at 0 and is cleared through that slot below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
              FragmentWithdrawPkrWalletActiveLayoutBindingImpl.viewsWithIds);
          MyImageView view1 = (MyImageView) bindings[2];
          MyLinearLayout layout1 = (MyLinearLayout) bindings[7];
          MyLinearLayout layout2 = (MyLinearLayout) bindings[4];
          MyLinearLayout layout3 = (MyLinearLayout) bindings[1];
          MyTextView view2 = (MyTextView) bindings[9];
          MyTextView view3 = (MyTextView) bindings[8];
          MyTextView view4 = (MyTextView) bindings[6];
          MyTextView view5 = (MyTextView) bindings[5];
          MyTextView view6 = (MyTextView) bindings[3];
          FragmentWithdrawPkrWalletActiveLayoutBindingImpl impl = new FragmentWithdrawPkrWalletActiveLayoutBindingImpl(component,
              view, view1, view2, view3, view4, view6);
          impl.dirtyFlags = -1L;
          ((MyLinearLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_withdraw_pkr_wallet_active_layout is invalid. Received: "));
      }
      case 134: {
        if ("layout/fragment_withdraw_pkr_wallet_edit_layout_0".equals(tag)) {
          Object viewsWithIds = FragmentWithdrawPkrWalletEditLayoutBindingImpl.viewsWithIds;
          // 14 slots, indices 0 to 13. The root constraint layout is at 0, and a second one at 1
          // is passed on.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
              FragmentWithdrawPkrWalletEditLayoutBindingImpl.viewsWithIds);
          EditFlowHintView view1 = (EditFlowHintView) bindings[6];
          EditFlowHintView view2 = (EditFlowHintView) bindings[7];
          MyImageView view3 = (MyImageView) bindings[5];
          MyImageView view4 = (MyImageView) bindings[12];
          MyImageView view5 = (MyImageView) bindings[13];
          MyImageView view6 = (MyImageView) bindings[3];
          MyConstraintLayout layout1 = (MyConstraintLayout) bindings[1];
          MyConstraintLayout layout2 = (MyConstraintLayout) bindings[8];
          MyTextView view7 = (MyTextView) bindings[9];
          MyTextView view8 = (MyTextView) bindings[11];
          MyTextView view9 = (MyTextView) bindings[2];
          MyTextView view10 = (MyTextView) bindings[4];
          MyView view11 = (MyView) bindings[10];
          FragmentWithdrawPkrWalletEditLayoutBindingImpl impl = new FragmentWithdrawPkrWalletEditLayoutBindingImpl(component,
              view, view1, view2, view3, view4, view5, view6, layout1, layout2, view7, view8, view10);
          impl.dirtyFlags = -1L;
          ((MyConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_withdraw_pkr_wallet_edit_layout is invalid. Received: "));
      }
      case 135: {
        if ("layout/guide_result_layout_0".equals(tag)) {
          Object viewsWithIds = GuideResultLayoutBindingImpl.viewsWithIds;
          // 7 slots. Slot 0 is the root linear layout, passed to the constructor as layout1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, GuideResultLayoutBindingImpl.viewsWithIds);
          MyLinearLayout layout1 = (MyLinearLayout) bindings[0];
          MyRelativeLayout layout2 = (MyRelativeLayout) bindings[5];
          MyTextView view1 = (MyTextView) bindings[2];
          MyTextView view2 = (MyTextView) bindings[1];
          MyTextView view3 = (MyTextView) bindings[3];
          MyTextView view4 = (MyTextView) bindings[6];
          MyTextView view5 = (MyTextView) bindings[4];
          GuideResultLayoutBindingImpl impl = new GuideResultLayoutBindingImpl(component, view, layout1,
              layout2, view1, view2, view3, view4, view5);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for guide_result_layout is invalid. Received: "));
      }
      case 136: {
        if ("layout/layout_back_view_0".equals(tag)) {
          Object viewsWithIds = LayoutBackViewBindingImpl.viewsWithIds;
          // 3 slots: the root at 0 and two text views at 1 and 2.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutBackViewBindingImpl.viewsWithIds);
          MyTextView view1 = (MyTextView) bindings[1];
          MyTextView view2 = (MyTextView) bindings[2];
          LayoutBackViewBindingImpl impl = new LayoutBackViewBindingImpl(component, view, view1, view2);
          impl.dirtyFlags = -1L;
          ((MyConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_back_view is invalid. Received: "));
      }
      case 137: {
        if ("layout/layout_cust_edit_view_0".equals(tag)) {
          Object viewsWithIds = LayoutCustEditViewBindingImpl.viewsWithIds;
          // 4 slots: the root at 0, a label at 1, the edit field at 2 and an image view at 3.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LayoutCustEditViewBindingImpl.viewsWithIds);
          MyEditText text = (MyEditText) bindings[2];
          MyImageView view1 = (MyImageView) bindings[3];
          MyConstraintLayout layout1 = (MyConstraintLayout) bindings[0];
          MyTextView view2 = (MyTextView) bindings[1];
          LayoutCustEditViewBindingImpl impl = new LayoutCustEditViewBindingImpl(component, view, text, view1,
              layout1, view2);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_cust_edit_view is invalid. Received: "));
      }
      case 138: {
        if ("layout/layout_deposit_hint_0".equals(tag)) {
          Object viewsWithIds = LayoutDepositHintBindingImpl.viewsWithIds;
          // 4 slots. The root relative layout is at 0 and text views are at 1 to 3.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LayoutDepositHintBindingImpl.viewsWithIds);
          MyRelativeLayout layout1 = (MyRelativeLayout) bindings[0];
          MyTextView view1 = (MyTextView) bindings[2];
          MyTextView view2 = (MyTextView) bindings[1];
          MyTextView view3 = (MyTextView) bindings[3];
          LayoutDepositHintBindingImpl impl = new LayoutDepositHintBindingImpl(component, view, layout1,
              view1, view2, view3);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_deposit_hint is invalid. Received: "));
      }
      case 139: {
        if ("layout/layout_deposit_hint_n_0".equals(tag)) {
          Object viewsWithIds = LayoutDepositHintNBindingImpl.viewsWithIds;
          // Same 4-slot shape as layout_deposit_hint, but the constructor receives only the root.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LayoutDepositHintNBindingImpl.viewsWithIds);
          MyRelativeLayout layout1 = (MyRelativeLayout) bindings[0];
          MyTextView view1 = (MyTextView) bindings[2];
          MyTextView view2 = (MyTextView) bindings[1];
          MyTextView view3 = (MyTextView) bindings[3];
          LayoutDepositHintNBindingImpl impl = new LayoutDepositHintNBindingImpl(component, view, layout1);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_deposit_hint_n is invalid. Received: "));
      }
      case 140: {
        if ("layout/layout_error_0".equals(tag)) {
          Object viewsWithIds = LayoutErrorBindingImpl.viewsWithIds;
          // 2 slots: the root at 0 and one text view at 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, LayoutErrorBindingImpl.viewsWithIds);
          MyLinearLayout layout1 = (MyLinearLayout) bindings[0];
          MyTextView view1 = (MyTextView) bindings[1];
          LayoutErrorBindingImpl impl = new LayoutErrorBindingImpl(component, view, layout1, view1);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_error is invalid. Received: "));
      }
      case 141: {
        if ("layout/layout_feedback_head_view_0".equals(tag)) {
          Object viewsWithIds = LayoutFeedbackHeadViewBindingImpl.viewsWithIds;
          // 13 slots. The NestedScrollView at slot 5 is the stock androidx class, unlike the My*
          // views around it.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null,
              LayoutFeedbackHeadViewBindingImpl.viewsWithIds);
          MyConstraintLayout layout1 = (MyConstraintLayout) bindings[0];
          MyEditText text = (MyEditText) bindings[6];
          NestedScrollView view1 = (NestedScrollView) bindings[5];
          MyRecyclerView view2 = (MyRecyclerView) bindings[9];
          MyRecyclerView view3 = (MyRecyclerView) bindings[2];
          MyTextView view4 = (MyTextView) bindings[4];
          MyTextView view5 = (MyTextView) bindings[12];
          MyTextView view6 = (MyTextView) bindings[8];
          MyTextView view7 = (MyTextView) bindings[10];
          MyTextView view8 = (MyTextView) bindings[1];
          MyTextView view9 = (MyTextView) bindings[3];
          MyTextView view10 = (MyTextView) bindings[11];
          MyTextView view11 = (MyTextView) bindings[7];
          LayoutFeedbackHeadViewBindingImpl impl = new LayoutFeedbackHeadViewBindingImpl(component, view,
              layout1, text, view1, view2, view3, view4, view5, view7, view8);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_feedback_head_view is invalid. Received: "));
      }
      case 142: {
        if ("layout/layout_ifsc_edit_view_0".equals(tag)) {
          Object viewsWithIds = LayoutIfscEditViewBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, LayoutIfscEditViewBindingImpl.viewsWithIds);
          MyEditText text = (MyEditText) bindings[2];
          MyImageView view1 = (MyImageView) bindings[3];
          MyConstraintLayout layout1 = (MyConstraintLayout) bindings[0];
          MyTextView view2 = (MyTextView) bindings[1];
          MyTextView view3 = (MyTextView) bindings[4];
          LayoutIfscEditViewBindingImpl impl = new LayoutIfscEditViewBindingImpl(component, view, text, view1,
              layout1, view2, view3);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_ifsc_edit_view is invalid. Received: "));
      }
      case 143: {
        if ("layout/layout_lever_item_0".equals(tag)) {
          Object viewsWithIds = LayoutLeverItemBindingImpl.viewsWithIds;
          // 15 slots. Compared with the light variant below, this layout has an extra linear
          // layout at slot 10.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null, LayoutLeverItemBindingImpl.viewsWithIds);
          MyImageView view1 = (MyImageView) bindings[5];
          MyLinearLayout layout1 = (MyLinearLayout) bindings[6];
          MyLinearLayout layout2 = (MyLinearLayout) bindings[2];
          MyRelativeLayout layout3 = (MyRelativeLayout) bindings[0];
          MyLinearLayout layout4 = (MyLinearLayout) bindings[10];
          MyTextView view2 = (MyTextView) bindings[7];
          MyTextView view3 = (MyTextView) bindings[9];
          MyTextView view4 = (MyTextView) bindings[13];
          MyTextView view5 = (MyTextView) bindings[12];
          MyTextView view6 = (MyTextView) bindings[11];
          MyTextView view7 = (MyTextView) bindings[3];
          MyTextView view8 = (MyTextView) bindings[4];
          MyTextView view9 = (MyTextView) bindings[8];
          MyTextView view10 = (MyTextView) bindings[1];
          MyView view11 = (MyView) bindings[14];
          LayoutLeverItemBindingImpl impl = new LayoutLeverItemBindingImpl(component, view, view1, layout1,
              layout3, layout4, view2, view3, view4, view5, view6, view7, view8, view9, view10);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_lever_item is invalid. Received: "));
      }
      case 144: {
        if ("layout/layout_lever_item_light_0".equals(tag)) {
          Object viewsWithIds = LayoutLeverItemLightBindingImpl.viewsWithIds;
          // 14 slots. Without the linear layout at 10, every later slot is one lower than in
          // layout_lever_item. For example, the MyView is at 13 here and at 14 there.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
              LayoutLeverItemLightBindingImpl.viewsWithIds);
          MyImageView view1 = (MyImageView) bindings[5];
          MyLinearLayout layout1 = (MyLinearLayout) bindings[6];
          MyLinearLayout layout2 = (MyLinearLayout) bindings[2];
          MyRelativeLayout layout3 = (MyRelativeLayout) bindings[0];
          MyTextView view2 = (MyTextView) bindings[7];
          MyTextView view3 = (MyTextView) bindings[9];
          MyTextView view4 = (MyTextView) bindings[12];
          MyTextView view5 = (MyTextView) bindings[11];
          MyTextView view6 = (MyTextView) bindings[10];
          MyTextView view7 = (MyTextView) bindings[3];
          MyTextView view8 = (MyTextView) bindings[4];
          MyTextView view9 = (MyTextView) bindings[8];
          MyTextView view10 = (MyTextView) bindings[1];
          MyView view11 = (MyView) bindings[13];
          LayoutLeverItemLightBindingImpl impl = new LayoutLeverItemLightBindingImpl(component, view, layout3);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_lever_item_light is invalid. Received: "));
      }
      case 145: {
        if ("layout/layout_pdf_0".equals(tag)) {
          // A single slot with no id list. Slot 0 is the root linear layout, cleared below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          LayoutPdfBindingImpl impl = new LayoutPdfBindingImpl(component, view, 0);
          impl.dirtyFlags = -1L;
          ((MyLinearLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_pdf is invalid. Received: "));
      }
      case 146: {
        if ("layout/layout_search_edit_view_0".equals(tag)) {
          Object viewsWithIds = LayoutSearchEditViewBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              LayoutSearchEditViewBindingImpl.viewsWithIds);
          MyEditText text = (MyEditText) bindings[1];
          MyImageView view1 = (MyImageView) bindings[3];
          MyImageView view2 = (MyImageView) bindings[2];
          MyConstraintLayout layout1 = (MyConstraintLayout) bindings[0];
          LayoutSearchEditViewBindingImpl impl = new LayoutSearchEditViewBindingImpl(component, view, text,
              view1, layout1);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_search_edit_view is invalid. Received: "));
      }
      case 147: {
        if ("layout/layout_search_no_data_0".equals(tag)) {
          Object viewsWithIds = LayoutSearchNoDataBindingImpl.viewsWithIds;
          // 3 slots: the root at 0, an image view at 1 and a text view at 2.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutSearchNoDataBindingImpl.viewsWithIds);
          MyImageView view1 = (MyImageView) bindings[1];
          MyTextView view2 = (MyTextView) bindings[2];
          LayoutSearchNoDataBindingImpl impl = new LayoutSearchNoDataBindingImpl(component, view, 0);
          impl.dirtyFlags = -1L;
          ((MyLinearLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_search_no_data is invalid. Received: "));
      }
      case 148: {
        if ("layout/layout_web_0".equals(tag)) {
          Object includes = LayoutWebBindingImpl.includes;
          // With the includes table, slot 1 holds the included back bar's binding. The web view
          // bridge is at 2, and 5 slots are allocated in total.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, LayoutWebBindingImpl.includes,
              LayoutWebBindingImpl.viewsWithIds);
          ViewBackBarBinding binding = (ViewBackBarBinding) bindings[1];
          MyTextView view1 = (MyTextView) bindings[3];
          WidgetProgressView view2 = (WidgetProgressView) bindings[4];
          WebViewBridge bridge = (WebViewBridge) bindings[2];
          LayoutWebBindingImpl impl = new LayoutWebBindingImpl(component, view, binding, bridge);
          impl.dirtyFlags = -1L;
          // Links the back bar binding to this one as its container before the root is tagged and
          // the first rebind is requested.
          impl.setContainedBinding(impl.backBar);
          ((MyRelativeLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_web is invalid. Received: "));
      }
      case 149: {
        if ("layout/layout_withdraw_faq_0".equals(tag)) {
          Object viewsWithIds = LayoutWithdrawFaqBindingImpl.viewsWithIds;
          // 14 slots. The image views sit at 2, 5, 8 and 11, every third slot starting from 2,
          // each with text views in the two slots after it.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null, LayoutWithdrawFaqBindingImpl.viewsWithIds);
          MyImageView view1 = (MyImageView) bindings[2];
          MyImageView view2 = (MyImageView) bindings[5];
          MyImageView view3 = (MyImageView) bindings[8];
          MyImageView view4 = (MyImageView) bindings[11];
          MyTextView view5 = (MyTextView) bindings[1];
          MyTextView view6 = (MyTextView) bindings[4];
          MyTextView view7 = (MyTextView) bindings[3];
          MyTextView view8 = (MyTextView) bindings[7];
          MyTextView view9 = (MyTextView) bindings[6];
          MyTextView view10 = (MyTextView) bindings[10];
          MyTextView view11 = (MyTextView) bindings[9];
          MyTextView view12 = (MyTextView) bindings[13];
          MyTextView view13 = (MyTextView) bindings[12];
          LayoutWithdrawFaqBindingImpl impl = new LayoutWithdrawFaqBindingImpl(component, view, view6, view7,
              view8, view9, view10, view11, view12, view13);
          impl.dirtyFlags = -1L;
          ((MyConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_withdraw_faq is invalid. Received: "));
      }
      case 150: {
        if ("layout/layout_withdraw_item_view_0".equals(tag)) {
          Object viewsWithIds = LayoutWithdrawItemViewBindingImpl.viewsWithIds;
          // 4 slots: the root constraint layout at 0, text views at 1 and 3, and an image view at
          // 2.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              LayoutWithdrawItemViewBindingImpl.viewsWithIds);
          MyImageView view1 = (MyImageView) bindings[2];
          MyTextView view2 = (MyTextView) bindings[1];
          MyTextView view3 = (MyTextView) bindings[3];
          LayoutWithdrawItemViewBindingImpl impl = new LayoutWithdrawItemViewBindingImpl(component, view,
              view1, view2, view3);
          impl.dirtyFlags = -1L;
          ((MyConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_withdraw_item_view is invalid. Received: "));
      }
    }
    // Ids outside 101 to 150 return null rather than throwing. Only a known id combined with an
    // unmatched tag throws.
    return null;
  }
  /**
   * Supplies the mappers of library modules so their layouts and BR ids can be resolved. The list
   * always holds exactly these two.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    return result;
  }
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so every id except 0 maps to null.
    String tmpVal = InnerBrLookup.brKeyNames.get(localId);
    return tmpVal;
  }
}
