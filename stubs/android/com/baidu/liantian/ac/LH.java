// Stand-in for the liantian SDK's native entry (com.baidu.liantian.ac): there is no native
// library here, so a call does nothing and answers null.
package com.baidu.liantian.ac;

public class LH {
    public static Object linvokeSync(int code, String name) {
        return null;
    }
}
