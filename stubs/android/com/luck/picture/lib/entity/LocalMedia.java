// Stand-in for PictureSelector's picked item (com.luck.picture.lib.entity): its paths and type.
package com.luck.picture.lib.entity;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LocalMedia {
    private String path;
    private String realPath;
    private String compressPath;
    private String mimeType;
}
