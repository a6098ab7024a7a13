/*
 * Lists document ID types for selection by writing each bean's getDocumentType into tv_name. The
 * row layout is supplied by the caller and must provide that view.
 */
package com.brilaria.rubik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilaria.rubik.R;
import com.brilaria.rubik.bean.PhpDocumentIdBean;

import java.util.List;

public class ChooseIdAdapter extends BaseQuickAdapter<PhpDocumentIdBean, BaseViewHolder> {



    public ChooseIdAdapter(int adapter_choose_bank_layout, List<PhpDocumentIdBean> data) {
        super(adapter_choose_bank_layout, data);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, PhpDocumentIdBean phpDocumentIdBean) {
        baseViewHolder.setText(R.id.tv_name, phpDocumentIdBean.getDocumentType());
    }
}
