// Stand-in for the liantian SDK's provider lookup (com.baidu.liantian.core): no security provider
// exists here, so every key answers null.
package com.baidu.liantian.core;

import android.content.Context;

public class ProviderFactory {
    private static final ProviderFactory instance = new ProviderFactory();

    public static ProviderFactory getInstance(Context context) {
        return instance;
    }

    public Object fetch(String key) {
        return null;
    }
}
