/*
 * Confirmation screen shown after a withdrawal info change; the confirm button, both back controls
 * and the back handler all start HomeActivity.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityChangeWdInfoSuccessLayoutBinding;
import com.brilaria.widget.tools.ButtonClickTools;

public class ChangeWDInfoSuccessActivity extends BaseTradeActivity {

    public ActivityChangeWdInfoSuccessLayoutBinding binding;

    @Override
    public final int layoutResID() {
        return R.layout.activity_change_wd_info_success_layout;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        binding = (ActivityChangeWdInfoSuccessLayoutBinding) baseBinding;
        Intent intent = getIntent();
        // The default title is used unless the launching intent supplies a non-null "title" extra;
        // an empty string is still accepted.
        String title = getResources().getString(R.string.tv_change_withdraw_info);
        if (intent != null && intent.getStringExtra("title") != null) {
            title = intent.getStringExtra("title");
        }
        binding.viewBackBar.viewTitleText.setText(title);
        binding.viewBackBar.viewBack.setOnClickListener(this);
        binding.viewBackBar.viewBackText.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
        initViewTouch(binding.tvSend);
        initComboViewTouch(binding.viewBackBar.viewBackText, binding.viewBackBar.viewBack);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_send) {
            // Ignores a rapid second tap so HomeActivity is not started twice.
            if (ButtonClickTools.isFastDoubleClick(R.id.tv_send))
                return;
            startActivity(new Intent(this, HomeActivity.class));
        } else if (i == R.id.view_back_text || i == R.id.view_back) {
            startActivity(new Intent(this, HomeActivity.class));
        }
    }

    @Override
    public final void onHandleOnBackPressed() {
        super.onHandleOnBackPressed();
        startActivity(new Intent(this, HomeActivity.class));
    }
}
