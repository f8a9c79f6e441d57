/*
 * Shows sticker rows: each StickerListData row gets a header with the count set through setSize,
 * plus one freshly inflated child view per sticker showing its title, price or free label, new
 * marker, background color, thumbnail and download state. Stickers with a time limit run a
 * CountDownTimer that rewrites the price label every second and posts a REFRESHDOWNLOAD event on
 * EventBus when it finishes; a row's timers are cancelled whenever the row is bound again.
 * Download state comes from whether the sticker's unzip folder, under the external pictures
 * directory at sticker/<userId>/<stickerId>, already exists. Tapping the arrow checks login,
 * downloads through DownloadFileUtil, shows progress, unzips on success and retries on error,
 * while tapping the rest of the child opens the sticker detail screen.
 */
package com.fenvera.dan.ui.dan.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.StickerList;
import com.fenvera.dan.bean.StickerListData;
import com.fenvera.dan.databinding.ItemStickerBrandsBinding;
import com.fenvera.dan.ui.sticker.StickerDetailActivity;
import com.fenvera.dan.util.CheckLoginUtil;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dan.util.eventbus.DKMessageEvent;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.CompressUtil;
import com.fenvera.dklib.util.DateTimeUtil;
import com.fenvera.dkshare.AnalyticsUtil;
import com.fenvera.dkupdate.download.DownloadFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StickerAdapter extends BaseRecyclerViewAdapter<StickerListData> {

    /**
     * Only used in the header text, and the same value appears in every row; it starts at 1 and is
     * not derived from the data.
     */
    private int size = 1;

    public void setSize(int size){
        this.size = size;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_sticker_brands);
    }

    class ViewHolder extends BaseRecyclerViewHolder<StickerListData, ItemStickerBrandsBinding> {
        /**
         * Shared by all stickers in the row. It is reset to 0 on each arrow tap, and error()
         * retries only while it is below 2, so one tap makes at most three download attempts.
         */
        int retryCount = 0;
        /** The time-limit countdowns of the row's stickers, cancelled when the row is bound again. */
        private final List<CountDownTimer> timers = new ArrayList<>();

        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(StickerListData stickerGroupList, int position) {
            binding.title.setText("目前已出品以下 "+size+" 款玩具贴纸");
            // Children are rebuilt on every bind, so the old ones are removed first; otherwise
            // stickers would stack up in recycled rows.
            binding.layoutContent.removeAllViews();
            // Cancels the previous bind's countdowns, so they stop writing into removed views and
            // do not post finish events for stickers that are no longer shown.
            for (CountDownTimer timer : timers) {
                timer.cancel();
            }
            timers.clear();
            for (int i = 0; i < stickerGroupList.getStickerList().size(); i++) {
                StickerList data = stickerGroupList.getStickerList().get(i);
                // Inflated with a null parent, so the layout_ attributes on the root of
                // item_sticker_shopping_child are not turned into layout params before addView.
                View child = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_sticker_shopping_child, null);
                CardView cardView = child.findViewById(R.id.card_view);
                ImageView image = child.findViewById(R.id.image);
                TextView is_new = child.findViewById(R.id.is_new);
                ImageView arrow = child.findViewById(R.id.arrow);
                TextView title = child.findViewById(R.id.title);
                TextView progress = child.findViewById(R.id.progress);
                TextView desc = child.findViewById(R.id.desc);
                TextView old = child.findViewById(R.id.old);
                title.setText(data.getTitle());

                // Type 1 is shown as free in grey and type 2 as paid in red; any other type leaves
                // desc with its text from the layout.
                switch (data.getType()) {
                    case 1:
                        desc.setText("免费");
                        desc.setTextColor(Color.parseColor("#AAAFB7"));
                        break;
                    case 2:
                        desc.setTextColor(Color.parseColor("#EF424E"));
                        // For a discounted sticker, the regular price goes in the struck-through
                        // old field and the discount price in desc. setFlags replaces every paint
                        // flag with strike-through plus anti-alias.
                        if (data.isDiscount()) {
                            old.setVisibility(View.VISIBLE);
                            old.setText(data.getPrice() + " RMB");
                            desc.setText("优惠价 " + data.getDiscountPrice() + " RMB");
                            old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        } else {
                            old.setVisibility(View.GONE);
                            desc.setText(data.getPrice() + " RMB");
                        }
                        break;
                }
                // The literal is compared on the left, so a null value counts as not limited
                // instead of throwing.
                if ("true".equals(data.getIsValidTimeLimit())) {
                    desc.setTextColor(Color.parseColor("#EF424E"));
                    try {
                        // The limit is given in seconds: for example, "90" gives a 90000 ms
                        // countdown ticking every 1000 ms. A null or non-numeric value makes
                        // parseLong throw, the exception is caught and no timer starts, so desc
                        // keeps its price text but in red.
                        long t = Long.parseLong(data.getValidTimeLimit()) * 1000;
                        timers.add(new CountDownTimer(t, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                // The division truncates, so 89500 ms left is passed on as "89"
                                // seconds.
                                desc.setText("限时 剩余 " +
                                        DateTimeUtil.fromTodaySecend("" + (millisUntilFinished / 1000)));
                            }

                            @Override
                            public void onFinish() {
                                // Fired when the limit runs out, so EventBus subscribers can
                                // reload the sticker data.
                                DKMessageEvent dkMessageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESHDOWNLOAD);
                                EventBus.getDefault().post(dkMessageEvent);
                            }
                        }.start());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                is_new.setVisibility(data.isNew() ? View.VISIBLE : View.GONE);
                // The background color string must be a form that Color.parseColor accepts, such
                // as "#RRGGBB"; anything else throws and aborts the rest of this bind.
                cardView.setCardBackgroundColor(Color.parseColor(data.getBackgroundColor()));

                ImageLoader.getInstance().displayImage(itemView.getContext(), data.getThumb(), image);


                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsUtil.onEvent(itemView.getContext(), "click_sticker", "brandwiki");
                        StickerDetailActivity.openActivity(itemView.getContext(),
                                data.getStickerId());
                    }
                });
                // This is the same folder that the success callback unzips into, scoped per user
                // id and sticker id, so download state is tracked separately for each logged-in
                // user.
                String outputStickerPath = itemView.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        + "/sticker/" + UserBiz.getInstance().getUserId() + "/" + data.getStickerId();
                // There are three states. If the folder exists, the arrow shows a check mark with
                // no handler. A paid sticker that is not downloadable shows a right arrow with its
                // click handler cleared. Every other sticker shows a down arrow that starts the
                // download.
                if (!new File(outputStickerPath).exists()) {
                    if (data.getType() == 2 && !data.isDownload()) {

                        arrow.setImageDrawable(itemView.getResources().getDrawable(R.mipmap.icon_right_small));
                        arrow.setOnClickListener(null);
                    } else {
                        arrow.setImageDrawable(itemView.getResources().getDrawable(R.mipmap.icon_arrow_down));
                        ImageView finalImageButton = arrow;
                        arrow.setOnClickListener(iv -> {
                            // Nothing is downloaded unless CheckLoginUtil reports a logged-in
                            // user.
                            if (!CheckLoginUtil.checkLogin()) {
                                return;
                            }
                            // Each tap starts with a fresh retry budget.
                            retryCount = 0;
                            download(data, finalImageButton, progress, outputStickerPath);
                        });
                    }
                } else {
                    arrow.setImageDrawable(itemView.getResources().getDrawable(R.mipmap.icon_check_mark));
                }
                binding.layoutContent.addView(child);
            }
        }


        /**
         * Reuses the shared DownloadFileUtil instance; each init starts a download of its own, which
         * keeps reporting to its own listener.
         */
        private void download(StickerList data, ImageView finalImageButton, TextView progress, String outputStickerPath) {
            // A null sticker returns before any download is started.
            if (data == null) {
                return;
            }
            DownloadFileUtil downloadFileUtil = DownloadFileUtil.getInstance();
            downloadFileUtil.init(itemView.getContext(), data.getDownloadLink());
            downloadFileUtil.startDownload();
            downloadFileUtil.setOnDownloadListener(new DownloadFileUtil.OnDownloadListener() {
                @Override
                public void infoReady(long totalLength, String readableTotalLength) {
                    Log.e("DEV_TAG", "totalLength:" + totalLength + "----readableTotalLength:" + readableTotalLength);
                }

                @Override
                public void progress(String s, String s1, long currentOffset) {
                    Log.e("DEV_TAG", "data.getPackageSize():" + data.getPackageSize() + "-----currentOffset:" + currentOffset);
                    if (progress == null) {
                        return;
                    }
                    if (finalImageButton == null) {
                        return;
                    }
                    // While a download runs, the progress text takes the place of the arrow.
                    progress.setVisibility(View.VISIBLE);
                    finalImageButton.setVisibility(View.GONE);
                    // Integer percent, e.g. 512000 of 1024000 bytes gives "50%"; without a package
                    // size no percent is shown.
                    if (data.getPackageSize() > 0) {
                        // The product 100 * currentOffset is a long and the division rounds down,
                        // so 1023 of 1024 bytes shows "99%".
                        progress.setText(100 * currentOffset / data.getPackageSize() + "%");
                    }
                }

                @Override
                public void success(String fileNamePath) {
                    AnalyticsUtil.onEvent(itemView.getContext(), "sticker_download", "editpost");
                    // Unzips into outputStickerPath, the folder that bind checks, so later binds
                    // show the check mark without downloading again.
                    CompressUtil.customUnzip(fileNamePath, outputStickerPath);
                    progress.setVisibility(View.GONE);
                    finalImageButton.setVisibility(View.VISIBLE);
                    finalImageButton.setImageDrawable(itemView.getResources().getDrawable(R.mipmap.icon_check_mark));
                    // The click handler is cleared so that tapping the check mark does not start
                    // another download.
                    finalImageButton.setOnClickListener(null);

                    DKMessageEvent dkMessageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESHDOWNLOAD);
                    EventBus.getDefault().post(dkMessageEvent);
                }

                @Override
                public void error() {
                    // Each retry calls download again, which installs a new listener; retryCount
                    // caps the chain at two retries.
                    if (retryCount < 2) {
                        retryCount++;
                        download(data, finalImageButton, progress, outputStickerPath);
                    }
                }
            });

        }
    }
}
