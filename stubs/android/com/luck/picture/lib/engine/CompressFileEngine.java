// Stand-in for PictureSelector's compressor engine (com.luck.picture.lib.engine). With no gallery or camera
// the stand-in never calls it, so it declares no method.
package com.luck.picture.lib.engine;

public interface CompressFileEngine {
}
