// Stand-in for TUICalling's implementation (com.tencent.liteav.trtccalling): no call service
// exists here, so a call is recorded in `calls` and shown as a toast, never connected.
package com.tencent.liteav.trtccalling;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TUICallingImpl implements TUICalling {
    public record Call(List<String> userIds, Type type) { }

    /** Every call started, oldest first; tests read and clear it. */
    public static final List<Call> calls = new ArrayList<>();
    private static TUICallingImpl instance;
    private final Context context;

    private TUICallingImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TUICalling sharedInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) instance = new TUICallingImpl(context);
        return instance;
    }

    public void internalCall(String[] userIds, String groupId, Type type, Role role) {
        calls.add(new Call(Arrays.asList(userIds), type));
        String kind = type == Type.AUDIO ? "语音" : "视频";
        Toast.makeText(context, kind + "呼叫 " + String.join(",", userIds) + "…", Toast.LENGTH_SHORT).show();
    }
}
