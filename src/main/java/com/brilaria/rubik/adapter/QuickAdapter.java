/*
 * Base RecyclerView adapter: subclasses give a layout id per view type, fill each row in convert
 * and handle taps in itemClick. onCreateViewHolder inflates the row and gives its VH a root view
 * and an empty view cache, which findView, setText and setImageRes then use by resource id. The
 * adapter keeps the caller's list itself, so setData swaps in another list and redraws all rows,
 * while updateList rewrites the held list in place and sends only the computed differences.
 */
package com.brilaria.rubik.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.util.ProductDiffCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class QuickAdapter<T> extends RecyclerView.Adapter<QuickAdapter.VH> {
    private boolean itemClickable;
    private List<T> mDatas;
    public QuickAdapter(List<T> mDatas) {
        this.mDatas = mDatas;
        itemClickable = true;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public static class VH extends RecyclerView.ViewHolder {

        public static final int DEFAULT_TYPE = 0;

        public View rootView;

        public SparseArray<View> views;


        public VH(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Looks the id up in this holder's cache first and calls findViewById only on a miss,
         * storing what it finds so later binds of the same row skip the tree search; rootView and
         * views must already be set, which onCreateViewHolder does.
         */
        public final View findView(int resID) {
            View v = views.get(resID);
            if (v == null) {
                SparseArray<View> views = this.views;
                v = this.rootView.findViewById(resID);
                views.put(resID, v);
            }
            return v;
        }

        public final TextView setText(int resID, String text) {
            TextView tv = (TextView) findView(resID);
            tv.setText(text);
            return tv;
        }

        /**
         * A negative id hides the image, so -1 gives GONE, while any id of 0 or more is set and
         * made VISIBLE again, which undoes a hide left by an earlier bind of a recycled row.
         */
        public final ImageView setImageRes(int resID, int drawable) {
            ImageView iv = (ImageView) findView(resID);
            if (drawable < 0) {
                iv.setVisibility(View.GONE);
            } else {
                iv.setImageResource(drawable);
                iv.setVisibility(View.VISIBLE);
            }
            return iv;
        }
    }

    public abstract int getLayoutId(int type);

    public abstract void convert(QuickAdapter.VH helper, T data, final int position);

    /**
     * Java picks the most specific overload, so an argument typed as ArrayList comes here and rows
     * get no click listener, while one typed as List takes the first constructor with clicks on.
     */
    public QuickAdapter(ArrayList<T> datas) {
        this.mDatas = datas;
        this.itemClickable = false;
    }

    public void setData(List<T> data) {
        mDatas = data;
        notifyDataSetChanged();
    }

    /**
     * The diff is worked out before mDatas changes, so the callback must hold its own old and new
     * lists; mDatas is then cleared and refilled, so it must be mutable, and updates are sent
     * last.
     */
    public void updateList(List<T> newDatas, ProductDiffCallback productDiffCallback) {
        DiffUtil.DiffResult productDiffResult = DiffUtil.calculateDiff(productDiffCallback);
        mDatas.clear();
        mDatas.addAll(newDatas);
        productDiffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickAdapter.VH holder, final int position) {
        convert(holder, mDatas.get(position), position);
        if (itemClickable) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read from the holder at tap time. This check stops a stale
                    // listener from reading past the end after the list shrinks.
                    int current = holder.getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION && mDatas.size() > current) {
                        itemClick(mDatas.get(current), current);
                    }
                    // The tap is reported to tracking even when the check above skipped itemClick.
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                }
            });
        }
    }
    /***
     * 根据数据和位置源，处理点击事件
     * @param data
     * @param position 数据位置
     */
    public abstract void itemClick(T data, int position);

    @NonNull
    @Override
    public QuickAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = getLayoutId(viewType);
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent keeps
        // the layout's own LayoutParams.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        VH holder = new VH(view);
        holder.rootView = view;
        holder.views = new SparseArray<>();
        return holder;
    }
}
