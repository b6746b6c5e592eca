package com.velrania.utils.constant;

/**
 * Describe : Common constants
 */
public final class BaseConstants {

    //常量包名
    public static final String PACKAGE_NAME = "ReTu";
}
