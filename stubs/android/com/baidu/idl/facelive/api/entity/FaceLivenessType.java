// Stand-in for Baidu face SDK's liveness kinds (com.baidu.idl.facelive.api.entity).
package com.baidu.idl.facelive.api.entity;

public enum FaceLivenessType {
    COLORLIVENESS, ACTIONLIVENESS, SILENTLIVENESS
}
