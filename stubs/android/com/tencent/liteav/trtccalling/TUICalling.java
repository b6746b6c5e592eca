// Stand-in for TUICalling (com.tencent.liteav.trtccalling), Tencent's call kit, which no registry
// serves: the call kinds and roles.
package com.tencent.liteav.trtccalling;

public interface TUICalling {
    enum Type { AUDIO, VIDEO }

    enum Role { CALL }
}
