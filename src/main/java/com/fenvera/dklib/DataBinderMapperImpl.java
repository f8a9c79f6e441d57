/*
 * Maps this module's two item layouts to their binding classes for the data-binding runtime. A
 * resource layout id is first turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, and
 * the root view's tag must then name the expected layout before a binding is built. getLayoutId
 * runs the reverse path from tag string to resource id. collectDependencies adds the base adapters
 * mapper so ids outside this module can still be resolved.
 */
package com.fenvera.dklib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dklib.databinding.ItemPopMultiSelectBindingImpl;
import com.fenvera.dklib.databinding.ItemPopSingleSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMPOPMULTISELECT = 1;

  private static final int LAYOUT_ITEMPOPSINGLESELECT = 2;

  /**
   * Local constants start at 1 so that the SparseIntArray default of 0 can mean not found.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_multi_select, LAYOUT_ITEMPOPMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_single_select, LAYOUT_ITEMPOPSINGLESELECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layout id not registered here reads as 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMPOPMULTISELECT: {
          // A known layout whose tag does not match throws instead of returning null; a view with
          // no tag throws earlier.
          if ("layout/item_pop_multi_select_0".equals(tag)) {
            return new ItemPopMultiSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_multi_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPSINGLESELECT: {
          if ("layout/item_pop_single_select_0".equals(tag)) {
            return new ItemPopSingleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_single_select is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A tag is still required for a known layout, but no layout here binds from several roots, so
    // this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag and an unregistered tag both yield 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so other ids give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_pop_multi_select_0", R.layout.item_pop_multi_select);
      sKeys.put("layout/item_pop_single_select_0", R.layout.item_pop_single_select);
    }
  }
}
