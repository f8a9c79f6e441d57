/*
 * Deletes "empty" entries from a map in place. removeNullEntry first drops entries with empty
 * keys, then entries with empty values. Both passes use the same rule in remove, and deletion goes
 * through the key-set iterator.
 */
package com.fenvera.dklib.util;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MapRemoveNullUtil {

    public static void removeNullEntry(Map map) {
        removeNullKey(map);
        removeNullValue(map);
    }

    // 删除key为null或为空的Entry
    public static void removeNullKey(Map map) {
        // Calling remove on the key-set iterator deletes the whole entry from the backing map, so
        // the map must support iterator removal.
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) remove(it.next(), it);
    }

    public static void removeNullValue(Map map) {
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) remove(map.get(it.next()), it);
    }

    /**
     * Example: "" is removed, an empty list or map is removed, and a zero-length object array is
     * removed. The number 0 is kept, because other types are removed only when null.
     */
    private static void remove(final Object object, final Iterator it) {
        if (object instanceof String) {
            if (TextUtils.isEmpty((String) object)) it.remove();
        } else if (object instanceof Collection) {
            if (object == null || ((Collection) object).isEmpty()) it.remove();
        } else if (object instanceof Map) {
            if (object == null || ((Map) object).isEmpty()) it.remove();
        } else if (object instanceof Object[]) {
            if (object == null || ((Object[]) object).length <= 0) it.remove();
        } else {
            // null matches none of the instanceof tests above, so it always reaches this branch
            // and is removed.
            if (object == null) it.remove();
        }
    }
}
