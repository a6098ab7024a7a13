/*
 * Renders each row of the four-step ticket progress list in the activity's RecyclerView. The rows
 * come from activity.statusList, which initTicketStatuses fills and bindTicketDetail overwrites
 * with the server's codes, sorts and times. convert compares the row position with sort minus one
 * to pick an icon and colors. Earlier rows are drawn as done, the matching row by its status code,
 * and later rows as waiting. Connector lines are hidden above the first row and below the last,
 * and most colors and icons have a separate variant for theme 2.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brilaria.common.common_bean.common_transaction.TicketDetailBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ThemeManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

class TranTicketStatusActivity$5 extends QuickAdapter<TicketDetailBean.ProcessStatus> {

    public final TranTicketStatusActivity activity;

    public TranTicketStatusActivity$5(TranTicketStatusActivity activity, ArrayList<TicketDetailBean.ProcessStatus> statusList) {
        super(statusList);
        this.activity = activity;
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.view_order_ticket_process_item;
    }

    @Override
    public final void itemClick(TicketDetailBean.ProcessStatus processStatus, int position) {
    }

    @Override
    public final void convert(VH holder, TicketDetailBean.ProcessStatus bean, int position) {
        if (bean != null) {
            String title = bean.getTitle();
            // bindTicketDetail sets every row's sort to the size of the server list, so sort minus
            // one is the index of the current step. For example, a two-entry list gives 1, which
            // marks row 0 done, row 1 current and rows 2 and 3 waiting. With the default sorts 1
            // to 4 from initTicketStatuses, each row is its own current step. Its code, 1 to 4,
            // matches none of the cases below, so only its top line turns green.
            int sort = bean.getSort() - 1;
            String state = bean.getStatus();
            View topLine = holder.findView(R.id.tv_top_line);
            View bottomLine = holder.findView(R.id.tv_bottom_line);
            TextView contentView = (TextView) holder.findView(R.id.tv_content);
            // These are the base line colors for the theme; the position branches below may
            // repaint either line green.
            if (ThemeManager.getTheme() == 2) {
                topLine.setBackgroundColor(activity.getAppSource().getColor(R.color.color_text_level_1_light));
                bottomLine.setBackgroundColor(activity.getAppSource().getColor(R.color.color_text_level_1_light));
            } else {
                topLine.setBackgroundColor(activity.getAppSource().getColor(R.color.color_707EA6));
                bottomLine.setBackgroundColor(activity.getAppSource().getColor(R.color.color_707EA6));
            }

            String contentSub = bean.getSubTitle();
            if (!TextUtils.isEmpty(contentSub)) {
                // Every whitespace character, including line breaks and tabs, is replaced by a
                // plain space before the subtitle is shown.
                contentSub = contentSub.replaceAll("\\s", " ");
                ((TextView) holder.findView(R.id.tv_content_sub)).setText(contentSub);
                ((TextView) holder.findView(R.id.tv_content_sub)).setVisibility(View.VISIBLE);
            } else {
                ((TextView) holder.findView(R.id.tv_content_sub)).setVisibility(View.GONE);
            }

            contentView.setText(title);
            // The top line is hidden on the first row and the bottom line on the last; the
            // last-row check reads the size of activity.statusList.
            if (position == 0) {
                topLine.setVisibility(View.GONE);
            } else {
                topLine.setVisibility(View.VISIBLE);
            }

            if (position == activity.statusList.size() - 1) {
                bottomLine.setVisibility(View.GONE);
            } else {
                bottomLine.setVisibility(View.VISIBLE);
            }

            long creatTime = bean.getCreateTime();
            // Only a positive create time is shown, formatted as month-day and 24-hour time in the
            // US locale.
            if (creatTime > 0) {
                String date = AppHelper.formatTime(creatTime, new SimpleDateFormat("MM-dd HH:mm:ss", Locale.US));
                ((TextView) holder.findView(R.id.tv_process_date)).setText(date);
            }

            // Rows before the current step always get the success icon and green lines, and their
            // subtitle is hidden whatever the server sent.
            if (position < sort) {
                holder.setImageRes(R.id.img_state, R.mipmap.transaction_detail_success);

                topLine.setBackgroundColor(activity.getAppSource().getColor(R.color.color_00B154));
                bottomLine.setBackgroundColor(activity.getAppSource().getColor(R.color.color_00B154));
                if (ThemeManager.getTheme() == 2) {
                    contentView.setTextColor(activity.getAppSource().getColor(R.color.color_common_text_light));
                } else {
                    contentView.setTextColor(activity.getAppSource().getColor(R.color.colorTextWhite));
                }

                ((TextView) holder.findView(R.id.tv_content_sub)).setVisibility(View.GONE);
            } else if (sort == position) {
                // For the current step the top line is always green. The icon, title color and
                // bottom line depend on which code group below matches, and a code outside all
                // three groups keeps whatever icon and title color the view already had.
                topLine.setBackgroundColor(activity.getAppSource().getColor(R.color.color_00B154));
                // Codes 02, 04, 07, 09 and 03 draw the failure icon and a red title, with the
                // bottom line left in the theme's neutral color.
                if ("02".equals(state) || "04".equals(state) || "07".equals(state) || "09".equals(state) || "03".equals(state)) {
                    if (ThemeManager.getTheme() == 2) {
                        holder.setImageRes(R.id.img_state, R.drawable.transaction_detail_fail_light);
                    } else {
                        holder.setImageRes(R.id.img_state, R.mipmap.transaction_detail_fail);
                    }
                    contentView.setTextColor(activity.getAppSource().getColor(R.color.color_FF0000));
                    if (ThemeManager.getTheme() == 2) {
                        bottomLine.setBackgroundColor(activity.getAppSource().getColor(R.color.color_text_level_1_light));
                    } else {
                        bottomLine.setBackgroundColor(activity.getAppSource().getColor(R.color.color_707EA6));
                    }
                } else if ("06".equals(state) || "08".equals(state) || "00".equals(state)) {
                    // Codes 06, 08 and 00 draw the processing icon with both lines green and a
                    // theme-specific highlight title color.
                    if (ThemeManager.getTheme() == 2) {
                        holder.setImageRes(R.id.img_state, R.drawable.transaction_detail_processing_light);
                    } else {
                        holder.setImageRes(R.id.img_state, R.mipmap.transaction_detail_processing);
                    }
                    topLine.setBackgroundColor(activity.getAppSource().getColor(R.color.color_00B154));
                    bottomLine.setBackgroundColor(activity.getAppSource().getColor(R.color.color_00B154));
                    if (ThemeManager.getTheme() == 2) {
                        contentView.setTextColor(activity.getAppSource().getColor(R.color.color_tv_ticket_notice_light));
                    } else {
                        contentView.setTextColor(activity.getAppSource().getColor(R.color.color_FF7700));
                    }
                } else if ("01".equals(state) || "0".equals(state)) {
                    // Codes 01 and 0 draw the success icon; in theme 2 it comes from mipmap
                    // resources, while the theme 2 failure and processing icons above come from
                    // drawables.
                    int res;
                    if (ThemeManager.getTheme() == 2) {
                        res = R.mipmap.transaction_detail_success_light;
                    } else {
                        res = R.mipmap.transaction_detail_success;
                    }

                    holder.setImageRes(R.id.img_state, res);
                    topLine.setBackgroundColor(activity.getAppSource().getColor(R.color.color_00B154));
                    bottomLine.setBackgroundColor(activity.getAppSource().getColor(R.color.color_00B154));
                    if (ThemeManager.getTheme() == 2) {
                        contentView.setTextColor(activity.getAppSource().getColor(R.color.color_common_text_light));
                    } else {
                        contentView.setTextColor(activity.getAppSource().getColor(R.color.colorTextWhite));
                    }
                }
            } else {
                // Steps after the current one get the waiting icon and a muted title color, and
                // their subtitle is hidden.
                if (ThemeManager.getTheme() == 2) {
                    holder.setImageRes(R.id.img_state, R.mipmap.transaction_detail_waiting_light);
                    contentView.setTextColor(activity.getAppSource().getColor(R.color.color_text_level_1_light));
                } else {
                    contentView.setTextColor(activity.getAppSource().getColor(R.color.color_6F7EA6));
                    holder.setImageRes(R.id.img_state, R.mipmap.transaction_detail_waiting);
                }


                ((TextView) holder.findView(R.id.tv_content_sub)).setVisibility(View.GONE);
            }
        }
    }
}
