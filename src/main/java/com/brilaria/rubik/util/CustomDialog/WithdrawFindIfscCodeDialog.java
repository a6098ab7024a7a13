/*
 * Bottom-sliding dialog that shows an IFSC code and lets the user apply it. A caller stores the
 * code with showIfsc and a callback with setFindIfscListener; tapping apply dismisses the dialog
 * and passes the stored IFSCCodeBean to that callback. Close, cancel and the root view dismiss
 * without a callback, while taps on the inner layout are only logged. Each click and the dialog's
 * loading are reported to the app's event logging and the ThinkingData analytics library.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_transaction.IFSCCodeBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.databinding.DialogWithdrawFindIfscCodeBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.RTDSdkUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.ButtonClickTools;

public class WithdrawFindIfscCodeDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    /**
     * Used as both event and page name in each log call, and as the analytics event tracked on
     * load.
     */
    private final String TAG = "withdraw_find_ifsc_dialog";

    private DialogWithdrawFindIfscCodeBinding binding;

    private IFindIfscListener ifscListener;

    /**
     * Bean handed to the listener on apply; stays null until showIfsc is called.
     */
    private IFSCCodeBean ifsc;

    public WithdrawFindIfscCodeDialog(Context context) {
        super(context, R.style.BottomSlideDialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_withdraw_find_ifsc_code;
    }

    @Override
    public void initView() {
        // Logged before the binding check, so a load start is recorded even when setup stops
        // early.
        AppHelper.logEvent(TAG, TAG, "loadStart", null,null);
        binding = (DialogWithdrawFindIfscCodeBinding) baseBinding;
        // Without a binding no listeners are set, so the dialog then ignores all taps.
        if (binding == null) {
            return;
        }
        binding.rootLayout.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.layout.setOnClickListener(this);
        binding.tvApply.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        initTouchView(binding.ivClose, binding.tvApply, binding.tvCancel);
        EventMG.getInstance().trackEvent(TAG, TAG, "loadComplete",null,null);
        RTDSdkUtils.getInstance();
        TDAnalytics.track(TAG);
        setUpYAnimalView(binding.centerView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (ButtonClickTools.isFastDoubleClick(id)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        if (id == R.id.root_view) {
            AppHelper.logEvent("root_view", TAG, "click",null,null);
            cancel();
        } else if (id == R.id.iv_close) {
            AppHelper.logEvent("close", TAG, "click",null,null);
            cancel();
        } else if (id == R.id.layout) {
            // Catches taps on the content so they do not reach the root view's dismiss handler;
            // logged only, the dialog stays open.
            AppHelper.logEvent("layout", TAG, "click",null,null);
        } else if (id == R.id.tv_apply) {
            AppHelper.logEvent("apply", TAG, "click",null,null);
            // The dialog is cancelled first; the listener then receives the stored bean, which is
            // null if showIfsc was never called.
            cancel();
            if (null != ifscListener) {
                ifscListener.findIfsc(ifsc);
            }
        } else if (id == R.id.tv_cancel) {
            AppHelper.logEvent("cancel", TAG, "click",null,null);
            cancel();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public void showIfsc(IFSCCodeBean ifsc) {
        this.ifsc = ifsc;
        // The bean is kept even before the views exist, but the code text is set only once the
        // binding is ready, so call this after initView for the text to appear.
        if(null == binding) return;
        binding.tvIfscCode.setText(ifsc.getIfsc());
    }

    public void setFindIfscListener(IFindIfscListener listener) {
        this.ifscListener = listener;
    }

    public interface IFindIfscListener {
        void findIfsc(IFSCCodeBean codeBean);
    }
}
