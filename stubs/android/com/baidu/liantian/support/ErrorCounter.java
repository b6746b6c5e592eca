// Stand-in for the liantian SDK's error count (com.baidu.liantian.support).
package com.baidu.liantian.support;

public class ErrorCounter {
    public static int count;
}
