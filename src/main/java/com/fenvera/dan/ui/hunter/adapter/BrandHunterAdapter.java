/*
 * Renders a chat-style conversation as a RecyclerView list in which each ShuntBean's type picks
 * one of ten view holders: time stamps, left and right message bubbles, several kinds of question
 * prompts, example images, uploaded images, an emoji row and an end notice. User actions in the
 * holders are forwarded to a single OnShuntOnClickListener held by the adapter, and every callback
 * site skips the call when no listener has been set. The avatar and verified-mark settings are
 * adapter state read by the left bubbles on each bind. Upload rows can be redrawn alone through a
 * non-empty payload, which updates only their progress and retry views without reloading the
 * image.
 */
package com.fenvera.dan.ui.hunter.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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
import com.fenvera.dan.databinding.ItemBrandQuestion2Binding;
import com.fenvera.dan.databinding.ItemBrandQuestionBindingImpl;
import com.fenvera.dan.databinding.ItemShuntBrandImageBinding;
import com.fenvera.dan.databinding.ItemShuntEndBinding;
import com.fenvera.dan.databinding.ItemShuntLeftBinding;
import com.fenvera.dan.databinding.ItemShuntLeftEmojiBinding;
import com.fenvera.dan.databinding.ItemShuntQuestionBinding;
import com.fenvera.dan.databinding.ItemShuntRightBinding;
import com.fenvera.dan.databinding.ItemShuntTimeBinding;
import com.fenvera.dan.databinding.ItemShuntUploadBinding;
import com.fenvera.dan.ui.hunter.BrandHunterActivity;
import com.fenvera.dan.ui.robot.ImageGalleryActivity;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Non-static holders below are inner classes so they can reach the shared listener, avatar and
 * verified flag; the two static holders use only their own ShuntBean.
 */
public class BrandHunterAdapter extends BaseRecyclerViewAdapter<ShuntBean> {


    /**
     * Stays null until setOnShuntOnClickListener is called; every click path checks for null
     * first, so taps before registration do nothing.
     */
    private BrandHunterAdapter.OnShuntOnClickListener onShuntOnClickListener;
    /**
     * Read by LeftViewHolder on every bind; changing it affects only rows bound afterwards, since
     * the setter does not notify the adapter.
     */
    private String avatar;
    /**
     * Controls whether the left bubble shows its verified mark; like avatar, it only takes effect
     * on the next bind.
     */
    private boolean isAuthV = false;

    /**
     * Maps the view type from getItemViewType to a holder and its layout, so each ShuntBean type
     * constant must stay paired with a binding class that matches the layout it inflates.
     */
    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == ShuntBean.TIME) {
            return new BrandHunterAdapter.TimeViewHolder(viewGroup, R.layout.item_shunt_time);
        }
        if (i == ShuntBean.LEFT) {
            return new BrandHunterAdapter.LeftViewHolder(viewGroup, R.layout.item_shunt_left);
        }
        if (i == ShuntBean.RIGHT) {
            return new BrandHunterAdapter.RightViewHolder(viewGroup, R.layout.item_shunt_right);
        }
        if (i == ShuntBean.QUESTION) {
            return new BrandHunterAdapter.QuestionViewHolder(viewGroup, R.layout.item_brand_question);
        }
        if (i == ShuntBean.QUESTION2) {
            return new QuestionViewHolder2(viewGroup, R.layout.item_shunt_question);
        }
        if (i == ShuntBean.QUESTION3) {
            return new QuestionViewHolder3(viewGroup, R.layout.item_brand_question2);
        }
        if (i == ShuntBean.IMAGE) {
            return new ImageViewHolder(viewGroup, R.layout.item_shunt_brand_image);
        }
        if (i == ShuntBean.UPLOAD) {
            return new UploadViewHolder(viewGroup, R.layout.item_shunt_upload);
        }
        if (i == ShuntBean.EMOJI) {
            return new EmojiViewHolder(viewGroup, R.layout.item_shunt_left_emoji);
        }
        if (i == ShuntBean.END) {
            return new EndViewHolder(viewGroup, R.layout.item_shunt_end);
        }
        // Any type that matches no constant falls back to a time row, so an unknown type shows its
        // content as a time stamp instead of throwing.
        return new BrandHunterAdapter.TimeViewHolder(viewGroup, R.layout.item_shunt_time);
    }

    @Override
    public int getItemViewType(int i) {
        // The view type comes straight from the bean, which is what ties each list item to its
        // holder in onCreateViewHolder.
        return getData().get(i).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder baseRecyclerViewHolder, int i, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind; a non-empty one comes from a partial notify
        // and is treated as an upload-state refresh only.
        if (payloads.isEmpty()) {
            onBindViewHolder(baseRecyclerViewHolder, i);
        } else {
            // Partial updates for every other holder type are ignored, so callers must send a
            // payload only for upload rows or do a full notify.
            if (baseRecyclerViewHolder instanceof UploadViewHolder) {
                ((UploadViewHolder) baseRecyclerViewHolder).refreshUpload(data.get(i));
            }
        }
    }


    public void setOnShuntOnClickListener(OnShuntOnClickListener onShuntOnClickListener) {
        this.onShuntOnClickListener = onShuntOnClickListener;
    }


    /**
     * Callbacks the hosting screen implements; each is fired from one of the holders below.
     */
    public interface OnShuntOnClickListener {

        void onQuestionNew();

        /**
         * Receives the bean's question type (1, 2 or 3 in QuestionViewHolder2) so the host knows
         * which yes/no question was answered.
         */
        void onQuestionNo(int type);

        void onQuestionYes(int type);

        void onQuestion(String content);

        // 分流2
        void onQuestion2(String content);

        /*图片点击*/
        void uploadImage(int position);

        void onQuestionSend();

        void intentUserView();
    }


    /**
     * Stored only; the caller must refresh the list for rows already on screen to show the new
     * avatar.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAuthV(boolean authV) {
        isAuthV = authV;
    }

    /**
     * 左侧聊天
     */
    public class LeftViewHolder extends BaseRecyclerViewHolder<ShuntBean, ItemShuntLeftBinding> {

        LeftViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindViewHolder(ShuntBean data, int position) {
            // Loads the shared avatar cropped to a circle, using the default head image both while
            // loading and on error.
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), avatar, R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.image);
            binding.v.setVisibility(isAuthV ? View.VISIBLE : View.GONE);
            // A positive end index marks a bold range in the content; start and end must lie
            // within the content length, or setSpan throws.
            if (data.getEnd() > 0) {
                SpannableStringBuilder spannableString = new SpannableStringBuilder(data.getContent());
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), data.getStart(), data.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置指定位置textview的样式
                binding.content.setText(spannableString);
                // A second bold range is added to the same builder only when the first exists, so
                // a bean with only end2 set gets no bold text at all.
                if (data.getEnd2() > 0) {
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), data.getStart2(), data.getEnd2(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置指定位置textview的样式
                    binding.content.setText(spannableString);
                }
            } else {
                binding.content.setText(data.getContent());
            }

            // Tapping the avatar asks the host to open the user view.
            binding.image.setOnClickListener(v -> {
                if (onShuntOnClickListener == null) {
                    return;
                }
                onShuntOnClickListener.intentUserView();
            });
        }
    }


    public class EndViewHolder extends BaseRecyclerViewHolder<ShuntBean, ItemShuntEndBinding> {

        EndViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindViewHolder(ShuntBean data, int position) {

            SpannableStringBuilder spannableStringBuilder;
            if (data.isShowHeadImage()) {
                // Offsets 32 to 40 cover exactly the eight-character link phrase between the last
                // two spaces of this literal; editing the text means recounting them, or the
                // underline, colour and click land on the wrong characters.
                spannableStringBuilder = new SpannableStringBuilder("以上这款玩具信息已成功提交，请耐心等待审核。 你可以继续留言或 补全其他玩具信息 ");
                spannableStringBuilder.setSpan(new UnderlineSpan(), 32, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  // 设置下划线
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#564DE2")), 32, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new ClickableSpan() {  // 设置点击事件
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (onShuntOnClickListener == null) {
                            return;
                        }
                        onShuntOnClickListener.onQuestionNew();
                    }
                }, 32, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Offsets 21 to 25 cover the four-character link phrase set off by spaces; both
                // branches send the host to onQuestionNew, only the wording and link position
                // differ.
                spannableStringBuilder = new SpannableStringBuilder("你已放弃补全以上这款玩具的信息，可以点击 补全信息 重新开始补全玩具哦");

                spannableStringBuilder.setSpan(new UnderlineSpan(), 21, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  // 设置下划线
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#564DE2")), 21, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new ClickableSpan() {  // 设置点击事件
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (onShuntOnClickListener == null) {
                            return;
                        }
                        onShuntOnClickListener.onQuestionNew();
                    }
                }, 21, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            binding.content.setText(spannableStringBuilder);
            // Without LinkMovementMethod the TextView does not deliver touches to ClickableSpan,
            // so the link would be styled but not clickable.
            binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public class EmojiViewHolder extends BaseRecyclerViewHolder<ShuntBean, ItemShuntLeftEmojiBinding> {

        EmojiViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        /**
         * Nothing is bound; the row shows only what its layout defines.
         */
        @Override
        protected void onBindViewHolder(ShuntBean data, int position) {

        }
    }


    /**
     * 右侧聊天
     */
    public static class RightViewHolder extends BaseRecyclerViewHolder<ShuntBean, ItemShuntRightBinding> {

        RightViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        /**
         * Static, so it cannot use the adapter's listener or avatar; only the first bold range is
         * supported here, unlike the left bubble.
         */
        @Override
        protected void onBindViewHolder(ShuntBean data, int position) {
            if (data.getEnd() > 0) {
                SpannableString spannableString = new SpannableString(data.getContent());
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), data.getStart(), data.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置指定位置textview的样式
                binding.content.setText(spannableString);
            } else {
                binding.content.setText(data.getContent());
            }
        }
    }

    /**
     * 聊天时间
     */
    public static class TimeViewHolder extends BaseRecyclerViewHolder<ShuntBean, ItemShuntTimeBinding> {

        TimeViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindViewHolder(ShuntBean data, int position) {
            // The bean's content is shown as already-formatted time text.
            binding.time.setText(data.getContent());
        }
    }

    /**
     * Carries a fixed label to onQuestion when one of the role options is tapped.
     */
    public class OnClickListenerView implements View.OnClickListener {

        private String content;

        public OnClickListenerView(String content) {
            this.content = content;
        }

        @Override
        public void onClick(View view) {
            if (onShuntOnClickListener == null) {
                return;
            }
            onShuntOnClickListener.onQuestion(content);
        }
    }

    /**
     * Same pattern as OnClickListenerView but reports through onQuestion2, used by the
     * contact-method options.
     */
    public class OnClickListenerView2 implements View.OnClickListener {

        private String content;

        public OnClickListenerView2(String content) {
            this.content = content;
        }

        @Override
        public void onClick(View view) {
            if (onShuntOnClickListener == null) {
                return;
            }
            onShuntOnClickListener.onQuestion2(content);
        }
    }


    public class QuestionViewHolder extends BaseRecyclerViewHolder<ShuntBean, ItemBrandQuestionBindingImpl> {


        QuestionViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindViewHolder(ShuntBean data, int position) {
            // Each of the eight options sends its own label text to the host, so the label strings
            // double as the values the host receives.
            binding.h1.setOnClickListener(new BrandHunterAdapter.OnClickListenerView("玩具设计师"));
            binding.h2.setOnClickListener(new BrandHunterAdapter.OnClickListenerView("主理人"));
            binding.h3.setOnClickListener(new BrandHunterAdapter.OnClickListenerView("代理人"));
            binding.h4.setOnClickListener(new BrandHunterAdapter.OnClickListenerView("小助手"));
            binding.h5.setOnClickListener(new BrandHunterAdapter.OnClickListenerView("主理人兼玩具设计师"));
            binding.h6.setOnClickListener(new BrandHunterAdapter.OnClickListenerView("品牌官方号"));
            binding.h7.setOnClickListener(new BrandHunterAdapter.OnClickListenerView("运营"));
            binding.h8.setOnClickListener(new BrandHunterAdapter.OnClickListenerView("涂装"));
        }
    }

    public class QuestionViewHolder2 extends BaseRecyclerViewHolder<ShuntBean, ItemShuntQuestionBinding> {


        QuestionViewHolder2(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindViewHolder(ShuntBean data, int position) {
            // Question types 1, 2 and 3 each use their own yes/no icon pair; any other type keeps
            // whatever icons the layout or a recycled row already set.
            if (data.getQuestionType() == 1) {
                binding.no.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.hunter_no));
                binding.yes.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.hunter_yes));
            } else if (data.getQuestionType() == 2) {
                binding.no.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.hunter_no2));
                binding.yes.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.hunter_yes2));
            } else if (data.getQuestionType() == 3) {
                binding.no.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.hunter_no3));
                binding.yes.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.hunter_yes3));
            }
            // The lambdas capture this bind's bean, so the reported question type always belongs
            // to the row that was tapped.
            binding.no.setOnClickListener(view -> {
                if (onShuntOnClickListener == null) {
                    return;
                }
                onShuntOnClickListener.onQuestionNo(data.getQuestionType());
            });
            binding.yes.setOnClickListener(view -> {
                if (onShuntOnClickListener == null) {
                    return;
                }
                onShuntOnClickListener.onQuestionYes(data.getQuestionType());
            });
        }
    }

    public class QuestionViewHolder3 extends BaseRecyclerViewHolder<ShuntBean, ItemBrandQuestion2Binding> {


        QuestionViewHolder3(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindViewHolder(ShuntBean data, int position) {
            // Three contact options, each reporting its label through onQuestion2.
            binding.h1.setOnClickListener(new BrandHunterAdapter.OnClickListenerView2("微信号"));
            binding.h2.setOnClickListener(new BrandHunterAdapter.OnClickListenerView2("手机号"));
            binding.h3.setOnClickListener(new BrandHunterAdapter.OnClickListenerView2("其他（请注明，如邮箱、QQ号）"));
        }
    }


    public class ImageViewHolder extends BaseRecyclerViewHolder<ShuntBean, ItemShuntBrandImageBinding> {


        ImageViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindViewHolder(ShuntBean data, int position) {
            // Four fixed example image addresses; each thumbnail opens the gallery at its own
            // index (0 to 3) in this same list.
            ArrayList<String> stringList = new ArrayList<>();
            stringList.add("http://file.gallery.example/claim-3.jpg");
            stringList.add("http://file.gallery.example/claim-1.jpg");
            stringList.add("http://file.gallery.example/claim-2.jpg");
            stringList.add("http://file.gallery.example/claim-4.jpg");
            binding.ex1.setOnClickListener(view -> ImageGalleryActivity.openActivity(itemView.getContext(), stringList, 0));
            binding.ex2.setOnClickListener(view -> ImageGalleryActivity.openActivity(itemView.getContext(), stringList, 1));
            binding.ex3.setOnClickListener(view -> ImageGalleryActivity.openActivity(itemView.getContext(), stringList, 2));
            binding.ex4.setOnClickListener(view -> ImageGalleryActivity.openActivity(itemView.getContext(), stringList, 3));
            // The send button shows only when the bean's showHeadImage flag is set, and tapping it
            // calls onQuestionSend.
            binding.send.setVisibility(data.isShowHeadImage() ? View.VISIBLE : View.GONE);
            binding.send.setOnClickListener(view -> {
                if (onShuntOnClickListener == null) {
                    return;
                }
                onShuntOnClickListener.onQuestionSend();
            });
        }
    }

    /**
     * 显示上传图片item
     */
    public class UploadViewHolder extends BaseRecyclerViewHolder<ShuntBean, ItemShuntUploadBinding> {

        UploadViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        /**
         * Called only from the payload path; it updates the retry and progress views but leaves
         * the image, click handlers and layout size untouched.
         */
        private void refreshUpload(ShuntBean data) {
            binding.repo.setVisibility(data.isUploadFailed() ? View.VISIBLE : View.GONE);

            if (data.isUploadFailed()) {
                binding.progressBar.setVisibility(View.GONE);
            } else {
                binding.progressBar.setVisibility(data.isUpload() || data.isUploadFailed() ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        protected void onBindViewHolder(ShuntBean data, int position) {
            // Failed uploads show the retry view and hide the progress bar; otherwise the progress
            // bar shows until isUpload becomes true.
            binding.repo.setVisibility(data.isUploadFailed() ? View.VISIBLE : View.GONE);
            if (data.isUploadFailed()) {
                binding.progressBar.setVisibility(View.GONE);
            } else {
                binding.progressBar.setVisibility(data.isUpload() || data.isUploadFailed() ? View.GONE : View.VISIBLE);
            }

            // The position captured here is the bind-time position; the host receives it to
            // identify which upload to retry.
            binding.repo.setOnClickListener(view -> {
                if (null != onShuntOnClickListener) {
                    onShuntOnClickListener.uploadImage(position);
                }
            });

            // Clears any preview handler left from a recycled row, so the image is tappable only
            // after this row's own image has loaded.
            binding.image.setOnClickListener(null);
            // The card's existing layout params are captured now and changed in the load callback
            // before being set back.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.cardImg.getLayoutParams();
            // Shows the default drawable at once so a recycled row does not display the previous
            // item's picture while loading.
            binding.image.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_default));
            // Loads the upload path as a bitmap, caching both source and transformed data on disk,
            // with a thumbnail at 0.8 of full size shown first.
            GlideApp.with(itemView.getContext())
                    .asBitmap()
                    .thumbnail(0.8f)
                    .load(data.getUploadPath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // On failure the retry and progress views are both hidden; returning
                            // false lets Glide handle the error on the target as usual.
                            binding.repo.setVisibility(View.GONE);
                            binding.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Each side is capped at 200 dp separately; for example, a bitmap of
                            // 300 by 150 dp-equivalent pixels gets its width set to the 200 dp
                            // value while the height param is left as it was.
                            if (bitmap.getWidth() > DisplayUtil.dp2px(200)) {
                                params.width = DisplayUtil.dp2px(200);
                            }
                            if (bitmap.getHeight() > DisplayUtil.dp2px(200)) {
                                params.height = DisplayUtil.dp2px(200);
                            }
                            binding.cardImg.setLayoutParams(params);
                            // Preview is wired only after a successful load, and only when the row
                            // sits in BrandHunterActivity, whose image list supplies the gallery
                            // contents.
                            binding.image.setOnClickListener(v -> {
                                if (itemView.getContext() instanceof BrandHunterActivity) {
                                    // 支持预览
                                    List<FileModelBean> preImageStrings = ((BrandHunterActivity) itemView.getContext()).getPreImageStrings();
                                    ArrayList<String> tempList = new ArrayList<>();
                                    int currentIndex = 0;
                                    // With a null or empty list the tap does nothing; otherwise
                                    // every entry's file is collected and the gallery opens at the
                                    // matching index.
                                    if (preImageStrings != null && preImageStrings.size() > 0) {
                                        for (int i = 0; i < preImageStrings.size(); i++) {
                                            // Local paths (not starting with http) match on the
                                            // file path and then on tag or item id; remote paths
                                            // match on the original value instead. Later matches
                                            // overwrite earlier ones, and with no match the index
                                            // stays 0, so the gallery opens at the first image.
                                            if (!data.getUploadPath().startsWith("http")) {
                                                if (!TextUtils.isEmpty(preImageStrings.get(i).getFile()) && data.getUploadPath().equals(preImageStrings.get(i).getFile())) {
                                                    if (!TextUtils.isEmpty(preImageStrings.get(i).getTag()) && data.getTag().equals(preImageStrings.get(i).getTag())) {
                                                        currentIndex = i;
                                                    }
                                                    if (!TextUtils.isEmpty(preImageStrings.get(i).getItemId()) && data.getItemId().equals(preImageStrings.get(i).getItemId())) {
                                                        currentIndex = i;
                                                    }
                                                }
                                            } else {
                                                if (!TextUtils.isEmpty(preImageStrings.get(i).getOriginal()) && data.getOriginal().equals(preImageStrings.get(i).getOriginal())) {
                                                    currentIndex = i;
                                                }

                                            }
                                            // Every entry is added regardless of matching, so the
                                            // gallery index lines up with the activity's list
                                            // positions; for instance a match at entry 2 of 3
                                            // opens the third image.
                                            tempList.add(preImageStrings.get(i).getFile());
                                        }
                                        ImageGalleryActivity.openActivity(itemView.getContext(), tempList, currentIndex);
                                    }
                                }
                            });
                            // Returning false lets Glide still place the bitmap into binding.image
                            // after the size and click setup above.
                            return false;
                        }
                    })
                    .into(binding.image);
        }
    }

}
