/*
 * Shows the report form: initParam reads the reported user's id from the arguments into ReportVM,
 * and initView fills a tag flow layout with the report types. Selecting a tag writes the chosen
 * type into the view model, which requestSave later sends with the text.
 */
package com.talratec.popose.module.main.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.databinding.FragmentReportBinding;
import com.talratec.popose.module.main.report.vm.ReportVM;
import com.velrania.base.BaseFragment;
import com.velrania.http.data.AppViewModelFactory;
import com.velrania.widget.flow.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ReportFragment extends BaseFragment<FragmentReportBinding, ReportVM> {
    private List<String> list = new ArrayList<>();

    @Override
    public ReportVM initViewModel() {
        // Built with the app's factory so ReportVM gets its CommonRepository through the
        // constructor.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(ReportVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_report;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initParam() {
        super.initParam();
        // Without arguments userId stays null, and requestSave then sends a null "bjbid".
        Bundle bundle = getArguments();
        if (bundle != null) {
            viewModel.userId = bundle.getString("user_id");
        }
    }

    @Override
    public void initView() {
        super.initView();
        String[] types = getResources().getStringArray(R.array.report_type_array);
        for (String type : types) {
            list.add(type);
        }

        // Tags are shown in the same order as R.array.report_type_array, so a tag's index matches
        // its position in that array.
        binding.flowlayout.setData(list, null);
        binding.flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> itemSet) {
                // Indexes are zero-based while the type sent is one-based, for example index 0
                // becomes "1". When several are selected, the one iterated last wins, and an empty
                // set leaves the earlier type in place.
                for (Integer index : itemSet) {
                    viewModel.feedbackType = index + 1 + "";
                }
            }
        });
    }


}
