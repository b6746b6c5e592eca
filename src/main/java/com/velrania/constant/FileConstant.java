package com.velrania.constant;

/**
 * File names and preference keys of downloaded files.
 */
public class FileConstant {

    //远程配置在SP中的key
    public static final String app_config_file = "app_config";

    //安装包下载目录（相对于 getExternalFilesDir(null)）和文件名
    public static final String apk_dir = "apk";
    public static final String apk_file = "app.apk";
}
