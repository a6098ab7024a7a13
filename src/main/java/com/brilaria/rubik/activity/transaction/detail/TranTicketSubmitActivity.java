/*
 * Lets a user raise a ticket against a deposit order. It reads the order detail passed as JSON in
 * the launching intent and shows its amount, time, number and payment app. It also fetches per-app
 * example screenshots through UIViewTopUpDataPresenter. Choosing an app through selectPayApp swaps
 * the correct example images and refills the four-item grid of rejected examples. A picked
 * screenshot is compressed, previewed and its Uri kept in uploadImagePath. On submit, the image,
 * email and mobile are checked in that order, the image is uploaded, and the remote path goes to
 * ticketChange before the ticket status page opens.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fb.sdk.tools.GsonUtil;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.DropImgBean;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.TicketDetailBean;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.lang.GlideMG;
import com.brilaria.rubik.IListener.IOnCallback;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.transaction.TranTicketBaseActivity;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.bean.TicketRejectedEntity;
import com.brilaria.rubik.databinding.ActivityTranDepositOrderTicketCommitBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.ImageDialog;
import com.brilaria.rubik.util.CustomDialog.UpiAppGuideDialog;
import com.brilaria.rubik.util.PictureCompressUtils;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.SpaceItemDecoration;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.CommonTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * State lives in public fields that the listeners and callbacks below read and write. initData
 * must run first, because it sets binding and rejectedAdapter, which selectPayApp, resetImageSize
 * and fillRejectedItems use without null checks.
 */
public class TranTicketSubmitActivity extends TranTicketBaseActivity {

    /**
     * Uri string of the picked screenshot. It is set only when compression succeeds and is cleared
     * by the image clear button. Submit stops at its first check while it is empty.
     */
    public String uploadImagePath;
    // UPI App相关
    public String selectedPayAppName;
    /**
     * Raw list filled from the getTicketDropImgList response. selectPayApp casts every element to
     * DropImgBean, so it must hold only that type.
     */
    public List dropImgList;
    //正确文件列表
    public List<String> successBigImgs;
    /**
     * Large rejected example URLs of the matched app, read by grid position when a rejected item
     * is tapped. Positions past its size give an empty URL.
     */
    public List<String> errorBigImgs;
    // 控制关闭app列表
    public QuickAdapter appListAdapter;
    /**
     * Cast from baseBinding in initData, and used by every method below.
     */
    public ActivityTranDepositOrderTicketCommitBinding binding;
    /**
     * Stays null when the intent has no extras. Every later use checks for null before reading it.
     */
    public RechargeOrderDetailBean orderDetail;
    /**
     * Backing list handed to rejectedAdapter. fillRejectedItems clears and refills this same
     * instance, so the adapter keeps seeing its contents; assigning a new list here would detach
     * it from the adapter.
     */
    public ArrayList rejectedItems;
    public QuickAdapter rejectedAdapter;
    // View尺寸
    public int imageWidth;
    public int imageHeight;
    // 输入框获取焦点时标题的偏移量
    public final int topMarginOffset = 15;
    /**
     * Created on the first picked image and reused for every later pick.
     */
    public PictureCompressUtils pictureCompressUtils = null;

    @Override
    public final int layoutResID() {
        return R.layout.activity_tran_deposit_order_ticket_commit;
    }

    /**
     * 初始化页面中的View对象
     *
     * @param bundle
     */
    @Override
    public final void initData(Bundle bundle) {
        // Steps run in a fixed order: read the order, build the rejected grid, fill the order
        // text, wire the listeners, then request the example images. The request callbacks call
        // selectPayApp and fillRejectedItems, which need binding and rejectedAdapter to exist
        // already.
        AppHelper.logEvent("deposit_drop_edit", "deposit_drop_edit", "loadStart", null, null);
        binding = (ActivityTranDepositOrderTicketCommitBinding) baseBinding;
        binding.viewBackBarBinding.viewTitleText.setText(getAppSource().getString(R.string.tv_create_ticket));
        // 获取订单详情
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // The order arrives as a JSON string under the key detail. Without extras,
                // orderDetail stays null and the order text block below is skipped.
                String detailStr = extras.getString("detail");
                orderDetail = (RechargeOrderDetailBean) GsonUtil.fromJson(detailStr, RechargeOrderDetailBean.class);
            }
        }
        //初始化错误列表
        if (rejectedItems == null) {
            rejectedItems = new ArrayList();
        }
        if (rejectedAdapter == null) {
            // The grid starts empty. It gets its four items only when fillRejectedItems runs from
            // one of the example list callbacks.
            rejectedAdapter = new QuickAdapter<TicketRejectedEntity>((List<TicketRejectedEntity>) rejectedItems) {
                @Override
                public final int getLayoutId(int position) {
                    return R.layout.view_rejected_item;
                }

                @Override
                public final void convert(VH holder, TicketRejectedEntity data, int position) {
                    TicketRejectedEntity itemBean = data;
                    if (itemBean != null) {
                        // Both values come from fillRejectedItems. The image id is an empty string
                        // when the server's small rejected list has no entry for this position.
                        holder.setText(R.id.tv_content, itemBean.getContent());
                        ImageView imageView = (ImageView) holder.findView(R.id.img_res);
                        GlideMG.getInstance().loadImage(TranTicketSubmitActivity.this, itemBean.getImgId(), imageView, itemBean.getDefaultImgId());
                    }
                }

                @Override
                public final void itemClick(TicketRejectedEntity data, int position) {
                    TicketRejectedEntity itemBean = data;
                    if (itemBean != null) {
                        //字典名称
                        String appName = orderDetail != null ? orderDetail.getPayAppName() : "";
                        // 位置
                        int pos = position;
                        String imgUrl = "";
                        //错误文件可能没有
                        if (errorBigImgs != null && errorBigImgs.size() > pos) {
                            imgUrl = errorBigImgs.get(pos);
                        }
                        // Indexed by the same grid position, so ERROR_ICONS needs an entry for
                        // each of the four items.
                        int defaultIconId = ERROR_ICONS[pos];
                        // 上报点击
                        EventMG.getInstance().logEvent("error_img", "deposit_drop_edit", "click", "appName:" + appName + ",position:" + pos, null);
                        ImageDialog imageDialog = new ImageDialog(TranTicketSubmitActivity.this);
                        imageDialog.init(imgUrl, defaultIconId);
                        imageDialog.show();
                    }
                }
            };
        }
        // Four columns, with a decoration built for the same four, so the four rejected items
        // always fill exactly one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.DefaultSpanSizeLookup());
        binding.recyclerRejected.setLayoutManager(gridLayoutManager);// 4列
        // 设置间隔view指定空格4个
        binding.recyclerRejected.addItemDecoration(new SpaceItemDecoration(4, 15));
        binding.recyclerRejected.setAdapter(rejectedAdapter);
        //填充内容
        if (orderDetail != null) {
            String amount = orderDetail.getApplyAmount();
            // The currency prefix is always prepended. String concatenation never yields null, so
            // the emptiness check below only skips the text when both parts are empty.
            String amountDes = WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(amount);
            // The pattern is formatted with Locale.US, so month names do not follow the device
            // language.
            String timeDes = AppHelper.formatTime(orderDetail.getApplyTime(), new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.US));
            String orderNoDes = orderDetail.getOrderNo();
            getStatusText(orderDetail.getOrderStatus());
            String appName = orderDetail.getPayAppName();
            if (!TextUtils.isEmpty(amountDes)) {
                binding.tvOrderAmount.setText(amountDes);
            }
            if (!TextUtils.isEmpty(timeDes)) {
                binding.tvTime.setText(timeDes);
            }
            if (!TextUtils.isEmpty(orderNoDes)) {
                binding.tvOrderNo.setText(orderNoDes);
            }
            // An order without a payment app name shows the tv_other label and makes the guide
            // link visible.
            if (!TextUtils.isEmpty(appName)) {
                binding.tvChooseAppName.setText(appName);
            } else {
                binding.tvChooseAppName.setText(getAppSource().getString(R.string.tv_other));
                styleGuideLink();
            }
            //渠道所给的描述
            String guideDes = orderDetail.getGuide();
            //渠道预留文件
            String longPic = orderDetail.getLongPic();
            EventMG.getInstance().logEvent("deposit_drop_edit", "deposit_drop_edit", "loadComplete", "pay app name:" + appName + ", guide des:" + guideDes + ", long pic:" + longPic, null);
            // Called for every order with detail, so the guide link is shown whether or not the
            // app name is known.
            styleGuideLink();
            //设置文字
            String tempAppName = appName;
            // The sample description always names an app. tempAppName falls back to the literal
            // UPI App, and FormatStringTools.highlight colors that name with color_F4C17D inside
            // the formatted string.
            if (TextUtils.isEmpty(tempAppName)) {
                tempAppName = "UPI App";
            }
            String itemDescription = getAppSource().getString(R.string.tv_sample_des_full_payment);
            String finalDes = String.format(itemDescription, tempAppName);
            int colorId = getAppSource().getColor(R.color.color_F4C17D);
            SpannableStringBuilder spannableStringBuilder = FormatStringTools.highlight(finalDes, tempAppName, colorId);
            binding.tvSampleDes.setText(spannableStringBuilder);
            // The guide text follows a priority order. The channel's own guide comes first, then
            // tv_other_payment_guide_1 formatted with the app name, then the generic
            // tv_other_payment_guide when both are empty.
            if (!TextUtils.isEmpty(guideDes)) {
                //渠道提供的文字指导
                binding.tvGuide.setText(guideDes);
            } else {
                String des = getAppSource().getString(R.string.tv_other_payment_guide);
                if (!TextUtils.isEmpty(appName)) {
                    des = String.format(getAppSource().getString(R.string.tv_other_payment_guide_1), appName);
                }
                binding.tvGuide.setText(des);
            }

        }
        // The activity itself listens for clicks on all of these controls, and onClick dispatches
        // on the view id.
        binding.viewUploadBg.setOnClickListener(this);
        binding.imgDemoFirst.setOnClickListener(this);
        binding.imgDemoSecond.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.viewBackBarBinding.layoutBack.setOnClickListener(this);
        binding.imgEmailClear.setOnClickListener(this);
        binding.imgMobileClear.setOnClickListener(this);
        binding.imgClear.setOnClickListener(this);
        binding.tvShowGuide.setOnClickListener(this);
        binding.imgDemoFirst.setOnClickListener(this);
        binding.imgDemoSecond.setOnClickListener(this);
        binding.layoutChooseApp.setOnClickListener(this);
        //点击事件
        initViewTouchLink(binding.viewBackBarBinding.layoutBack, binding.viewBackBarBinding.viewBack);
        initViewTouch(binding.tvSubmit);
        initViewTouch(binding.viewUploadBg, binding.imgDemoFirst, binding.imgDemoSecond);
        initViewTouch(binding.imgEmailClear, binding.imgMobileClear, binding.imgClear);
        initViewTouch(binding.tvShowGuide, binding.layoutChooseApp);
        //输入左右的事件
        binding.editEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //隐藏错误提示
                if (binding.tvErrorMsg.getVisibility() == View.VISIBLE) {
                    binding.tvErrorMsg.setVisibility(View.GONE);
                    if (ThemeManager.getTheme() == 2) {
                        binding.layoutEmail.setBackgroundResource(R.drawable.edt_normal_bg_light);
                    } else {
                        binding.layoutEmail.setBackgroundResource(R.drawable.bg_edittext_new);
                    }
                }
                //显示清除按钮
                if (editable != null && editable.length() > 0) {
                    binding.imgEmailClear.setVisibility(View.VISIBLE);
                } else {
                    binding.imgEmailClear.setVisibility(View.GONE);
                }
            }
        });
        // The container's selected state follows focus. With text present, only the clear icon
        // follows focus. With the field empty, the title margin grows by topMarginOffset on
        // gaining focus and shrinks by it on losing focus. Example: margin 0, focus in empty gives
        // 15, and leaving while still empty gives 0 again.
        binding.editEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                binding.layoutEmail.setSelected(hasFocus);
                String currentText = binding.editEmail.getText().toString();
                if (currentText.length() > 0) {
                    if (!hasFocus) {
                        binding.imgEmailClear.setVisibility(View.GONE);
                    } else {
                        binding.imgEmailClear.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (hasFocus) {
                        if (currentText != null && currentText.length() > 0) {
                            binding.imgEmailClear.setVisibility(View.VISIBLE);
                        } else {
                            binding.imgEmailClear.setVisibility(View.GONE);
                        }
                        //隐藏错误提示
                        if (binding.tvErrorMsg.getVisibility() == View.VISIBLE) {
                            binding.tvErrorMsg.setVisibility(View.GONE);
                            if (ThemeManager.getTheme() == 2) {
                                binding.layoutEmail.setBackgroundResource(R.drawable.edt_normal_bg_light);
                            } else {
                                binding.layoutEmail.setBackgroundResource(R.drawable.bg_edittext_new);
                            }
                        }
                        //往上动画显示标题
                        LinearLayout.LayoutParams paramms =
                                (LinearLayout.LayoutParams) binding.tilEmail.getLayoutParams();
                        paramms.topMargin += topMarginOffset;
                        binding.tilEmail.setLayoutParams(paramms);
                    } else {
                        binding.imgEmailClear.setVisibility(View.GONE);
                        //往上动画显示标题
                        LinearLayout.LayoutParams paramms =
                                (LinearLayout.LayoutParams) binding.tilEmail.getLayoutParams();
                        paramms.topMargin -= topMarginOffset;
                        binding.tilEmail.setLayoutParams(paramms);
                    }
                }

            }
        });
        //输入左右的事件
        binding.editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //隐藏错误提示
                if (binding.tvErrorMsg.getVisibility() == View.VISIBLE) {
                    binding.tvErrorMsg.setVisibility(View.GONE);
                    if (ThemeManager.getTheme() == 2) {
                        binding.layoutMobile.setBackgroundResource(R.drawable.edt_normal_bg_light);
                    } else {
                        binding.layoutMobile.setBackgroundResource(R.drawable.bg_edittext_new);
                    }
                }
                //显示清除按钮
                if (editable != null && editable.length() > 0) {
                    binding.imgMobileClear.setVisibility(View.VISIBLE);
                } else {
                    binding.imgMobileClear.setVisibility(View.GONE);
                }
            }
        });
        // Same focus rules as the email field, using layoutMobile, imgMobileClear and tilMobile,
        // with the same topMarginOffset step.
        binding.editMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                binding.layoutMobile.setSelected(hasFocus);
                String currentText = binding.editMobile.getText().toString();
                if (currentText.length() > 0) {
                    if (!hasFocus) {
                        binding.imgMobileClear.setVisibility(View.GONE);
                    } else {
                        binding.imgMobileClear.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (hasFocus) {
                        if (currentText != null && currentText.length() > 0) {
                            binding.imgMobileClear.setVisibility(View.VISIBLE);
                        } else {
                            binding.imgMobileClear.setVisibility(View.GONE);
                        }
                        //隐藏错误提示
                        if (binding.tvErrorMsg.getVisibility() == View.VISIBLE) {
                            binding.tvErrorMsg.setVisibility(View.GONE);
                            if (ThemeManager.getTheme() == 2) {
                                binding.layoutMobile.setBackgroundResource(R.drawable.edt_normal_bg_light);
                            } else {
                                binding.layoutMobile.setBackgroundResource(R.drawable.bg_edittext_new);
                            }
                        }
                        //往上动画显示标题
                        LinearLayout.LayoutParams paramms =
                                (LinearLayout.LayoutParams) binding.tilMobile.getLayoutParams();
                        paramms.topMargin += topMarginOffset;
                        binding.tilMobile.setLayoutParams(paramms);
                    } else {
                        binding.imgMobileClear.setVisibility(View.GONE);
                        //往上动画显示标题
                        LinearLayout.LayoutParams paramms =
                                (LinearLayout.LayoutParams) binding.tilMobile.getLayoutParams();
                        paramms.topMargin -= topMarginOffset;
                        binding.tilMobile.setLayoutParams(paramms);
                    }
                }
            }
        });
        // Only feeds the final loadComplete event. It stays empty when the order detail is
        // missing.
        String currentOrderNo = "";
        if (orderDetail != null) {
            currentOrderNo = orderDetail.getOrderNo();
        }
        //上报请求
        EventMG.getInstance().logEvent("example_img_list", "deposit_drop_edit", "request", null, null);
        UIViewTopUpDataPresenter presenter = new UIViewTopUpDataPresenter();
        CommonDataResultCallback callback = new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object result) {
                AppHelper.logEvent("example_img_list", "deposit_drop_edit", "response", null, null);
                // Only a List result is used. Any other result type leaves dropImgList, the app
                // list adapter and the rejected grid untouched.
                if (result instanceof List) {
                    dropImgList = (List) result;
                    // 选择用户输入的付款方式
                    selectPayApp(orderDetail != null ? orderDetail.getPayAppName() : null);
                    if (dropImgList == null) {
                        dropImgList = new ArrayList<>();
                    }
                    appListAdapter = new QuickAdapter<DropImgBean>(dropImgList) {
                        @Override
                        public final int getLayoutId(int viewType) {
                            return R.layout.upi_app_list_item;
                        }

                        @Override
                        public final void convert(VH holder, DropImgBean data, int position) {
                            DropImgBean bean = data;
                            TextView tvAppName = (TextView) holder.findView(R.id.tv_app_name);
                            LinearLayout layoutBg = (LinearLayout) holder.findView(R.id.layout_bg);
                            String appName = bean.getPayAppName();
                            tvAppName.setText(appName);
                            // A row is marked selected only when its name equals
                            // selectedPayAppName exactly, case included. Because of the empty
                            // check, no row is marked when no name is selected.
                            if (!TextUtils.isEmpty(selectedPayAppName) && selectedPayAppName.equals(appName)) {
                                layoutBg.setSelected(true);
                            } else {
                                layoutBg.setSelected(false);
                            }
                        }

                        @Override
                        public final void itemClick(DropImgBean data, int position) {
                            DropImgBean bean = data;
                            String appName = bean.getPayAppName();
                            // Selecting first and toggling second matters. The toggle closes the
                            // open list, and its notifyDataSetChanged redraws the rows with the
                            // new selection already stored.
                            selectPayApp(appName);
                            toggleAppList();
                        }
                    };
                    // 设置条目布局管理器
                    RubikHelpers.setupLinearLayout(binding.rlvAppList);
                    binding.rlvAppList.setAdapter(appListAdapter);
                    if (appListAdapter != null) {
                        appListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onDataResultFailure(Object msg) {
                // 选择用户输入的付款方式[要显示的app screenshot]
                selectedPayAppName = getString(R.string.tv_other);
                binding.tvChooseAppName.setText(selectedPayAppName);
                resetImageSize();
                // 显示错误图片
                fillRejectedItems(new ArrayList<>());
                // 上报失败
                EventMG.getInstance().logEvent("example_img_list", "deposit_drop_edit", "response", "failed:" + msg, null);
            }
        };
        //获取配置显示凭条列表
        presenter.getTicketDropImgList(callback);
        // Logged right after the request is sent, not when its response arrives.
        EventMG.getInstance().logEvent("deposit_drop_edit", "deposit_drop_edit", "loadComplete", "order no:" + currentOrderNo, null);
    }

    // 重置尺寸（错误）
    public final void resetImageSize() {
        //手动更改尺寸
        if (imageWidth == 0) {
            imageWidth = binding.imgDemoFirst.getWidth();
        }
        if (imageHeight == 0) {
            imageHeight = binding.imgDemoFirst.getHeight();
        }
        if (imageWidth == 0 || imageHeight == 0) {
            return;
        }
        LinearLayout.LayoutParams paramms = (LinearLayout.LayoutParams)
                binding.imgDemoFirst.getLayoutParams();
        paramms.width = imageWidth;
        paramms.height = imageHeight;
        binding.imgDemoFirst.setLayoutParams(paramms);
        binding.imgDemoFirst.setImageResource(R.mipmap.icon_other_s_right);
        binding.imgDemoSecond.setVisibility(View.GONE);
    }

    // 选择app（更改正确的示例截图）
    public final void selectPayApp(String appName) {
        if (dropImgList == null || dropImgList.size() == 0) {
            // 选择用户输入的付款方式[要显示的app screenshot]
            selectedPayAppName = getString(R.string.tv_other);
            binding.tvChooseAppName.setText(selectedPayAppName);
            resetImageSize();
            // 显示错误图片
            fillRejectedItems(new ArrayList<>());
            return;
        }
        if (TextUtils.isEmpty(appName)) {
            // 选择用户输入的付款方式[要显示的app screenshot]
            selectedPayAppName = getString(R.string.tv_other);
            binding.tvChooseAppName.setText(selectedPayAppName);
            resetImageSize();
            // 显示错误图片
            fillRejectedItems(new ArrayList<>());
            return;
        }
        // Stored before the search, so the app list marks this name as selected even if no bean
        // matches it.
        selectedPayAppName = appName;
        binding.tvChooseAppName.setText(appName);
        for (int i = 0; i < dropImgList.size(); i++) {
            String name = ((DropImgBean) dropImgList.get(i)).getPayAppName();
            if (appName.equals(name)) {
                //app对应的正反面图片
                List<String> successSmallList = ((DropImgBean) dropImgList.get(i)).getSuccessSmallList();
                List<String> errorSmalllist = ((DropImgBean) dropImgList.get(i)).getErrorSmalllist();
                // 显示正确图片
                successBigImgs = ((DropImgBean) dropImgList.get(i)).getSuccessBigList();
                //显示错误图片
                errorBigImgs = ((DropImgBean) dropImgList.get(i)).getErrorBiglist();
                if (successSmallList != null && successSmallList.size() != 0) {
                    //显示app对应的正确截图
                    if (successSmallList.size() == 1) {
                        GlideMG.getInstance().loadImage(this, successSmallList.get(0), binding.imgDemoFirst, R.mipmap.icon_other_s_right);
                        binding.imgDemoSecond.setVisibility(View.GONE);
                        //手动更改尺寸
                        if (imageWidth == 0) {
                            imageWidth = binding.imgDemoFirst.getWidth();
                        }
                        if (imageHeight == 0) {
                            imageHeight = binding.imgDemoFirst.getHeight();
                        }
                        LinearLayout.LayoutParams paramms =
                                (LinearLayout.LayoutParams) binding.imgDemoFirst.getLayoutParams();
                        paramms.width = imageWidth;
                        paramms.height = imageHeight;
                        binding.imgDemoFirst.setLayoutParams(paramms);
                    } else if (successSmallList.size() > 1) {
                        binding.imgDemoSecond.setVisibility(View.VISIBLE);
                        GlideMG.getInstance().loadImage(TranTicketSubmitActivity.this, successSmallList.get(0), binding.imgDemoFirst, R.mipmap.icon_other_s_right);
                        GlideMG.getInstance().loadImage(TranTicketSubmitActivity.this, successSmallList.get(1), binding.imgDemoSecond, R.mipmap.icon_other_s_right);
                        //手动更改尺寸（按钮平均分配空间）
                        if (imageWidth == 0) {
                            imageWidth = binding.imgDemoFirst.getWidth();
                        }
                        if (imageHeight == 0) {
                            imageHeight = binding.imgDemoFirst.getHeight();
                        }
                        // Worked example: if imageWidth is 300 px and dip2px(5) returns 15, each
                        // image is 285 px wide and (int)(285 * 0.6785714f) = 193 px high. The cast
                        // drops the fraction.
                        int size = CommonTools.dip2px(this, 5);
                        int width = imageWidth - size;
                        int height = (int) (width * 0.6785714f);
                        LinearLayout.LayoutParams firstParams =
                                (LinearLayout.LayoutParams) binding.imgDemoFirst.getLayoutParams();
                        firstParams.height = height;
                        firstParams.width = width;
                        binding.imgDemoFirst.setLayoutParams(firstParams);
                        LinearLayout.LayoutParams secondParams =
                                (LinearLayout.LayoutParams) binding.imgDemoSecond.getLayoutParams();
                        secondParams.width = width;
                        secondParams.height = height;
                        binding.imgDemoSecond.setLayoutParams(secondParams);
                    }
                } else {
                    // A matched app with no small correct images falls back to the default
                    // example.
                    resetImageSize();
                }
                //显示错误图片
                fillRejectedItems(errorSmalllist);
                return;
            }
        }
        // 没有匹配的app，显示默认图片
        resetImageSize();
        fillRejectedItems(new ArrayList<>());
    }


    /**
     * 输入法失去焦点
     *
     * @param event
     * @return
     */
    @Override
    public final boolean coverDispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is inspected. isShouldHideInput decides from the focused view, which
        // may be null, and the touch whether the keyboard closes. The event always goes on to the
        // base afterwards, so the touched view still receives it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, event)) {
                hideSoftInput(view.getWindowToken());
            }
        }
        return super.coverDispatchTouchEvent(event);
    }

    @Override
    public final void onHandleOnBackPressed() {
        // Logs the back tap and closes the page without setting a result.
        AppHelper.logEvent("back", "deposit_drop_edit", "click", null, null);
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 carries the picked Uri in data. Request 3 passes null, and handleSelectedImage
        // removes its loading view and returns before compressing when given null.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            handleSelectedImage(data.getData());
        }
        //Camera
        if (requestCode == 3 && resultCode == RESULT_OK) {
            handleSelectedImage(null);
        }
    }

    /**
     * 取消Photo选择
     */
    @Override
    public final void onPhotoPickStart() {
        // Closes the choose-photo popup if it exists, so it does not stay open once photo picking
        // begins.
        if (choosePhotoPopup != null) {
            choosePhotoPopup.dismiss();
        }
    }

    @Override
    public final void onDatePicked(int year, int month, int day) {

    }

    @Override
    public void onClick(View view) {
        // Each branch handles one view id. Back, upload and submit ignore taps that
        // ButtonClickTools reports as fast double clicks; the other branches do not check.
        int id_ = view.getId();
        if (id_ == R.id.layout_back) {
            if (ButtonClickTools.isFastDoubleClick()) {
                return;
            }
            onHandleOnBackPressed();
        } else if (id_ == R.id.view_upload_bg) {
            if (ButtonClickTools.isFastDoubleClick()) {
                return;
            }
            //重置上传的状态
            if (binding.tvUploadError.getVisibility() == View.VISIBLE) {
                if (ThemeManager.getTheme() == 2) {
                    binding.viewUploadBg.setBackgroundResource(R.mipmap.icon_ticket_upload_normal_light);
                } else {
                    binding.viewUploadBg.setBackgroundResource(R.mipmap.icon_ticket_upload_normal);
                }
                binding.tvUploadError.setVisibility(View.GONE);
            }
            //上报打开图片动作
            AppHelper.logEvent("open_photo", "deposit_drop_edit", "click", null, null);
            // Returns when the popup is already open, so repeated taps do not stack popups. The
            // open_photo event is logged before this check.
            if (choosePhotoPopup != null && choosePhotoPopup.isShowing()) {
                return;
            }
            AppHelper.logEvent("show_photo_dialog", "deposit_drop_edit", "loadStart", null, null);
            super.showPhotoPopup(null);
            AppHelper.logEvent("show_photo_dialog", "deposit_drop_edit", "loadComplete", null, null);
        } else if (id_ == R.id.tv_submit) {
            if (ButtonClickTools.isFastDoubleClick()) {
                return;
            }
            AppHelper.logEvent("submit", "deposit_drop_edit", "click", null, null);
            // The email is trimmed before checks and sending. The mobile is used exactly as typed,
            // so " 9876543210" passes the length check but fails the first-digit check.
            String email = binding.editEmail.getText().toString().trim();
            String mobile = binding.editMobile.getText().toString();
            // The first check is for the image. On failure, the upload area gets the error
            // background and the page scrolls to the image alert title.
            if (TextUtils.isEmpty(uploadImagePath)) {
                EventMG.getInstance().logEvent("submit", "deposit_drop_edit", "click", "error: bitmap is null", null);
                if (ThemeManager.getTheme() == 2) {
                    binding.viewUploadBg.setBackgroundResource(R.mipmap.icon_ticket_upload_error_light);
                } else {
                    binding.viewUploadBg.setBackgroundResource(R.mipmap.icon_ticket_upload_error);
                }
                //显示错误提示
                binding.tvUploadError.setVisibility(View.VISIBLE);
                //移动到错误第一现实区
                MyTextView errorTitle = binding.tvImgAlertTitle;
                // Posted so it runs after the current layout pass, when getBottom reports the
                // title's laid-out position. errorTitle is tvImgAlertTitle, so the id branch
                // scrolls to its bottom.
                binding.viewScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        if (errorTitle == null) {
                            return;
                        }
                        if (errorTitle.getId() == R.id.tv_img_alert_title) {
                            binding.viewScroll.scrollTo(0, errorTitle.getBottom());
                        } else {
                            // 自动滚动到底部
                            binding.viewScroll.fullScroll(View.FOCUS_DOWN);
                        }
                    }
                });
                return;
            }
            // An empty email shows tv_email_input and highlights the email container with
            // red_input_bd, whichever theme is active.
            if (email == null || "".equals(email)) {
                //只有空才会显示错误提醒
                if (TextUtils.isEmpty(email)) {
                    AppHelper.logEvent("submit", "deposit_drop_edit", "click", "error:email is null", null);
                    if (ThemeManager.getTheme() == 2) {
                        binding.layoutEmail.setBackgroundResource(R.drawable.red_input_bd);
                    } else {
                        binding.layoutEmail.setBackgroundResource(R.drawable.red_input_bd);
                    }
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText(getAppSource().getString(R.string.tv_email_input));
                }
                TextInputLayout layout = binding.tilEmail;
                // The target here is tilEmail. The view scrolls to its bottom only if its id is
                // tv_img_alert_title; otherwise the whole scroll view moves to the end.
                binding.viewScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        if (layout == null) {
                            return;
                        }
                        if (layout.getId() == R.id.tv_img_alert_title) {
                            binding.viewScroll.scrollTo(0, layout.getBottom());
                        } else {
                            // 自动滚动到底部
                            binding.viewScroll.fullScroll(View.FOCUS_DOWN);
                        }
                    }
                });
                return;
            }
            // The email must pass FormatStringTools.isEmail and be at most 40 characters. A
            // valid-looking address of 41 characters still gets tv_email_invalid.
            if (!FormatStringTools.isEmail(email) || email.length() > 40) {
                EventMG.getInstance().logEvent("submit", "deposit_drop_edit", "click", "error: email:" + email, null);
                if (ThemeManager.getTheme() == 2) {
                    binding.layoutEmail.setBackgroundResource(R.drawable.red_input_bd);
                } else {
                    binding.layoutEmail.setBackgroundResource(R.drawable.red_input_bd);
                }
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.tvErrorMsg.setText(getAppSource().getString(R.string.tv_email_invalid));
                TextInputLayout layout = binding.tilEmail;
                binding.viewScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        if (layout == null) {
                            return;
                        }
                        if (layout.getId() == R.id.tv_img_alert_title) {
                            binding.viewScroll.scrollTo(0, layout.getBottom());
                        } else {
                            // 自动滚动到底部
                            binding.viewScroll.fullScroll(View.FOCUS_DOWN);
                        }
                    }
                });
                return;
            }
            // The mobile checks follow the email checks, so only one error message shows at a
            // time, in this order.
            if (TextUtils.isEmpty(mobile)) {
                EventMG.getInstance().logEvent("submit", "deposit_drop_edit", "click", "error:mobile is empty", null);
                if (ThemeManager.getTheme() == 2) {
                    binding.layoutMobile.setBackgroundResource(R.drawable.red_input_bd);
                } else {
                    binding.layoutMobile.setBackgroundResource(R.drawable.red_input_bd);
                }
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.tvErrorMsg.setText(getResources().getString(R.string.tv_mobile_empty));
                MyLinearLayout layout = binding.layoutMobile;
                binding.viewScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        if (layout == null) {
                            return;
                        }
                        if (layout.getId() == R.id.tv_img_alert_title) {
                            binding.viewScroll.scrollTo(0, layout.getBottom());
                        } else {
                            // 自动滚动到底部
                            binding.viewScroll.fullScroll(View.FOCUS_DOWN);
                        }
                    }
                });
                return;
            }
            // Only a minimum length of 10 characters is enforced here. "987654321" (9 characters)
            // fails, while "9876543210" passes on to the first-digit check.
            if (mobile.length() < 10) {
                EventMG.getInstance().logEvent("submit", "deposit_drop_edit", "click", "error: mobile length <10:" + mobile, null);
                if (ThemeManager.getTheme() == 2) {
                    binding.layoutMobile.setBackgroundResource(R.drawable.red_input_bd);
                } else {
                    binding.layoutMobile.setBackgroundResource(R.drawable.red_input_bd);
                }
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.tvErrorMsg.setText(getResources().getString(R.string.tv_mobile_error));
                MyLinearLayout layout = binding.layoutMobile;
                binding.viewScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        if (layout == null) {
                            return;
                        }
                        if (layout.getId() == R.id.tv_img_alert_title) {
                            binding.viewScroll.scrollTo(0, layout.getBottom());
                        } else {
                            // 自动滚动到底部
                            binding.viewScroll.fullScroll(View.FOCUS_DOWN);
                        }
                    }
                });
                return;
            }
            // The first character must be 6, 7, 8 or 9. "5876543210" fails with the same
            // tv_mobile_error text as the length check.
            if (!(mobile.startsWith("6") || mobile.startsWith("7") || mobile.startsWith("8") || mobile.startsWith("9"))) {
                EventMG.getInstance().logEvent("submit", "deposit_drop_edit", "click", "error:mobile is not valid:" + mobile, null);
                if (ThemeManager.getTheme() == 2) {
                    binding.layoutMobile.setBackgroundResource(R.drawable.red_input_bd);
                } else {
                    binding.layoutMobile.setBackgroundResource(R.drawable.red_input_bd);
                }
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.tvErrorMsg.setText(getResources().getString(R.string.tv_mobile_error));
                MyLinearLayout layout = binding.layoutMobile;
                binding.viewScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        if (layout == null) {
                            return;
                        }
                        if (layout.getId() == R.id.tv_img_alert_title) {
                            binding.viewScroll.scrollTo(0, layout.getBottom());
                        } else {
                            // 自动滚动到底部
                            binding.viewScroll.fullScroll(View.FOCUS_DOWN);
                        }
                    }
                });
                return;
            }
            // Sending requires orderDetail. Without it, all checks can pass and still no loading
            // view appears and no request is made.
            if (orderDetail != null) {
                String orderNo = orderDetail.getOrderNo();
                // Read again and captured by the callbacks below. The app name sent is whatever
                // the description field holds, not selectedPayAppName.
                String contactEmail = binding.editEmail.getText().toString().trim();
                String contactMobile = binding.editMobile.getText().toString();
                String appName = binding.edtDescription.getText().toString();
                // The loading view is hidden again on upload error, on ticket success and on
                // ticket failure.
                showLoadingWithView(binding.layoutLoading);
                EventMG.getInstance().logEvent("up_load_img", "deposit_drop_edit", "request", null, null);
                // Two network steps run in order: upload the local image, then create the ticket
                // with the remote path returned. ticketChange is reached only when the upload
                // reports success with a String.
                uploadImage(uploadImagePath, new IOnCallback() {

                    @Override
                    public void onError() {
                        cancelLoadingWithView(binding.layoutLoading);
                    }

                    @Override
                    public void onSuccess(Object resultContent) {
                        if (resultContent instanceof String) {
                            String imagePathRemote = (String) resultContent;
                            //上传图片回调成功后调用 ticketChange
                            EventMG.getInstance().logEvent("create_ticket", "deposit_drop_edit", "request", "orderNo:" + orderNo + ", contactEmail:" + contactEmail + ", contactMobile:" + contactMobile, null);
                            UIViewTopUpDataPresenter presenter = new UIViewTopUpDataPresenter();
                            CommonDataResultCallback callback = new CommonDataResultCallback() {
                                @Override
                                public void onDataResultSuccess(Object result) {
                                    EventMG.getInstance().logEvent("create_ticket", "deposit_drop_edit", "response", "orderNo:" + orderNo + ", contactEmail:" + contactEmail + ", contactMobile:" + contactMobile, null);
                                    cancelLoadingWithView(binding.layoutLoading);
                                    // The page always finishes on success. The status page opens
                                    // only for a TicketDetailBean with a non-empty applyNo, which
                                    // is passed along with showToast set to true.
                                    if (result instanceof TicketDetailBean) {
                                        TicketDetailBean detailBean = (TicketDetailBean) result;
                                        // 需要传递出申请No 去查询列表
                                        String applyNo = detailBean.getApplyNo();
                                        if (!TextUtils.isEmpty(applyNo)) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("applyNo", applyNo);
                                            bundle.putBoolean("showToast", true);
                                            startActivity(TranTicketStatusActivity.class, bundle);
                                        }
                                    }
                                    finish();
                                }

                                @Override
                                public void onDataResultFailure(Object msg) {
                                    EventMG.getInstance().logEvent("create_ticket", "deposit_drop_edit", "response", "failed:" + msg + ", orderNo:" + orderNo + ", contactEmail:" + contactEmail + ", contactMobile:" + contactMobile, null);
                                    // Returns without any UI work if the activity is closing.
                                    // Otherwise it hides loading and shows the tv_net_error alert
                                    // on the UI thread.
                                    if (isDestroyed() || isFinishing()) {
                                        return;
                                    }
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            //创建凭条失败
                                            cancelLoadingWithView(binding.layoutLoading);
                                            String msg = getResources().getString(R.string.tv_net_error);
                                            AppHelper.showAlert(msg);
                                        }
                                    });
                                }
                            };
                            //用户操作编辑
                            presenter.ticketChange(orderNo, 0L, contactEmail, contactMobile, appName, imagePathRemote, null, callback);
                        }
                    }
                });
            }
        } else if (id_ == R.id.img_clear) {
            // Clearing resets uploadImagePath, so the next submit fails the image check until a
            // new image is picked.
            AppHelper.logEvent("image_clear", "deposit_drop_edit", "click", null, null);
            // 清理图片
            binding.imgUpload.setVisibility(View.GONE);
            binding.imgClear.setVisibility(View.GONE);
            uploadImagePath = null;
        } else if (id_ == R.id.img_email_clear) {
            //清空邮箱的内容
            binding.editEmail.setText("");
        } else if (id_ == R.id.img_mobile_clear) {
            //清空手机号码的内容
            binding.editMobile.setText("");
        } else if (id_ == R.id.tv_show_guide) {
            // Building and showing the dialog is wrapped, so any exception is printed and recorded
            // with FirebaseCrashlytics instead of ending the page. The icon set passed depends on
            // theme value 2.
            AppHelper.logEvent("tack_full_screenshot", "deposit_drop_edit", "click", null, null);
            try {
                EventMG.getInstance().logEvent("show_screen_shot_dialog", "deposit_drop_edit", "loadStart", null, null);
                UpiAppGuideDialog upiAppGuideDialog = new UpiAppGuideDialog(this);
                if (ThemeManager.getTheme() == 2) {
                    upiAppGuideDialog.initImg(UPI_GUIDE_LIGHT_ICONS);
                } else {
                    upiAppGuideDialog.initImg(UPI_GUIDE_ICONS);
                }
                upiAppGuideDialog.show();
                EventMG.getInstance().logEvent("show_screen_shot_dialog", "deposit_drop_edit", "loadComplete", null, null);
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else if (id_ == R.id.img_demo_first) {
            // Shows the first large correct example. When there is none, it passes an empty URL
            // with icon_other_right.
            AppHelper.logEvent("demo_1", "deposit_drop_edit", "click", null, null);
            String imgUrl = "";
            //正确文件可能没有
            if (successBigImgs != null && successBigImgs.size() > 0) {
                imgUrl = successBigImgs.get(0);
            }
            int defaultIconId = R.mipmap.icon_other_right;
            ImageDialog imageDialog = new ImageDialog(TranTicketSubmitActivity.this);
            imageDialog.init(imgUrl, defaultIconId);
            imageDialog.show();
        } else if (id_ == R.id.img_demo_second) {
            // Same as the first demo image, but uses index 1, which needs at least two large
            // correct examples.
            AppHelper.logEvent("demo_2", "deposit_drop_edit", "click", null, null);
            String imgUrl = "";
            //正确文件可能没有
            if (successBigImgs != null && successBigImgs.size() > 1) {
                imgUrl = successBigImgs.get(1);
            }
            int defaultIconId = R.mipmap.icon_other_right;
            ImageDialog imageDialog = new ImageDialog(TranTicketSubmitActivity.this);
            imageDialog.init(imgUrl, defaultIconId);
            imageDialog.show();
        } else if (id_ == R.id.layout_choose_app) {
            //显示或隐藏app列表
            toggleAppList();
        }
    }

    /**
     * Flips the app list between shown and hidden. It swaps the chooser background to match the
     * state and theme, and turns the arrow to 180 when open and 0 when closed. The notify
     * afterwards redraws each row's selected state.
     */
    public final void toggleAppList() {
        if (binding.rlvAppList.getVisibility() == View.VISIBLE) {
            binding.rlvAppList.setVisibility(View.GONE);
            int defaultBg = R.drawable.example_app_bg;
            if (ThemeManager.getTheme() == 2) {
                defaultBg = R.drawable.example_app_bg_light;
            }
            binding.layoutChooseApp.setBackgroundResource(defaultBg);
            binding.imgArrow.setRotation(0);
        } else {
            binding.rlvAppList.setVisibility(View.VISIBLE);
            int defaultBg = R.drawable.example_app_select_bg;
            if (ThemeManager.getTheme() == 2) {
                defaultBg = R.drawable.example_app_select_bg_light;
            }
            binding.layoutChooseApp.setBackgroundResource(defaultBg);
            binding.imgArrow.setRotation(180);
        }
        if (appListAdapter != null) {
            appListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置下面文字的形式
     */
    public final void styleGuideLink() {
        // Makes the guide link visible, then underlines its whole current text and colors it
        // #F4C17D.
        binding.tvShowGuide.setVisibility(View.VISIBLE);
        // The text is read back as a plain String and wrapped in a fresh SpannableString. Repeated
        // calls therefore replace the earlier spans instead of stacking them.
        String textContent = binding.tvShowGuide.getText().toString();
        SpannableString spannableString = new SpannableString(textContent);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, 0, spannableString.length(), 0);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F4C17D"));
        spannableString.setSpan(colorSpan, 0, spannableString.length(), 0);
        binding.tvShowGuide.setText(spannableString);
    }

    /**
     * 填充错误示例列表
     *
     * @param imgPathList 错误示例图片列表
     */
    public final void fillRejectedItems(List<String> imgPathList) {
        // Always builds exactly four items, each with text from PHOTO_ERROR_TEXTS and an icon from
        // SMALL_ERROR_ICONS at the same index, so both arrays need at least four entries. Returns
        // without change while rejectedItems is null.
        if (rejectedItems == null) {
            return;
        }
        rejectedItems.clear();
        // Items are built in a separate list, then added with one addAll and a single adapter
        // notify.
        ArrayList weakRejectedItems = new ArrayList();
        int[] ERROR_ICONS = SMALL_ERROR_ICONS;
        int[] ERROR_TEXTS = PHOTO_ERROR_TEXTS;
        //创建4个错误的item
        if (imgPathList == null || imgPathList.size() == 0) {
            for (int i = 0; i < 4; i++) {
                TicketRejectedEntity entity = new TicketRejectedEntity();
                entity.setImgId("");
                entity.setContent(getAppSource().getString(ERROR_TEXTS[i]));
                entity.setDefaultImgId(ERROR_ICONS[i]);
                weakRejectedItems.add(entity);
            }
        } else {
            //根据返回数据更新错误内容
            for (int i = 0; i < 4; i++) {
                //ERROR_TEXTS文案，默认的icon，网络获取图片id
                TicketRejectedEntity entity = new TicketRejectedEntity();
                if (imgPathList.size() <= i) {
                    entity.setImgId("");
                } else {
                    entity.setImgId(imgPathList.get(i));
                }
                entity.setContent(getAppSource().getString(ERROR_TEXTS[i]));
                entity.setDefaultImgId(ERROR_ICONS[i]);
                weakRejectedItems.add(entity);
            }
        }
        rejectedItems.addAll(weakRejectedItems);
        // rejectedAdapter is created in initData, so this must not run before initData.
        rejectedAdapter.notifyDataSetChanged();
    }

    /**
     * 处理选择的图片
     *
     * @param uriPath Uri
     */
    public final void handleSelectedImage(Uri uriPath) {
        try {
            showLoadingWithView(binding.layoutLoading);
            // A null Uri removes the loading view it has just shown and returns.
            if (uriPath == null) {
                cancelLoadingWithView(binding.layoutLoading);
                return;
            }
            // Created once and reused for later picks.
            if (pictureCompressUtils == null) {
                pictureCompressUtils = new PictureCompressUtils();
            }
            // Compression runs asynchronously from the Uri string. Both callbacks return early if
            // the activity is gone and switch to the UI thread with runOnUiThread before touching
            // views.
            pictureCompressUtils.compressAsync(this, uriPath.toString(),
                    new PictureCompressUtils.OnBitmapCallBack() {
                        @Override
                        public void onSuccess(Bitmap bitmap, byte[] imgByte, String imgPath) {
                            // 检测Activity是否存活
                            if (isActivityGone()) {
                                return;
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //获取到上传的图片对应的本地路径
                                    cancelLoadingWithView(binding.layoutLoading);
                                    // uploadImagePath is set only on this success path, so a
                                    // failed compression leaves any earlier selection and preview
                                    // in place.
                                    uploadImagePath = uriPath.toString();
                                    if (ThemeManager.getTheme() == 2) {
                                        binding.viewUploadBg.setBackgroundResource(R.mipmap.icon_ticket_upload_normal_light);
                                    } else {
                                        binding.viewUploadBg.setBackgroundResource(R.mipmap.icon_ticket_upload_normal);
                                    }
                                    // If showing the bitmap throws, the error is reported with the
                                    // tv_image_is_to_large toast and a choose_pic event instead of
                                    // being raised.
                                    try {
                                        binding.imgUpload.setVisibility(View.VISIBLE);
                                        binding.imgUpload.setImageBitmap(bitmap);
                                        binding.imgClear.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        cancelLoadingWithView(binding.layoutLoading);
                                        ToastUtils.getInstance().showAlertObject(getAppSource().getString(R.string.tv_image_is_to_large));
                                        EventMG.getInstance().logEvent("choose_pic", "deposit_drop_edit", "response", "too large", null);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailure(String msg) {
                            if (isActivityGone()) {
                                return;
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // 图片过大
                                    cancelLoadingWithView(binding.layoutLoading);
                                    // Any compression failure shows tv_upload_pic_too_large. The
                                    // failure message itself goes only to the event log.
                                    ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_upload_pic_too_large));
                                    EventMG.getInstance().logEvent("choose_pic", "change_withdraw_account", "response", msg, null);
                                }
                            });
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
