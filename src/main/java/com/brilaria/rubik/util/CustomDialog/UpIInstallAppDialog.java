/*
 * Lists the UPI payment apps supplied through setResolveInfoList in a four-column grid and reports
 * the user's choice or cancel through UpiAppItemClickCallBack. initView creates the backing list,
 * so setResolveInfoList must come after it. showDialog either shows the empty-state panel or
 * builds a fresh UpiAppAdapter over that list, sizes the grid and sends a loadComplete event
 * through EventMG. Picking an item stores its app id in currentSelectedClickId and cancels the
 * dialog; the cancel button and Back both call onDialogCancel.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.TypedValue;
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
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 印度Upi掉3 方APP
 */
public class UpIInstallAppDialog extends WidgetDialogNormalBase implements View.OnClickListener {


    private RecyclerView recycler_view;
    private LinearLayout linear_contain;
    /**
     * The dialog owns this list and passes it by reference to each adapter, so it is exactly what
     * the grid renders.
     */
    private ArrayList<UPIPriorityAppBean> resolveInfoList;
    private TextView tvCancel;

    public UpiAppAdapter upiAppAdapter;
    private UpiAppItemClickCallBack upiAppItemClickCallBack;
    public String currentSelectedClickId;
    private LinearLayout linear_no_app;
    /**
     * Text placed before the app names in the loadComplete event; setOrderId sets it.
     */
    public String buriedInfo = "";  //埋点参数

    public UpIInstallAppDialog(Context context) {
        super(context, R.style.style_dialog);
    }



    public interface UpiAppItemClickCallBack {
        void onUpiAppClick(String clickAppId, String appName,boolean custom);
        void onDialogCancel();
    }


    @Override
    public int getLayout() {
        return R.layout.dialog_upi_install_app_layout;
    }

    @Override
    public void initView() {
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        linear_contain = (LinearLayout) findViewById(R.id.linear_contain);
        linear_no_app = (LinearLayout) findViewById(R.id.linear_no_app);

        recycler_view.setNestedScrollingEnabled(true);
        tvCancel.setOnClickListener(this);
        // Created here rather than at declaration, so setResolveInfoList and showDialog need
        // initView to have run first.
        resolveInfoList = new ArrayList<>();
        initTouchView(tvCancel);
    }




    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (null != upiAppItemClickCallBack) {
            upiAppItemClickCallBack.onDialogCancel();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            if (null != upiAppItemClickCallBack) {
                upiAppItemClickCallBack.onDialogCancel();
            }
            this.cancel();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }


    /**
     * Copies the items into the dialog's own list and replaces any earlier ones. A null argument
     * keeps the current contents, and later changes to the caller's list are not seen.
     */
    public void setResolveInfoList(List<UPIPriorityAppBean> resolveInfoList) {
        if (resolveInfoList != null) {
            this.resolveInfoList.clear();
            this.resolveInfoList.addAll(resolveInfoList);
        }
    }

    public class UpiAppAdapter extends RecyclerView.Adapter<UpiAppAdapter.UpiAdapterViewHolder> {
        private Context context;
        private ArrayList<UPIPriorityAppBean> resolveInfoList;

        public UpiAppAdapter(Context context, ArrayList<UPIPriorityAppBean> strings) {
            this.context = context;
            this.resolveInfoList = strings;
        }


        @Override
        public int getItemCount() {
            return resolveInfoList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull UpiAdapterViewHolder holder, int position) {
            UPIPriorityAppBean cfupiApp = resolveInfoList.get(position);
            int sourceId = cfupiApp.getSourceId();
            if (sourceId > 0) {
                holder.icon.setImageResource(sourceId);
            } else {
                byte[] icon = Base64.decode(cfupiApp.getBase64Icon(), Base64.NO_WRAP);
                Bitmap decodeIcon = BitmapFactory.decodeByteArray(icon, 0, icon.length);
                holder.icon.setImageBitmap(decodeIcon);
            }

            holder.tvTitle.setText(cfupiApp.getDisplayName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap reports the app only when a callback is set, with custom always false,
                    // and then stores its id and cancels the dialog. Without a callback the tap is
                    // only tracked.
                    if (null != upiAppItemClickCallBack) {
                        upiAppItemClickCallBack.onUpiAppClick(cfupiApp.getAppId(), cfupiApp.getDisplayName(),false);
                        currentSelectedClickId =cfupiApp.getAppId();
                        UpIInstallAppDialog.this.cancel();
                    }
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
        }

        @NonNull
        @Override
        public UpiAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UpiAdapterViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_upi_app_item_layout, parent, false));
        }


        public class UpiAdapterViewHolder extends RecyclerView.ViewHolder {
            private ImageView icon;
            private TextView tvTitle;

            public UpiAdapterViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = (ImageView) itemView.findViewById(R.id.iv_icon);
                tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            }
        }
    }

    public void setUpiAppItemClickCallBack(UpiAppItemClickCallBack upiAppItemClickCallBack) {
        this.upiAppItemClickCallBack = upiAppItemClickCallBack;
    }

    public String getCurrentSelectedClickId() {
        return currentSelectedClickId;
    }


    /**
     * Converts a dp value to pixels.
     */
    public int dpToPx(float value) {
        // applyDimension multiplies by the display density and the cast truncates; e.g. 190 dp at
        // density 2.75 gives 522.5, returned as 522.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    @Override
    public void showDialog() {
        super.showDialog();
        // With an empty list the grid is hidden, linear_no_app is shown and the event text is "no
        // app".
        if (resolveInfoList.size() == 0) {
            linear_contain.setVisibility(View.GONE);
            linear_no_app.setVisibility(View.VISIBLE);
            EventMG.getInstance().report("upi_app", "deposit", "loadComplete", "no app", null);
        } else {
            linear_no_app.setVisibility(View.GONE);
            linear_contain.setVisibility(View.VISIBLE);
            upiAppAdapter = new UpiAppAdapter(context, resolveInfoList);
            recycler_view.setLayoutManager(new GridLayoutManager(context, 4));
            recycler_view.setAdapter(upiAppAdapter);
            // Four items fill one grid row, so the grid wraps its content; with five or more it
            // spans two or more rows and its height is capped at 190 dp.
            if (resolveInfoList.size() > 4) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recycler_view.getLayoutParams();
                layoutParams.height = dpToPx(190);
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recycler_view.getLayoutParams();
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
            // Event text is buriedInfo followed by each display name and a comma; e.g. buriedInfo
            // "A1" with apps X and Y gives "A1X,Y,".
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(buriedInfo);
            for (UPIPriorityAppBean upiPriorityAppBean : resolveInfoList) {
                stringBuffer.append(upiPriorityAppBean.getDisplayName());
                stringBuffer.append(",");
            }
            EventMG.getInstance().report("upi_app", "deposit", "loadComplete", stringBuffer.toString(), null);
        }
    }

    public void setOrderId(String orderId) {
        this.buriedInfo = orderId;
    }
}
