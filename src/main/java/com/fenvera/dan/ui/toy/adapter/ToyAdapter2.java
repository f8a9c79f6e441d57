/*
 * Binds a RecyclerView list of toy rows for a collection screen. Each row is either a header
 * showing brand and toy counts or a three-slot row that draws cards and toys from a shared
 * CurrentBean skin. A canDrag edit mode enables several actions: long-pressing a slot starts a
 * platform drag, and dropping it on another carded slot swaps toy data between the two ToyBeans.
 * Delete buttons strip cards from slots, and check buttons offer free slots; each action sets
 * isUpdate. Every tap is reported through OnDelCallBack, and each data change calls
 * notifyDataSetChanged so every row rebinds from the mutated beans.
 */
package com.fenvera.dan.ui.toy.adapter;

import android.content.ClipData;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.DragEvent;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.CurrentBean;
import com.fenvera.dan.bean.DragBean;
import com.fenvera.dan.bean.ToyBean;
import com.fenvera.dan.bean.ToyDataBean;
import com.fenvera.dan.databinding.ItemToy2Binding;
import com.fenvera.dan.databinding.ItemToyHeader2Binding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.base.adapter.OnItemLongClickListener;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;

import java.util.List;

/**
 * Adapter over ToyDataBean rows; the row's getType value picks the holder, and the nested
 * listeners mutate getData() in place and rebind everything.
 */
public class ToyAdapter2 extends BaseRecyclerViewAdapter<ToyDataBean> {
    /**
     * Edit-mode flag read at bind time to show delete and clip buttons, and read by the click and
     * long-click listeners to allow dragging and block normal taps.
     */
    private boolean canDrag = false;
    /**
     * Set true by any drag event, check click or delete click, and cleared only when edit mode is
     * switched on, so a caller can ask after an edit session whether anything was touched.
     */
    private boolean isUpdate = false;
    /**
     * Skin source for the header and card images; the item holder reads it without a null check,
     * so it must be set before item rows bind.
     */
    private CurrentBean currentBean;
    RecyclerView recyclerView;
    private String userId;
    /**
     * Slot where the current drag began, written on long press and compared against each drop
     * target so a slot dropped onto itself is ignored.
     */
    private DragBean dragBean;
    public void setCurrentBean(CurrentBean currentBean) {
        this.currentBean = currentBean;
    }
    /**
     * Turning edit mode on resets isUpdate, so isUpdate only reflects actions taken since the
     * latest switch into edit mode.
     */
    public void setCanDrag(boolean canDrag) {
        if (canDrag)
            isUpdate = false;
        this.canDrag = canDrag;
    }
    public boolean isCanDrag() {
        return canDrag;
    }
    /**
     * Only stores the RecyclerView reference; no shown method reads it.
     */
    public void setRecycle( RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
    /**
     * True once any drag, check or delete action has happened since edit mode was last turned on.
     */
    public boolean isUpdate() {
        return isUpdate;
    }
    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A row whose type is -1 gets the header layout; any other type value gets the three-slot
        // toy row.
        if (viewType == -1)
            return new ViewHeaderHolder(parent, R.layout.item_toy_header2);
        else
            return new ViewHolder(parent, R.layout.item_toy2,onItemLongClickListener);
    }

    /**
     * Returns the row bean's own type, so a header row must carry type -1 for onCreateViewHolder
     * to pick the header holder.
     */
    @Override
    public int getItemViewType(int position) {
        return getData().get(position).getType() ;
    }

    /**
     * Binds one three-slot row: it sizes the cards, loads skin images, shows one card per slot
     * type, and then decides which check button, if any, to offer.
     */
    public class ViewHolder extends BaseRecyclerViewHolder<ToyDataBean, ItemToy2Binding> {
        /**
         * Stored at construction but not read by any shown bind or listener code.
         */
        OnItemLongClickListener onItemLongClickListener1;
        ViewHolder(ViewGroup parent, int layoutId, OnItemLongClickListener onItemLongClickListener) {
            super(parent, layoutId);
            this.onItemLongClickListener1 = onItemLongClickListener;
        }

        /**
         * Needs at least three ToyBeans in the row, since slots 0 to 2 are read directly after the
         * loop.
         */
        @Override
        protected void onBindViewHolder(ToyDataBean data, int position) {
            // Holders are recycled, so every card, delete, check, slot and title view is hidden
            // first and only the ones the current data needs are shown again.
            binding.card11.setVisibility(View.INVISIBLE);
            binding.card12.setVisibility(View.INVISIBLE);
            binding.card13.setVisibility(View.INVISIBLE);
            binding.card21.setVisibility(View.INVISIBLE);
            binding.card22.setVisibility(View.INVISIBLE);
            binding.card3.setVisibility(View.INVISIBLE);
            binding.cardDrag1.setVisibility(View.INVISIBLE);
            binding.cardDrag2.setVisibility(View.INVISIBLE);
            binding.cardDrag3.setVisibility(View.INVISIBLE);

            binding.delete11.setVisibility(View.INVISIBLE);
            binding.delete12.setVisibility(View.INVISIBLE);
            binding.delete13.setVisibility(View.INVISIBLE);
            binding.delete21.setVisibility(View.INVISIBLE);
            binding.delete22.setVisibility(View.INVISIBLE);
            binding.delete3.setVisibility(View.INVISIBLE);

            binding.check11.setVisibility(View.INVISIBLE);
            binding.check12.setVisibility(View.INVISIBLE);
            binding.check13.setVisibility(View.INVISIBLE);
            binding.check21.setVisibility(View.INVISIBLE);
            binding.check22.setVisibility(View.INVISIBLE);
            binding.check3.setVisibility(View.INVISIBLE);

            binding.layoutCard1.setVisibility(View.INVISIBLE);
            binding.layoutCard2.setVisibility(View.INVISIBLE);
            binding.layoutCard3.setVisibility(View.INVISIBLE);

            binding.layoutImage1.setVisibility(View.INVISIBLE);
            binding.layoutImage2.setVisibility(View.INVISIBLE);
            binding.layoutImage3.setVisibility(View.INVISIBLE);

            binding.title1.setVisibility(View.INVISIBLE);
            binding.title2.setVisibility(View.INVISIBLE);
            binding.title3.setVisibility(View.INVISIBLE);
            float width = (DisplayUtil.getScreenWidth(itemView.getContext()));
            float height = (DisplayUtil.getScreenHeight(itemView.getContext()));

            // The bottom strip spans the screen at a 356:750 height ratio, e.g. a 1080 px width
            // gives (int)(1080 * 356 / 750.0) = 512 px.
            RelativeLayout.LayoutParams barLp = (RelativeLayout.LayoutParams) binding.pointSingle.getLayoutParams();
            barLp.width = DisplayUtil.getScreenWidth(itemView.getContext());
            barLp.height = (int) (barLp.width * (356 / 750.0));
            binding.pointSingle.setLayoutParams(barLp);

            // Each slot is a third of the screen minus 30 dp; with width 1080 and dp2px(30)
            // returning 90, cardWidth is 360 - 90 = 270.
            int cardWidth = (int) (width / 3.0) - DisplayUtil.dp2px(30);
            LinearLayout.LayoutParams layoutParams11 = (LinearLayout.LayoutParams) binding.card11.getLayoutParams();
            LinearLayout.LayoutParams layoutParams12 = (LinearLayout.LayoutParams) binding.card12.getLayoutParams();
            LinearLayout.LayoutParams layoutParams13 = (LinearLayout.LayoutParams) binding.card13.getLayoutParams();
            // Single-slot cards keep a 208:304 ratio, so with cardWidth 270 the height is
            // (int)(270 / 208.0 * 304) = 394.
            layoutParams11.height = (int) (((double) cardWidth / (double)208) * 304);
            layoutParams12.height = layoutParams11.height;
            layoutParams13.height = layoutParams11.height;
            binding.card11.setLayoutParams(layoutParams11);
            binding.card12.setLayoutParams(layoutParams12);
            binding.card13.setLayoutParams(layoutParams13);

            LinearLayout.LayoutParams layoutParams21Out = (LinearLayout.LayoutParams) binding.card21.getLayoutParams();
            LinearLayout.LayoutParams layoutParams22Out = (LinearLayout.LayoutParams) binding.card22.getLayoutParams();
            // Two-slot cards use 2 * cardWidth at 404:306; with cardWidth 270 this gives (int)(540
            // / 404.0 * 306) = 409.
            layoutParams22Out.height = layoutParams21Out.height = (int) (((double)(2 * cardWidth) / (double)404) * 306);
            binding.card21.setLayoutParams(layoutParams21Out);
            binding.card22.setLayoutParams(layoutParams22Out);

            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) binding.card3.getLayoutParams();
            // The three-slot card uses 3 * cardWidth at 624:304; with cardWidth 270 that is
            // (int)(810 / 624.0 * 304) = 394, the same height as a single card.
            layoutParams3.height = (int) (((double)(3 * cardWidth) / 624) * 304);
            binding.card3.setLayoutParams(layoutParams3);

            // Border frames take the single-card height so each frame lines up with its slot.
            RelativeLayout.LayoutParams borderLayoutParams = (RelativeLayout.LayoutParams) binding.borderImage1.getLayoutParams();
            RelativeLayout.LayoutParams borderLayoutParams2 = (RelativeLayout.LayoutParams) binding.borderImage2.getLayoutParams();
            RelativeLayout.LayoutParams borderLayoutParams3 = (RelativeLayout.LayoutParams) binding.borderImage3.getLayoutParams();
            borderLayoutParams.height = layoutParams11.height;
            borderLayoutParams2.height = layoutParams11.height;
            borderLayoutParams3.height = layoutParams11.height;
            binding.borderImage1.setLayoutParams(borderLayoutParams);
            binding.borderImage2.setLayoutParams(borderLayoutParams2);
            binding.borderImage3.setLayoutParams(borderLayoutParams3);

            LinearLayout.LayoutParams layoutParamsImage1 = (LinearLayout.LayoutParams) binding.image1.getLayoutParams();
            LinearLayout.LayoutParams layoutParamsImage2 = (LinearLayout.LayoutParams) binding.image2.getLayoutParams();
            LinearLayout.LayoutParams layoutParamsImage3 = (LinearLayout.LayoutParams) binding.image3.getLayoutParams();
            // Toy images are 132/750 of the screen width less 4 dp; at width 1080 that is 190 px
            // before the dp subtraction.
            layoutParamsImage1.width = (int) (DisplayUtil.getScreenWidth(itemView.getContext())/750.0 * 132) - DisplayUtil.dp2px(4);
            layoutParamsImage2.width = (int) (DisplayUtil.getScreenWidth(itemView.getContext())/750.0 * 132) - DisplayUtil.dp2px(4);
            layoutParamsImage3.width = (int) (DisplayUtil.getScreenWidth(itemView.getContext())/750.0 * 132) - DisplayUtil.dp2px(4);
            // The height keeps a 132:164 ratio from image1's width less 2 dp; all three heights
            // are based on image1, which has the same width as the other two.
            layoutParamsImage1.height = (int) (((double)layoutParamsImage1.width / (double)132) * 164) - DisplayUtil.dp2px(2);
            layoutParamsImage2.height = (int) (((double)layoutParamsImage1.width / (double)132) * 164) - DisplayUtil.dp2px(2);
            layoutParamsImage3.height = (int) (((double)layoutParamsImage1.width / (double)132) * 164) - DisplayUtil.dp2px(2);
            binding.image1.setLayoutParams(layoutParamsImage1);
            binding.image2.setLayoutParams(layoutParamsImage2);
            binding.image3.setLayoutParams(layoutParamsImage3);

            ImageLoader.getInstance().displayImage( itemView.getContext(), currentBean.getBottomImage(), binding.pointSingle);
            // The single-card image is fetched once and the same Drawable is set on all three
            // single-slot card views when it is ready.
            GlideApp.with(itemView.getContext())
                    .load(currentBean.getOneImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            binding.card11.setImageDrawable(resource);
                            binding.card12.setImageDrawable(resource);
                            binding.card13.setImageDrawable(resource);
                        }
                    });

            // The frame image is likewise loaded once and shared by the three border views.
            GlideApp.with(itemView.getContext())
                    .load(currentBean.getFrameImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            binding.borderImage1.setImageDrawable(resource);
                            binding.borderImage2.setImageDrawable(resource);
                            binding.borderImage3.setImageDrawable(resource);
                        }
                    });


            // The two-slot card image is shared by both pair positions, card21 and card22.
            GlideApp.with(itemView.getContext())
                    .load(currentBean.getTwoImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            binding.card21.setImageDrawable(resource);
                            binding.card22.setImageDrawable(resource);
                        }
                    });
            ImageLoader.getInstance().displayImage( itemView.getContext(), currentBean.getThreeImage(), binding.card3);
            // Each slot's type selects which card view it uses: type 1 uses its own single card,
            // type 2 one of the two pair cards, type 3 the full-width card, and type 9 a clip
            // button; a card is only shown when hasCard is set.
            for (int i = 0; i < data.getToyBeans().size(); i++) {
                ToyBean toyBean = data.getToyBeans().get(i);
                // Type 1 maps the slot index straight to card11, card12 or card13, and its delete
                // button targets that same slot.
                if (toyBean.getType() == 1 && toyBean.isHasCard()) {
                    if (i == 0) {
                        binding.card11.setVisibility(View.VISIBLE);
                        binding.delete11.setVisibility(canDrag ? View.VISIBLE : View.INVISIBLE);
                        binding.delete11.setOnClickListener(new DeleteOnClickListener(new DragBean(position, i)));
                    } else if (i == 1) {
                        binding.card12.setVisibility(View.VISIBLE);
                        binding.delete12.setVisibility(canDrag ? View.VISIBLE : View.INVISIBLE);
                        binding.delete12.setOnClickListener(new DeleteOnClickListener(new DragBean(position, i)));
                    } else if (i == 2) {
                        binding.card13.setVisibility(View.VISIBLE);
                        binding.delete13.setVisibility(canDrag ? View.VISIBLE : View.INVISIBLE);
                        binding.delete13.setOnClickListener(new DeleteOnClickListener(new DragBean(position, i)));
                    }
                } else  if (toyBean.getType() == 2 && toyBean.isHasCard()) {
                    // A pair starts at slot 0 when slot 0 is itself type 2, e.g. types [2,2,1] put
                    // both slots on card21, while [1,2,2] put slots 1 and 2 on card22.
                    if (i == 0 || (i == 1 && data.getToyBeans().get(0).getType() == 2)) {
                        binding.card21.setVisibility(View.VISIBLE);
                        binding.delete21.setVisibility(canDrag ? View.VISIBLE : View.INVISIBLE);
                        // The pair's delete index goes through getIndex, so with slot 0 empty and
                        // slots 1 and 2 filled the listener targets slot 1 instead of 0.
                        binding.delete21.setOnClickListener(new DeleteOnClickListener(new DragBean(position, getIndex(data,0))));
                    } else {
                        binding.card22.setVisibility(View.VISIBLE);
                        binding.delete22.setVisibility(canDrag ? View.VISIBLE : View.INVISIBLE);
                        binding.delete22.setOnClickListener(new DeleteOnClickListener(new DragBean(position, getIndex(data,1))));
                    }
                }else  if (toyBean.getType() == 3 && toyBean.isHasCard()) {
                    binding.card3.setVisibility(View.VISIBLE);
                    binding.delete3.setVisibility(canDrag ? View.VISIBLE : View.INVISIBLE);
                    // The full-width card's delete index is the last slot whose toy id is
                    // non-empty, or 0 if none has one, before getIndex adjusts it.
                    int index = 0;
                    for (int j = 0; j < data.getToyBeans().size(); j++) {
                        if (!TextUtils.isEmpty(data.getToyBeans().get(j).getToyId())){
                            index = j;
                        }
                    }
                    binding.delete3.setOnClickListener(new DeleteOnClickListener(new DragBean(position, getIndex(data,index))));
                } else if (toyBean.getType() == 9) {
                    if (i == 0) {
                        binding.clipMore1.setVisibility(canDrag ? View.VISIBLE : View.INVISIBLE);
                        binding.clipMore1.setOnClickListener( v -> {if (onDelCallBack != null)  onDelCallBack.showChange( new DragBean(position, 0));});
                    } else if (i == 1) {
                        binding.clipMore2.setVisibility(canDrag ? View.VISIBLE : View.INVISIBLE);
                        binding.clipMore2.setOnClickListener( v -> {if (onDelCallBack != null)  onDelCallBack.showChange( new DragBean(position, 1));});

                    }  else if (i == 2) {
                        binding.clipMore3.setVisibility(canDrag ? View.VISIBLE : View.INVISIBLE);
                        binding.clipMore3.setOnClickListener( v -> {if (onDelCallBack != null)  onDelCallBack.showChange( new DragBean(position, 2));});
                    }
                }

                // Type 0 slots get no content; type 9 slots show only their image, and any other
                // type shows a draggable toy slot.
                if (toyBean.getType() != 0) {
                    if (toyBean.getType() == 9) {
                        if (i == 0) {
                            binding.layoutImage1.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().displayImage( itemView.getContext(), toyBean.getImage().getFile(), binding.image1);
                        } else if (i  == 1) {
                            binding.layoutImage2.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().displayImage( itemView.getContext(), toyBean.getImage().getFile(), binding.image2);
                        }  if (i  == 2) {
                            binding.layoutImage3.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().displayImage( itemView.getContext(), toyBean.getImage().getFile(), binding.image3);
                        }
                    } else {
                        // All six check buttons get listeners on each non-type-9 slot pass; pair
                        // and full-width checks report their first covered slot, 0 or 1.
                        binding.check11.setOnClickListener(new CheckOnClickListener(new DragBean(position, 0)));
                        binding.check12.setOnClickListener(new CheckOnClickListener(new DragBean(position, 1)));
                        binding.check13.setOnClickListener(new CheckOnClickListener(new DragBean(position, 2)));

                        binding.check21.setOnClickListener(new CheckOnClickListener(new DragBean(position, 0)));
                        binding.check22.setOnClickListener(new CheckOnClickListener(new DragBean(position, 1)));
                        binding.check3.setOnClickListener(new CheckOnClickListener(new DragBean(position, 0)));

                        // Each slot index fills its own toy thumbnail and title and makes that
                        // slot tappable and long-pressable; a title that is empty is collapsed
                        // with GONE.
                        if (i == 0) {
                            ImageLoader.getInstance().displayImage(itemView.getContext(), toyBean.getThumb(), binding.toy1);
                            binding.title1.setText(toyBean.getTitle());
                            binding.title1.setVisibility(TextUtils.isEmpty(toyBean.getTitle()) ? View.GONE : View.VISIBLE);
                            binding.layoutCard1.setVisibility(View.VISIBLE);
                            binding.layoutCard1.setOnLongClickListener(new DragLongClickListener(new DragBean(position, i)));
                            // Only slots holding a card accept drops; passing null clears any drag
                            // listener left on a recycled view.
                            binding.layoutCard1.setOnDragListener(toyBean.isHasCard() ? new OnDragListener(new DragBean(position, i)) : null);
                            binding.layoutCard1.setOnClickListener(new NOnClickListener(new DragBean(position, 0)));

                        } else if (i == 1) {
                            ImageLoader.getInstance().displayImage(itemView.getContext(), toyBean.getThumb(), binding.toy2);
                            binding.title2.setText(toyBean.getTitle());
                            binding.title2.setVisibility(TextUtils.isEmpty(toyBean.getTitle()) ? View.GONE : View.VISIBLE);
                            binding.layoutCard2.setVisibility(View.VISIBLE);
                            binding.layoutCard2.setOnLongClickListener(new DragLongClickListener(new DragBean(position, i)));
                            binding.layoutCard2.setOnDragListener(toyBean.isHasCard() ? new OnDragListener(new DragBean(position, i)) : null);
                            binding.layoutCard2.setOnClickListener(new NOnClickListener(new DragBean(position, 1)));

                        } else if (i == 2) {
                            ImageLoader.getInstance().displayImage(itemView.getContext(), toyBean.getThumb(), binding.toy3);
                            binding.title3.setText(toyBean.getTitle());
                            binding.title3.setVisibility(TextUtils.isEmpty(toyBean.getTitle()) ? View.GONE : View.VISIBLE);
                            binding.layoutCard3.setVisibility(View.VISIBLE);
                            binding.layoutCard3.setOnLongClickListener(new DragLongClickListener(new DragBean(position, i)));
                            binding.layoutCard3.setOnDragListener(toyBean.isHasCard() ? new OnDragListener(new DragBean(position, i)) : null);
                            binding.layoutCard3.setOnClickListener(new NOnClickListener(new DragBean(position, 2)));
                        }
                    }
                }
            }
            // A slot may be offered a check button only if it has no card, has a toy id, and is
            // not type 9; if no slot qualifies, no check button is shown.
            boolean show1 = !data.getToyBeans().get(0).isHasCard() && !TextUtils.isEmpty(data.getToyBeans().get(0).getToyId()) && data.getToyBeans().get(0).getType() != 9;
            boolean show2 = !data.getToyBeans().get(1).isHasCard() && !TextUtils.isEmpty(data.getToyBeans().get(1).getToyId()) && data.getToyBeans().get(1).getType() != 9;
            boolean show3 = !data.getToyBeans().get(2).isHasCard() && !TextUtils.isEmpty(data.getToyBeans().get(2).getToyId()) && data.getToyBeans().get(2).getType() != 9;
            if (!show1 && !show2 && !show3)  return;
            // A slot counts as free when its type is 0 or below, which includes the -1 that delete
            // sets.
            boolean all1 = data.getToyBeans().get(0).getType() <= 0;
            boolean all2 = data.getToyBeans().get(1).getType() <= 0;
            boolean all3 = data.getToyBeans().get(2).getType() <= 0;
            // The widest free run wins: all three free shows the full-width check, e.g. types
            // [-1,-1,-1].
            if (all1 && all2 && all3) {
                binding.check3.setVisibility(View.VISIBLE);
                return;
            }

            // Slots 0 and 1 free but 2 occupied offers the left pair check, e.g. types [-1,0,1].
            if (all1 && all2) {
                binding.check21.setVisibility(View.VISIBLE);
                return;
            }
            if (all2 && all3) {
                binding.check22.setVisibility(View.VISIBLE);
                return;
            }
            // With only the middle slot taken, no pair fits, so each outer slot gets its single
            // check only if it holds a toy id.
            if (all1 && all3) {
                if (!TextUtils.isEmpty(data.getToyBeans().get(0).getToyId())) {
                    binding.check11.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(data.getToyBeans().get(2).getToyId())) {
                    binding.check13.setVisibility(View.VISIBLE);
                }
                return;
            }
            // A lone free slot gets its own single check.
            if (all1) {
                binding.check11.setVisibility(View.VISIBLE);
                return;
            }
            if (all2) {
                binding.check12.setVisibility(View.VISIBLE);
                return;
            }
            if (all3) {
                binding.check13.setVisibility(View.VISIBLE);
                return;
            }

        }
        // Index passed to the delete listener of a multi-slot card
        private int getIndex(ToyDataBean data,int index){
            // Slot 0 counts as empty when its toy id is empty and it is not type 9; slots 1 and 2
            // are tested on their own toy ids together with slot 0's type.
            List<ToyBean> toyBeans = data.getToyBeans();
            boolean one = !(TextUtils.isEmpty(toyBeans.get(0).getToyId()) && data.getToyBeans().get(0).getType() != 9);
            boolean two = !(TextUtils.isEmpty(data.getToyBeans().get(1).getToyId()) && data.getToyBeans().get(0).getType() != 9);
            boolean three = !(TextUtils.isEmpty(data.getToyBeans().get(2).getToyId()) && data.getToyBeans().get(0).getType() != 9);

            // When slot 0 is empty but slots 1 and 2 are not, index 1 is returned whatever was
            // passed; any other mix returns the passed index.
            if (!one && two && three) {
                return 1;
            }
            return index;
        }


    }

    /**
     * Header row that shows the skin's head image and the brand and toy totals.
     */
    public class ViewHeaderHolder extends BaseRecyclerViewHolder<ToyDataBean, ItemToyHeader2Binding> {

        ViewHeaderHolder(ViewGroup v, int layoutResId) {
            super(v, layoutResId);
        }

        /**
         * The title background uses the same 356:750 screen ratio as the item row's bottom strip.
         */
        @Override
        protected void onBindViewHolder(ToyDataBean data, int position) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.titleBg.getLayoutParams();
            layoutParams.width = DisplayUtil.getScreenWidth(itemView.getContext());
            layoutParams.height = (int) (layoutParams.width * (356 / 750.0));
            binding.titleBg.setLayoutParams(layoutParams);
            // The skin is optional here: without it the default image and text color stay.
            if (currentBean  != null) {
                ImageLoader.getInstance().displayImage( itemView.getContext(), currentBean.getHeadImage(), binding.titleBg);
                // Color.parseColor throws IllegalArgumentException if the skin's color string is
                // not a parseable color.
                binding.titleCount.setTextColor(Color.parseColor(currentBean.getFontColor()));
            }
            binding.titleCount.setText(data.getBrandCount() + "个品牌  " + data.getToyCount() + "个玩具");
            // A non-empty userId pushes the content down by the dp90 dimension.
            if (!TextUtils.isEmpty(userId)) {
                binding.layoutContent.setPadding(0, (int) itemView.getContext().getResources().getDimension(R.dimen.dp90), 0,0);
            }
            // The count text gets a top margin of dp90 less 1 dp.
            RelativeLayout.LayoutParams layoutParamsContent = (RelativeLayout.LayoutParams) binding.titleCount.getLayoutParams();
            layoutParamsContent.setMargins(0, (int) (itemView.getContext().getResources().getDimension(R.dimen.dp90) - DisplayUtil.dp2px(1)),0,0);


        }

    }


    /**
     * Normal tap on a toy slot; it is ignored in edit mode and on slots with no toy id, otherwise
     * it is forwarded to onClick.
     */
    class NOnClickListener implements  View.OnClickListener {
         private DragBean drag;
         NOnClickListener(DragBean drag) {
             this.drag = drag;
         }

        @Override
        public void onClick(View view) {
            if (canDrag)
                return;
            // Re-reads the current bean at tap time, so a toy swapped in by a drag is the one
            // checked here.
            if (TextUtils.isEmpty(getData().get(drag.getPosition()).getToyBeans().get(drag.getIndex()).getToyId()))
                return;
            if (onDelCallBack != null)
                onDelCallBack.onClick(drag);
        }

    }

    /**
     * Starts a drag of a toy slot in edit mode; outside edit mode it still consumes the long press
     * so nothing else reacts.
     */
    class DragLongClickListener implements View.OnLongClickListener {
        private DragBean drag;
        DragLongClickListener(DragBean drag) {
            this.drag = drag;
        }

        @Override
        public boolean onLongClick(View v) {
            if (!canDrag)
                return true;

            if (isCanDrag()){
                // Records the source slot in the adapter-wide field that every drop target
                // compares against.
                dragBean = drag;
                //开始拖拽
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
                // The clip text is empty; drop handling uses dragBean rather than the clip.
                ClipData data = ClipData.newPlainText("Label", "");
                // startDragAndDrop exists from API 24 (N); older devices use the deprecated
                // startDrag with the same arguments.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    v.startDragAndDrop(data, shadowBuilder, v, 0);
                } else {
                    v.startDrag(data, shadowBuilder, v, 0);
                }
            }
            // Haptic feedback ignores the user's global setting, so the press is felt even when
            // feedback is off system-wide.
            v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            return true;
        }
    }



    /**
     * Drop target for one carded slot, bound to that slot's row and index.
     */
    public class OnDragListener implements View.OnDragListener {
       private DragBean obDragBean;

        public OnDragListener(DragBean dragBean) {
            this.obDragBean = dragBean;
        }

        @Override
        public boolean onDrag(View v, DragEvent event) {
            final int action = event.getAction();
            // Every drag callback, including start and end, marks the adapter as updated.
            isUpdate = true;
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    // Entering or leaving a target toggles its drop highlight.
                    showBaseLine(v, true);
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    // 正在拖动事件
                    final float x = event.getX();
                    final float y = event.getY();
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    showBaseLine(v, false);
                    break;
                // A drop swaps thumb, toy id and title between target and source beans, keeping
                // each slot's type and card flags; a drop on the source slot itself changes
                // nothing.
                case DragEvent.ACTION_DROP:
                    //放下了
                    if (obDragBean.getIndex() == dragBean.getIndex() && obDragBean.getPosition() == dragBean.getPosition())
                        return true;


                    ToyBean obToyBean = getData().get(obDragBean.getPosition()).getToyBeans().get(obDragBean.getIndex());
                    ToyBean dragToyBean = getData().get(dragBean.getPosition()).getToyBeans().get(dragBean.getIndex());


                    // The target's values are saved first because its setters overwrite them
                    // before they are copied to the source.
                    String url = obToyBean.getThumb();
                    String toyId = obToyBean.getToyId();
                    String title = obToyBean.getTitle();
                    obToyBean.setTitle(dragToyBean.getTitle());
                    obToyBean.setToyId(dragToyBean.getToyId());
                    obToyBean.setThumb(dragToyBean.getThumb());
                    dragToyBean.setThumb(url);
                    dragToyBean.setTitle(title);
                    dragToyBean.setToyId(toyId);

                    // The whole list is rebound because the source and target can be in different
                    // rows.
                    notifyDataSetChanged();

                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    // 结束拖动事件
                default:
                    break;
            }
            return true;
        }

        /**
         * Shows or hides the highlight matching this target's slot index, found inside the view
         * the drag is over; the source slot never highlights itself.
         */
        private void showBaseLine(View v, boolean isShow) {
            if (obDragBean.getIndex() == dragBean.getIndex() && obDragBean.getPosition() == dragBean.getPosition()) {
                return;
            }
            if (obDragBean.getIndex() == 0) {
                v.findViewById(R.id.card_drag1).setVisibility(isShow ? View.VISIBLE : View.GONE);
            } else if (obDragBean.getIndex() == 1) {
                v.findViewById(R.id.card_drag2).setVisibility(isShow ? View.VISIBLE : View.GONE);
            }  else if (obDragBean.getIndex() == 2) {
                v.findViewById(R.id.card_drag3).setVisibility(isShow ? View.VISIBLE : View.GONE);
            }


        }
    }


    /**
     * Receives every user action from rows; each call site checks it for null, so leaving it unset
     * just drops the events.
     */
    private OnDelCallBack onDelCallBack;
    /**
     * showDialog is called by check and delete buttons, showChange by type 9 clip buttons, and
     * onClick by normal slot taps.
     */
    public interface OnDelCallBack {
        void showDialog(DragBean drag);
        void showChange(DragBean drag);
        void onClick(DragBean drag);
    }

    /**
     * A non-empty userId adds extra top padding to the header.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public void setOnDelCallBack(OnDelCallBack onDelCallBack) {
        this.onDelCallBack = onDelCallBack;
    }

    /**
     * Check button tap that reports its slot to showDialog; it does not change the data itself.
     */
    class CheckOnClickListener implements  View.OnClickListener {
        private DragBean dragBean;

        private CheckOnClickListener(DragBean dragBean) {
            this.dragBean = dragBean;
        }

        @Override
        public void onClick(View v) {
            isUpdate = true;
            if (onDelCallBack != null)
                onDelCallBack.showDialog(dragBean);
        }
    }

    /**
     * Delete button tap that frees a card's slots, reports the slot and rebinds.
     */
    class DeleteOnClickListener implements  View.OnClickListener {
        private DragBean dragBean;

        private DeleteOnClickListener(DragBean dragBean) {
            this.dragBean = dragBean;
        }

        @Override
        public void onClick(View v) {
            // Row and slot are looked up at click time, so the index chosen at bind time must
            // still point into the same row.
            isUpdate = true;
            List<ToyBean> toyBeans = getData().get(dragBean.getPosition()).getToyBeans();
            ToyBean toyBean = toyBeans.get(dragBean.getIndex());
            // Type 1 frees only its own slot; setting it to -1 also makes the two checks below
            // skip it.
            if (toyBean.getType() == 1) {
                toyBean.setHasCard(false);
                toyBean.setType(-1);
            }
            // A pair frees every type 2 slot in the row, e.g. types [2,2,1] become [-1,-1,1] with
            // both cards removed.
            if (toyBean.getType() == 2) {
                for (int i = 0; i < toyBeans.size(); i++) {
                    if (toyBeans.get(i).getType() == 2) {
                        toyBeans.get(i).setHasCard(false);
                        toyBeans.get(i).setType(-1);
                    }
                }
            }
            // A full-width card frees every type 3 slot in the row.
            if (toyBean.getType() == 3) {
                for (int i = 0; i < toyBeans.size(); i++) {
                    if (toyBeans.get(i).getType() == 3) {
                        toyBeans.get(i).setHasCard(false);
                        toyBeans.get(i).setType(-1);
                    }
                }
            }
            // The callback gets the original slot and runs after the beans are freed.
            if (onDelCallBack != null)
                onDelCallBack.showDialog(dragBean);


            // Rebinding hides the removed cards and recomputes the check buttons from the new free
            // slots.
            notifyDataSetChanged();
        }
    }
}
