/*
 * Screen for entering a contact email. It reads the bitmapPath, accountType, collectionAccountId
 * and title extras, prefills the input from the user's profile, enables Send only while the text
 * is non-empty, and on a valid send passes the same extras plus newEmail to
 * InputContactSureEmailActivity.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityInputContactEmailLayoutBinding;
import com.brilaria.rubik.databinding.ViewBackBarBinding;
import com.brilaria.rubik.view.InputEmailView;
import com.brilaria.widget.tools.ButtonClickTools;

public class InputContactEmailActivity extends BaseTradeActivity {
    public String bitmapPath;
    public ActivityInputContactEmailLayoutBinding binding;
    public String accountType;
    public String collectionAccountId;
    public String pageTitle;

    @Override
    public final int layoutResID() {
        return R.layout.activity_input_contact_email_layout;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // The base binding must come from the layout returned by layoutResID, or this cast fails.
        binding = (ActivityInputContactEmailLayoutBinding) baseBinding;
        binding.viewBackBar.viewBack.setOnClickListener(this);
        binding.viewBackBar.viewBackText.setOnClickListener(this);

        Intent intent = getIntent();
        // Without an intent, all four values stay null and are forwarded as null on send.
        if (intent != null) {
            bitmapPath = intent.getStringExtra("bitmapPath");
            accountType = intent.getStringExtra("accountType");
            collectionAccountId = intent.getStringExtra("collectionAccountId");
            pageTitle = intent.getStringExtra("title");
        }

        binding.viewBackBar.viewTitleText.setText(pageTitle);

        binding.tvSend.setOnClickListener(this);
        initViewTouch(binding.tvSend);
        binding.emailInputView.setRecyclerView(binding.recycleEmail);
        binding.emailInputView.setHintText(getResources().getString(R.string.tv_old_email_hint));
        binding.emailInputView
                .setOnEditTextChange(new InputEmailView.OnEditTextChange() {
                    @Override
                    public void onTextChange(String str) {
                        // The selected state doubles as the enabled flag that onClick checks
                        // before sending.
                        if (!TextUtils.isEmpty(str)) {
                            binding.tvSend.setSelected(true);
                            binding.tvSend.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            binding.tvSend.setSelected(false);
                            binding.tvSend
                                    .setTextColor(getResources().getColor(R.color.color_A1B6C0));
                        }
                    }
                });

        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        if (userInfoBean != null) {
            String email = userInfoBean.getEmail();
            // Falls back to the account number when the profile has no email.
            if (TextUtils.isEmpty(email)) {
                email = userInfoBean.getAccountNumber();
            }
            binding.emailInputView.setEmailText(email);
        }

        ViewBackBarBinding viewBackBarBinding = binding.viewBackBar;
        initComboViewTouch(viewBackBarBinding.viewBackText, viewBackBarBinding.viewBack);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_back_text || id == R.id.view_back) {
            onHandleOnBackPressed();
        } else if (id == R.id.tv_send) {
            // Sends only when the button is selected, meaning there is text, and the click is not
            // a fast repeat on the same view id; the input must also pass its own validation.
            if (binding.tvSend.isSelected() && !ButtonClickTools.isFastDoubleClick(v.getId()) ) {
                if (binding.emailInputView.validate()) {
                    Intent intent = new Intent(this, InputContactSureEmailActivity.class);
                    intent.putExtra("bitmapPath", bitmapPath);
                    intent.putExtra("accountType", accountType);
                    intent.putExtra("collectionAccountId", collectionAccountId);
                    intent.putExtra("title", pageTitle);
                    String currEditText = binding.emailInputView.getEditTextStr();
                    if (!TextUtils.isEmpty(currEditText)) {
                        currEditText = currEditText.trim().replace(" ", "");
                    }
                    intent.putExtra("newEmail", currEditText);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // binding is null if initData never ran; otherwise the email error view is hidden when the
        // screen is destroyed.
        if (binding != null) {
            View emailErrorLayout = binding.emailInputView.errorView;
            if (emailErrorLayout.getVisibility() != View.GONE) {
                emailErrorLayout.setVisibility(View.GONE);
            }
        }
    }
}
