/*
 * Lets the user pick a payment app from a three-column grid, or shows an empty-state image and
 * message when there are none. The dialog and its inner adapter share one ArrayList, so setUpiData
 * refills that list in place and then tells the adapter to redraw. Tapping an app passes its bean
 * to the callback and dismisses the dialog. The close icon just dismisses it.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

import java.util.ArrayList;

public class EgpInstallAppDialog extends WidgetDialogNormalBase {
    private RecyclerView recycler_view;
    private LinearLayout linear_contain;
    private ImageView iv_no_app;
    private TextView tv_app_des;
    private ImageView iv_close;
    /**
     * This same list instance is handed to UpiAppAdapter, so changes made here are what the
     * adapter counts and binds.
     */
    private ArrayList<UPIPriorityAppBean> resolveInfoList;
    public UpiAppAdapter upiAppAdapter;
    private UpiAppItemClickCallBack upiAppItemClickCallBack;

    public EgpInstallAppDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_egp_install_app_layout;
    }

    @Override
    public void initView() {
        recycler_view = findViewById(R.id.recycler_view);
        linear_contain = findViewById(R.id.linear_contain);
        iv_no_app = findViewById(R.id.iv_no_app);
        tv_app_des = findViewById(R.id.tv_app_des);
        iv_close = findViewById(R.id.iv_close);
        resolveInfoList = new ArrayList<>();
        // Three fixed columns, so seven apps fill three rows, the last holding one item.
        recycler_view.setLayoutManager(new GridLayoutManager(getContext(), 3));
        upiAppAdapter = new UpiAppAdapter(getContext(), resolveInfoList);
        recycler_view.setAdapter(upiAppAdapter);


        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        initTouchView(iv_close);
    }

    /**
     * Must run after initView, which creates the views and the adapter; null and empty input take
     * the same empty-state branch.
     */
    public void setUpiData(ArrayList<UPIPriorityAppBean> resolveInfoList) {
        if (resolveInfoList == null || resolveInfoList.size() == 0) {
            // In the empty branch the shared list is not cleared: the grid is only hidden and the
            // empty image and message are shown.
            recycler_view.setVisibility(View.GONE);
            iv_no_app.setVisibility(View.VISIBLE);
            tv_app_des.setText(getContext().getResources().getString(R.string.tv_select_transfer_no_wallet_app_des));
            tv_app_des.setTextColor(RubikApp.instance.getResources().getColor(R.color.color_333333));
        } else {
            // The list is cleared and refilled in place and never reassigned, because the adapter
            // holds a reference to this exact instance.
            this.resolveInfoList.clear();
            this.resolveInfoList.addAll(resolveInfoList);
            upiAppAdapter.notifyDataSetChanged();

            recycler_view.setVisibility(View.VISIBLE);
            iv_no_app.setVisibility(View.GONE);
            // The text colour is set in both branches, so switching between the empty and filled
            // states also switches the colour.
            tv_app_des.setTextColor(RubikApp.instance.getResources().getColor(R.color.color_6D87A8));
            tv_app_des.setText(getContext().getResources().getString(R.string.tv_select_tansfer_wallet_app_des));
        }

    }

    public void setUpiAppItemClickCallBack(UpiAppItemClickCallBack upiAppItemClickCallBack) {
        this.upiAppItemClickCallBack = upiAppItemClickCallBack;
    }

    public class UpiAppAdapter extends RecyclerView.Adapter<UpiAppAdapter.UpiAdapterViewHolder> {
        private Context context;
        private ArrayList<UPIPriorityAppBean> resolveInfoList;

        public UpiAppAdapter(Context context, ArrayList<UPIPriorityAppBean> resolveInfoList) {
            this.context = context;
            this.resolveInfoList = resolveInfoList;
        }

        @Override
        public int getItemCount() {
            return resolveInfoList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull UpiAdapterViewHolder upiAdapterViewHolder, int position) {
            UPIPriorityAppBean cfupiApp = resolveInfoList.get(position);

            // Only ids greater than zero are applied; zero or a negative id leaves the icon view
            // as it is.
            int sourceId = cfupiApp.getSourceId();
            if (sourceId > 0) {
                upiAdapterViewHolder.icon.setImageResource(sourceId);
            }
            String title = cfupiApp.getDisplayName();

            // A null or empty display name leaves the title text as it is.
            if (!TextUtils.isEmpty(title)) {
                upiAdapterViewHolder.tv_title.setText(title);
            }
            upiAdapterViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog closes only when a callback is set; with none, a tap is only
                    // tracked and the dialog stays open.
                    if (upiAppItemClickCallBack != null) {
                        upiAppItemClickCallBack.onUpiAppClick(cfupiApp);
                        cancel();
                    }
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                }
            });
            initTouchView(upiAdapterViewHolder.itemView);
        }

        @NonNull
        @Override
        public UpiAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing the parent with attachToRoot false lets the item's layout params come from
            // the RecyclerView while the adapter attaches the view itself.
            return new UpiAdapterViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_egp_app_item_layout, parent, false));
        }

        public class UpiAdapterViewHolder extends RecyclerView.ViewHolder {
            private ImageView icon;
            private TextView tv_title;

            public UpiAdapterViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.iv_icon);
                tv_title = itemView.findViewById(R.id.tv_title);
            }
        }
    }

    public interface UpiAppItemClickCallBack {
        void onDialogCancel();

        void onUpiAppClick(UPIPriorityAppBean appBean);

    }
}
