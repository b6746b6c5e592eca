/*
 * Paged companion list. initAdapter attaches GameAdapter to the refresh view, and initData loads
 * the first page. Every list the view model posts comes back through onRefreshEvent and is handed
 * to the refresh view together with a first-page flag.
 */
package com.talratec.popose.module.main.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.databinding.FragmentGameBinding;
import com.talratec.popose.module.main.game.adapter.GameAdapter;
import com.talratec.popose.module.main.game.vm.GameVM;
import com.velrania.base.BaseFragment;

/**
 * 陪玩列表（Popo 页的分页）
 */
public class GameFragment extends BaseFragment<FragmentGameBinding, GameVM> {
    /**
     * Created in initAdapter and reused for every page the observer receives.
     */
    private GameAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_game;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initAdapter() {
        adapter = new GameAdapter(viewModel);
        binding.refreshView.initAdapter(adapter);
    }

    @Override
    public void initData() {
        // true resets the view model's page counter to 1 before the request is sent.
        viewModel.requestList(true);
    }

    @Override
    public void initViewObservable() {
        // page == 1 marks the list as a fresh first page rather than a following one. requestList
        // sets page before it sends the request, so the flag matches the page just loaded; for
        // example, a second load-more call arrives with page 3 and false.
        viewModel.uc.onRefreshEvent.observe(this, list -> binding.refreshView.setAdapterUI(adapter, list, viewModel.page == 1));
    }
}
