// Stand-in for Baidu face SDK's quality and liveness settings (com.baidu.idl.facelive.api.entity).
// With no camera nothing reads the thresholds, so the setters accept them and keep only the
// liveness model.
package com.baidu.idl.facelive.api.entity;

public class FaceLiveConfig {
    private LivenessValueModel livenessValueModel = new LivenessValueModel();

    public LivenessValueModel getLivenessValueModel() { return livenessValueModel; }

    public void setLivenessValueModel(LivenessValueModel model) { livenessValueModel = model; }

    /**
     * These switches are dropped too; Baidu's config keeps each one for its capture screen to
     * read.
     */
    public void setShowResultView(boolean b) { }

    public void setOpenRecord(boolean b) { }

    public void setIsShowTimeoutDialog(boolean b) { }

    public void setIgnoreRecordError(boolean b) { }

    public void setActiveStrict(boolean b) { }

    public void setIsOpenColorLive(boolean b) { }

    public void setIsOpenActionLive(boolean b) { }

    public void setOutputImageType(int type) { }

    public void setBlurnessValue(double v) { }

    public void setBrightnessValue(double v) { }

    public void setBrightnessMaxValue(double v) { }

    public void setOcclusionLeftEyeValue(double v) { }

    public void setOcclusionRightEyeValue(double v) { }

    public void setOcclusionNoseValue(double v) { }

    public void setOcclusionMouthValue(double v) { }

    public void setOcclusionLeftContourValue(double v) { }

    public void setOcclusionRightContourValue(double v) { }

    public void setOcclusionChinValue(double v) { }

    public void setHeadPitchValue(double v) { }

    public void setHeadYawValue(double v) { }

    public void setHeadRollValue(double v) { }
}
