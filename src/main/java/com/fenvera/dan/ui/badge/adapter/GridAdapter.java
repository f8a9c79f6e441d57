/*
 * Feeds a grid of badges for one group, each cell holding an image, title, a tag and a time line.
 * The tag and time are set by rules applied in order, and a finished time-limited badge, checked
 * last, overrides whatever the earlier rules set. Tapping a cell opens BadgeDetailActivity with
 * the badge id and a user id, falling back to the logged-in user when none was given. Child views
 * are looked up once per inflated cell and cached in its tag.
 */
package com.fenvera.dan.ui.badge.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.BadgeListBean;
import com.fenvera.dan.ui.badge.BadgeDetailActivity;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DateTimeUtil;

import java.util.List;

public class GridAdapter extends BaseAdapter {

    /**
     * Used for inflating, reading drawables and starting the detail activity; starting an activity
     * from a non-Activity context without FLAG_ACTIVITY_NEW_TASK is rejected by Android.
     */
    private Context context;
    /**
     * Held by reference; getCount reads its size directly, so it must not be null.
     */
    private List<BadgeListBean> dataList;
    private String userId;

    public GridAdapter(Context context, List<BadgeListBean> datas, String userId) {
        this.context = context;
        this.dataList = datas;
        this.userId = userId;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with a badge if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new cell is inflated and its views cached in a holder; a recycled cell reuses the
        // holder stored in its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_badge_grid, null);
            holder = new ViewHolder();
            holder.image = convertView.findViewById(R.id.image);
            holder.title = convertView.findViewById(R.id.title);
            holder.badge = convertView.findViewById(R.id.badge);
            holder.time = convertView.findViewById(R.id.time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BadgeListBean bean = dataList.get(position);

        holder.title.setText(bean.getTitle());
        ImageLoader.getInstance().displayImage(context, bean.getImage(), holder.image);

        // A badge that can be obtained but is not yet held shows an orange "去获得" tag and no time.
        if (bean.isShowGet() && !bean.isGet()) {
            holder.badge.setVisibility(View.VISIBLE);
            holder.badge.setText("去获得");
            holder.badge.setBackground(context.getResources().getDrawable(R.drawable.gradient_orange));
            holder.time.setText("");
        } else {
            // A single-level badge hides the tag, while a multi-level one shows it only when
            // earned, e.g. levelCount 3 and held shows "LV.n"; INVISIBLE keeps the cell's layout
            // space.
            if (bean.getLevelCount() == 1) {
                holder.badge.setVisibility(View.INVISIBLE);
            } else {
                if (bean.isGet()) {
                    holder.badge.setVisibility(View.VISIBLE);
                } else {
                    holder.badge.setVisibility(View.INVISIBLE);
                }
            }

            if (bean.isGet()) {
                // The creation time is formatted as "yyyy.MM.dd" and followed by "  获得".
                holder.time.setText(DateTimeUtil.getTimeFormat("yyyy.MM.dd", bean.getCreateTime()) + "  获得");
            } else {
                holder.time.setText("");
            }
            // Text and background are set even when the tag is hidden so a recycled cell does not
            // keep "去获得" or a grey background.
            holder.badge.setText("LV." + bean.getLevel());
            holder.badge.setBackground(context.getResources().getDrawable(R.drawable.gradient_orange));
        }

        // getIsFinish is a string matched against "true" after lowercasing, so "TRUE" also
        // matches; it is read only for time-limited badges.
        if (bean.isTimeLimit() && bean.getIsFinish().toLowerCase().equals("true")) {
            holder.badge.setVisibility(View.VISIBLE);
            holder.badge.setText("限时徽章");
            holder.badge.setBackground(context.getResources().getDrawable(R.drawable.gradient_grey));
            holder.time.setText("已结束");
        }

        // A new listener is set on each bind so it captures this position's bean, not one from a
        // previous use of the cell.
        convertView.setOnClickListener(view -> {
            Intent intent = new Intent(context, BadgeDetailActivity.class);
            intent.putExtra("id", bean.getBadgeId());
            // A null or empty userId falls back to the logged-in user's id.
            intent.putExtra("userId", TextUtils.isEmpty(userId) ? UserBiz.getInstance().getUserId() : userId);
            context.startActivity(intent);
        });
        return convertView;
    }

    private static class ViewHolder {
        private ImageView image;
        private TextView title;
        private TextView badge;
        private TextView time;
    }
}
