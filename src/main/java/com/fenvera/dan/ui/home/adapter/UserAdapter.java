/*
 * Backs a user search result list that mixes title rows, user rows and an empty-result message,
 * picking each row's layout from the item's own type. User rows show avatar, nickname, signature,
 * a verification badge and a follow or unblock button, and send taps to a UserOnClickListener the
 * host sets. The shield flag switches the user rows from follow mode to unblock mode. After its
 * own requests finish, the host updates follow state or removes users by list index or by user id.
 * The id-based methods count every row so that the counter matches the adapter position.
 */
package com.fenvera.dan.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.SearchUserBean;
import com.fenvera.dan.bean.SearchUserItem;
import com.fenvera.dan.databinding.ItemSearchTitleBinding;
import com.fenvera.dan.databinding.ItemSearchUserBinding;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;

import java.util.Iterator;

public class UserAdapter extends BaseRecyclerViewAdapter<SearchUserItem> {

    /**
     * When true, each user row shows the unblock label and a button tap goes to onCancelShield
     * instead of onFollow. It is read both at bind time and at tap time, so rows already on screen
     * only change their label when they are bound again.
     */
    private boolean isShield;
    /**
     * May stay null; the click handlers check for that and then do nothing.
     */
    private UserOnClickListener userOnClickListener;

    public void setUserOnClickListener(UserOnClickListener userOnClickListener) {
        this.userOnClickListener = userOnClickListener;
    }

    public void setShield(boolean shield) {
        isShield = shield;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps each item type to its row layout; any other type falls through to the null return.
        switch (viewType) {
            case SearchUserItem.TITLE: {
                return new TitleViewHolder(parent, R.layout.item_search_title);
            }
            case SearchUserItem.CONTENT: {
                return new UserViewHolder(parent, R.layout.item_search_user);
            }
            case SearchUserItem.SEARCHEMPTY: {
                return new BaseRecyclerViewHolder(parent, R.layout.item_search_empty) {
                    @Override
                    protected void onBindViewHolder(Object o, int position) {
                        // The message is fixed text; the bound item is not read.
                        TextView textView = itemView.findViewById(R.id.tv_title);
                        textView.setText("非常抱歉 ( >﹏<。)，DAN酱没有找到符合的用户，换个关键词试试？");
                    }
                };
            }
        }
        return null;
    }

    /**
     * Changes only the model's follow flag and asks for no redraw, so the row shows the new state
     * the next time it is bound. Indexes at or past the end are ignored, as are rows with no bean.
     */
    public void setUserFollow(int index, boolean isFollow) {
        if (index < data.size()) {
            SearchUserBean searchUserBean = data.get(index).getSearchUserBean();
            if (searchUserBean != null) {
                searchUserBean.setFollow(isFollow);
            }
        }
    }

    public void setUserFollow(String userId, boolean isFollow, boolean isFollowEach) {
        int i = 0;
        for (SearchUserItem searchUserItem : data) {
            // Only user rows are checked for the id. Every matching row is updated, not just the
            // first, and each is redrawn with payload 1.
            if (searchUserItem.getItemType() == SearchUserItem.CONTENT) {
                SearchUserBean searchUserBean = searchUserItem.getSearchUserBean();
                if (searchUserBean.getUserId().equals(userId)) {
                    searchUserBean.setFollow(isFollow);
                    searchUserBean.setFollowEach(isFollowEach);
                    notifyItemChanged(i, 1);
                }
            }
            // Advanced for every row, titles included, so i always equals the adapter position of
            // the current item.
            i++;
        }
    }

    /**
     * Unlike setUserFollow(int, boolean), this changes only the mutual-follow flag and also
     * redraws the row with payload 1.
     */
    public void refreshUserFollow(int index, boolean isFollowEach) {
        if (index < data.size()) {
            SearchUserBean searchUserBean = data.get(index).getSearchUserBean();
            if (searchUserBean != null) {
                searchUserBean.setFollowEach(isFollowEach);
                notifyItemChanged(index, 1);
            }
        }
    }

    /**
     * Removes only the first user row with this id; the loop breaks right after. Removing through
     * the iterator changes the list without a ConcurrentModificationException.
     */
    public void deleteUser(String userId) {
        int i = 0;
        Iterator<SearchUserItem> iterator = data.iterator();
        while (iterator.hasNext()) {
            SearchUserItem searchUserItem = iterator.next();
            if (searchUserItem.getItemType() == SearchUserItem.CONTENT) {
                SearchUserBean searchUserBean = searchUserItem.getSearchUserBean();
                if (searchUserBean.getUserId().equals(userId)) {
                    iterator.remove();
                    notifyItemRemoved(i);
                    // The rows after the removed one move up by one position, so their bound
                    // positions are refreshed as well.
                    notifyItemRangeChanged(i, data.size() - 1);
                    break;
                }
            }
            i++;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type is what onCreateViewHolder switches on to choose the layout.
        return data.get(position).getItemType();
    }

    private class UserViewHolder extends BaseRecyclerViewHolder<SearchUserItem, ItemSearchUserBinding> {

        public UserViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindViewHolder(SearchUserItem item, int position) {
            SearchUserBean searchUserBean = item.getSearchUserBean();
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), searchUserBean.getAvatar(),
                    R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.imgHead);

            binding.tvTitle.setText(searchUserBean.getNickname());

            // A null or empty introduction is replaced by a fixed placeholder signature.
            if (TextUtils.isEmpty(searchUserBean.getIntroduction())) {
                binding.tvDesc.setText("这个人一心盘娃，无心写签名 ( •̅_•̅ )");
            } else {
                binding.tvDesc.setText(searchUserBean.getIntroduction());
            }

            // Shield mode wins over follow state. Otherwise mutual follow outranks a one-way
            // follow: followEach=true shows the mutual label checked, follow=true alone shows the
            // followed label checked, and both false shows the plain follow label unchecked.
            if (isShield) {
                binding.tvFocus.setText("解除屏蔽");
                binding.tvFocus.setChecked(true);
            } else {
                // 判断是否互相关注
                boolean isFollowEach = searchUserBean.isFollowEach();
                boolean isFollow = searchUserBean.isFollow();
                if (isFollowEach) {
                    binding.tvFocus.setText("互相关注");
                    binding.tvFocus.setChecked(true);
                } else if (isFollow) {
                    binding.tvFocus.setText("已关注");
                    binding.tvFocus.setChecked(true);
                } else {
                    binding.tvFocus.setText("关注");
                    binding.tvFocus.setChecked(false);
                }
            }

            boolean authentication = searchUserBean.isAuthentication();

            // Blue verification takes precedence over plain authentication; with neither, the
            // badge is removed from the layout.
            if (searchUserBean.isBlueAuth()) {
                binding.imgReal.setImageResource(R.drawable.ic_real_blue);
                binding.imgReal.setVisibility(View.VISIBLE);
            } else if (authentication) {
                binding.imgReal.setImageResource(R.drawable.ic_real_yellow);
                binding.imgReal.setVisibility(View.VISIBLE);
            } else {
                binding.imgReal.setVisibility(View.GONE);
            }

            String loginUserId = UserBiz.getInstance().getUserId();
            // The follow button is hidden on the logged-in user's own row and shown on every other
            // row.
            if (loginUserId.equals(searchUserBean.getUserId())) {
                binding.tvFocus.setVisibility(View.GONE);
            } else {
                binding.tvFocus.setVisibility(View.VISIBLE);
            }

            // Listeners are set again on each bind, replacing the ones from the row's earlier
            // item. The position passed on is the one captured at bind time, while isShield and
            // isFollow are read when tapped.
            binding.tvFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userOnClickListener != null) {
                        if (isShield) {
                            userOnClickListener.onCancelShield(position, searchUserBean.getUserId());
                        } else {
                            userOnClickListener.onFollow(position, searchUserBean.getUserId(), searchUserBean.isFollow());
                        }
                    }
                }
            });

            binding.viewContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userOnClickListener != null) {
                        userOnClickListener.toUserDetail(searchUserBean.getUserId());
                    }
                }
            });
        }
    }

    public class TitleViewHolder extends BaseRecyclerViewHolder<SearchUserItem, ItemSearchTitleBinding> {

        public TitleViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindViewHolder(SearchUserItem item, int position) {
            binding.tvTitle.setText(item.getTitle());
        }
    }

    /**
     * Implemented by the host screen. The position arguments are bound adapter positions, so they
     * can be passed back to setUserFollow(int, boolean) or refreshUserFollow.
     */
    public interface UserOnClickListener {

        /**
         * isFollow carries the row's follow state at the moment of the tap.
         */
        void onFollow(int position, String userId, boolean isFollow);

        void toUserDetail(String userId);

        void onCancelShield(int position, String userId);
    }
}
