/*
 * Binds each store row: a title plus one inflated child view per sticker, showing its price label,
 * an optional time-limit countdown, a new badge, its thumbnail and an arrow. The arrow's icon and
 * click action depend on whether the sticker's folder already exists on external storage. Tapping
 * a child opens the sticker's detail screen, and tapping a download arrow checks login, then
 * fetches the package and unzips it into that same folder. The holder keeps the countdowns it
 * starts and cancels them on every rebind, since row views are recycled. Results leave the adapter
 * as EventBus messages.
 */
package com.fenvera.dan.ui.sticker.adapter;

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
import com.fenvera.dan.databinding.ItemStickerShoppingBinding;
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

public class ShoppingAdapter extends BaseRecyclerViewAdapter<StickerListData> {
    private CountDownTimer countDownTimer;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout id is passed where the holder's constructor takes viewType, and the holder
        // hands it on to the base class.
        return new ViewHolder(parent, R.layout.item_sticker_shopping);
    }

    class ViewHolder extends BaseRecyclerViewHolder<StickerListData, ItemStickerShoppingBinding> {
        /** The time-limit countdowns of the row's stickers, cancelled when the row is bound again. */
        private final List<CountDownTimer> timers = new ArrayList<>();

        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(StickerListData item, int position) {
            // The item title gets a fixed suffix appended after two spaces.
            binding.title.setText(item.getTitle() + "  出品玩具贴纸");
            // Rows are recycled, so the previous item's child views must go first, or stickers
            // from both items would pile up in the same container.
            binding.layoutContent.removeAllViews();
            // The previous item's countdowns are cancelled before new ones start; otherwise they
            // would keep writing to detached views and still post their finish event.
            for (CountDownTimer timer : timers) {
                timer.cancel();
            }
            timers.clear();
            for (int i = 0; i < item.getStickerList().size(); i++) {
                StickerList data = item.getStickerList().get(i);
                // Inflating with a null parent drops the root's layout params from the XML, so
                // addView below gives the child the container's default params.
                View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_sticker_shopping_child, null);
                CardView cardView = view.findViewById(R.id.card_view);
                ImageView imageView = view.findViewById(R.id.image);
                TextView isNew = view.findViewById(R.id.is_new);
                ImageView arrow = view.findViewById(R.id.arrow);
                TextView title = view.findViewById(R.id.title);
                TextView progress = view.findViewById(R.id.progress);
                TextView desc = view.findViewById(R.id.desc);
                TextView old = view.findViewById(R.id.old);
                title.setText(data.getTitle());
                // Type 1 shows a fixed label in gray, and type 2 shows a price in red, with the
                // old price struck through when discounted. Any other type leaves desc as the
                // layout defines it.
                switch (data.getType()) {
                    case 1:
                        desc.setText("免费");
                        desc.setTextColor(Color.parseColor("#AAAFB7"));
                        break;
                    case 2:
                        desc.setTextColor(Color.parseColor("#EF424E"));
                        if (data.isDiscount()) {
                            old.setVisibility(View.VISIBLE);
                            old.setText(data.getPrice() + " RMB");
                            desc.setText("优惠价 " + data.getDiscountPrice() + " RMB");
                            // Setting flags replaces the whole flag set, so anti-aliasing is set
                            // again alongside strike-through.
                            old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        } else {
                            old.setVisibility(View.GONE);
                            desc.setText(data.getPrice() + " RMB");
                        }
                        break;
                }
                /**
                 * 限时价格
                 */
                if ("true".equals(data.getIsValidTimeLimit())) {
                    desc.setTextColor(Color.parseColor("#EF424E"));
                    try {
                        // The limit is read as seconds and turned into milliseconds, e.g. "90"
                        // gives 90000, counted down in 1000 ms ticks. A value that does not parse
                        // is caught below and just leaves the row without a countdown.
                        final long time = 1000 * Long.parseLong(data.getValidTimeLimit());
                        timers.add(new CountDownTimer(time, 1000) {
                            public void onTick(long millisUntilFinished) {
                                // Remaining whole seconds are passed on as a string, e.g. 89500 ms
                                // left gives "89".
                                desc.setText("限时 剩余 " + DateTimeUtil.fromTodaySecend(millisUntilFinished / 1000 + ""));
                            }

                            public void onFinish() {
                                // On expiry the row does not change itself; it posts a message
                                // event with code 10018 for whoever listens.
                                DKMessageEvent dkMessageEvent = new DKMessageEvent(10018);
                                EventBus.getDefault().post(dkMessageEvent);
                            }
                        }.start());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                isNew.setVisibility(data.isNew() ? View.VISIBLE : View.GONE);
                // The background must be a color string that Color.parseColor accepts, or this
                // bind throws.
                cardView.setCardBackgroundColor(Color.parseColor(data.getBackgroundColor()));
                ImageLoader.getInstance().displayImage(itemView.getContext(), data.getThumb(), imageView);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Two click events with different labels are recorded before the detail
                        // screen opens by sticker id.
                        AnalyticsUtil.onEvent(itemView.getContext(), "click_sticker", "stickerstore");
                        AnalyticsUtil.onEvent(itemView.getContext(), "click_sticker", "editpost");
                        StickerDetailActivity.openActivity(itemView.getContext(), data.getStickerId());
                    }
                });

                // This folder, kept apart per user id, is the same one the download unzips into,
                // so its existence is what marks a sticker as already downloaded.
                String path = itemView.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/sticker/" + UserBiz.getInstance().getUserId() + "/" + data.getStickerId();
                File file = new File(path);
                if (!file.exists()) {
                    // A type 2 sticker whose isDownload is false gets a plain right arrow with no
                    // click action, leaving the row's own click to the detail screen as the only
                    // action.
                    if (data.getType() == 2 && !data.isDownload()) {
                        arrow.setImageDrawable(itemView.getResources().getDrawable(R.mipmap.icon_right_small));
                        arrow.setOnClickListener(null);
                    } else {
                        arrow.setImageDrawable(itemView.getResources().getDrawable(R.mipmap.icon_arrow_down));
                        // The tap does nothing unless CheckLoginUtil.checkLogin() returns true.
                        arrow.setOnClickListener(v -> {
                            if (!CheckLoginUtil.checkLogin()) return;
                            download(data, arrow, progress, path);
                        });
                    }
                } else {
                    arrow.setImageDrawable(itemView.getResources().getDrawable(R.mipmap.icon_check_mark));
                }
                binding.layoutContent.addView(view);
            }
        }

        /**
         * The downloader is a shared singleton; a second download started before the first ends
         * gets a download of its own, and the first keeps its listener.
         */
        private void download(StickerList data, ImageView arrow, TextView progress, String path) {
            if (data == null) return;
            DownloadFileUtil instance = DownloadFileUtil.getInstance();
            instance.init(itemView.getContext(), data.getDownloadLink());
            instance.startDownload();
            instance.setOnDownloadListener(new DownloadFileUtil.OnDownloadListener() {
                @Override
                public void infoReady(long totalLength, String readableTotalLength) {
                    Log.e("ShoppingAdapter", "totalLength:" + totalLength + "----readableTotalLength:" + readableTotalLength);
                }

                @Override
                public void progress(String humanSpeed, String percent, long currentOffset) {
                    Log.e("ShoppingAdapter", "data.getPackageSize():" + data.getPackageSize() + "-----currentOffset:" + currentOffset);
                    if (progress == null) return;
                    if (arrow == null) return;
                    // The first progress callback swaps the arrow for the percent text, and
                    // success swaps them back.
                    progress.setVisibility(View.VISIBLE);
                    arrow.setVisibility(View.GONE);
                    // The percent comes from the sticker's package size, not from the downloader's
                    // own percent, e.g. offset 512000 of size 1024000 shows "50%". Without a package
                    // size no percent is shown.
                    if (data.getPackageSize() > 0) {
                        progress.setText((currentOffset * 100 / data.getPackageSize()) + "%");
                    }
                }

                @Override
                public void success(String zipFile) {
                    AnalyticsUtil.onEvent(itemView.getContext(), "sticker_download", "editpost");
                    // Unzipping into path makes the folder exist, so later binds show the check
                    // mark with no download action.
                    CompressUtil.customUnzip(zipFile, path);
                    progress.setVisibility(View.GONE);
                    arrow.setVisibility(View.VISIBLE);
                    arrow.setImageDrawable(itemView.getResources().getDrawable(R.mipmap.icon_check_mark));
                    // The listener is cleared so the finished sticker cannot start another
                    // download from this view.
                    arrow.setOnClickListener(null);
                    // The REFRESHDOWNLOAD event tells listeners that a sticker finished
                    // downloading.
                    DKMessageEvent dkMessageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESHDOWNLOAD);
                    EventBus.getDefault().post(dkMessageEvent);
                }

                @Override
                public void error() {

                }
            });
        }

    }
}
