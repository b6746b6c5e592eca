/*
 * Binds HomeResult rows for the home tabs into item_home, with one shared Presenter that sends
 * item and chat clicks back to HomeTabVM. Besides the bound variables, convert chooses between a
 * voice clip, a text signature or neither, and builds a one-line info summary. For the account tab
 * only, it also hides the greeting icon and marks the row whose login name matches the stored
 * phone. The separator field is set during construction, so it is ready before any convert call.
 */
package com.talratec.popose.module.main.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talratec.popose.R;
import com.talratec.popose.common.enums.HomeTabEnum;
import com.talratec.popose.databinding.ItemHomeBinding;
import com.talratec.popose.module.main.home.vm.HomeTabVM;
import com.velrania.http.data.entity.home.HomeResult;
import com.velrania.utils.YSPUtils;
import com.velrania.utils.YStringUtil;

/**
 * 同城、在线公用适配器
 *
 */
public class HomeAdapter extends BaseQuickAdapter<HomeResult, BaseDataBindingHolder<ItemHomeBinding>> {

    private Presenter mPresenter = new Presenter();
    private HomeTabVM viewModel;
    /**
     * Only HomeTabEnum.account changes how a row is drawn in convert.
     */
    private HomeTabEnum homeTabEnum;

    public HomeAdapter(HomeTabVM viewModel, HomeTabEnum homeTabEnum) {
        super(R.layout.item_home);
        this.viewModel = viewModel;
        this.homeTabEnum = homeTabEnum;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHomeBinding> baseDataBindingHolder, HomeResult item) {
        ItemHomeBinding dataBinding = baseDataBindingHolder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setEntity(item);
            dataBinding.setViewModel(viewModel);
            dataBinding.setPresenter(mPresenter);
            dataBinding.setPosition(baseDataBindingHolder.getBindingAdapterPosition());
            dataBinding.executePendingBindings();

            // A voice signature wins over a text signature: when both are present, only the voice
            // view is shown.
            if(YStringUtil.isNotEmpty(item.getVoiceSignature())) {
                //设置音频
                dataBinding.voiceView.setData(item.getVoiceSignature(),
                        item.getVoiceSignatureSeconds());

                dataBinding.voiceView.setVisibility(View.VISIBLE);
                dataBinding.tvSignature.setVisibility(View.GONE);
            }else if(YStringUtil.isNotEmpty(item.getQianming())) {
                //设置签名
                dataBinding.tvSignature.setText(item.getQianming());

                dataBinding.voiceView.setVisibility(View.GONE);
                dataBinding.tvSignature.setVisibility(View.VISIBLE);
            } else {
                // With neither a voice clip nor a text signature, both views are hidden so the row
                // does not show a blank area.
                dataBinding.voiceView.setVisibility(View.GONE);
                dataBinding.tvSignature.setVisibility(View.GONE);
            }


            // Each field that is present is appended with a trailing separator. For example,
            // address A, age 25 and height 170 give "A | 25<year_old text> | 170 | " before
            // clearEnd receives the string together with the separator.
            StringBuffer sb = new StringBuffer();
            if(YStringUtil.isNotEmpty(item.getAddress())) {
                sb.append(item.getAddress() + separator);
            }
            // An age of 0 is left out of the summary.
            if(YStringUtil.isNotEmpty(item.getAge() + "") && YStringUtil.noEq(0, item.getAge() + "")) {
                sb.append(item.getAge() + getContext().getResources().getString(R.string.year_old) + separator);
            }
            if(YStringUtil.isNotEmpty(item.getShengao())) {
                sb.append(item.getShengao() + separator);
            }
            if(YStringUtil.isNotEmpty(item.getZhiyename())) {
                sb.append(item.getZhiyename() + separator);
            }
            dataBinding.tvInfo.setText(YStringUtil.clearEnd(sb.toString(), separator));


            // On the account tab, rows are stored logins rather than people to greet, so the
            // greeting icon is hidden.
            if(HomeTabEnum.account == homeTabEnum) {
                dataBinding.ivSayHello.setVisibility(View.GONE);
                // The current-account label shows only on the row whose login name equals the
                // phone returned by YSPUtils.getUserPhone().
                dataBinding.tvCurrentAccount.setVisibility(YStringUtil.eq(YSPUtils.getInstance().getUserPhone(), item.getLoginname()) ? View.VISIBLE : View.GONE);
            }

        }
    }


    public static class Presenter {
        // 列表项点击
        public void onItemClick(HomeTabVM vm, HomeResult item) {
            vm.jumpPersonDetail(item);
        }

        // 私聊
        public void onChatClick(HomeTabVM vm, HomeResult item) {
            vm.jumpChat(item);
        }
    }

    /**
     * An instance initializer, so it is assigned before the constructor body runs and before any
     * row is bound.
     */
    private String separator = " | ";
}
