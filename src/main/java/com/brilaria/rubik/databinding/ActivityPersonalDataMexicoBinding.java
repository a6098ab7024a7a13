/*
 * Declares typed references to the Mexico personal-data screen's views, which a subclass supplies
 * through the single constructor. Once assigned, the final fields give direct access to the two
 * input fields, the title row, the container and the text labels without looking views up again.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.view.EditFlowHintView;

/**
 * 墨西哥用户个人资料页面的数据绑定基类
 */
public abstract class ActivityPersonalDataMexicoBinding extends ViewDataBinding {
    public final EditFlowHintView editCpf;
    public final EditFlowHintView editFullName;

    public final MyRelativeLayout layoutContainer;
    public final MyLinearLayout llTitle;

    public final MyTextView tvBack,
            tvComplete,
            tvCpfDesc,
            tvCurp,
            tvErrorMsg,
            tvLater,
            tvRfc,
            tvTop;

    public final MyView vTitle;

    /**
     * The parameter order decides which view lands in which field, so a subclass must pass its
     * views in exactly this order.
     */
    public ActivityPersonalDataMexicoBinding(DataBindingComponent _bindingComponent, View _root,
            EditFlowHintView editCpf,
            EditFlowHintView editFullName,
            MyRelativeLayout layoutContainer,
            MyLinearLayout llTitle,
            MyTextView tvBack,
            MyTextView tvComplete,
            MyTextView tvCpfDesc,
            MyTextView tvCurp,
            MyTextView tvErrorMsg,
            MyTextView tvLater,
            MyTextView tvRfc,
            MyTextView tvTop,
            MyView vTitle) {
        // The trailing 0 tells ViewDataBinding that this binding observes no local fields, so no
        // field-change listeners are set up for it.
        super((Object) _bindingComponent, _root, 0);
        this.editCpf = editCpf;
        this.editFullName = editFullName;
        this.layoutContainer = layoutContainer;
        this.llTitle = llTitle;
        this.tvBack = tvBack;
        this.tvComplete = tvComplete;
        this.tvCpfDesc = tvCpfDesc;
        this.tvCurp = tvCurp;
        this.tvErrorMsg = tvErrorMsg;
        this.tvLater = tvLater;
        this.tvRfc = tvRfc;
        this.tvTop = tvTop;
        this.vTitle = vTitle;
    }
}
