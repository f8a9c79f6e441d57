/*
 * Shows RobotInfoBean cards in a RecyclerView. Each card has a thumbnail sized to its aspect
 * ratio, a styled description with source and link text, and a set of labels and action buttons.
 * addAll prepares each incoming bean first: it builds the spannable text, unwraps the ticket link
 * and maps the sell type to a label, so binding only reads these fields. The remove and refresh
 * methods change a bean in place and then call notifyItemChanged with an Integer payload. That
 * sends the row to the payload branch of onBindViewHolder, which redraws only labels, the wish
 * icon and the calendar buttons. Clicks go to an OnRobotClickListener when one is set.
 */
package com.fenvera.dan.ui.robot.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.RobotInfoBean;
import com.fenvera.dan.databinding.ItemRobotBinding;
import com.fenvera.dan.ui.robot.RobotExhibitionDetailActivity;
import com.fenvera.dklib.SDKApplication;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.CalcUtils;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.JsonCheckUtil;
import com.fenvera.dklib.widget.CenterAlignImageSpan;

import java.util.Iterator;
import java.util.List;

public class RobotAdapter extends BaseRecyclerViewAdapter<RobotInfoBean>{

    /**
     * Each click handler reads this field when the click happens, so the listener can be set
     * before or after rows are bound.
     */
    private OnRobotClickListener onRobotClickListener;
    private boolean showDesire;
    /**
     * RobotViewHolder's constructor reads isWishList and isExhibition, and addAll also reads
     * isWishList. Set them before data is added and holders are created, because existing holders
     * and prepared beans keep the old styling.
     */
    private boolean isWishList;
    private boolean isExhibition = false;

    public void setExhibition(boolean exhibition) {
        isExhibition = exhibition;
    }

    public void setWishList(boolean wishList) {
        isWishList = wishList;
    }

    public void setShowDesire(boolean showDesire) {
        this.showDesire = showDesire;
    }

    public void setOnRobotClickListener(OnRobotClickListener onRobotClickListener) {
        this.onRobotClickListener = onRobotClickListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RobotViewHolder(parent,R.layout.item_robot);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder,position);
        } else {
            RobotViewHolder viewHolder = (RobotViewHolder) holder;
            int type = data.get(position).getType();
            // Types 2 and 3 get fixed label text in the full bind, so the New/Fresh label is left
            // alone for them here.
            if (type != 2 && type != 3) {
                viewHolder.setLabel(data.get(position).isNew(),data.get(position).isFresh());
            }
            viewHolder.setWish(data.get(position).isWish());
            viewHolder.setCalendar(data.get(position).isCanCalendar(),data.get(position).isCalendar());
        }
    }

    /**
     * Removes only the first bean whose id matches and stops. id must not be null, because it is
     * the receiver of equals. index tracks the adapter position of the current bean.
     */
    public void removeData(String id){
        Iterator<RobotInfoBean> iterator = data.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            if (id.equals(iterator.next().getId())) {
                iterator.remove();
                notifyItemRemoved(index);
                // After the removal, index points at the row that followed the removed one.
                // data.size() - index is passed as a boxed payload, so that row takes the partial
                // bind.
                notifyItemChanged(index,data.size() - index);
                break;
            }
            index++;
        }
    }

    /**
     * Updates every bean whose toy series id or exhibition series id matches, since there is no
     * break. It stores the negation of the argument: fresh=true saves false, so setLabel can then
     * show New or nothing.
     */
    public void refreshFresh(String seriesId,boolean fresh){
        int index = 0;
        for (RobotInfoBean infoBean : data) {
            if (seriesId.equals(infoBean.getToySeriesId()) || seriesId.equals(infoBean.getExhibitionSeriesId())) {
                infoBean.setFresh(!fresh);
                notifyItemChanged(index,data.size() - index);
            }
            index++;
        }
    }

    /**
     * Updates only the first bean with a matching id and stores the negation of wish. For example,
     * refreshWish(id, false) marks the bean as wished and the icon turns on.
     */
    public void refreshWish(String id,boolean wish){
        int index = 0;
        for (RobotInfoBean infoBean : data) {
            if (id.equals(infoBean.getId())) {
                infoBean.setWish(!wish);
                notifyItemChanged(index,data.size() - index);
                break;
            }
            index++;
        }
    }

    /**
     * Unlike the wish and fresh refreshes, this stores the calendar flag exactly as given.
     */
    public void refreshCalendar(String id,boolean calendar){
        int index = 0;
        for (RobotInfoBean infoBean : data) {
            if (id.equals(infoBean.getId())) {
                infoBean.setCalendar(calendar);
                notifyItemChanged(index,data.size() - index);
                break;
            }
            index++;
        }
    }

    @Override
    public void addAll(List<RobotInfoBean> list) {
        for (RobotInfoBean bean : list) {
            SpannableStringBuilder builder  = new SpannableStringBuilder();
            builder.append(bean.getDescription());
            String color;
            // The wish list uses the pink colour for the source and link text and for the
            // paperclip tint. Other lists use the purple colour.
            if (isWishList){
                color = "<font color='#FF718B'>";
            }else {
                color = "<font color='#564DE2'>";
            }
            String source = bean.getSource();
            builder.append(" ");
            // Html.fromHtml turns the font tag into a colour span, so only the source text and its
            // prefix are coloured.
            builder.append(Html.fromHtml(color + "来源 : " + source + "</font>"));
            builder.append(" ");
            // placeholder character, replaced below by the paperclip icon span
            builder.append("替");
            // Index of the placeholder character just appended. The image span covers exactly
            // [iconIndex, iconIndex+1).
            int iconIndex = builder.length()-1;
            builder.append(Html.fromHtml(color + bean.getShortLink() + "</font>"));

            // getDrawable returns a new Drawable for each bean. The wish list tints it pink, and
            // other lists keep the drawable's own colours.
            Drawable drawable = SDKApplication.getInstance().getResources().getDrawable(R.drawable.ic_paperclip);
            if (isWishList) {
                drawable.setColorFilter(Color.parseColor("#FF718B"), PorterDuff.Mode.SRC_ATOP);
            }
            // An ImageSpan draws using the drawable's bounds, so without setBounds the icon would
            // have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
            builder.setSpan(imageSpan, iconIndex, iconIndex+1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            bean.setSpannableStringBuilder(builder);

            String jsonStr = bean.getTicketLinkJson();
            // If the ticket link is a JSON array that passes JsonCheckUtil, it is replaced by its
            // first element; for example, ["u1","u2"] becomes "u1". An empty array or non-JSON
            // text is left unchanged.
            if (!TextUtils.isEmpty(jsonStr) && new JsonCheckUtil().validate(jsonStr)) {
                List<String> list1 = JSON.parseArray(jsonStr,String.class);
                if (list1 != null && !list1.isEmpty()) {
                    bean.setTicketLinkJson(list1.get(0));
                }
            }

            // Sell types 1 to 13 each map to a fixed label. Any other value leaves sellStr
            // untouched, and an empty sellStr hides tvLabel2 at bind time.
            int sellType = bean.getSellType();
            if (sellType == 1){
                bean.setSellStr("抽选");
            }else if (sellType == 2){
                bean.setSellStr("限量");
            }else if (sellType == 3){
                bean.setSellStr("限时");
            }else if (sellType == 4){
                bean.setSellStr("通贩");
            }else if (sellType == 5){
                bean.setSellStr("众筹");
            }else if (sellType == 6){
                bean.setSellStr("预售");
            }else if (sellType == 7){
                bean.setSellStr("抽奖");
            }else if (sellType == 8){
                bean.setSellStr("集赞");
            }else if (sellType == 9){
                bean.setSellStr("通知");
            }else if (sellType == 10){
                bean.setSellStr("图透");
            }else if (sellType == 11){
                bean.setSellStr("盲拍");
            }else if (sellType == 12){
                bean.setSellStr("拍卖");
            }else if (sellType == 13){
                bean.setSellStr("直播");
            }
        }
        super.addAll(list);
    }

    /**
     * An inner class so it can read the adapter's flags and listener. The flags are applied once
     * per holder, in the constructor.
     */
    class RobotViewHolder extends BaseRecyclerViewHolder<RobotInfoBean, ItemRobotBinding>{

        int itemWidth = 0;
        int itemMinHeight = 0;
        public RobotViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
            // Two-column width: the screen width minus 48dp, halved. For example, 1080px at
            // density 3 gives (1080 - 144) / 2 = 468px.
            itemWidth = (DisplayUtil.getScreenWidth(binding.img.getContext()) - DisplayUtil.dp2px(48)) / 2;
            itemMinHeight = DisplayUtil.dp2px(120);
            if (isWishList) {
                binding.tvContent.setTextColor(ContextCompat.getColor(binding.cardView.getContext(),R.color.color_ffffff));
            } else {
                binding.tvContent.setTextColor(ContextCompat.getColor(binding.cardView.getContext(),R.color.color_2C3033));
            }

            // Exhibition mode swaps the list layout for the detail layout. A holder keeps
            // whichever layout was chosen when it was created.
            if (isExhibition) {
                binding.llyList.setVisibility(View.GONE);
                binding.llyDetail.setVisibility(View.VISIBLE);
            } else {
                binding.llyList.setVisibility(View.VISIBLE);
                binding.llyDetail.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onBindViewHolder(RobotInfoBean listBean, int position) {
            // The computed height is cached on the bean, so it is worked out only on the first
            // bind and stays stable when the row scrolls back.
            int height = listBean.getItemHeight();
            if (height <= 0) {
                // Height is itemWidth divided by width/height, clamped to at least 120dp. For
                // example, an 800x600 image gives a ratio of 1.333 and 468 / 1.333 = 351px, which
                // is raised to the 360px minimum at density 3.
                double ratio = CalcUtils.divide(Double.valueOf(listBean.getWidth()),Double.valueOf(listBean.getHeight()));
                height = CalcUtils.divide(Double.valueOf(itemWidth),Double.valueOf(ratio)).intValue();
                if(height < itemMinHeight){
                    height = itemMinHeight;
                }
                listBean.setItemHeight(height);
            }

            // The cast requires img to sit directly inside a FrameLayout in item_robot.
            FrameLayout.LayoutParams params  = (FrameLayout.LayoutParams) binding.img.getLayoutParams();
            params.height = height;
            binding.img.setLayoutParams(params);

            binding.tvContent.setText(listBean.getSpannableStringBuilder());

            ImageLoader.getInstance().displayImage(itemView.getContext(),listBean.getThumb(),R.drawable.ic_robot_local,R.drawable.ic_robot_local,binding.img);

            if (TextUtils.isEmpty(listBean.getSellStr())) {
                binding.tvLabel2.setVisibility(View.GONE);
            } else {
                binding.tvLabel2.setText(listBean.getSellStr());
                binding.tvLabel2.setVisibility(View.VISIBLE);
            }

            int type = listBean.getType();

            // Types 2 and 3 overwrite the sell label set just above with their own fixed text and
            // hide the New/Fresh label. This must run after the sellStr step, or the sell label
            // would win.
            if (type == 2) {
                binding.tvLabel1.setVisibility(View.GONE);
                binding.tvLabel2.setVisibility(View.VISIBLE);
                binding.tvLabel2.setText("展会");
            } else if (type == 3) {
                binding.tvLabel1.setVisibility(View.GONE);
                binding.tvLabel2.setVisibility(View.VISIBLE);
                binding.tvLabel2.setText("二手");
            } else {
                setLabel(listBean.isNew(),listBean.isFresh());
            }


            // The exhibition link shows only when the bean has an exhibition id and the list is
            // not already in exhibition mode.
            if (TextUtils.isEmpty(listBean.getExhibitionId()) || isExhibition) {
                binding.llyBottom.setVisibility(View.GONE);
            } else {
                binding.llyBottom.setVisibility(View.VISIBLE);
                binding.llyBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RobotExhibitionDetailActivity.openActivity(itemView.getContext(),listBean.getExhibitionId(),listBean.getExhibitionSeriesId());
                    }
                });
            }

            // The wish icon image is set only when the icon is shown. The partial bind calls
            // setWish regardless.
            if (showDesire){
                setWish(listBean.isWish());
                binding.imgDesire.setVisibility(View.VISIBLE);
            }else {
                binding.imgDesire.setVisibility(View.GONE);
            }


            if (listBean.isLimit()) {
                binding.tvLabel4.setVisibility(View.VISIBLE);
            } else {
                binding.tvLabel4.setVisibility(View.GONE);
            }

            String position1 = listBean.getPosition();
            if (TextUtils.isEmpty(position1)) {
                binding.tvLabel3.setVisibility(View.GONE);
            } else {
                binding.tvLabel3.setText(position1);
                binding.tvLabel3.setVisibility(View.VISIBLE);
            }


            // After addAll this holds the unwrapped first ticket link, or the original text if
            // unwrapping did not apply.
            if (!TextUtils.isEmpty(listBean.getTicketLinkJson())) {
                binding.tvJump.setVisibility(View.VISIBLE);
            } else {
                binding.tvJump.setVisibility(View.GONE);
            }

            String buySource = listBean.getBuySource();
            String buyLink = listBean.getBuyLink();
            // The buy button needs both a source name for its text and a link. If either is empty,
            // the button is hidden.
            if (TextUtils.isEmpty(buySource) || TextUtils.isEmpty(buyLink)){
                binding.tvBuy.setVisibility(View.GONE);
            }else {
                binding.tvBuy.setText("前往" + buySource + "页面");
                binding.tvBuy.setVisibility(View.VISIBLE);
            }

            setCalendar(listBean.isCanCalendar(),listBean.isCalendar());

            // Listeners are set again on every bind so that each one captures this row's current
            // bean instead of the bean a recycled holder showed before.
            binding.llyContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRobotClickListener != null) {
                        onRobotClickListener.onToDetailClick(listBean,binding.img);
                    }
                }
            });
            binding.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRobotClickListener != null) {
                        onRobotClickListener.onToWebClick(listBean.getTitle(),listBean.getLink(),listBean);
                    }
                }
            });
            
            binding.imgMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRobotClickListener != null) {
                        onRobotClickListener.onMenuClick(listBean);
                    }
                }
            });

            binding.tvJump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRobotClickListener != null) {
                        onRobotClickListener.onToWebClick("购买门票",listBean.getTicketLinkJson(),listBean);
                    }
                }
            });

            binding.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRobotClickListener != null) {
                        onRobotClickListener.onAddCalendarClick(listBean,binding.tvAdd);
                    }
                }
            });

            binding.tvToCalendar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRobotClickListener != null) {
                        onRobotClickListener.onToCalendarClick(listBean);
                    }
                }
            });

            binding.tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRobotClickListener != null) {
                        onRobotClickListener.onToWebClick(listBean);
                    }
                }
            });

            binding.imgDesire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRobotClickListener != null) {
                        onRobotClickListener.onWishClick(listBean);
                    }
                }
            });


        }

        /**
         * Fresh takes precedence over New. The label is hidden only when both are false.
         */
        public void setLabel(boolean isNew,boolean isFresh){
            if (isFresh){
                binding.tvLabel1.setText("Fresh");
                binding.tvLabel1.setVisibility(View.VISIBLE);
            }else {
                if (isNew) {
                    binding.tvLabel1.setText("New");
                    binding.tvLabel1.setVisibility(View.VISIBLE);
                } else {
                    binding.tvLabel1.setVisibility(View.GONE);
                }
            }
        }

        public void setWish(boolean wish){
            if (!wish){
                binding.imgDesire.setImageResource(R.drawable.ic_desire_off);
            }else {
                binding.imgDesire.setImageResource(R.drawable.ic_desire_on);
            }
        }

        /**
         * Once the item is in the calendar, only the go-to-calendar button shows. Otherwise the
         * add button shows only if canCalendar is true.
         */
        public void setCalendar(boolean canCalendar,boolean isCalendar){
            if (isCalendar) {
                binding.tvAdd.setVisibility(View.GONE);
                binding.tvToCalendar.setVisibility(View.VISIBLE);
            } else {
                binding.tvToCalendar.setVisibility(View.GONE);
                if (canCalendar){
                    binding.tvAdd.setVisibility(View.VISIBLE);
                }else {
                    binding.tvAdd.setVisibility(View.GONE);
                }
            }
        }
    }
}
