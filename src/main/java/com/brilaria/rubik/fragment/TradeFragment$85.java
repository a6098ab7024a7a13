/*
 * Handles a tap on a product row's like icon. While search was open at bind time it only flips the
 * like flag, stores or removes it through ProductManager and redraws that row. Otherwise it moves
 * the row so liked products stay grouped and ordered by local sort id, then flips and stores the
 * flag and posts an EventBus message with the bean. The fragment's isSocketDelayed flag blocks
 * further such moves until it is cleared, which TradeFragment$86 does.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.util.ProductManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class TradeFragment$85 implements View.OnClickListener {
    public final TradeFragment fragment;
    public final boolean likeEnabled;
    public final ProductBean bean;
    public final QuickAdapter adapter;
    public final int position;

    public TradeFragment$85(TradeFragment fragment, boolean likeEnabled, ProductBean bean, QuickAdapter adapter, int position) {
        this.fragment = fragment;
        this.likeEnabled = likeEnabled;
        this.bean = bean;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (this.likeEnabled) {
            EventMG.getInstance().logEvent("like", "product_list", "click", "like:" + this.bean.getProductId() + ", local id:" + this.bean.getLocalSortId(), null);

            this.bean.setLike(!this.bean.isLike());
            if (this.bean.isLike()) {
                ProductManager.getInstance().saveLike(this.bean);
            } else {
                ProductManager.getInstance().removeLike(this.bean);
            }

            this.adapter.notifyItemChanged(this.position);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        // While a previous move is still pending, the tap is tracked and otherwise ignored.
        if (this.fragment.isSocketDelayed) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }

        EventMG.getInstance().logEvent("like", "product_list", "click", "like:" + this.bean.getProductId() + ", local id:" + this.bean.getLocalSortId(), null);

        // Set before moving so that taps arriving before the list refresh are dropped.
        this.fragment.isSocketDelayed = true;
        // target position keeps the liked products ordered by their local sort id
        int target = 0;
        // The branch follows the like state before the flip, which happens only after the move.
        // When liking, the target is the first liked row with a larger sort id; if there is none,
        // it is just past the last liked row; with no liked rows it stays 0. Liked sort ids 2 and
        // 7 at rows 0 and 1 give target 1 for sort id 5 and target 2 for sort id 9.
        if (!this.bean.isLike()) {
            List datas = this.adapter.getDatas();
            int lastLiked = -1;
            boolean found = false;
            for (int index = 0; index < datas.size(); index++) {
                ProductBean item = (ProductBean) datas.get(index);
                if (item.isLike()) {
                    int localSortId = item.getLocalSortId();
                    this.bean.getLocalSortId();
                    if (localSortId > this.bean.getLocalSortId()) {
                        target = index;
                        found = true;
                        break;
                    }

                    lastLiked = index;
                }
            }

            if (!found && lastLiked >= 0) {
                if (lastLiked < datas.size() - 1) {
                    target = lastLiked + 1;
                } else {
                    target = datas.size() - 1;
                }
            }

            this.fragment.moveProductItem(this.adapter, this.position, target);
        } else {
            // When unliking, the target starts at the last row and becomes one above the first
            // unliked row with a larger sort id, never below 0.
            List datas = this.adapter.getDatas();
            target = datas.size() - 1;
            for (int index = 0; index < datas.size(); index++) {
                ProductBean item = (ProductBean) datas.get(index);
                if (!item.isLike()) {
                    int localSortId = item.getLocalSortId();
                    this.bean.getLocalSortId();
                    if (localSortId > this.bean.getLocalSortId()) {
                        target = Math.max(index - 1, 0);
                        break;
                    }
                }
            }

            this.fragment.moveProductItem(this.adapter, this.position, target);
        }

        this.bean.setLike(!this.bean.isLike());
        if (this.bean.isLike()) {
            ProductManager.getInstance().saveLike(this.bean);
        } else {
            ProductManager.getInstance().removeLike(this.bean);
        }

        EventBus.getDefault().post(new EventControllerMessage<>(7000015, this.bean));
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
