/*
 * Holds the sensitive-word file's location; the folder path is built from BaseApplication's
 * context when this class first loads.
 */
package com.talratec.popose.common.constants;

import com.velrania.base.BaseApplication;

import java.io.File;

/**
 * App-wide constants.
 */
public class AppConstant {

    //敏感词文件：下载（ProgressCallBack）和读取（YSensitiveUtil）都用这个绝对路径
    public static final String sensitive_dir_name = new File(BaseApplication.getContext().getExternalFilesDir(null), "sensitive").getPath();
    public static final String sensitive_file_name = "sensitive.json";
}
