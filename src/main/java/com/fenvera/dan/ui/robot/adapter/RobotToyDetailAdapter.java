/*
 * Shows a vertical list of toy and exhibition entries, each drawn by one of two row layouts chosen
 * by the item's type, and hands every tap to a single listener that the host screen installs. Both
 * view holders read a RobotInfoBean from the bound item to fill in the date, content, image,
 * labels, buy or ticket button and calendar button. The refresh and remove methods find rows in
 * the inherited data list by series id or id, change the bean in place and notify with a payload.
 * That payload makes onBindViewHolder redraw only the label and calendar views, so the listeners
 * set at full bind stay in place and must read state from the shared bean.
 */
package com.fenvera.dan.ui.robot.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.RobotInfoBean;
import com.fenvera.dan.bean.RobotToyDetailItem;
import com.fenvera.dan.databinding.ItemRobotToyDetailNewBinding;
import com.fenvera.dan.databinding.ItemRobotToyDetailOldBinding;
import com.fenvera.dan.ui.robot.RobotExhibitionDetailActivity;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;

import java.util.Iterator;
import java.util.List;

/**
 * The inherited data list is what every position indexes into; the methods below edit it in place
 * and then notify RecyclerView with the index they counted while scanning, so that count must
 * match the list's order.
 */
public class RobotToyDetailAdapter extends BaseRecyclerViewAdapter<RobotToyDetailItem> {

    /**
     * May stay null; every click handler checks it first, so taps do nothing until a listener is
     * set.
     */
    private OnRobotClickListener onRobotClickListener;

    public void setOnRobotClickListener(OnRobotClickListener onRobotClickListener) {
        this.onRobotClickListener = onRobotClickListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType comes from getItemViewType, which returns the item's own type, so ISNEW rows
        // get the new layout and ISOLD rows get the old one.
        switch (viewType) {
            case RobotToyDetailItem.ISNEW:
                return new RobotToyDetailViewHolder(parent, R.layout.item_robot_toy_detail_new);
            case RobotToyDetailItem.ISOLD:
                return new RobotToyDetailViewHolderOld(parent, R.layout.item_robot_toy_detail_old);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position, List<Object> payloads) {
        // The notify calls in this adapter always pass a payload, which lands here in the else
        // branch: only the label and calendar views are redrawn, while text, image and click
        // listeners from the last full bind are kept.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            RobotInfoBean listBean = data.get(position).getRobotInfoBean();
            boolean isNew = listBean.isNew();
            boolean isFresh = listBean.isFresh();
            boolean canCalendar = listBean.isCanCalendar();
            boolean isCalendar = listBean.isCalendar();
            // The two holders declare methods with the same names but are separate classes, so
            // each one needs its own cast.
            if (holder instanceof RobotToyDetailViewHolder) {
                ((RobotToyDetailViewHolder) holder).setLabel(isNew, false);
                ((RobotToyDetailViewHolder) holder).setCalendar(canCalendar, isCalendar);
            } else if (holder instanceof RobotToyDetailViewHolderOld) {
                ((RobotToyDetailViewHolderOld) holder).setLabel(isNew, false);
                ((RobotToyDetailViewHolderOld) holder).setCalendar(canCalendar, isCalendar);
            }
        }
    }

    /**
     * Marks every row whose toy or exhibition series id equals seriesId; the loop has no break, so
     * several matching rows are all updated and notified.
     */
    public void refreshFresh(String seriesId, boolean isNew) {
        int index = 0;
        for (RobotToyDetailItem item : data) {
            RobotInfoBean listBean = item.getRobotInfoBean();
            if (seriesId.equals(listBean.getToySeriesId()) || seriesId.equals(listBean.getExhibitionSeriesId())) {
                // Fresh and new are always set opposite: isNew true gives new=true and
                // fresh=false, and isNew false gives new=false and fresh=true.
                listBean.setFresh(!isNew);
                listBean.setNew(isNew);
                // The second argument is the payload, not an item count; here it is the number of
                // rows from index to the end, for example 3 for index 2 in a list of 5, and any
                // non-empty payload selects the partial rebind.
                notifyItemChanged(index, data.size() - index);
            }
            index++;
        }
    }

    /**
     * Removes only the first item whose bean id equals id; a missing id leaves the list and the
     * views unchanged.
     */
    public void removeData(String id) {
        int index = 0;
        Iterator<RobotToyDetailItem> iterator = data.iterator();
        while (iterator.hasNext()) {
            RobotToyDetailItem item = iterator.next();
            RobotInfoBean listBean = item.getRobotInfoBean();
            if (id.equals(listBean.getId())) {
                // Removing through the iterator keeps the loop from failing with a
                // ConcurrentModificationException while the list shrinks.
                iterator.remove();
                notifyItemRemoved(index);
                // data.size() is taken after the removal: removing index 1 from 5 items leaves 4,
                // so the payload is 3, and the row that moved up into index 1 is redrawn.
                notifyItemChanged(index, data.size() - index);
                break;
            }
            index++;
        }
    }

    /**
     * Sets the calendar flag on the first row whose bean id matches and triggers a payload rebind,
     * so the calendar button switches state without reloading the image.
     */
    public void refreshCalendar(String id, boolean toAdd) {
        int index = 0;
        for (RobotToyDetailItem item : data) {
            RobotInfoBean listBean = item.getRobotInfoBean();
            if (id.equals(listBean.getId())) {
                listBean.setCalendar(toAdd);
                notifyItemChanged(index, data.size() - index);
                break;
            }
            index++;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every item carries its own type, which must be ISNEW or ISOLD to get a holder from
        // onCreateViewHolder.
        return data.get(position).getItemType();
    }

    /**
     * Row for the new layout: it has a separate ticket button (tvJump) and separate add and
     * go-to-calendar buttons, whereas the old layout folds these into tvBuy and tvAdd.
     */
    class RobotToyDetailViewHolder extends BaseRecyclerViewHolder<RobotToyDetailItem, ItemRobotToyDetailNewBinding> {

        public RobotToyDetailViewHolder(ViewGroup parent, int itemLayoutId) {
            super(parent, itemLayoutId);
        }

        @Override
        protected void onBindViewHolder(final RobotToyDetailItem item, int position) {

            // The date is shown only when the year text is non-empty; month-day text is set
            // together with it.
            if (!TextUtils.isEmpty(item.getYyyy())) {
                binding.tvYyyy.setText(item.getYyyy());
                binding.tvMmdd.setText(item.getMmdd());
                binding.tvYyyy.setVisibility(View.VISIBLE);
                binding.tvMmdd.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the date views' layout space, so rows without a
                // date keep the same layout width as dated rows.
                binding.tvYyyy.setVisibility(View.INVISIBLE);
                binding.tvMmdd.setVisibility(View.INVISIBLE);
            }

            final RobotInfoBean listBean = item.getRobotInfoBean();

            binding.tvContent.setText(listBean.getSpannableStringBuilder());
            // The same default drawable is passed for both placeholder and error image, so a
            // missing or failing thumb shows that drawable.
            ImageLoader.getInstance().displayImage(itemView.getContext(), listBean.getThumb(), R.drawable.ic_default, R.drawable.ic_default, binding.img);

            //sell_str不为空，有售价
            if (TextUtils.isEmpty(listBean.getSellStr())) {
                binding.tvLabel2.setVisibility(View.GONE);
            } else {
                binding.tvLabel2.setText(listBean.getSellStr());
                binding.tvLabel2.setVisibility(View.VISIBLE);
            }

            // For type 2 or 3 this block overwrites tvLabel2, so a non-empty sell string set just
            // above is replaced by "展会" (exhibition) or "二手" (second-hand), and tvLabel1 is
            // hidden.
            int type = listBean.getType();
            if (type == 2) {
                binding.tvLabel1.setVisibility(View.GONE);
                binding.tvLabel2.setVisibility(View.VISIBLE);
                binding.tvLabel2.setText("展会");
            } else if (type == 3) {
                binding.tvLabel1.setVisibility(View.GONE);
                binding.tvLabel2.setVisibility(View.VISIBLE);
                binding.tvLabel2.setText("二手");
            } else {
                boolean isNew = listBean.isNew();
                boolean isFresh = listBean.isFresh();
                // isFresh is read but false is passed, so in this adapter the label shows "New" or
                // nothing; the Fresh branch of setLabel is reached only when a caller passes true.
                setLabel(isNew, false);
            }

            // The bottom bar appears only when the entry has an exhibition id; its listener is set
            // here and reopened on each full bind because holders are reused for other rows.
            if (!TextUtils.isEmpty(listBean.getExhibitionId())) {
                binding.llyBottom.setVisibility(View.VISIBLE);
                binding.llyBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RobotExhibitionDetailActivity.openActivity(itemView.getContext(), listBean.getExhibitionId(), listBean.getExhibitionSeriesId());
                    }
                });
            } else {
                binding.llyBottom.setVisibility(View.GONE);
            }

            // A non-empty ticket link string shows tvJump; its tap opens that string through
            // onToWebClick with the title "购买门票" (buy tickets).
            if (!TextUtils.isEmpty(listBean.getTicketLinkJson())) {
                binding.tvJump.setVisibility(View.VISIBLE);
            } else {
                binding.tvJump.setVisibility(View.GONE);
            }

            String buySource = listBean.getBuySource();
            String buyLink = listBean.getBuyLink();
            // Both source and link are needed; the button text is built from the source, for
            // example source S gives "前往S页面" (go to S page).
            if (!TextUtils.isEmpty(buySource) && !TextUtils.isEmpty(buyLink)) {
                binding.tvBuy.setText("前往" + buySource + "页面");
                binding.tvBuy.setVisibility(View.VISIBLE);
            } else {
                binding.tvBuy.setVisibility(View.GONE);
            }

            boolean canCalendar = listBean.isCanCalendar();
            boolean isCalendar = listBean.isCalendar();
            // Shown calendar state comes from the bean; the payload path calls the same method, so
            // both paths share one rule.
            setCalendar(canCalendar, isCalendar);

            // All listeners are reassigned on every full bind since recycled holders would
            // otherwise keep callbacks bound to an earlier row's bean.
            binding.llyContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRobotClickListener != null) {
                        onRobotClickListener.onToDetailClick(listBean, binding.img);
                    }
                }
            });

            binding.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRobotClickListener != null) {
                        onRobotClickListener.onToWebClick(listBean.getTitle(), listBean.getLink(), listBean);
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
                        onRobotClickListener.onToWebClick("购买门票", listBean.getTicketLinkJson(), listBean);
                    }
                }
            });

            // Here add and go-to-calendar are two views, and setCalendar shows at most one, so
            // this listener can always call the add action without checking state.
            binding.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRobotClickListener != null) {
                        onRobotClickListener.onAddCalendarClick(listBean, null);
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

        }

        //设置label
        public void setLabel(boolean isNew, boolean isFresh) {
            // Fresh takes priority over New; with both false the label is removed from layout
            // (GONE).
            if (isFresh) {
                binding.tvLabel1.setText("Fresh");
                binding.tvLabel1.setVisibility(View.VISIBLE);
            } else if (isNew) {
                binding.tvLabel1.setText("New");
                binding.tvLabel1.setVisibility(View.VISIBLE);
            } else {
                binding.tvLabel1.setVisibility(View.GONE);
            }
        }

        //设置日历显示
        public void setCalendar(boolean canCalendar, boolean isCalendar) {
            // An entry already in the calendar shows only the go-to button; otherwise the add
            // button appears only when canCalendar is true, so both can be hidden.
            if (isCalendar) {
                binding.tvAdd.setVisibility(View.GONE);
                binding.tvToCalendar.setVisibility(View.VISIBLE);
            } else {
                binding.tvToCalendar.setVisibility(View.GONE);
                if (canCalendar) {
                    binding.tvAdd.setVisibility(View.VISIBLE);
                } else {
                    binding.tvAdd.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Row for the old layout: one tvBuy button serves either the buy link or the ticket link, and
     * one tvAdd button toggles between adding and opening the calendar.
     */
    class RobotToyDetailViewHolderOld extends BaseRecyclerViewHolder<RobotToyDetailItem, ItemRobotToyDetailOldBinding> {

        public RobotToyDetailViewHolderOld(ViewGroup parent, int itemLayoutId) {
            super(parent, itemLayoutId);
        }

        @Override
        protected void onBindViewHolder(final RobotToyDetailItem item, int position) {

            // The date, content, image, label and exhibition-bar steps match the new-layout
            // holder.
            if (!TextUtils.isEmpty(item.getYyyy())) {
                binding.tvYyyy.setText(item.getYyyy());
                binding.tvMmdd.setText(item.getMmdd());
                binding.tvYyyy.setVisibility(View.VISIBLE);
                binding.tvMmdd.setVisibility(View.VISIBLE);
            } else {
                binding.tvYyyy.setVisibility(View.INVISIBLE);
                binding.tvMmdd.setVisibility(View.INVISIBLE);
            }

            final RobotInfoBean listBean = item.getRobotInfoBean();

            binding.tvContent.setText(listBean.getSpannableStringBuilder());
            ImageLoader.getInstance().displayImage(itemView.getContext(), listBean.getThumb(), R.drawable.ic_default, R.drawable.ic_default, binding.img);

            //sell_str不为空，有售价
            if (TextUtils.isEmpty(listBean.getSellStr())) {
                binding.tvLabel2.setVisibility(View.GONE);
            } else {
                binding.tvLabel2.setText(listBean.getSellStr());
                binding.tvLabel2.setVisibility(View.VISIBLE);
            }

            int type = listBean.getType();
            if (type == 2) {
                binding.tvLabel1.setVisibility(View.GONE);
                binding.tvLabel2.setVisibility(View.VISIBLE);
                binding.tvLabel2.setText("展会");
            } else if (type == 3) {
                binding.tvLabel1.setVisibility(View.GONE);
                binding.tvLabel2.setVisibility(View.VISIBLE);
                binding.tvLabel2.setText("二手");
            } else {
                boolean isNew = listBean.isNew();
                boolean isFresh = listBean.isFresh();
                setLabel(isNew, false);
            }

            if (!TextUtils.isEmpty(listBean.getExhibitionId())) {
                binding.llyBottom.setVisibility(View.VISIBLE);
                binding.llyBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RobotExhibitionDetailActivity.openActivity(itemView.getContext(), listBean.getExhibitionId(), listBean.getExhibitionSeriesId());
                    }
                });
            } else {
                binding.llyBottom.setVisibility(View.GONE);
            }

            String buySource = listBean.getBuySource();
            String buyLink = listBean.getBuyLink();

            String ticketLinkJson = listBean.getTicketLinkJson();
            // The buy link wins over the ticket link: with source, link and ticket all set, the
            // button says "前往S页面", and the ticket text "前往购买门票" (go buy tickets) is used only when
            // source or link is empty.
            if (!TextUtils.isEmpty(buySource) && !TextUtils.isEmpty(buyLink)) {
                binding.tvBuy.setText("前往" + buySource + "页面");
                binding.tvBuy.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(ticketLinkJson)) {
                binding.tvBuy.setVisibility(View.VISIBLE);
                binding.tvBuy.setText("前往购买门票");
            } else {
                binding.tvBuy.setVisibility(View.GONE);
            }

            boolean canCalendar = listBean.isCanCalendar();
            boolean isCalendar = listBean.isCalendar();
            // Unlike the new layout, setCalendar here also changes tvAdd's text and background, so
            // the listener below must check the current calendar state.
            setCalendar(canCalendar, isCalendar);

            binding.llyContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRobotClickListener != null) {
                        onRobotClickListener.onToDetailClick(listBean, binding.img);
                    }
                }
            });

            binding.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRobotClickListener != null) {
                        onRobotClickListener.onToWebClick(listBean.getTitle(), listBean.getLink(), listBean);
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

            binding.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRobotClickListener != null) {
                        // read the current state, payload refreshes do not rebind this listener
                        if (listBean.isCalendar()) {
                            onRobotClickListener.onToCalendarClick(listBean);
                        } else {
                            onRobotClickListener.onAddCalendarClick(listBean, null);
                        }
                    }
                }
            });

            binding.tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRobotClickListener != null) {
                        // buySource and buyLink are the locals captured at bind time, so the same
                        // test as in the display step decides which action the tap runs and
                        // matches the text shown.
                        if (!TextUtils.isEmpty(buySource) && !TextUtils.isEmpty(buyLink)) {
                            onRobotClickListener.onToWebClick(listBean);
                        } else {
                            onRobotClickListener.onToWebClick("购买门票", listBean.getTicketLinkJson(), listBean);
                        }
                    }
                }
            });

        }

        //设置label
        public void setLabel(boolean isNew, boolean isFresh) {
            // Same priority as the new holder: Fresh first, then New, else the label is removed.
            if (isFresh) {
                binding.tvLabel1.setText("Fresh");
                binding.tvLabel1.setVisibility(View.VISIBLE);
            } else if (isNew) {
                binding.tvLabel1.setText("New");
                binding.tvLabel1.setVisibility(View.VISIBLE);
            } else {
                binding.tvLabel1.setVisibility(View.GONE);
            }
        }

        //设置日历显示
        public void setCalendar(boolean canCalendar, boolean isCalendar) {
            // One button carries both states: in the calendar it reads "前往玩具日历查看" (view in toy
            // calendar) with the added background and is always shown; otherwise it reads "加入玩具日历"
            // (add to toy calendar) and is shown only if canCalendar is true.
            if (isCalendar) {
                binding.tvAdd.setText("前往玩具日历查看");
                binding.tvAdd.setBackgroundResource(R.drawable.btn_robot_added);
                binding.tvAdd.setVisibility(View.VISIBLE);
            } else {
                binding.tvAdd.setText("加入玩具日历");
                binding.tvAdd.setBackgroundResource(R.drawable.btn_robot_add);
                if (canCalendar) {
                    binding.tvAdd.setVisibility(View.VISIBLE);
                } else {
                    binding.tvAdd.setVisibility(View.GONE);
                }
            }
        }
    }
}
