/*
 * Screen for posting a trip update. Picked images and videos go into a three-column
 * SelectPicAdapter grid. Option pickers write the chosen string into the view model's name,
 * setOutTime, reachTime and travel fields. On the submit event, the picked list is handed to
 * requestUploadPic. Each picker opens in response to an event from the view model's uc holder
 * rather than a direct click handler. initData calls requestOosToken once at load. Submission
 * stops with a toast while no picture has been added.
 */
package com.talratec.popose.module.main.trip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.databinding.FragmentTripReleaseBinding;
import com.talratec.popose.module.main.trip.vm.TripReleaseVM;
import com.velrania.base.BaseFragment;
import com.velrania.http.data.AppViewModelFactory;
import com.velrania.utils.YCollectionUtil;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;
import com.velrania.widget.pic.SelectPicAdapter;
import com.velrania.widget.pic.SelectPicBean;
import com.velrania.widget.pic.SelectPicEnum;
import com.velrania.widget.pic.YPicUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 发布旅途动态
 */
public class TripReleaseFragment extends BaseFragment<FragmentTripReleaseBinding, TripReleaseVM> {
    /**
     * Created in initAdapter and holding the picked media list that onSubmit sends, so it must
     * exist before any submit event arrives.
     */
    private SelectPicAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_trip_release;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TripReleaseVM initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment rather than to
        // its activity, and the factory supplies its constructor arguments.
        return ViewModelProviders.of(this, factory).get(TripReleaseVM.class);
    }

    @Override
    public void initAdapter() {
        adapter = new SelectPicAdapter(getContext(), SelectPicEnum.select);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnSelectListener(new SelectPicAdapter.OnSelectPicListener() {
            @Override
            public void onAddPicListener() {
                YPicUtils.getInstance().addAlbumAndVideo(getContext(), "申请拍照权限：用于发布旅途动态图片", adapter, result -> {
                    // Each picked item becomes one bean whose full and thumbnail paths are the
                    // same. A video uses its real path, a photo with a non-empty compressed path
                    // uses that copy, and a photo without one falls back to its real path.
                    for (LocalMedia media : result) {
                        SelectPicBean bean = new SelectPicBean();
                        if (PictureMimeType.isHasVideo(media.getMimeType())) {
                            bean.setPic(media.getRealPath());
                            bean.setMinPic(media.getRealPath());
                        } else {
                            if (YStringUtil.isNotEmpty(media.getCompressPath())) {
                                bean.setPic(media.getCompressPath());
                                bean.setMinPic(media.getCompressPath());
                            } else {
                                bean.setPic(media.getRealPath());
                                bean.setMinPic(media.getRealPath());
                            }
                        }
                        // Beans are appended to the adapter's current list, so repeated picks
                        // accumulate. notifyDataSetChanged then redraws once after the whole batch
                        // instead of once per item.
                        adapter.getData().add(bean);
                    }
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onDeletePicListener(int position) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.requestOosToken();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //Fragment接收通知
        viewModel.uc.onNameEvent.observe(this, o -> showDialogName());
        viewModel.uc.onSetOutTimeEvent.observe(this, o -> showDialogSetOutTime());
        viewModel.uc.onReachTimeEvent.observe(this, o -> showDialogReachTime());
        viewModel.uc.onTravelEvent.observe(this, o -> showDialogTravel());
        viewModel.uc.onSubmitEvent.observe(this, o -> onSubmit());
    }

    private void showDialogTravel() {
        // Options come from a string array resource, and the picked position indexes back into the
        // same list. The stored value is therefore the display text; for example, position 0
        // stores the array's first string.
        final List<String> list = Arrays.asList(getResources().getStringArray(R.array.trip_list_travel));
        OptionPicker picker = new OptionPicker(getActivity());
        picker.setData(list);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                viewModel.travel.set(list.get(position));
            }
        });
        picker.show();
    }
    private void showDialogReachTime() {
        // Same pattern as the travel picker, using its own array and writing into reachTime.
        final List<String> list = Arrays.asList(getResources().getStringArray(R.array.trip_list_reach_time));
        OptionPicker picker = new OptionPicker(getActivity());
        picker.setData(list);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                viewModel.reachTime.set(list.get(position));
            }
        });
        picker.show();
    }
    private void showDialogSetOutTime() {
        // Same pattern again, writing the chosen option into setOutTime.
        final List<String> list = Arrays.asList(getResources().getStringArray(R.array.trip_list_set_out_time));
        OptionPicker picker = new OptionPicker(getActivity());
        picker.setData(list);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                viewModel.setOutTime.set(list.get(position));
            }
        });
        picker.show();
    }

    private void showDialogName() {
        // Same pattern again, writing the chosen option into name.
        final List<String> list = Arrays.asList(getResources().getStringArray(R.array.trip_list_name));
        OptionPicker picker = new OptionPicker(getActivity());
        picker.setData(list);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                viewModel.name.set(list.get(position));
            }
        });
        picker.show();
    }

    private void onSubmit() {
        // With an empty list a short toast shows and no upload request is made, so the view model
        // never receives an empty picture list from here.
        if (YCollectionUtil.isEmpty(adapter.getData())) {
            YToastUtil.showShort(R.string.tip_select_pic);
            return;
        }
        // The adapter's own list is passed, so the upload covers exactly the items shown in the
        // grid, in their displayed order.
        viewModel.requestUploadPic(adapter.getData());
    }

}
