/*
 * RecyclerView adapter whose rows inflate adapter_feedback_history_list_item, and each ViewHolder
 * keeps that row's nested rv_list RecyclerView. getItemCount returns 0, and both bind methods lead
 * to a NullPointerException; the payload overload falls back to the plain bind when there are no
 * payloads.
 */
package com.brilaria.rubik.activity.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilaria.rubik.R;

import java.util.List;

public class FeedbackHistoryAdapter extends RecyclerView.Adapter<FeedbackHistoryAdapter.ViewHolder> {

    public interface IFeedbackListener {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rv_list;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.adapter_feedback_history_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // rv_list is looked up once when the holder is created, so binding does not need another
        // findViewById.
        viewHolder.rv_list = view.findViewById(R.id.rv_list);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A count of 0 means RecyclerView requests no rows from this adapter.
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List payloads) {
        // An empty payload list means a full rebind, which goes to the two-argument overload.
        if (!payloads.isEmpty()) {
            throw null;
        } else {
            onBindViewHolder(holder, position);
        }
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        throw null;
    }

}
