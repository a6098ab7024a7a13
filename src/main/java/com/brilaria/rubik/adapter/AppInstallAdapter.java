/*
 * Binds UPI app entries into a list. Each row shows a name and an icon taken from a resource id, a
 * Base64-encoded image or nothing. Disabled rows get a dimmed look, and enabled rows get a
 * selectable look. Clicks on a row's content go to itemClickListener with the row's current
 * position and bean, and the fade touch effect is rebound every time a row is bound.
 */
package com.brilaria.rubik.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.ViewTouch;

import java.util.List;

public class AppInstallAdapter extends BaseQuickAdapter<UPIPriorityAppBean, BaseViewHolder> {

    /**
     * Optional; clicks are ignored while it is null.
     */
    public OnAppItemClickListener itemClickListener;

    public AppInstallAdapter(int layoutResId, List<UPIPriorityAppBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, UPIPriorityAppBean upiPriorityAppBean) {
        baseViewHolder.setText(R.id.tv_app_name, upiPriorityAppBean.getDisplayName());

        // Icon priority: a positive resource id wins, then a non-empty Base64 string; otherwise
        // the image is cleared so a recycled row does not keep an old icon.
        if (upiPriorityAppBean.getSourceId() > 0) {
            baseViewHolder.setImageResource(R.id.icon_app, upiPriorityAppBean.getSourceId());
        } else if (!TextUtils.isEmpty(upiPriorityAppBean.getBase64Icon())) {
            // If the decoded bytes are not an image, decodeByteArray returns null and the icon
            // view ends up blank.
            byte[] bytes = Base64.decode(upiPriorityAppBean.getBase64Icon(), Base64.NO_WRAP);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            ((ImageView) baseViewHolder.getView(R.id.icon_app)).setImageBitmap(bitmap);
        } else {
            ((ImageView) baseViewHolder.getView(R.id.icon_app)).setImageDrawable(null);
        }
        // Disabled rows show the disable label at half opacity. Their selected state is not
        // updated; only enabled rows get setSelected from isSelect.
        if (upiPriorityAppBean.isDisable()) {
            baseViewHolder.getView(R.id.tv_disable).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.icon_app).setAlpha(0.5f);
            baseViewHolder.getView(R.id.tv_app_name).setAlpha(0.5f);
        } else {
            baseViewHolder.getView(R.id.tv_disable).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.icon_app).setAlpha(1f);
            baseViewHolder.getView(R.id.tv_app_name).setAlpha(1f);
            baseViewHolder.getView(R.id.layout_content).setSelected(upiPriorityAppBean.isSelect());

        }
        // A new listener is set on every bind, and getLayoutPosition is read at click time, so the
        // reported position follows the row's current place.
        baseViewHolder.getView(R.id.layout_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(baseViewHolder.getLayoutPosition(), upiPriorityAppBean);
                }
            }
        });
        // The previous touch listener is removed before the fade effect is bound again, because
        // convert runs each time a view is reused.
        ViewTouch.getInstance().removeTouchListener(baseViewHolder.getView(R.id.layout_content));
        ViewTouch.getInstance().bindFadeTouch(baseViewHolder.getView(R.id.layout_content));
    }

    public interface OnAppItemClickListener {
        void onItemClick(int position, UPIPriorityAppBean appBean);
    }
}
