// Stand-in for the liantian SDK's switches (com.baidu.liantian.core).
package com.baidu.liantian.core;

public class Config2 {
    public static boolean uimEnabled = true;
}
