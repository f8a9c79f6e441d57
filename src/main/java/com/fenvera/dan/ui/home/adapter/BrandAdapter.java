/*
 * Renders brand groups as cards, each with a background image, a title, a row of member entries
 * and a row of invisible filler entries. The constructor's type is read when each holder is
 * created. Taps on a card or on a member entry go to an optional BrandOnClickListener, with the
 * brand id or the user id. Each card's width and margins depend on its position and on how many
 * items the adapter holds.
 */
package com.fenvera.dan.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.SearchToyBean;
import com.fenvera.dan.databinding.ItemBrandBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;

import java.util.List;

public class BrandAdapter extends BaseRecyclerViewAdapter<SearchToyBean.ToyBrandGroupBean> {

    /**
     * Optional; it is null-checked at click time, so a listener set after binding still receives
     * taps.
     */
    private BrandOnClickListener brandOnClickListener;
    /**
     * Only the value 0 is checked: it removes the card's corner radius.
     */
    private int type;

    public BrandAdapter(int type) {
        this.type = type;
    }

    public void setBrandOnClickListener(BrandOnClickListener brandOnClickListener) {
        this.brandOnClickListener = brandOnClickListener;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BrandViewHolder(viewGroup, R.layout.item_brand);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public class BrandViewHolder extends BaseRecyclerViewHolder<SearchToyBean.ToyBrandGroupBean, ItemBrandBinding> {
        private LayoutInflater layoutInflater;
        /**
         * These pixel sizes are computed once per holder, so binds reuse them.
         */
        private int space8 = 0;
        private int space4 = 0;
        private int itemWidthMin = 0;
        private int itemWidthMax = 0;

        /**
         * This params object is mutated on each multi-item bind. The single-item branch puts a
         * fresh object on the view, but this field keeps pointing at the original.
         */
        private RecyclerView.LayoutParams layoutParams;

        public BrandViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            layoutInflater = LayoutInflater.from(parent.getContext());
            space8 = DisplayUtil.dp2px(8);
            space4 = DisplayUtil.dp2px(4);
            // The cast requires llyContent to be the item's root inside the RecyclerView;
            // otherwise creating the holder throws ClassCastException.
            layoutParams = (RecyclerView.LayoutParams) binding.llyContent.getLayoutParams();
            itemWidthMax = DisplayUtil.getScreenWidth(parent.getContext());
            // For example, with a 1080 px screen where 72 dp converts to 216 px, multi-item cards
            // are 864 px wide.
            itemWidthMin = itemWidthMax - DisplayUtil.dp2px(72);
            if (type == 0) {
                binding.cardBg.setRadius(0f);
            }
        }

        @Override
        protected void onBindViewHolder(SearchToyBean.ToyBrandGroupBean bean, int position) {
            SearchToyBean.ToyBrandBean brand = bean.getBrand();
            binding.tvTitle.setText(brand.getTitle());
            ImageLoader.getInstance().displayImage(itemView.getContext(), brand.getBackground(), R.drawable.ic_default_dan, R.drawable.ic_default_dan, binding.imgBg);

            List<SearchToyBean.MemberInfoBean> memberList = bean.getMemberList();
            if (memberList != null && !memberList.isEmpty()) {
                binding.llyUser.setVisibility(View.VISIBLE);
            } else {
                binding.llyUser.setVisibility(View.GONE);
            }
            // Called even for a null or empty list, because addUser clears the previous brand's
            // members from a recycled holder.
            addUser(memberList);
            addEmptyView(bean.getEmptyCount());
            //margin
            if (getItemCount() > 1) {
                if (position == 0) {//首个--------
                    layoutParams.setMargins(space8 / 2, 0, 0, 0);
                } else if (position == data.size() - 1) {//末尾-------
                    layoutParams.setMargins(-space4, 0, space8 / 2, 0);
                } else {//中间----
                    layoutParams.setMargins(-space4, 0, 0, 0);
                }
                layoutParams.width = itemWidthMin;
                binding.llyContent.setLayoutParams(layoutParams);
            } else {
                // A lone item spans the full width with 4 dp on each side.
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(space8 / 2, 0, space8 / 2, 0);
                binding.llyContent.setLayoutParams(params);
            }

            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (brandOnClickListener != null) {
                        brandOnClickListener.toBranDetail(brand.getId());
                    }
                }
            });


        }


        private void addUser(List<SearchToyBean.MemberInfoBean> list) {
            binding.llyUser.removeAllViews();
            if (list == null) {
                return;
            }
            for (SearchToyBean.MemberInfoBean memberInfoBean : list) {
                // Inflating with a null root means the layout_ attributes of the row's XML root
                // are not applied.
                View itemUserView = layoutInflater.inflate(R.layout.item_brand_user, null);
                ImageView img_head = itemUserView.findViewById(R.id.img_head);
                ImageView img_real = itemUserView.findViewById(R.id.img_real);
                boolean authentication = memberInfoBean.isAuthentication();
                boolean blueAuth = memberInfoBean.isBlueAuth();
                // Blue authentication takes precedence. The yellow mark shows only when the member
                // is authenticated but not blue; with neither, the mark is hidden.
                if (!blueAuth) {
                    if (authentication) {
                        img_real.setImageResource(R.drawable.ic_real_yellow);
                        img_real.setVisibility(View.VISIBLE);
                    } else {
                        img_real.setVisibility(View.GONE);
                    }
                } else {
                    img_real.setImageResource(R.drawable.ic_real_blue);
                    img_real.setVisibility(View.VISIBLE);
                }
                TextView tv_desc = itemUserView.findViewById(R.id.tv_desc);
                // Java string concatenation turns a null intro into the text "null".
                tv_desc.setText(memberInfoBean.getAuthIntro() + " " + memberInfoBean.getIntroduction());
                TextView tv_title = itemUserView.findViewById(R.id.tv_title);
                tv_title.setText(memberInfoBean.getNickname());
                ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), memberInfoBean.getAvatar(), R.drawable.ic_default_head1, R.drawable.ic_default_head1, img_head);
                binding.llyUser.addView(itemUserView);
                itemUserView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (brandOnClickListener != null) {
                            brandOnClickListener.toUserDetail(memberInfoBean.getUserId());
                        }
                    }
                });
            }
        }

        /**
         * Adds emptyCount invisible copies of the member row, so they take up space without
         * showing. For example, 2 adds two placeholders, and 0 or a negative count adds none.
         */
        private void addEmptyView(int emptyCount) {
            binding.llyEmpty.removeAllViews();
            for (int i = emptyCount; i > 0; i--) {
                View itemUserView = layoutInflater.inflate(R.layout.item_brand_user, null);
                itemUserView.setVisibility(View.INVISIBLE);
                binding.llyEmpty.addView(itemUserView);
            }
            if (emptyCount > 0) {
                binding.llyEmpty.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE, so the empty container still keeps its layout space.
                binding.llyEmpty.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Receives the brand id when a card is tapped and the member's user id when a member row is
     * tapped.
     */
    public interface BrandOnClickListener {
        void toBranDetail(String id);

        void toUserDetail(String id);
    }

}
