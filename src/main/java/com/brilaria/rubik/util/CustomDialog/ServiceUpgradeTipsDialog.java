/*
 * Shows a service upgrade notice with a title, a description and a time, closed by either the
 * cancel icon or the confirm button. setBean supplies the content, and showDialog copies it into
 * the views after the base class shows the dialog. setBean therefore has to be called before
 * showDialog for the content to appear. Each show also stores today's day of the year in shared
 * preferences under the name service_upgrade_dialog.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_user.ServiceUpgradeModel;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogLevelBase;

import java.util.Calendar;

/**
 * 服务升级提示弹窗
 */
public class ServiceUpgradeTipsDialog extends WidgetDialogLevelBase implements View.OnClickListener{

    public ServiceUpgradeTipsDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_service_upgrade;
    }

    @Override
    public void initView() {
        tvLastTime = findViewById(R.id.tv_last_time);
        tvTitle = findViewById(R.id.tv_title);
        tvUpdateDes = findViewById(R.id.tv_upgrade_des);
        tvKnow = findViewById(R.id.tv_know);
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        tvKnow.setOnClickListener(this);
        initTouchView(tvKnow, findViewById(R.id.iv_cancel));
    }

    private ServiceUpgradeModel serviceUpgradeModel;

    private TextView tvTitle, tvUpdateDes, tvLastTime, tvKnow;

    public void setBean(ServiceUpgradeModel bean) {
        this.serviceUpgradeModel = bean;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both buttons only close the dialog.
        if (id == R.id.iv_cancel || id == R.id.tv_know) {
            cancel();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
    }

    @Override
    public String getCurrentDialogName() {
        return "ServiceUpgradeTipsDialog";
    }

    @Override
    public void showDialog() {
        super.showDialog();
        if (serviceUpgradeModel != null) {
            String title = serviceUpgradeModel.getTitle();
            String msg = serviceUpgradeModel.getMsg();
            // An empty title or message keeps the layout's own text, while the time is set
            // whatever its value.
            if (!TextUtils.isEmpty(title))
                tvTitle.setText(title);
            if (!TextUtils.isEmpty(msg))
                tvUpdateDes.setText(msg);
            tvLastTime.setText(serviceUpgradeModel.getShowTime());
        }
        // Written on every show, even without a bean; the value is the day of the year, 1 to 366,
        // so it repeats each year.
        SharePTools.saveInt(Calendar.getInstance().get(Calendar.DAY_OF_YEAR),"service_upgrade_dialog");
    }
}
