/*
 * Shared base for release screens. requestOosToken asks YOosUtil for an upload credential through
 * the repository. requestUploadPic sends the chosen files through the same YOosUtil singleton and
 * hands the returned URLs to the subclass's release. onReleased is the success tail for subclasses
 * to call once their own publish request finishes.
 */
package com.talratec.popose.module.main.dynamic.vm;

import android.app.Application;

import com.talratec.popose.R;
import com.talratec.popose.common.oos.YOosUtil;
import com.talratec.popose.common.utils.YActivityUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.http.data.CommonRepository;
import com.velrania.utils.YSPUtils;
import com.velrania.utils.YToastUtil;
import com.velrania.widget.pic.SelectPicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布页（动态、行程）的公共部分：上传凭证，图片上传后发布，发布成功提示并关闭
 */
public abstract class ReleaseVM extends BaseViewModel<CommonRepository> {

    public ReleaseVM(Application application, CommonRepository model) {
        super(application, model);
    }

    public void requestOosToken() {
        YOosUtil.getInstance().getOosToken(model, this);
    }

    /**
     * 上传图片或视频，成功后发布
     */
    public void requestUploadPic(List<SelectPicBean> list) {
        // Only each bean's file path is sent, in the order of the selection list; an empty list
        // gives an empty path list.
        List<String> paths = new ArrayList<>();
        for (SelectPicBean bean : list) {
            paths.add(bean.getPic());
        }
        // Uploads are tagged with the stored user id. Only the list callback leads on to release,
        // so a failed upload shows the toast and publishes nothing.
        YOosUtil.getInstance().upload(paths, YSPUtils.getInstance().getUserId(), new YOosUtil.OnOosListener() {
            @Override
            public void onSuccess(String url) {
            }

            @Override
            public void onSuccess(List<String> urls) {
                release(urls);
            }

            @Override
            public void onError() {
                YToastUtil.showShort(R.string.upload_fail);
            }
        });
    }

    /**
     * @param urls 已上传的图片地址
     */
    protected abstract void release(List<String> urls);

    /**
     * Shows the success toast first, then closes the page through YActivityUtil using this view
     * model.
     */
    protected void onReleased() {
        YToastUtil.showShort(R.string.release_success);
        YActivityUtil.getInstance().close(this);
    }
}
