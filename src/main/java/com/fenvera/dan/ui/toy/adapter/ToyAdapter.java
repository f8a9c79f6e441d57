/*
 * Renders a RecyclerView list of toy rows, each with three slots, plus a header row, and supports
 * an edit mode for changing rows. Each ToyDataBean's type picks the holder. Item holders turn slot
 * types into card, delete, check and image views, and attach listeners tagged with a DragBean that
 * carries the row position and slot index. The listeners change the ToyBeans in getData()
 * directly, report through OnDelCallBack and call notifyDataSetChanged to redraw. A long press
 * stores the source slot in the shared dragBean field, which the drop target's OnDragListener then
 * reads to swap toy content between the two slots.
 */
package com.fenvera.dan.ui.toy.adapter;

import android.content.ClipData;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.view.DragEvent;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.CurrentBean;
import com.fenvera.dan.bean.DragBean;
import com.fenvera.dan.bean.ToyBean;
import com.fenvera.dan.bean.ToyDataBean;
import com.fenvera.dan.databinding.ItemToyBinding;
import com.fenvera.dan.databinding.ItemToyHeaderBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.base.adapter.OnItemLongClickListener;
import com.fenvera.dklib.glide.ImageLoader;

import java.util.List;

public class ToyAdapter extends BaseRecyclerViewAdapter<ToyDataBean> {

  /**
   * Edit mode: when true, delete and clip-more buttons show, long presses start drags and plain
   * slot clicks are ignored.
   */
  private boolean canDrag = false;
  /**
   * Set by check clicks, delete clicks and every drag event, and cleared only by setCanDrag(true),
   * so callers can ask whether anything changed during the current edit session.
   */
  private boolean isUpdate = false;
  /**
   * Source slot of the drag in progress, written only by DragLongClickListener; OnDragListener
   * reads it on enter, exit and drop, so those events need a drag started by that listener first.
   */
  private DragBean dragBean;
  private OnDelCallBack onDelCallBack;
  private String userId;
  private CurrentBean currentBean;
  RecyclerView recyclerView;

  public void setCurrentBean(CurrentBean currentBean) {
    this.currentBean = currentBean;
  }

  public void setCanDrag(boolean canDrag) {
    // Entering edit mode starts a new session, so the change flag is reset here and nowhere else.
    if (canDrag) isUpdate = false;
    this.canDrag = canDrag;
  }

  public boolean isUpdate() {
    return isUpdate;
  }

  public boolean isCanDrag() {
    return canDrag;
  }

  public void setRecycle(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The bean type doubles as the view type: -1 means the header layout, and any other value
    // means a toy row.
    if (viewType == -1) {
      return new ViewHeaderHolder(parent, R.layout.item_toy_header);
    } else {
      return new ViewHolder(parent, R.layout.item_toy, onItemLongClickListener);
    }
  }

  @Override public int getItemViewType(int position) {
    return getData().get(position).getType();
  }

  public void setOnDelCallBack(OnDelCallBack onDelCallBack) {
    this.onDelCallBack = onDelCallBack;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public interface OnDelCallBack {
    void showDialog(DragBean dragBean);

    void showChange(DragBean dragBean);

    void onClick(DragBean dragBean);
  }

  public class ViewHeaderHolder extends BaseRecyclerViewHolder<ToyDataBean, ItemToyHeaderBinding> {

    ViewHeaderHolder(ViewGroup parent, int layoutId) {
      super(parent, layoutId);
    }

    @Override protected void onBindViewHolder(ToyDataBean obBean, int position) {
      // The header background comes from currentBean, so it stays as bound before until
      // setCurrentBean supplies one.
      if (currentBean != null) {
        ImageLoader.getInstance()
            .displayImage(itemView.getContext(), currentBean.getHeadImage(),
                binding.titleBg);
      }
      binding.titleCount.setText(obBean.getBrandCount() + "个品牌  " + obBean.getToyCount() + "个玩具");

      // A non-empty userId switches the header to the cabinet title and pushes the content down by
      // the dp120 dimension.
      if (!TextUtils.isEmpty(userId)) {
        binding.titleHint.setText("玩具柜");
        binding.layoutContent.setPadding(0, (int) itemView.getContext()
            .getResources()
            .getDimension(R.dimen.dp120), 0, 0);
      }
    }
  }

  public class ViewHolder extends BaseRecyclerViewHolder<ToyDataBean, ItemToyBinding> {

    OnItemLongClickListener onItemLongClickListener;

    ViewHolder(ViewGroup parent, int layoutId,
        OnItemLongClickListener onItemLongClickListener) {
      super(parent, layoutId);
      this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * Expects at least three ToyBeans per row, because the check logic below reads indexes 0, 1
     * and 2 unconditionally.
     */
    @Override protected void onBindViewHolder(ToyDataBean obBean, int position) {

      // Holders are recycled, so every optional view is first reset to INVISIBLE and then switched
      // back on only for the slots that need it.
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

      for (int i = 0; i < obBean.getToyBeans().size(); i++) {
        ToyBean toyBean = obBean.getToyBeans().get(i);

        // Type 1 gets its own card per slot, so the slot index picks card11, card12 or card13, and
        // the delete button targets that same slot.
        if (toyBean.getType() == 1 && toyBean.isHasCard()) {
          if (i == 0) {
            binding.card11.setVisibility(View.VISIBLE);
            binding.delete11.setVisibility(canDrag ? View.VISIBLE : View.INVISIBLE);
            binding.delete11.setOnClickListener(
                new DeleteOnClickListener(new DragBean(position, i)));
          } else if (i == 1) {
            binding.card12.setVisibility(View.VISIBLE);
            binding.delete12.setVisibility(canDrag ? View.VISIBLE : View.INVISIBLE);
            binding.delete12.setOnClickListener(
                new DeleteOnClickListener(new DragBean(position, i)));
          } else if (i == 2) {
            binding.card13.setVisibility(View.VISIBLE);
            binding.delete13.setVisibility(canDrag ? View.VISIBLE : View.INVISIBLE);
            binding.delete13.setOnClickListener(
                new DeleteOnClickListener(new DragBean(position, i)));
          }
        } else if (toyBean.getType() == 2 && toyBean.isHasCard()) {
          // Type 2 uses one of two cards: card21 when it starts in slot 0 or continues a type-2
          // slot 0, otherwise card22. For example, types [2,2,0] put both slots on card21, while
          // [0,2,2] put slots 1 and 2 on card22.
          if (i == 0 || (i == 1 && obBean.getToyBeans().get(0).getType() == 2)) {
            binding.card21.setVisibility(View.VISIBLE);
            binding.delete21.setVisibility(canDrag ? View.VISIBLE : View.INVISIBLE);
            binding.delete21.setOnClickListener(
                new DeleteOnClickListener(new DragBean(position, getIndex1(obBean, 0))));
          } else {
            binding.card22.setVisibility(View.VISIBLE);
            binding.delete22.setVisibility(canDrag ? View.VISIBLE : View.INVISIBLE);
            binding.delete22.setOnClickListener(
                new DeleteOnClickListener(new DragBean(position, getIndex1(obBean, 1))));
          }
        } else if (toyBean.getType() == 3 && toyBean.isHasCard()) {
          binding.card3.setVisibility(View.VISIBLE);
          binding.delete3.setVisibility(canDrag ? View.VISIBLE : View.INVISIBLE);
          // last slot that holds a toy
          int index2 = 0;
          // For toy ids ["a", "", "b"], index2 ends at 2, because later matches overwrite earlier
          // ones.
          for (int j = 0; j < obBean.getToyBeans().size(); j++) {
            if (!TextUtils.isEmpty(obBean.getToyBeans().get(j).getToyId())) {
              index2 = j;
            }
          }
          binding.delete3.setOnClickListener(
              new DeleteOnClickListener(new DragBean(position, getIndex1(obBean, index2))));
        } else if (toyBean.getType() == 9) {
          if (i == 0) {
            binding.clipMore1.setVisibility(canDrag ? View.VISIBLE : View.INVISIBLE);
            binding.clipMore1.setOnClickListener(v -> {
              if (onDelCallBack != null) {
                onDelCallBack.showChange(new DragBean(position, 0));
              }
            });
          } else if (i == 1) {
            binding.clipMore2.setVisibility(canDrag ? View.VISIBLE : View.INVISIBLE);
            binding.clipMore2.setOnClickListener(v -> {
              if (onDelCallBack != null) {
                onDelCallBack.showChange(new DragBean(position, 1));
              }
            });
          } else if (i == 2) {
            binding.clipMore3.setVisibility(canDrag ? View.VISIBLE : View.INVISIBLE);
            binding.clipMore3.setOnClickListener(v -> {
              if (onDelCallBack != null) {
                onDelCallBack.showChange(new DragBean(position, 2));
              }
            });
          }
        }

        // Type 0 slots get no image, title or listeners, so they stay as the reset left them.
        if (toyBean.getType() == 0) continue;

        if (toyBean.getType() == 9) {
          if (i == 0) {
            binding.layoutImage1.setVisibility(View.VISIBLE);

            Paint mLayerPaint =
                new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
            // The image and its parent view are drawn on software layers with a Paint that enables
            // anti-aliasing, bitmap filtering and dithering.
            binding.image1.setLayerType(View.LAYER_TYPE_SOFTWARE, mLayerPaint);
            ((View) binding.image1.getParent()).setLayerType(View.LAYER_TYPE_SOFTWARE, mLayerPaint);

            ImageLoader.getInstance()
                .displayImage(itemView.getContext(), toyBean.getImage().getFile(),
                    binding.image1);
          } else if (i == 1) {
            binding.layoutImage2.setVisibility(View.VISIBLE);

            Paint mLayerPaint =
                new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
            binding.image2.setLayerType(View.LAYER_TYPE_SOFTWARE, mLayerPaint);
            ((View) binding.image2.getParent()).setLayerType(View.LAYER_TYPE_SOFTWARE, mLayerPaint);
            // Only the second image falls back to the default drawable when the file path is
            // empty.
            if (TextUtils.isEmpty(toyBean.getImage().getFile())) {
              binding.image2.setImageResource(R.drawable.ic_toy_default);
            } else {
              ImageLoader.getInstance()
                  .displayImage(itemView.getContext(), toyBean.getImage().getFile(),
                      binding.image2);
            }
          }
          if (i == 2) {
            binding.layoutImage3.setVisibility(View.VISIBLE);

            Paint mLayerPaint =
                new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
            binding.image3.setLayerType(View.LAYER_TYPE_SOFTWARE, mLayerPaint);
            ((View) binding.image3.getParent()).setLayerType(View.LAYER_TYPE_SOFTWARE, mLayerPaint);

            ImageLoader.getInstance()
                .displayImage(itemView.getContext(), toyBean.getImage().getFile(),
                    binding.image3);
          }
        } else {
          // The check listeners are rebound on every non-type-9 slot, which is repeated but
          // harmless. check21 and check3 point at slot 0, check22 at slot 1, and each check1x at
          // its own slot.
          binding.check11.setOnClickListener(
              new CheckOnClickListener((new DragBean(position, 0))));
          binding.check12.setOnClickListener(
              new CheckOnClickListener((new DragBean(position, 1))));
          binding.check13.setOnClickListener(
              new CheckOnClickListener((new DragBean(position, 2))));
          binding.check21.setOnClickListener(
              new CheckOnClickListener((new DragBean(position, 0))));
          binding.check22.setOnClickListener(
              new CheckOnClickListener((new DragBean(position, 1))));
          binding.check3.setOnClickListener(new CheckOnClickListener((new DragBean(position, 0))));

          if (i == 0) {
            ImageLoader.getInstance()
                .displayImage(itemView.getContext(), toyBean.getThumb(), binding.toy1);
            binding.title1.setText(toyBean.getTitle());
            binding.title1.setVisibility(TextUtils.isEmpty(toyBean.getTitle()) ? View.GONE : View.VISIBLE);
            binding.layoutCard1.setVisibility(View.VISIBLE);
            // Every visible slot can start a drag, but only slots with a card accept drops; a null
            // drag listener clears one left on a recycled view.
            binding.layoutCard1.setOnLongClickListener(
                new DragLongClickListener(new DragBean(position, i)));
            binding.layoutCard1.setOnDragListener(
                toyBean.isHasCard() ? new OnDragListener(new DragBean(position, i)) : null);
            binding.layoutCard1.setOnClickListener(new NOnClickListener(new DragBean(position, 0)));
          } else if (i == 1) {
            ImageLoader.getInstance()
                .displayImage(itemView.getContext(), toyBean.getThumb(), binding.toy2);
            binding.title2.setText(toyBean.getTitle());
            binding.title2.setVisibility(TextUtils.isEmpty(toyBean.getTitle()) ? View.GONE : View.VISIBLE);
            binding.layoutCard2.setVisibility(View.VISIBLE);
            binding.layoutCard2.setOnLongClickListener(
                new DragLongClickListener(new DragBean(position, i)));
            binding.layoutCard2.setOnDragListener(
                toyBean.isHasCard() ? new OnDragListener(new DragBean(position, i)) : null);
            binding.layoutCard2.setOnClickListener(new NOnClickListener(new DragBean(position, 1)));
          } else if (i == 2) {
            ImageLoader.getInstance()
                .displayImage(itemView.getContext(), toyBean.getThumb(), binding.toy3);
            binding.title3.setText(toyBean.getTitle());
            binding.title3.setVisibility(TextUtils.isEmpty(toyBean.getTitle()) ? View.GONE : View.VISIBLE);
            binding.layoutCard3.setVisibility(View.VISIBLE);
            binding.layoutCard3.setOnLongClickListener(
                new DragLongClickListener(new DragBean(position, i)));
            binding.layoutCard3.setOnDragListener(
                toyBean.isHasCard() ? new OnDragListener(new DragBean(position, i)) : null);
            binding.layoutCard3.setOnClickListener(new NOnClickListener(new DragBean(position, 2)));
          }
        }
      }

      // a1 to a3 mark slots that hold a toy but have no card and are not type 9. Only then is a
      // check button offered.
      boolean a1 =
          !obBean.getToyBeans().get(0).isHasCard()
              && !TextUtils.isEmpty(obBean.getToyBeans().get(0).getToyId())
              && obBean.getToyBeans().get(0).getType() != 9;
      boolean a2 =
          !obBean.getToyBeans().get(1).isHasCard()
              && !TextUtils.isEmpty(obBean.getToyBeans().get(1).getToyId())
              && obBean.getToyBeans().get(1).getType() != 9;
      boolean a3 =
          !obBean.getToyBeans().get(2).isHasCard()
              && !TextUtils.isEmpty(obBean.getToyBeans().get(2).getToyId())
              && obBean.getToyBeans().get(2).getType() != 9;

      if (a1 || a2 || a3) {
        // b1 to b3 mark empty or deleted slots (type 0 or -1). The run of such slots picks the
        // check button: all three give check3, the first two give check21, the last two give
        // check22, and a single slot gives its own check.
        boolean b1 = obBean.getToyBeans().get(0).getType() <= 0;
        boolean b2 = obBean.getToyBeans().get(1).getType() <= 0;
        boolean b3 = obBean.getToyBeans().get(2).getType() <= 0;
        // Example: types [-1,-1,1] with a cardless toy in slot 0 make a1, b1 and b2 true and b3
        // false, so only check21 shows.
        if (b1 && b2 && b3) {
          binding.check3.setVisibility(View.VISIBLE);
        } else if (b1 && b2) {
          binding.check21.setVisibility(View.VISIBLE);
          return;
        } else if (b2 && b3) {
          binding.check22.setVisibility(View.VISIBLE);
          return;
        } else if (b1 && b3) {
          // When only the outer slots are free, each side shows its check only if that slot still
          // has a toy id.
          if (!TextUtils.isEmpty(obBean.getToyBeans().get(0).getToyId())) {
            binding.check11.setVisibility(View.VISIBLE);
          }
          if (!TextUtils.isEmpty(obBean.getToyBeans().get(2).getToyId())) {
            binding.check13.setVisibility(View.VISIBLE);
          }
          return;
        } else if (b1) {
          binding.check11.setVisibility(View.VISIBLE);
          return;
        } else if (b2) {
          binding.check12.setVisibility(View.VISIBLE);
          return;
        } else if (b3) {
          binding.check13.setVisibility(View.VISIBLE);
        }
      }
    }

    /**
     * Returns the passed index unchanged unless the expression reduces to a1 && !a2 && !a3, in
     * which case it returns 1. a1 needs slot 0 to have an empty toy id, and all three flags test
     * slot 0's type against 9.
     */
    private int getIndex1(ToyDataBean toyDataBean, int index) {
      List<ToyBean> toyBeans = toyDataBean.getToyBeans();
      boolean a1 = TextUtils.isEmpty(toyBeans.get(0).getToyId())
          && toyDataBean.getToyBeans().get(0).getType() != 9;
      boolean a2 = TextUtils.isEmpty(toyDataBean.getToyBeans().get(1).getToyId())
          && toyDataBean.getToyBeans().get(0).getType() != 9;
      boolean a3 = TextUtils.isEmpty(toyDataBean.getToyBeans().get(2).getToyId())
          && toyDataBean.getToyBeans().get(0).getType() != 9;

      // With slot 0 empty, slots 1 and 2 holding ids, and slot 0 not type 9, any index becomes 1;
      // otherwise the index is returned as is.
      if (!((a1 || a2) && !a2 && !a3)) return index;

      return 1;
    }
  }

  class CheckOnClickListener implements View.OnClickListener {
    private DragBean dragBean;

    private CheckOnClickListener(DragBean dragBean) {
      this.dragBean = dragBean;
    }

    /**
     * Marks the session as changed and hands the tagged slot to showDialog, without changing any
     * data itself.
     */
    @Override public void onClick(View v) {
      isUpdate = true;
      if (onDelCallBack != null) {
        onDelCallBack.showDialog(dragBean);
      }
    }
  }

  class DeleteOnClickListener implements View.OnClickListener {
    private DragBean dragBean;

    private DeleteOnClickListener(DragBean dragBean) {
      this.dragBean = dragBean;
    }

    /**
     * Clears the card in the adapter's data, reports the slot through showDialog, and redraws the
     * whole list.
     */
    @Override public void onClick(View v) {
      isUpdate = true;
      ToyDataBean toyDataBean = getData().get(dragBean.getPosition());

      List<ToyBean> toyBeans = toyDataBean.getToyBeans();
      ToyBean toyBean = toyBeans.get(dragBean.getIndex());

      // A type 1 card covers only its own slot. Because the type is rewritten to -1, the later
      // type-2 and type-3 checks do not match it again.
      if (toyBean.getType() == 1) {
        toyBean.setHasCard(false);
        toyBean.setType(-1);
      }
      // Type 2 and type 3 cards can span several slots, so every slot of that type in the row is
      // cleared, not only the tapped one.
      if (toyBean.getType() == 2) {
        for (int i = 0; i < toyBeans.size(); i++) {
          if (toyBeans.get(i).getType() == 2) {
            toyBeans.get(i).setHasCard(false);
            toyBeans.get(i).setType(-1);
          }
        }
      }
      if (toyBean.getType() == 3) {
        for (int i = 0; i < toyBeans.size(); i++) {
          if (toyBeans.get(i).getType() == 3) {
            toyBeans.get(i).setHasCard(false);
            toyBeans.get(i).setType(-1);
          }
        }
      }

      if (onDelCallBack != null) {
        onDelCallBack.showDialog(dragBean);
      }

      notifyDataSetChanged();
    }
  }

  class DragLongClickListener implements View.OnLongClickListener {
    private DragBean drag;

    DragLongClickListener(DragBean drag) {
      this.drag = drag;
    }

    /**
     * Returns true even outside edit mode, so the long press is consumed without starting a drag.
     */
    @Override public boolean onLongClick(View v) {
      if (!canDrag) {
        return true;
      }
      // Records the source slot before the drag starts, so drop targets can tell which slot is
      // being moved.
      dragBean = drag;
      // Instantiates the drag shadow builder.
      View.DragShadowBuilder myShadow = new View.DragShadowBuilder(v);
      // Create a new ClipData.
      ClipData dragData = ClipData.newPlainText("Label", "");

      // Starts the drag
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        v.startDragAndDrop(dragData,  // the data to be dragged
            myShadow,  // the drag shadow builder
            v,      // the dragged view as local state
            0          // no flags
        );
      } else {
        v.startDrag(dragData,  // the data to be dragged
            myShadow,  // the drag shadow builder
            v,      // the dragged view as local state
            0          // no flags
        );
      }

      // FLAG_IGNORE_GLOBAL_SETTING makes the vibration play even when the system setting for
      // haptic feedback is off.
      v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
      return true;
    }
  }

  class NOnClickListener implements View.OnClickListener {
    private DragBean drag;

    NOnClickListener(DragBean drag) {
      this.drag = drag;
    }

    /**
     * In edit mode a tap does nothing, and an empty slot (no toy id) is ignored, so the callback
     * only receives real toys outside edit mode.
     */
    @Override public void onClick(View v) {
      if (canDrag) {
        return;
      }
      ToyDataBean toyDataBean = getData().get(drag.getPosition());
      ToyBean toyBean = toyDataBean.getToyBeans().get(drag.getIndex());
      if (TextUtils.isEmpty(toyBean.getToyId())) return;
      if (onDelCallBack != null) {
        onDelCallBack.onClick(drag);
      }
    }
  }

  public class OnDragListener implements View.OnDragListener {
    private DragBean obDragBean;

    public OnDragListener(DragBean obDragBean) {
      this.obDragBean = obDragBean;
    }

    /**
     * Attached only to slots that have a card, so only those can receive a drop. Returning true
     * for ACTION_DRAG_STARTED keeps the view receiving the rest of the drag events.
     */
    @Override public boolean onDrag(View v, DragEvent e) {

      int action = e.getAction();
      isUpdate = true;
      switch (action) {

        case DragEvent.ACTION_DRAG_STARTED:
          break;

        case DragEvent.ACTION_DRAG_ENTERED:
          showBaseLine(v, true);
          break;

        case DragEvent.ACTION_DRAG_LOCATION:
          float x = e.getX();
          float y = e.getY();

          break;

        case DragEvent.ACTION_DRAG_EXITED:
          showBaseLine(v, false);
          break;

        case DragEvent.ACTION_DROP:
          // Dropping a slot back onto itself changes nothing.
          if (obDragBean.getIndex() == dragBean.getIndex()
              && obDragBean.getPosition() == dragBean.getPosition()) {
            return true;
          }
          ToyBean toyBean1 = getData().get(obDragBean.getPosition())
              .getToyBeans()
              .get(obDragBean.getIndex());
          ToyBean toyBean2 = getData().get(dragBean.getPosition())
              .getToyBeans()
              .get(dragBean.getIndex());

          // Swaps only the thumb, toy id and title between target and source; type and hasCard
          // stay with the slot. For example, dragging slot 2 holding B onto slot 0 holding A
          // leaves B in slot 0 and A in slot 2.
          String thumb = toyBean1.getThumb();
          String toyId = toyBean1.getToyId();
          String title = toyBean1.getTitle();

          toyBean1.setTitle(toyBean2.getTitle());
          toyBean1.setToyId(toyBean2.getToyId());
          toyBean1.setThumb(toyBean2.getThumb());

          toyBean2.setThumb(thumb);
          toyBean2.setTitle(title);
          toyBean2.setToyId(toyId);

          notifyDataSetChanged();
          break;

        case DragEvent.ACTION_DRAG_ENDED:
        default:
          break;
      }
      return true;
    }

    /**
     * Shows or hides the drop marker inside the hovered card, chosen by the target's slot index,
     * and skips the source slot itself.
     */
    private void showBaseLine(View v, boolean isShow) {

      if (obDragBean.getIndex() == dragBean.getIndex()
          && obDragBean.getPosition() == dragBean.getPosition()) {
        return;
      }

      if (obDragBean.getIndex() == 0) {
        ImageView imageView = v.findViewById(R.id.card_drag1);
        imageView.setVisibility(isShow ? View.VISIBLE : View.GONE);
      } else if (obDragBean.getIndex() == 1) {
        ImageView imageView = v.findViewById(R.id.card_drag2);
        imageView.setVisibility(isShow ? View.VISIBLE : View.GONE);
      } else if (obDragBean.getIndex() == 2) {
        ImageView imageView = v.findViewById(R.id.card_drag3);
        imageView.setVisibility(isShow ? View.VISIBLE : View.GONE);
      }
    }
  }
}
