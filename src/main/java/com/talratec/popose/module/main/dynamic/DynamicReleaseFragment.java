/*
 * Collects the text and the picked images or videos for a post and hands them to DynamicReleaseVM
 * for sending. The view model's token request starts in initData. The view model later fires
 * onSubmitEvent, on which this fragment either uploads the chosen media or releases a text-only
 * post, and onSensitiveEvent, on which it shows a warning dialog. Picked media live only in the
 * adapter's list, which onSubmit reads directly.
 */
package com.talratec.popose.module.main.dynamic;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.databinding.FragmentDynamicReleaseBinding;
import com.talratec.popose.module.main.dynamic.vm.DynamicReleaseVM;
import com.velrania.base.BaseFragment;
import com.velrania.callback.EditAfterTextWatcher;
import com.velrania.http.data.AppViewModelFactory;
import com.velrania.utils.YCollectionUtil;
import com.velrania.utils.YDialogUtil;
import com.velrania.utils.YEditTextUtil;
import com.velrania.widget.pic.SelectPicAdapter;
import com.velrania.widget.pic.SelectPicBean;
import com.velrania.widget.pic.SelectPicEnum;
import com.velrania.widget.pic.YPicUtils;

/**
 * 发动态--Fragment
 */
public class DynamicReleaseFragment extends BaseFragment<FragmentDynamicReleaseBinding, DynamicReleaseVM> {

    /**
     * onSubmit reads this adapter's list, so initAdapter has to have run before any submit event
     * arrives.
     */
    private SelectPicAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_dynamic_release;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DynamicReleaseVM initViewModel() {
        // Uses the app-wide factory so the view model receives its repository, scoped to this
        // fragment.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(DynamicReleaseVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Fetches the token as soon as data is initialised, before any submit.
        viewModel.requestOosToken();
    }

    @Override
    public void initView() {
        super.initView();
        initContent();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both events are raised by the view model; observing with this fragment as owner stops
        // delivery once its lifecycle ends.
        viewModel.uc.onSubmitEvent.observe(this, o -> onSubmit());
        viewModel.uc.onSensitiveEvent.observe(this, o -> showDialogSensitive());
    }

    private void initContent() {
        binding.etContent.addTextChangedListener(new EditAfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the counter on every change from the trimmed text against a limit of
                // 200, so leading and trailing spaces do not count.
                YEditTextUtil.setContentMaxLength(s.toString().trim(), 200, binding.tvNum,
                        getResources().getString(R.string.dynamic_release_content_lenght));
            }
        });
    }

    @Override
    public void initAdapter() {
        adapter = new SelectPicAdapter(getContext(), SelectPicEnum.select);
        // Shows the picked media as a three-column grid.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnSelectListener(new SelectPicAdapter.OnSelectPicListener() {
            @Override
            public void onAddPicListener() {
                // 从相册选择图片或视频，视频取原路径，图片取压缩路径
                YPicUtils.getInstance().addAlbumAndVideo(getContext(), "申请拍照权限：用于发布个人动态图片",
                        adapter, list -> {
                            for (LocalMedia media : list) {
                                SelectPicBean picBean = new SelectPicBean();
                                // A video takes its real path for both fields and an image takes
                                // its compressed path for both, so pic and minPic always match.
                                if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                    picBean.setPic(media.getRealPath());
                                    picBean.setMinPic(media.getRealPath());
                                } else {
                                    picBean.setPic(media.getCompressPath());
                                    picBean.setMinPic(media.getCompressPath());
                                }

                                adapter.getData().add(picBean);
                            }

                            // One full refresh after the loop covers every item added in this
                            // batch.
                            adapter.notifyDataSetChanged();
                        });
            }

            @Override
            public void onDeletePicListener(int position) {

            }
        });
    }

    /**
     * 提交
     */
    private void onSubmit() {
        // A non-empty list is uploaded first. Passing null to requestDynamicRelease sends a post
        // with no pictures.
        if (YCollectionUtil.isNotEmpty(adapter.getData())) {
            viewModel.requestUploadPic(adapter.getData());
        } else {
            //没有图片直接发动态
            viewModel.requestDynamicRelease(null);
        }
    }

    /**
     * 弹窗提示输入敏感文字
     */
    private void showDialogSensitive() {
        YDialogUtil.getInstance().showConfirm(getContext(), getResources().getString(R.string.dialog_sensitive_content));
    }
}
