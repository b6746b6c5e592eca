/*
 * Settings screen. On setup it shows the cache size and a fixed version label. It shows the
 * price-setting entry only when the stored user sex equals 2, and the push switch only for one
 * distribution channel. The view model's logout, clear-cache and update-version events each open a
 * dialog here. Confirming logout ends the session and closes the screen, and confirming
 * clear-cache deletes the cache and reads its size again.
 */
package com.talratec.popose.module.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.common.utils.DataCleanManager;
import com.talratec.popose.common.utils.YActivityUtil;
import com.talratec.popose.common.utils.YLoginUtil;
import com.talratec.popose.databinding.FragmentMineSetBinding;
import com.talratec.popose.module.main.mine.vm.MineSetVM;
import com.velrania.base.BaseFragment;
import com.velrania.http.data.AppViewModelFactory;
import com.velrania.http.data.entity.mine.VersionEntity;
import com.velrania.utils.YChannelUtil;
import com.velrania.utils.YDialogUtil;
import com.velrania.utils.YSPUtils;
import com.velrania.utils.YStringUtil;

/**
 * description:   设置
 */

public class MineSetFragment extends BaseFragment<FragmentMineSetBinding, MineSetVM> {

    public static MineSetFragment getInstance() {
        return new MineSetFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_set;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineSetVM initViewModel() {
        // Takes the Application from the hosting activity, so getActivity() must be non-null when
        // the view model is created.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MineSetVM.class);

    }

    @Override
    public void initView() {
        super.initView();
        setCacheUI();
        binding.tvVersion.setContent("V1.0.2");
        if (YStringUtil.eq(2, YSPUtils.getInstance().getUserSex())) {
            binding.tvPriceSet.setVisibility(View.VISIBLE);
        }

        if (YChannelUtil.getInstance().vivo()) {//vivo渠道才可见
            binding.tvPush.setVisibility(View.VISIBLE);
            // The switch starts from the saved pushOpen value, which is false when nothing has
            // been stored.
            binding.tvPush.setSwitchStatus(YSPUtils.getInstance().getBoolean("pushOpen", false));
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.onLogoutEvent.observe(this, obj -> {
            showDialogLogout();
        });

        viewModel.uc.onClearCacheEvent.observe(this, obj -> {
            showDialogClearCache();
        });

        viewModel.uc.onUpdateVersionEvent.observe(this, obj -> {
            showDialogVersion((VersionEntity) obj);
        });
    }

    //退出登录
    private void showDialogLogout() {
        //退出登录
        YDialogUtil.getInstance().showConfirm(getContext(), getResources().getString(R.string.mine_set_logout_tip)).setOnConfirmListener(() -> {
            // The login session is cleared first, and only then is the screen closed through the
            // view model.
            YLoginUtil.getInstance().logout(getContext());
            YActivityUtil.getInstance().close(viewModel);
        });
    }

    private void showDialogClearCache() {
        YDialogUtil.getInstance().showConfirm(getContext(), getResources().getString(R.string.dialog_clear_memory_content)).setOnConfirmListener(() -> {
            DataCleanManager.clearAllCache(getContext());
            // Reading the size again after clearing keeps the label in step with what is left on
            // disk.
            setCacheUI();
        });
    }


    private void setCacheUI() {
        // getTotalCacheSize may throw. On failure the stack trace is only printed and the label
        // keeps its previous text.
        try {
            String cache = DataCleanManager.getTotalCacheSize(getContext());
            binding.tvCache.setContent(cache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDialogVersion(VersionEntity bean) {
        // The entity from the event is passed on as it is, along with the fixed argument 2.
        YDialogUtil.getInstance().showVersion(getContext(), bean, 2);
    }
}
