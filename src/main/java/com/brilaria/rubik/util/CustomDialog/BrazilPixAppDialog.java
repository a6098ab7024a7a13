/*
 * Full-screen dialog that offers a grid of payment apps for a Pix deposit and reports the user's
 * choice through UpiAppItemClickCallBack. The caller sets the app list, the callback and the
 * tracking prefix, then calls showDialog. showDialog either builds a three-column grid of apps or
 * inflates a no-app view, and logs which case occurred. Picking an app calls onUpiAppClick and
 * cancels the dialog, while the close icon and the back button call onDialogCancel.
 * resolveInfoList is created in initView and shared with the adapter, so setResolveInfoList must
 * be called after initView.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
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
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.EdgeToEdgeUtils;

import java.util.ArrayList;

public class BrazilPixAppDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    private UpiAppItemClickCallBack upiAppItemClickCallBack;
    private RecyclerView recycler_view;
    private ImageView img_close;
    public UpiAppAdapter upiAppAdapter;
    private ArrayList<UPIPriorityAppBean> resolveInfoList;
    private LinearLayout linear_contain;
    private LinearLayout layout_dialog_contain;

    private ImageView tvCopyButton;
    private TextView tvCodeDes;
    private View noAppContain;
    private ViewStub viewNoApp;

    /**
     * Prefix for the load-complete report. It is empty by default, so the report then holds only
     * the app names.
     */
    private String buriedInfo = "";

    public BrazilPixAppDialog(Context context) {
        super(context, R.style.style_dialog_pix);
        setCancelable(true);
    }

    /**
     * Replaces the base setup: the window is stretched to fill the screen with no decor padding,
     * then the layout is inflated into mView and set as the content. initView runs last because
     * its findViewById calls only find views once the content view is set.
     */
    @Override
    public void setCustomView(Context context) {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        this.context = context;
        mView = LayoutInflater.from(getContext()).inflate(getLayout(), null);
        super.setContentView(mView);
        initView();
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_pix_upi_app_layout;
    }

    @Override
    public void initView() {
        layout_dialog_contain = findViewById(R.id.layout_dialog_contain);
        recycler_view = findViewById(R.id.recycler_view);
        img_close = findViewById(R.id.img_close);
        linear_contain = findViewById(R.id.linear_contain);
        recycler_view.setNestedScrollingEnabled(true);

        img_close.setOnClickListener(this);
        // This list object is later handed by reference to the adapter, so setResolveInfoList
        // replaces its contents rather than the list itself.
        resolveInfoList = new ArrayList<>();

        // A tap on the outer container cancels the dialog without calling onDialogCancel, unlike
        // the close icon and the back button.
        layout_dialog_contain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            }
        });
        initTouchView(img_close);
    }

    /**
     * After this, the close icon and the back button notify no one, and app items neither call
     * back nor cancel the dialog.
     */
    public void clearListener(){
        upiAppItemClickCallBack = null;
    }

    /**
     * Only the close icon is registered with this handler. A fast repeat click on the same id is
     * still tracked but otherwise ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (ButtonClickTools.isFastDoubleClick(id)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            return;
        }
        // The callback hears about the close before the dialog is cancelled.
        if (id == R.id.img_close) {
            if (upiAppItemClickCallBack != null) {
                upiAppItemClickCallBack.onDialogCancel();
            }
            cancel();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
    }

    public void setUpiAppItemClickCallBack(UpiAppItemClickCallBack upiAppItemClickCallBack) {
        this.upiAppItemClickCallBack = upiAppItemClickCallBack;
    }

    /**
     * Null is ignored and keeps the current apps. Otherwise the entries are copied into the
     * dialog's own list, so later changes to the caller's list don't reach the grid.
     */
    public void setResolveInfoList(ArrayList<UPIPriorityAppBean> resolveInfoList) {
        if (resolveInfoList == null) return;

        this.resolveInfoList.clear();
        this.resolveInfoList.addAll(resolveInfoList);
    }

    /**
     * Theme 1 selects color_111627 for the status bar and any other theme selects white; the
     * second color passed is always white. Exceptions are swallowed, so a failure here never stops
     * showDialog.
     */
    private void initNavigationBar() {

        try {
            EdgeToEdgeUtils.setStatusBarColorForDialog(this,
                    ThemeManager.getTheme() == 1 ? RubikApp.instance.getResources().getColor(R.color.color_111627) : RubikApp.instance.getResources().getColor(R.color.white)
                    , RubikApp.instance.getResources().getColor(R.color.white), false);
        } catch (Exception e) {

        }
    }

    /**
     * Bar colors are set after the base has shown the dialog, and then the empty or filled list
     * decides which view appears.
     */
    @Override
    public void showDialog() {
        super.showDialog();

        initNavigationBar();

        // With no apps, the list area is hidden, the no-app view is shown and "no app" is logged
        // through AppHelper.
        if(resolveInfoList.size() == 0) {
            linear_contain.setVisibility(View.GONE);
            noAppLogic();
            AppHelper.logEvent("pix_app", "deposit", "loadComplete", "no app", null);

        } else {
            // The no-app view may still exist from an earlier show with an empty list, so it is
            // hidden again here.
            if (noAppContain != null) {
                noAppContain.setVisibility(View.GONE);
            }

            linear_contain.setVisibility(View.VISIBLE);
            // A new adapter and a three-column grid are attached on every show. The span of 3
            // matches the position % 3 column logic in onBindViewHolder.
            upiAppAdapter = new UpiAppAdapter(context, resolveInfoList);
            recycler_view.setLayoutManager(new GridLayoutManager(context, 3));
            recycler_view.setAdapter(upiAppAdapter);


            // The report text is buriedInfo followed by each display name and a comma: prefix "p:"
            // with apps A and B gives "p:A,B,".
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(buriedInfo);
            for (UPIPriorityAppBean s : resolveInfoList) {
                stringBuilder.append(s.getDisplayName()).append(",");
            }
            EventMG.getInstance().reportEvent("pix_app", "deposit", "loadComplete",
                    stringBuilder.toString(), null);
        }
    }

    public void setBuriedInfo(String buriedInfo) {
        this.buriedInfo = buriedInfo;
    }

    /**
     * The stub is looked up once and inflated only on the first call, because a ViewStub can be
     * inflated just once. noAppContain keeps the result, so later calls only make it visible
     * again.
     */
    private void noAppLogic() {

        if(viewNoApp == null)
            viewNoApp = findViewById(R.id.view_no_app);

        if(viewNoApp != null && noAppContain == null)
            noAppContain = viewNoApp.inflate();

        if(noAppContain != null)
            noAppContain.setVisibility(View.VISIBLE);

        if(noAppContain != null)
            tvCopyButton = noAppContain.findViewById(R.id.img_copy);
    }

    /**
     * As an inner class, the adapter reaches the dialog's callback and cancel() directly, and it
     * holds the same list object as the dialog.
     */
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
        public void onBindViewHolder(@NonNull UpiAdapterViewHolder holder, int position) {
            // Holders are recycled, so the icon, the title and the click listener are cleared
            // first. Without this, a blank item would keep another app's content.
            UPIPriorityAppBean bean = resolveInfoList.get(position);
            // A null bean, or a sourceId of 0 or less, leaves the item blank: no icon, title or
            // listener is set.
            holder.icon.setImageDrawable(null);
            holder.tvTitle.setText(null);
            holder.itemView.setOnClickListener(null);
            if (bean == null) return;

            int sourceId = bean.getSourceId();
            if (sourceId > 0) {
                holder.icon.setImageResource(sourceId);
                // Toggle the side views by grid column
                int column = position % 3;
                // Position 3 gives column 0 and hides the left view; position 4 gives column 1 and
                // shows both views; position 5 gives column 2 and hides the right view.
                if (column == 0) {
                    holder.viewLeft.setVisibility(View.GONE);
                    holder.viewRight.setVisibility(View.VISIBLE);
                } else if (column == 1) {
                    holder.viewLeft.setVisibility(View.VISIBLE);
                    holder.viewRight.setVisibility(View.VISIBLE);
                } else if (column == 2) {
                    holder.viewLeft.setVisibility(View.VISIBLE);
                    holder.viewRight.setVisibility(View.GONE);
                }

                holder.tvTitle.setText(bean.getDisplayName());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A fast repeat click is tracked but triggers nothing else.
                        if (ButtonClickTools.isFastDoubleClick()) {
                            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                            return;
                        }

                        // msgShow is always false from here, and the dialog is cancelled only when
                        // a callback is registered.
                        if (upiAppItemClickCallBack != null) {
                            upiAppItemClickCallBack.onUpiAppClick(bean.getPackageName(), bean.getDisplayName(), false);
                            cancel();
                        }
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    }
                });
            }
        }

        @NonNull
        @Override
        public UpiAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UpiAdapterViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_pix_app_item_layout, parent, false));
        }

        public class UpiAdapterViewHolder extends RecyclerView.ViewHolder {

            private ImageView icon;
            private TextView tvTitle;
            private View viewLeft;
            private View viewRight;

            public UpiAdapterViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.iv_icon);
                tvTitle = itemView.findViewById(R.id.tv_title);
                viewLeft = itemView.findViewById(R.id.view_left);
                viewRight = itemView.findViewById(R.id.view_right);
            }
        }
    }

    /**
     * The base back handling runs first and the callback is notified after it, so the back button
     * ends the same way as the close icon.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (upiAppItemClickCallBack != null) {
            upiAppItemClickCallBack.onDialogCancel();
        }
    }

    /**
     * onUpiAppClick receives the chosen app's package and display name; onDialogCancel is called
     * for the close icon and the back button.
     */
    public interface UpiAppItemClickCallBack {
        void onUpiAppClick(String packageName, String displayName, boolean msgShow);

        void onDialogCancel();
    }
}
