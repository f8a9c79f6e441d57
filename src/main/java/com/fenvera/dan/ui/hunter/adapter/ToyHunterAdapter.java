/*
 * Renders a chat-style conversation list of ShuntBean rows, where each bean's type picks one of
 * eight row holders and rows turn taps into calls on one shared OnShuntOnClickListener. The avatar
 * URL and badge flag are stored on the adapter and read by each left-hand row at bind time. Upload
 * rows can be refreshed in place through a payload bind that only redraws their retry button and
 * progress bar. Image taps open ImageGalleryActivity, and upload rows ask the hosting
 * ToyHunterActivity for its preview list to work out where the gallery should start.
 */
package com.fenvera.dan.ui.hunter.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.FileModelBean;
import com.fenvera.dan.bean.ShuntBean;
import com.fenvera.dan.databinding.ItemShuntEndBinding;
import com.fenvera.dan.databinding.ItemShuntImageBindingImpl;
import com.fenvera.dan.databinding.ItemShuntLeftBinding;
import com.fenvera.dan.databinding.ItemShuntLeftEmojiBinding;
import com.fenvera.dan.databinding.ItemShuntQuestionBinding;
import com.fenvera.dan.databinding.ItemShuntRightBinding;
import com.fenvera.dan.databinding.ItemShuntTimeBinding;
import com.fenvera.dan.databinding.ItemShuntUploadBinding;
import com.fenvera.dan.ui.hunter.ToyHunterActivity;
import com.fenvera.dan.ui.robot.ImageGalleryActivity;
import com.fenvera.dan.ui.web.WebActivity;
import com.fenvera.dan.util.RichTextUtil;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class ToyHunterAdapter
        extends BaseRecyclerViewAdapter<ShuntBean> {

    /**
     * Shared callback for row taps; each handler that uses it checks for null first, so taps on
     * rows made before setOnShuntOnClickListener is called are ignored.
     */
    private OnShuntOnClickListener onShuntOnClickListener;
    /**
     * Image source for the circular avatar in every left row; the setter only stores it without
     * notifying, so a new value shows only on rows bound afterwards.
     */
    private String avatar;
    /**
     * Shows or hides the badge view in left rows, with the same bind-time rule as the avatar.
     */
    private boolean isAuthV = false;

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each ShuntBean type constant maps to its own holder and layout; an added type needs a
        // branch here or it gets the time layout.
        if (viewType == ShuntBean.TIME) {
            return new TimeViewHolder(parent, R.layout.item_shunt_time);
        }
        if (viewType == ShuntBean.LEFT) {
            return new LeftViewHolder(parent, R.layout.item_shunt_left);
        }
        if (viewType == ShuntBean.RIGHT) {
            return new RightViewHolder(parent, R.layout.item_shunt_right);
        }
        if (viewType == ShuntBean.QUESTION) {
            return new QuestionViewHolder(parent, R.layout.item_shunt_question);
        }
        if (viewType == ShuntBean.IMAGE) {
            return new ImageViewHolder(parent, R.layout.item_shunt_image);
        }
        if (viewType == ShuntBean.UPLOAD) {
            return new UploadViewHolder(parent, R.layout.item_shunt_upload);
        }
        if (viewType == ShuntBean.EMOJI) {
            return new EmojiViewHolder(parent, R.layout.item_shunt_left_emoji);
        }
        if (viewType == ShuntBean.END) {
            return new EndViewHolder(parent, R.layout.item_shunt_end);
        }
        // Unknown types fall back to the time row, so this method always returns a holder.
        return new TimeViewHolder(parent, R.layout.item_shunt_time);
    }

    @Override
    public int getItemViewType(int position) {
        // The bean at each position decides its own layout, so this value is what
        // onCreateViewHolder switches on.
        return getData().get(position).getType();
    }

    // A non-empty payload only refreshes the upload state of an upload item
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Holders other than UploadViewHolder that receive a payload are left unchanged, keeping
        // whatever they last displayed.
        if (payloads.isEmpty())
            onBindViewHolder(holder, position);
        else {
            if (holder instanceof ToyHunterAdapter.UploadViewHolder)
                ((ToyHunterAdapter.UploadViewHolder) holder).refreshUpload(data.get(position));
        }
    }

    public class QuestionViewHolder
            extends BaseRecyclerViewHolder<ShuntBean, ItemShuntQuestionBinding> {

        QuestionViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(ShuntBean bean, int position) {

            // Each question type 1 to 3 sets its own pair of drawables on the two buttons; any
            // other type keeps the drawables the recycled view already had.
            if (bean.getQuestionType() == 1) {
                binding.no.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.hunter_no));
                binding.yes.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.hunter_yes));
            } else if (bean.getQuestionType() == 2) {
                binding.yes.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.hunter_no2));
                binding.no.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.hunter_yes2));
            } else if (bean.getQuestionType() == 3) {
                binding.no.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.hunter_no3));
                binding.yes.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.hunter_yes3));
            }

            // Both listeners are set again on every bind so they pass back the type of the bean
            // now shown, not one from an earlier use of the view.
            binding.no.setOnClickListener((view) -> {
                if (onShuntOnClickListener == null) {
                    return;
                }
                onShuntOnClickListener.onQuestionNo(bean.getQuestionType());
            });
            binding.yes.setOnClickListener((view) -> {
                if (onShuntOnClickListener == null) {
                    return;
                }
                onShuntOnClickListener.onQuestionYes(bean.getQuestionType());
            });
        }
    }

    public class EmojiViewHolder
            extends BaseRecyclerViewHolder<ShuntBean, ItemShuntLeftEmojiBinding> {

        EmojiViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(ShuntBean bean, int position) {
            binding.image.setImageDrawable(bean.isShowHeadImage() ? itemView.getResources().getDrawable(R.mipmap.hunter_emg2) :
                    itemView.getResources().getDrawable(R.mipmap.hunter_emj1));
        }
    }

    public class ImageViewHolder
            extends BaseRecyclerViewHolder<ShuntBean, ItemShuntImageBindingImpl> {

        ImageViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(ShuntBean bean, int position) {
            // Three fixed sample images; their order matters because the first, second and third
            // example views open the gallery at index 0, 1 and 2 of this list.
            ArrayList<String> files = new ArrayList<>();
            files.add("http://file.toyshelf.example/th-3.jpg");
            files.add("http://file.toyshelf.example/th-2.jpg");
            files.add("http://file.toyshelf.example/th-1.jpg");
            binding.ex1.setOnClickListener((v) -> {
                ImageGalleryActivity.openActivity(itemView.getContext(), files, 0);
            });
            binding.ex2.setOnClickListener((v) -> {
                ImageGalleryActivity.openActivity(itemView.getContext(), files, 1);
            });
            binding.ex3.setOnClickListener((v) -> {
                ImageGalleryActivity.openActivity(itemView.getContext(), files, 2);
            });
            // The send button appears only when the bean's head-image flag is set.
            binding.send.setVisibility(bean.isShowHeadImage() ? View.VISIBLE : View.GONE);
            binding.send.setOnClickListener((view) -> {
                if (onShuntOnClickListener == null) {
                    return;
                }
                onShuntOnClickListener.onQuestionSend();
            });
        }
    }

    public class UploadViewHolder
            extends BaseRecyclerViewHolder<ShuntBean, ItemShuntUploadBinding> {

        UploadViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        /**
         * Three states: failed shows retry and hides the spinner, uploaded hides both, and neither
         * flag set shows the spinner alone. Called from the payload bind so progress can change
         * without reloading the image.
         */
        private void refreshUpload(ShuntBean bean) {
            binding.repo.setVisibility(bean.isUploadFailed() ? View.VISIBLE : View.GONE);
            if (bean.isUploadFailed())
                binding.progressBar.setVisibility(View.GONE);
            else
                binding.progressBar.setVisibility(bean.isUpload() || bean.isUploadFailed() ? View.GONE : View.VISIBLE);
        }

        @Override
        protected void onBindViewHolder(ShuntBean bean, int position) {

            // Same visibility rules as refreshUpload, applied on a full bind before the image
            // request starts.
            binding.repo.setVisibility(bean.isUploadFailed() ? View.VISIBLE : View.GONE);
            if (bean.isUploadFailed())
                binding.progressBar.setVisibility(View.GONE);
            else
                binding.progressBar.setVisibility(bean.isUpload() || bean.isUploadFailed() ? View.GONE : View.VISIBLE);

            // The adapter position captured at bind time is what the listener gets to retry the
            // upload.
            binding.repo.setOnClickListener((view) -> {
                if (onShuntOnClickListener != null)
                    onShuntOnClickListener.uploadImage(position);
            });

            // Drops the tap handler from a previous bind; a new one is attached only after the
            // bitmap arrives, so a row whose image fails to load has no gallery tap.
            binding.image.setOnClickListener(null);

            // These layout params are changed inside onResourceReady and then set back on the
            // card.
            RelativeLayout.LayoutParams flp = (RelativeLayout.LayoutParams) binding.cardImg.getLayoutParams();
            // Shows the default drawable while Glide loads the upload path.
            binding.image.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_default));
            // Loads the upload path as a bitmap, requesting a thumbnail at 0.8 of full size first,
            // and caches both source and transformed data on disk.
            GlideApp.with(itemView.getContext())
                    .asBitmap()
                    .thumbnail(0.8f)
                    .load(bean.getUploadPath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // A failed load hides both the retry button and the spinner, whatever
                            // the bean's upload flags say.
                            binding.repo.setVisibility(View.GONE);
                            binding.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                            // Each side is capped at 200dp on its own; at density 3 (200dp =
                            // 600px) a 900x400 bitmap sets the width to 600px and leaves the
                            // height param as it was.
                            if (resource.getWidth() > DisplayUtil.dp2px(200)) {
                                flp.width = DisplayUtil.dp2px(200);
                            }
                            if (resource.getHeight() > DisplayUtil.dp2px(200)) {
                                flp.height = DisplayUtil.dp2px(200);
                            }
                            binding.cardImg.setLayoutParams(flp);

                            binding.image.setOnClickListener((view) -> {
                                if (itemView.getContext() instanceof ToyHunterActivity) {
                                    List<FileModelBean> arrays = ((ToyHunterActivity) itemView.getContext()).getPreImageStrings();
                                    if (arrays != null && arrays.size() > 0) {
                                        ArrayList<String> files = new ArrayList<>();
                                        // Gallery start index: it stays 0 when no entry matches,
                                        // and a later matching entry overwrites an earlier one.
                                        int position = 0;
                                        for (int i = 0; i < arrays.size(); i++) {
                                            // Local paths match by file and then by tag or item
                                            // id; remote paths starting with http match by the
                                            // original field instead.
                                            if (!bean.getUploadPath().startsWith("http")) {
                                                if (!TextUtils.isEmpty(arrays.get(i).getFile()) && bean.getUploadPath().equals(arrays.get(i).getFile())) {
                                                    if (!TextUtils.isEmpty(arrays.get(i).getTag()) && bean.getTag().equals(arrays.get(i).getTag()))
                                                        position = i;
                                                    if (!TextUtils.isEmpty(arrays.get(i).getItemId()) && bean.getItemId().equals(arrays.get(i).getItemId()))
                                                        position = i;
                                                }
                                            } else {
                                                if (!TextUtils.isEmpty(arrays.get(i).getOriginal()) && bean.getOriginal().equals(arrays.get(i).getOriginal()))
                                                    position = i;
                                            }

                                            // Every entry's file is added whether it matched or
                                            // not, so the gallery list mirrors the preview list
                                            // and the index lines up with it.
                                            files.add(arrays.get(i).getFile());
                                        }
                                        ImageGalleryActivity.openActivity(itemView.getContext(), files, position);
                                    }
                                }
                            });

                            // Returning false lets Glide go on and set the bitmap into
                            // binding.image.
                            return false;
                        }
                    }).into(binding.image);
        }
    }

    public class EndViewHolder
            extends BaseRecyclerViewHolder<ShuntBean, ItemShuntEndBinding> {

        EndViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(ShuntBean bean, int position) {
            SpannableStringBuilder spannable;

            // The head-image flag picks the submitted message or the gave-up message; each has a
            // clickable phrase at a fixed character offset.
            if (bean.isShowHeadImage()) {
                spannable = new SpannableStringBuilder("以上这款玩具信息已成功提交，请耐心等待审核。 你可以继续留言或 补全其他玩具信息 ");

                // The phrase becomes a link only when the activity reports that this position came
                // from a message; otherwise the text stays plain.
                if (itemView.getContext() instanceof ToyHunterActivity && ((ToyHunterActivity) itemView.getContext()).isFromMessage(position)) {

                    // Offset 32 is where the link phrase starts; its literal is nine characters
                    // with the trailing space, minus one gives eight, so the span covers 32 to 40.
                    // Changing the sentence means changing these offsets too.
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#564DE2")), 32, 32 + "补全其他玩具信息 ".length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    spannable.setSpan(new UnderlineSpan(), 32, 32 + "补全其他玩具信息 ".length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (onShuntOnClickListener == null) {
                                return;
                            }
                            onShuntOnClickListener.onQuestionNew("补全其他玩具信息");
                        }
                    }, 32, 32 + "补全其他玩具信息 ".length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            } else {
                spannable = new SpannableStringBuilder("你已放弃补全以上这款玩具的信息， 可以重新开始 补全玩具信息 哦");

                // Offset 24 is where the six-character phrase starts, so the span runs from 24 to
                // 30.
                if (((ToyHunterActivity) itemView.getContext()).isFromMessage(position)) {
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#564DE2")), 24, 24 + "补全玩具信息".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    spannable.setSpan(new UnderlineSpan(), 24, 24 + "补全玩具信息".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (onShuntOnClickListener == null) {
                                return;
                            }
                            // Passes the phrase text to the listener so it can tell which restart
                            // was asked for.
                            onShuntOnClickListener.onQuestionNew("补全玩具信息");
                        }
                    }, 24, 24 + "补全玩具信息".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            binding.content.setText(spannable);
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so
            // the link would not react.
            binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public class LeftViewHolder
            extends BaseRecyclerViewHolder<ShuntBean, ItemShuntLeftBinding> {

        LeftViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(ShuntBean bean, int position) {

            // Uses the adapter-wide avatar with the default head drawable for both placeholder and
            // error.
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), avatar, R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.image);
            binding.v.setVisibility(isAuthV ? View.VISIBLE : View.GONE);

            // Up to three bold ranges are applied; a range counts only when its end is above zero,
            // and setSpan throws if start or end fall outside the content.
            if (bean.getEnd() > 0) {
                SpannableString spannable = new SpannableString(bean.getContent());
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                spannable.setSpan(boldSpan, bean.getStart(), bean.getEnd(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The two highlighted ranges also get the accent colour when the head-image flag
                // is set.
                if (bean.isShowHeadImage())
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#564DE2")), bean.getStart(), bean.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.content.setText(spannable);
                // The second range is only checked when the first exists, and the third only when
                // the second exists.
                if (bean.getEnd2() > 0) {
                    StyleSpan boldSpan2 = new StyleSpan(Typeface.BOLD);
                    spannable.setSpan(boldSpan2, bean.getStart2(), bean.getEnd2(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (bean.isShowHeadImage())
                        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#564DE2")), bean.getStart2(), bean.getEnd2(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.content.setText(spannable);

                    // The third range is bold only and never coloured.
                    if (bean.getEnd3() > 0) {
                        StyleSpan boldSpan3 = new StyleSpan(Typeface.BOLD);
                        spannable.setSpan(boldSpan3, bean.getStart3(), bean.getEnd3(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.content.setText(spannable);
                    }
                }
            } else
                binding.content.setText(bean.getContent());

            // Tapping the avatar asks the listener to open the user view.
            binding.image.setOnClickListener((view) -> {
                if (onShuntOnClickListener != null) {
                    onShuntOnClickListener.intentUserView();
                }
            });
        }
    }

    public static class RightViewHolder
            extends BaseRecyclerViewHolder<ShuntBean, ItemShuntRightBinding> {

        RightViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(ShuntBean bean, int position) {
            // Right rows support a single bold range, using the same end-above-zero rule as left
            // rows.
            if(bean.getEnd() > 0) {
                SpannableString spannable = new SpannableString(bean.getContent());
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                spannable.setSpan(boldSpan, bean.getStart(), bean.getEnd(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.content.setText(spannable);
            }else
                binding.content.setText(bean.getContent());
            binding.content.setOnClickListener((view) -> {
                // Concatenating with an empty string turns the displayed text into a String before
                // RichTextUtil pulls the links out of it.
                String[] strs = RichTextUtil.linkString(binding.content.getText() + "");
                // Only the first link found is opened; a tap on text with no link does nothing.
                if (strs.length > 0)
                    WebActivity.openActivity(itemView.getContext(), "", strs[0]);
            });
        }
    }

    public static class TimeViewHolder
            extends BaseRecyclerViewHolder<ShuntBean, ItemShuntTimeBinding> {

        TimeViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(ShuntBean bean, int position) {
            // Time rows show the bean's content as is.
            binding.time.setText(bean.getContent());
        }
    }

    public void setOnShuntOnClickListener(OnShuntOnClickListener onShuntOnClickListener) {
        this.onShuntOnClickListener = onShuntOnClickListener;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAuthV(boolean authV) {
        isAuthV = authV;
    }

    /**
     * Callbacks the host supplies for row taps: avatar, the two question answers with their type,
     * restarting with the tapped phrase, sending, and retrying an upload at a position.
     */
    public interface OnShuntOnClickListener {
        void intentUserView();

        void onQuestionNo(int type);

        void onQuestionYes(int type);

        void onQuestionNew(String content);

        void onQuestionSend();

        void uploadImage(int position);
    }
}
