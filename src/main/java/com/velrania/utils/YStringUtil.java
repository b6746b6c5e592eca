/*
 * Static text helpers used across the app: null-tolerant comparison, blank checks, substring and
 * suffix handling, and trailing-zero removal on numbers kept as text.
 */
package com.velrania.utils;

/**
 * Null-safe string helpers. eq compares the text forms, so eq(1, "1") and eq(1, 1) are both true.
 */
public class YStringUtil {

    public static boolean eq(Object a, Object b) {
        if (a == null || b == null) {
            // Two nulls are equal, and one null against a non-null value is not equal.
            return a == b;
        }
        return String.valueOf(a).equals(String.valueOf(b));
    }

    public static boolean noEq(Object a, Object b) {
        return !eq(a, b);
    }

    public static boolean isEmpty(String s) {
        // Whitespace-only text counts as empty, so "  " is empty.
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean contains(String s, String part) {
        return s != null && part != null && s.contains(part);
    }

    /**
     * 是否是小秘书（系统账号）的IM id
     */
    public static boolean isAdmin(String imId) {
        return "admin".equals(imId);
    }

    /**
     * Removes one trailing suffix, e.g. the last " | " of a joined text.
     */
    public static String clearEnd(String s, String suffix) {
        if (s != null && suffix != null && s.endsWith(suffix)) {
            return s.substring(0, s.length() - suffix.length());
        }
        return s;
    }

    /**
     * "12.50" -> "12.5", "12.00" -> "12".
     */
    public static String removeZero(String s) {
        // Blank text and text without a dot come back unchanged, so "100" keeps its zeros.
        if (isEmpty(s) || !s.contains(".")) {
            return s;
        }
        // Trailing zeros are stripped first, then a lone trailing dot, for example "3.0" -> "3."
        // -> "3".
        return s.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    /**
     * 是否是默认头像：没有头像，或服务器给的默认头像
     */
    public static boolean isAvatarDefault(String url) {
        return isEmpty(url) || url.contains("avatar_default");
    }
}
