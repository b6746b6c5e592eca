/*
 * Null-safe emptiness checks for any Collection. A null collection counts as empty, and isNotEmpty
 * is the exact negation.
 */
package com.velrania.utils;

import java.util.Collection;

public class YCollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
