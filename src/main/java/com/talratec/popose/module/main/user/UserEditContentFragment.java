/*
 * Edits one piece of text, chosen by the edit_type argument: a name, a signature or a saved
 * phrase. initParam copies user_id, the parsed edit type and the starting content from the
 * arguments into the view model. initView then titles the page by that edit type, so the arguments
 * must be copied before initView runs.
 */
package com.talratec.popose.module.main.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.common.enums.EditEnum;
import com.talratec.popose.databinding.FragmentUserEditContentBinding;
import com.talratec.popose.module.main.user.vm.UserEditContentVM;
import com.velrania.base.BaseFragment;

/**
 * 编辑昵称、签名或添加常用语（edit_type）
 */
public class UserEditContentFragment extends BaseFragment<FragmentUserEditContentBinding, UserEditContentVM> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_user_edit_content;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        // Without arguments nothing is copied, so editEnum and the input keep whatever values the
        // view model starts with.
        if (bundle != null) {
            viewModel.userId = bundle.getString("user_id");
            // EditEnum.get maps the edit_type string to a constant. initView compares by identity,
            // so only the name, sign and expression constants set a title.
            viewModel.editEnum = EditEnum.get(bundle.getString("edit_type"));
            // Pre-fills the bound input with the content argument, so editing starts from the
            // current text.
            viewModel.input.set(bundle.getString("content"));
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Any other editEnum value sets no title here, so the title bar keeps the title it already
        // had.
        if (viewModel.editEnum == EditEnum.name) {
            binding.titleBar.setTitle(getString(R.string.edit_title_name));
        } else if (viewModel.editEnum == EditEnum.sign) {
            binding.titleBar.setTitle(getString(R.string.edit_title_sign));
        } else if (viewModel.editEnum == EditEnum.expression) {
            binding.titleBar.setTitle(getString(R.string.edit_title_expression));
        }
    }
}
