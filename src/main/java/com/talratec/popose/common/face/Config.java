/*
 * Constant names the face-recognition SDK uses to find its license and key files.
 */
package com.talratec.popose.common.face;

/**
 * 人脸识别SDK的授权信息（授权文件放在 assets 中）
 */
public class Config {
    public static final String licenseID = "app-face-android";
    public static final String licenseFileName = "idl-license.face-android";
    public static final String keyName = "idl-key.face-android";
}
