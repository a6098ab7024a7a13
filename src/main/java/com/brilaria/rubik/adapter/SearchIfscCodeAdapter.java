/*
 * Shows IFSC code beans as one name per row and filters them by the typed key. The field shown and
 * searched follows searchType as the class comment lists, and any other value gives an empty name.
 * sourceData holds the unfiltered rows, and filterData rebuilds the adapter's own list from it
 * with a case-insensitive substring match.
 */
package com.brilaria.rubik.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilaria.common.common_bean.common_transaction.IFSCCodeBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.ViewTouch;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索IFSC校验码:
 *  1 -> 查询出的银行列表 (search bank list)
 *  2 -> 查询出的州列表 (state list)
 *  3 -> 查询出的城市列表 (city list)
 *  4 -> 查询出的分支机构列表(branch list)
 */
public class SearchIfscCodeAdapter extends BaseQuickAdapter<IFSCCodeBean, BaseViewHolder> {


    /**
     * Unfiltered rows that filterData searches; first filled from the constructor's list, then
     * replaced by setSearchType.
     */
    public final ArrayList sourceData = new ArrayList();

    public int searchType = 0;

    public SearchIfscCodeAdapter(ArrayList dataList) {
        super(R.layout.adapter_search_ifsc_code_layout, dataList);
        sourceData.addAll(dataList);
    }

    @Override
    public final void convert(BaseViewHolder helper, IFSCCodeBean item) {
        ((TextView) helper.getView(R.id.tv_name)).setText(
                searchType == 1 ? item.getBank() :
                        searchType == 2 ? item.getState() :
                                searchType == 3 ? item.getCity() :
                                        searchType == 4 ? item.getBranch() : "");
        // Rows are recycled, so the earlier touch binding on this view is removed before the fade
        // touch is bound again.
        ViewTouch.getInstance().removeTouchListener(helper.convertView);
        ViewTouch.getInstance().bindFadeTouch(helper.convertView);
    }

    /**
     * Copies whatever is shown now into sourceData, so new rows must be set on the adapter before
     * this call, and a list that is already filtered becomes the new source.
     */
    public final void setSearchType(int type) {
        this.searchType = type;
        sourceData.clear();
        sourceData.addAll(getData());
        notifyDataSetChanged();
    }

    public final void filterData(String searchKey) {
        List<IFSCCodeBean> searchDatas = new ArrayList<>();
        for (IFSCCodeBean data : (List<IFSCCodeBean>) sourceData) {
            String bankAreaName = searchType == 1 ? data.getBank() :
                    searchType == 2 ? data.getState() :
                            searchType == 3 ? data.getCity() :
                                    searchType == 4 ? data.getBranch() : "";
            // An empty key keeps every row; otherwise, with searchType 2, key "ka" and state
            // "Karnataka", "KARNATAKA" contains "KA" and the row stays, while with an unknown
            // searchType the name is empty and no non-empty key matches.
            if (TextUtils.isEmpty(searchKey) || bankAreaName.toUpperCase().contains(searchKey.toUpperCase())) {
                searchDatas.add(data);
            }
        }

        List<IFSCCodeBean> allData = getData();
        allData.clear();
        allData.addAll(searchDatas);
        notifyDataSetChanged();
    }
}
