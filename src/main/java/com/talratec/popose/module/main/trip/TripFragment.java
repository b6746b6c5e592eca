/*
 * Hosts the trip screen. It returns the fragment_trip layout and a binding variable id, and takes
 * all other behaviour from the base fragment with the plain base view model.
 */
package com.talratec.popose.module.main.trip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.velrania.base.BaseFragment;
import com.velrania.base.BaseViewModel;

/**
 * 行程
 */
public class TripFragment extends BaseFragment<ViewDataBinding, BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_trip;
    }

    @Override
    public int initVariableId() {
        // Uses data binding's generic BR._all id rather than a layout variable.
        return BR._all;
    }
}
