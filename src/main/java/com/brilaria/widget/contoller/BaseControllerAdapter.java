package com.brilaria.widget.contoller;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list/grid adapter over a list of items: subclasses give the row layout and fill a row in
 * handleItem. One position can be marked selected.
 */
public abstract class BaseControllerAdapter extends BaseAdapter {

    public Context mContext;
    public String currency;
    private final List<Object> data = new ArrayList<>();
    private int selectPosition = -1;

    public BaseControllerAdapter(Context context) {
        this.mContext = context;
    }

    public abstract int getItemLayoutId(int position);

    /**
     * Fills the row of position; isSelected tells whether it is the selected position.
     */
    public abstract void handleItem(int itemViewType, int position, Object item, ViewHolder holder, boolean isSelected);

    public List<Object> getData() {
        return data;
    }

    public void addData(List<?> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces all items.
     */
    public void updateData(List<?> list) {
        data.clear();
        addData(list);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Marks position selected and redraws the rows.
     */
    public void selectPosition(int position) {
        setSelectPosition(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getItemLayoutId(position), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        handleItem(getItemViewType(position), position, getItem(position), holder, position == selectPosition);
        return convertView;
    }

    /**
     * Finds and keeps the views of one row.
     */
    public static class ViewHolder {
        public final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public View get(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }
    }

    /**
     * A click on a row of the list or grid, given as the row's item and position.
     */
    public abstract static class OnItemClickListener implements AdapterView.OnItemClickListener {
        public abstract void onItemClick(Object item, int position);

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            onItemClick(parent.getItemAtPosition(position), position);
        }
    }
}
