/*
 * Shows the agreement page: the base fragment inflates fragment_mine_agreement, binds a
 * MineAgreementVM to the layout's viewModel variable, and initView writes a fixed version label
 * into tvVersion.
 */
package com.talratec.popose.module.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.databinding.FragmentMineAgreementBinding;
import com.talratec.popose.module.main.mine.vm.MineAgreementVM;
import com.velrania.base.BaseFragment;
import com.velrania.http.data.AppViewModelFactory;

public class MineAgreementFragment extends BaseFragment<FragmentMineAgreementBinding, MineAgreementVM> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_agreement;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineAgreementVM initViewModel() {
        // The ViewModel is scoped to this fragment through the app-wide factory, which is built
        // from the host activity's Application, so the fragment must be attached when this runs.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication()))
                .get(MineAgreementVM.class);
    }

    @Override
    public void initView() {
        super.initView();
        binding.tvVersion.setText("V1.0.2");
    }

}
