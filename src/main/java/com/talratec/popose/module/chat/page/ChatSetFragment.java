/*
 * Chat settings page for one chat partner. Arguments carry the partner's id, name and picture into
 * the view model, the name is shown at once, and requestUser fetches the rest. Clearing history
 * and blocking each run only after a confirm dialog. Follow events redraw the follow text from the
 * fetched user entity.
 */
package com.talratec.popose.module.chat.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.databinding.FragmentChatSetBinding;
import com.talratec.popose.module.chat.page.vm.ChatSetVM;
import com.velrania.base.BaseFragment;
import com.velrania.utils.YDialogUtil;
import com.velrania.utils.YStringUtil;

/**
 * 聊天设置：对方资料、关注、置顶、清空聊天记录、举报、拉黑
 */
public class ChatSetFragment extends BaseFragment<FragmentChatSetBinding, ChatSetVM> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_chat_set;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        // Without arguments the three fields keep whatever the view model already held, and the
        // name shown and the request use those values.
        if (bundle != null) {
            viewModel.txUserId = bundle.getString("chat_user_id");
            viewModel.userName = bundle.getString("chat_user_name");
            viewModel.userPic = bundle.getString("chat_user_pic");
        }
    }

    @Override
    public void initView() {
        super.initView();
        binding.tvUser.setContent(viewModel.userName);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.requestUser();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // clearChat runs only from the dialog's confirm callback, and likewise requestBlack below.
        viewModel.uc.onClearChatEvent.observe(this, o -> YDialogUtil.getInstance()
                .showConfirm(getContext(), getString(R.string.chat_set_clear_tip))
                .setOnConfirmListener(() -> viewModel.clearChat()));
        viewModel.uc.onBlackEvent.observe(this, o -> YDialogUtil.getInstance()
                .showConfirm(getContext(), getString(R.string.chat_set_black_tip))
                .setOnConfirmListener(() -> viewModel.requestBlack()));
        // 关注状态：1已关注，2未关注
        viewModel.uc.onFollowEvent.observe(this, o -> binding.tvFollow.setContent(
                getString(YStringUtil.eq(1, viewModel.userEntity.getGuanzhuState())
                        ? R.string.chat_set_followed : R.string.chat_set_unfollowed)));
    }
}
