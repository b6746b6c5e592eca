/*
 * Companion detail screen. The entity passed in the arguments under "entity" is placed into
 * GameDetailVM, and initData then asks that view model for the entity's comment count.
 */
package com.talratec.popose.module.main.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.databinding.FragmentGameDetailBinding;
import com.talratec.popose.module.main.game.vm.GameDetailVM;
import com.velrania.base.BaseFragment;

/**
 * 陪玩详情
 */
public class GameDetailFragment extends BaseFragment<FragmentGameDetailBinding, GameDetailVM> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_game_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments the entity stays null, and requestCommentCount then returns
            // without making any request.
            viewModel.entity.set(bundle.getParcelable("entity"));
        }
    }

    @Override
    public void initData() {
        // Depends on initParam having set the entity first; the count field keeps its "0" default
        // until a response arrives.
        viewModel.requestCommentCount();
    }
}
