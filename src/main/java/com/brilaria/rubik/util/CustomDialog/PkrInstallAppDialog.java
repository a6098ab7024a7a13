/*
 * Dialog that shows payment apps as a two-column grid of icons so the user can pick one. The
 * dialog and its inner adapter share one list: setUpiData copies new entries into it and notifies
 * the adapter, or shows a no-app image when it gets nothing. Tapping an item passes that item's
 * app id to UpiAppItemClickCallBack and closes the dialog. setWhiteStyle recolours the title,
 * description, close icon, background and empty-state image.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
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
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

import java.util.ArrayList;

public class PkrInstallAppDialog extends WidgetDialogNormalBase {

    private LinearLayout linear_contain, linear_bg;
    private RecyclerView recycler_view;
    private ImageView iv_no_app, iv_close;
    private TextView tv_app_des, tv_title;

    public PkrInstallAppDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_pkr_install_app_layout;
    }

    @Override
    public void initView() {
        recycler_view = findViewById(R.id.recycler_view);
        linear_contain = findViewById(R.id.linear_contain);
        iv_no_app = findViewById(R.id.iv_no_app);
        tv_app_des = findViewById(R.id.tv_app_des);
        tv_title = findViewById(R.id.tv_title);
        iv_close = findViewById(R.id.iv_close);
        linear_bg = findViewById(R.id.linear_bg);
        // 设置 Adapter
        resolveInfoList = new ArrayList<>();
        recycler_view.setLayoutManager(new GridLayoutManager(getContext(), 2));
        upiAppAdapter = new UpiAppAdapter(getContext(), resolveInfoList);
        recycler_view.setAdapter(upiAppAdapter);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        initTouchView(iv_close);
    }
    
    /**
     * Assigned in initView and is null before it runs.
     */
    public UpiAppAdapter upiAppAdapter;

    private ArrayList<UPIPriorityAppBean> resolveInfoList;
    // 更新UPI App的数据
    public void setUpiData(ArrayList<UPIPriorityAppBean> data) {
        // Null or empty data hides the grid but leaves the earlier entries in the list, so only
        // the no-app image and text are shown.
        if (data == null || data.size() == 0) {
            recycler_view.setVisibility(View.GONE);
            iv_no_app.setVisibility(View.VISIBLE);
            tv_app_des.setText(getContext().getResources().getString(R.string.tv_select_transfer_no_app_des));
            return;
        }
        // Replacing the contents instead of the list keeps the adapter's reference valid;
        // notifyDataSetChanged then rebinds every cell.
        resolveInfoList.clear();
        resolveInfoList.addAll(data);
        upiAppAdapter.notifyDataSetChanged();
        iv_no_app.setVisibility(View.GONE);
        recycler_view.setVisibility(View.VISIBLE);
        tv_app_des.setText(getContext().getResources().getString(R.string.tv_select_tansfer_app_des));
    }

    /**
     * An inner, non-static class, so item clicks can reach the dialog's callback field and
     * cancel().
     */
    public class UpiAppAdapter extends RecyclerView.Adapter<UpiAppAdapter.UpiAdapterViewHolder> {
        private ArrayList<UPIPriorityAppBean> resolveInfoList;
        private Context mContext;

        public UpiAppAdapter(Context context, ArrayList<UPIPriorityAppBean> list) {
            mContext = context;
            resolveInfoList = list;
        }

        @NonNull
        @Override
        public UpiAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            UpiAdapterViewHolder adapterViewHolder = new UpiAdapterViewHolder(
                    LayoutInflater.from(mContext)
                            .inflate(R.layout.adapter_pkr_app_item_layout, parent, false)
            );
            return adapterViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull UpiAdapterViewHolder holder, int position) {
            UPIPriorityAppBean upi = resolveInfoList.get(position);
            int sourceId = upi.getSourceId();
            // Only positive ids are set, because 0 is not a valid resource id.
            if (sourceId > 0) {
                holder.icon.setImageResource(sourceId);
            }
            // The listener is replaced on every bind and captures this position's bean, so a
            // recycled cell reports the app it shows now.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a callback the tap is only tracked, and the dialog stays open.
                    if (upiAppItemClickCallBack != null){
                        upiAppItemClickCallBack.onUpiAppClick(upi.getAppId());
                        cancel();
                    }
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
        }

        @Override
        public int getItemCount() {
            return resolveInfoList.size();
        }

        public class UpiAdapterViewHolder extends RecyclerView.ViewHolder {
            private ImageView icon;
            public UpiAdapterViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.iv_icon);
            }
        }
    }

    private UpiAppItemClickCallBack upiAppItemClickCallBack;
    public void setUpiAppItemClickCallBack(UpiAppItemClickCallBack upiAppItemClickCallBack) {
        this.upiAppItemClickCallBack = upiAppItemClickCallBack;
    }

    public interface UpiAppItemClickCallBack{
        /**
         * Receives the bean's getAppId value.
         */
        void onUpiAppClick(String pkgName);
        void onDialogCancel();
    }

    /**
     * 设置白色背景
     * @param isWhite 是否是白色背景
     */
    public void setWhiteStyle(boolean isWhite, boolean isJazzCash) {
        // When isWhite is false nothing changes and the layout's own colours stay; isJazzCash
        // matters only in the white case, where it chooses the no-app image.
        if (isWhite) {
            tv_title.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv_app_des.setTextColor(getContext().getResources().getColor(R.color.color_859FC0));
            iv_close.setImageResource(R.mipmap.icon_close_gray);
            linear_bg.setBackgroundResource(R.drawable.shape_top_cornor_white_bg);
            if (isJazzCash) {
                iv_no_app.setImageResource(R.mipmap.icon_no_jazz_cash_pkr_install_white_bg);
            } else {
                iv_no_app.setImageResource(R.mipmap.icon_no_pkr_install_white_bg);
            }
        }
    }
}
