/*
 * Abstract binding base for a withdraw dialog that stores four views in public final fields. The
 * rootView parameter is stored as layout, while a separate rootLayout parameter keeps its own
 * name.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyTextView;

/**
 * 提现还有请求弹窗
 */
public abstract class DialogWithdrawCurrentRequestBinding extends ViewDataBinding {
    public final MyConstraintLayout layout;
    public final MyImageView closeImage;
    public final MyConstraintLayout rootLayout;
    public final MyTextView okText;

    public DialogWithdrawCurrentRequestBinding(DataBindingComponent creator, View root, MyConstraintLayout rootView, MyImageView closeImage, MyConstraintLayout rootLayout, MyTextView okText) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super((Object) creator, root, 0);
        layout = rootView;
        this.closeImage = closeImage;
        this.rootLayout = rootLayout;
        this.okText = okText;
    }
}
