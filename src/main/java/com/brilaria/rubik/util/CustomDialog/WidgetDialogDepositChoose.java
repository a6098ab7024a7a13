/*
 * Shows payment channels in a three-column grid inside a bottom-anchored dialog and reports the
 * one the user confirms. refreshData fills the shared list, flags the preselected entry and sets
 * the description for the channel type. Taps on a cell move the select flag kept on each
 * QFChannelBean and update currentSelectBean. The submit button closes the dialog and hands the
 * type from the last refreshData call and the current bean to the ItemSelectListener. initView
 * must run before refreshData, because refreshData leaves everything but the type untouched while
 * the list is still null.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.adapter.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class WidgetDialogDepositChoose extends DialogSourceBase {

    private TextView tvDes;
    private RecyclerView recyclerIcon;
    /**
     * Created in initView and refilled in place by refreshData; it stays null until initView runs.
     */
    private List<QFChannelBean> list;
    private QuickAdapter<QFChannelBean> adapter;
    /**
     * Bean reported on submit. It is set by refreshData or a cell tap, and reset to null when
     * refreshData's new list no longer contains it.
     */
    private QFChannelBean currentSelectBean;
    private ItemSelectListener itemSelectListener;
    /**
     * Channel type from the last refreshData call; it picks the description text and is passed
     * back unchanged to the listener.
     */
    private String type;

    public WidgetDialogDepositChoose(Context context) {
        super(context, R.style.style_dialog);
        // Anchors the window to the bottom edge of the screen by writing the gravity straight into
        // the window attributes.
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_deposit_choose_layout;
    }

    @Override
    public void initView() {
        // Without a context no views are set up and list stays null, so later refreshData calls
        // return early.
        if (context == null) {
            return;
        }
        list = new ArrayList<>();
        recyclerIcon = findViewById(R.id.recycle_icon);
        recyclerIcon.setLayoutManager(new GridLayoutManager(recyclerIcon.getContext(), 3));
        // Tapping the outer view around the content closes the dialog.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        // Swallows clicks so that taps inside the content do not close the dialog
        findViewById(R.id.layout_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        adapter = new QuickAdapter<QFChannelBean>(list) {

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.view_dialog_deposit_choose;
            }

            // Fills one cell: the label from iconName, the selected state on the root view, and
            // the tv_select mark shown only for the flagged bean. initTouchView runs on every bind
            // and is then removed from the selected cell, so a reused view that was selected
            // before gets its touch handling back.
            @Override
            public void convert(VH holder, QFChannelBean data, final int position) {

                String showName = iconName(data);
                holder.setText(R.id.tv_name, showName);

                boolean isSelect = data.isSelect();
                View rootView = holder.rootView;
                rootView.setSelected(isSelect);

                initTouchView(rootView);
                if (data.isSelect()) {
                    holder.findView(R.id.tv_select).setVisibility(View.VISIBLE);
                    clearTouchListener(rootView);
                } else {
                    holder.findView(R.id.tv_select).setVisibility(View.GONE);
                }

                int imgId = imgQFIconId(data);
                // imgQFIconId returns -1 for unmapped channels, so setImageRes is skipped for
                // them and the icon is cleared instead.
                if (imgId <= 0) {
                    ((ImageView) holder.findView(R.id.img_icon)).setImageDrawable(null);
                    return;
                }
                holder.setImageRes(R.id.img_icon, imgId);

            }

            // A tap on the already-selected position changes nothing. Otherwise all flags are
            // cleared, the tapped bean is flagged and stored, and only the old and new positions
            // are redrawn. For example, with the selection at 0, a tap on 2 redraws positions 0
            // and 2.
            @Override
            public void itemClick(QFChannelBean data, int pos) {

                if (data != null) {
                    int oldSelect = selectItemPosition();
                    if (oldSelect == pos) return;
                    clearSelect();
                    data.setSelect(true);
                    currentSelectBean = data;
                    notifyItemChanged(oldSelect);
                    notifyItemChanged(pos);
                }
            }
        };
        recyclerIcon.setAdapter(adapter);

        TextView tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            // The dialog is cancelled before the listener runs. The listener gets
            // currentSelectBean, which is null if nothing was selected or the last refresh dropped
            // the selection.
            @Override
            public void onClick(View v) {
                cancel();

                if (itemSelectListener != null) {
                    itemSelectListener.selectItem(type, currentSelectBean);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        initTouchView(tvSubmit);
        tvDes = findViewById(R.id.tv_des);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * select is an index into newList. When newList has more than select entries, that bean is
     * flagged and becomes the current one: three beans and select 1 flag the second. With select 3
     * nothing is flagged, and the earlier selection survives only if the new list still contains
     * it. type is stored even when the method returns early.
     */
    public void refreshData(List<QFChannelBean> newList, int select, String type) {
        this.type = type;
        if (list == null) {
            return;
        }

        if(newList != null && newList.size() > select){
            newList.get(select).setSelect(true);
            currentSelectBean = newList.get(select);
        }
        list.clear();
        if (newList != null) {
            list.addAll(newList);
        }
        // Drops a selection left over from an earlier list, so submit does not report a bean that
        // is no longer shown.
        if (!list.contains(currentSelectBean)) {
            currentSelectBean = null;
        }
        adapter.notifyDataSetChanged();

        // Any type other than the three handled ones, including null, sets the description to
        // empty text.
        if(tvDes != null) {
            String desStr = "";
            if ("WALLET".equals(type)) {
                desStr = getAppSource().getString(R.string.tv_select_wallet_des);
            } else if ("VIRTUALCODE".equals(type)) {
                desStr = getAppSource().getString(R.string.tv_vitual_des);
            } else if ("STOR".equals(type)) {
                desStr = getAppSource().getString(R.string.tv_stores_des);
            }
            tvDes.setText(desStr);
        }
    }

    /**
     * Maps channel type and code to the label shown under the icon; an unknown pair yields an
     * empty label.
     */
    private String iconName(QFChannelBean data) {
        if ("WALLET".equals(data.getChannelType())) {
            if ("R_DANA".equals(data.getChannelCode())) return "DANA";
            if ("R_OVO".equals(data.getChannelCode())) return "OVO";
            if ("R_QRCODE".equals(data.getChannelCode())) return "QRIS";
        } else if ("VIRTUALCODE".equals(data.getChannelType())) {
            if ("R_BNIVA".equals(data.getChannelCode())) return "BNI";
            if ("R_CIMBVA".equals(data.getChannelCode())) return "CIMB";
            if ("R_PERMATAVA".equals(data.getChannelCode())) return "Permata Bank";
            if ("R_MANDIRIVA".equals(data.getChannelCode())) return "MANDIRI";
            if ("R_BCAVA".equals(data.getChannelCode())) return "BCA";
            if ("R_MAYBANKVA".equals(data.getChannelCode())) return "Maybank";
            if ("R_BRIVA".equals(data.getChannelCode())) return "BRI";
            if ("R_DANAMONVA".equals(data.getChannelCode())) return "DANAMON";
        } else if ("STOR".equals(data.getChannelType())) {
            if ("R_ALFARMART".equals(data.getChannelCode())) return "Alfamart";
        }
        return "";
    }

    /**
     * Picks the icon resource from channel type and code. Type VIRTUAL accepts only R_BNIVA,
     * R_CIMBVA and R_PERMATAVA, while VIRTUALCODE accepts all eight virtual-account codes. Unknown
     * pairs return -1, which convert treats as no icon.
     */
    private int imgQFIconId(QFChannelBean data){
        if ("WALLET".equals(data.getChannelType())) {
            if ("R_DANA".equals(data.getChannelCode()))
                return R.mipmap.icon_deposit_dana_select;
            if ("R_OVO".equals(data.getChannelCode()))
                return R.mipmap.icon_deposit_ovo_select;
            if ("R_QRCODE".equals(data.getChannelCode()))
                return R.mipmap.icon_deposit_wallet_select;
        } else if ("VIRTUAL".equals(data.getChannelType())) {
            if ("R_BNIVA".equals(data.getChannelCode()))
                return R.mipmap.icon_deposit_bni_select;
            if ("R_CIMBVA".equals(data.getChannelCode()))
                return R.mipmap.icon_deposit_cimb_select;
            if ("R_PERMATAVA".equals(data.getChannelCode()))
                return R.mipmap.icon_deposit_permata_select;
        } else if ("VIRTUALCODE".equals(data.getChannelType())) {
            if ("R_BNIVA".equals(data.getChannelCode()))
                return R.mipmap.icon_deposit_bni_select;
            if ("R_CIMBVA".equals(data.getChannelCode()))
                return R.mipmap.icon_deposit_cimb_select;
            if ("R_PERMATAVA".equals(data.getChannelCode()))
                return R.mipmap.icon_deposit_permata_select;
            if ("R_MANDIRIVA".equals(data.getChannelCode()))
                return R.mipmap.icon_deposit_mandiri_select;
            if ("R_BCAVA".equals(data.getChannelCode()))
                return R.mipmap.icon_deposit_bca_select;
            if ("R_MAYBANKVA".equals(data.getChannelCode()))
                return R.mipmap.icon_deposit_maybank_select;
            if ("R_BRIVA".equals(data.getChannelCode()))
                return R.mipmap.icon_deposit_bri_select;
            if ("R_DANAMONVA".equals(data.getChannelCode()))
                return R.mipmap.icon_deposit_danamon_select;
        } else if ("STOR".equals(data.getChannelType())) {
            if ("R_ALFARMART".equals(data.getChannelCode()))
                return R.mipmap.icon_deposit_alfamart_select;
        }
        return -1;
    }

    /**
     * Clears the flag on every bean, so only the one itemClick flags next stays selected.
     */
    private void clearSelect() {
        for (QFChannelBean data : list) {
            data.setSelect(false);
        }
    }

    /**
     * Returns the index of the first flagged bean, or -1 when none is flagged. itemClick compares
     * it with the tapped position.
     */
    private int selectItemPosition() {
        for (int i = 0; i < list.size(); i++) {
            QFChannelBean data = list.get(i);
            if (data.isSelect()) return i;
        }
        return -1;
    }

    /**
     * Without a listener, submit only closes the dialog.
     */
    public void setItemSelectListener(ItemSelectListener listener) {
        this.itemSelectListener = listener;
    }

    /**
     * Receives the type and the confirmed bean, which may be null, when submit is pressed.
     */
    public interface ItemSelectListener {
        void selectItem(String type, QFChannelBean currentSelectBean);
    }
}
