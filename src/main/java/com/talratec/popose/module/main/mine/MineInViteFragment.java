/*
 * Drives the invite screen: it shows the user's invite code and reward rates, three switchable
 * lists (income, invited users, reward ranking) and a share flow. initData caches the share text
 * and asks MineInviteVM for invite info and income; the ViewModel answers through LiveData events
 * in uc, which initViewObservable routes to the UI setters. Picking a tab hides all three list
 * views, shows one and requests its data again. Sharing opens a dialog whose buttons call WeChat
 * or QQ share on the ViewModel, or open a QR dialog that saves a bundled QR image to the gallery
 * once storage permission is granted.
 */
package com.talratec.popose.module.main.mine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.databinding.FragmentMineInviteBinding;
import com.talratec.popose.module.main.mine.adapter.MineIncomeAdapter;
import com.talratec.popose.module.main.mine.adapter.MineInviteRankAdapter;
import com.talratec.popose.module.main.mine.vm.MineInviteVM;
import com.velrania.base.BaseFragment;
import com.velrania.http.data.AppViewModelFactory;
import com.velrania.http.data.entity.mine.InviteEntity;
import com.velrania.http.data.entity.mine.InviteIncomeEntity;
import com.velrania.http.data.entity.mine.InviteRankEntity;
import com.velrania.utils.YCollectionUtil;
import com.velrania.utils.YDialogUtil;
import com.velrania.utils.YPermissionUtil;
import com.velrania.utils.YRecyclerViewUtil;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;
import com.velrania.widget.dialog.InviteQrcodeDialog;
import com.velrania.widget.dialog.ShareDialog;

import java.util.List;

public class MineInViteFragment extends BaseFragment<FragmentMineInviteBinding, MineInviteVM> {

    /**
     * Adapters are created in initAdapter; incomeAdapter and personAdapter are both
     * MineIncomeAdapter instances fed by different events, one for income rows and one for invited
     * users.
     */
    public MineInviteRankAdapter rankAdapter;
    public MineIncomeAdapter incomeAdapter;
    public MineIncomeAdapter personAdapter;
    /**
     * Share title and body, read from string resources in initData and passed to every share call.
     */
    private String title;
    private String content;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_invite;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineInviteVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication()))
                .get(MineInviteVM.class);
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        // Each adapter gets the ViewModel, and each RecyclerView is bound to its own adapter, so
        // the three lists fill independently.
        incomeAdapter = new MineIncomeAdapter(viewModel);
        personAdapter = new MineIncomeAdapter(viewModel);
        rankAdapter = new MineInviteRankAdapter(viewModel);

        YRecyclerViewUtil.init(getActivity(), binding.recyclerIncome, incomeAdapter);
        YRecyclerViewUtil.init(getActivity(), binding.recyclerPerson, personAdapter);
        YRecyclerViewUtil.init(getActivity(), binding.recyclerRank, rankAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Loaded once here; the share listeners read these fields rather than the resources.
        title = getResources().getString(R.string.mine_invite_share_title);
        content = getResources().getString(R.string.mine_invite_share_content);
        viewModel.requestInviteInfo();
        // Only info and income are fetched up front; the people and rank lists are fetched only
        // when their tab is chosen in setTabUI.
        viewModel.requestInviteIncome();
    }

    @Override
    public void initViewObservable() {
        // All observers use this fragment as lifecycle owner, so they only deliver while it is
        // active and are removed when it is destroyed.
        super.initViewObservable();

        //邀请信息事件
        viewModel.uc.onInviteInfoEvent.observe(this, info -> {
            setInviteInfoUI(info);
        });

        //切换Tab事件
        viewModel.uc.onTabEvent.observe(this, tabIndex -> {
            setTabUI(tabIndex);
        });

        //收益列表事件
        viewModel.uc.onIncomeEvent.observe(this, incomeList -> {
            setAdapterIncome(incomeList);
        });

        //用户列表事件
        viewModel.uc.onPersonEvent.observe(this, personList -> {
            setAdapterPerson(personList);
        });

        //奖励榜事件
        viewModel.uc.onRankEvent.observe(this, rankList -> {
            setAdapterRank(rankList);
        });

        //分享事件
        viewModel.uc.onShareEvent.observe(this, s -> {
            showDialogShare();
        });

    }

    /**
     * 设置收益数据
     */
    private void setAdapterIncome(List<InviteIncomeEntity> list) {
        // When the list is empty the empty state is shown and the adapter keeps whatever rows it
        // had; a non-empty list replaces the rows and switches the view to content.
        if (YCollectionUtil.isNotEmpty(list)) {
            incomeAdapter.setList(list);
            binding.viewIncome.showContent();
        } else {
            binding.viewIncome.showEmpty();
        }
    }

    /**
     * 设置用户数据
     */
    private void setAdapterPerson(List<InviteIncomeEntity> list) {
        // Same rule as the income list, applied to the invited-user list.
        if (YCollectionUtil.isNotEmpty(list)) {
            personAdapter.setList(list);
            binding.viewPerson.showContent();
        } else {
            binding.viewPerson.showEmpty();
        }
    }

    /**
     * 设置奖励榜数据
     */
    private void setAdapterRank(List<InviteRankEntity> list) {
        // Same rule again, for the ranking list with its own adapter type.
        if (YCollectionUtil.isNotEmpty(list)) {
            rankAdapter.setList(list);
            binding.viewRank.showContent();
        } else {
            binding.viewRank.showEmpty();
        }
    }

    /**
     * 设置Info数据
     */
    private void setInviteInfoUI(InviteEntity inviteEntity) {
        // Each field is written only when its check passes; a view whose check fails keeps its
        // layout text.
        if (YStringUtil.isNotEmpty("" + inviteEntity.getYaoqingma())) {
            binding.tvInviteCode.setText(inviteEntity.getYaoqingma());
        }
        if (YStringUtil.isNotEmpty("" + inviteEntity.getSubordinatereward())) {
            String textOne = String.format(getResources().getString(R.string.mine_invite_reward_one), inviteEntity.getSubordinatereward());
            binding.tvZhuanshi.setText(textOne);
        }
        if (YStringUtil.isNotEmpty("" + inviteEntity.getGiftInvite())) {
            // The rate is a fraction turned into a whole percent by multiplying by 100 and
            // truncating: 0.5 gives 50, and 0.125 gives 12.5, cut to 12 and shown as 12%.
            int percentInt = (int) (inviteEntity.getGiftInvite() * 100);
            String textTwo = String.format(getResources().getString(R.string.mine_invite_reward_two), percentInt + "%");
            binding.tvGiftInvite.setText(textTwo);
        }
        if (YStringUtil.isNotEmpty("" + inviteEntity.getRechargeInvite())) {
            int percentInt = (int) (inviteEntity.getRechargeInvite() * 100);
            String textThree = String.format(getResources().getString(R.string.mine_invite_reward_three), percentInt + "%");
            binding.tvRechargeInvite.setText(textThree);
        }
    }


    /**
     * 设置Tab
     *
     * @param tabIndex 下标
     */
    public void setTabUI(int tabIndex) {
        // All three tabs are first reset to the unselected color with no background and all three
        // list views are hidden, so the switch below only has to highlight one.
        binding.tvIncome.setTextColor(getResources().getColor(R.color.purpleLightColor));
        binding.tvInvitePeople.setTextColor(getResources().getColor(R.color.purpleLightColor));
        binding.tvRewardRank.setTextColor(getResources().getColor(R.color.purpleLightColor));

        binding.tvIncome.setBackground(null);
        binding.tvInvitePeople.setBackground(null);
        binding.tvRewardRank.setBackground(null);

        binding.viewIncome.setVisibility(View.GONE);
        binding.viewPerson.setVisibility(View.GONE);
        binding.viewRank.setVisibility(View.GONE);

        // Index 0 is income, 1 invited users and 2 ranking; each case re-requests its list on
        // every selection, and any other index leaves every tab unselected and every list hidden.
        switch (tabIndex) {
            //我的收益
            case 0:
                binding.tvIncome.setTextColor(getResources().getColor(R.color.black));
                binding.tvIncome.setBackgroundResource(R.drawable.shape_yellow_30);
                binding.viewIncome.setVisibility(View.VISIBLE);
                viewModel.requestInviteIncome();
                break;
            //用户
            case 1:
                binding.tvInvitePeople.setTextColor(getResources().getColor(R.color.black));
                binding.tvInvitePeople.setBackgroundResource(R.drawable.shape_yellow_30);
                binding.viewPerson.setVisibility(View.VISIBLE);
                viewModel.requestInvitePeople();
                break;
            //奖励榜
            case 2:
                binding.tvRewardRank.setTextColor(getResources().getColor(R.color.black));
                binding.tvRewardRank.setBackgroundResource(R.drawable.shape_yellow_30);
                binding.viewRank.setVisibility(View.VISIBLE);
                viewModel.requestInviteRank();
                break;
            default:
                break;
        }
    }


    /**
     * 弹出Share Dialog 进行分享
     */
    private void showDialogShare() {
        // The share dialog's four buttons map to the ViewModel: the two WeChat buttons differ only
        // in the first argument, 0 or 1, and QQ also gets the activity and the app name.
        YDialogUtil.getInstance().showShare(getContext()).setOnShareListener(new ShareDialog.OnShareListener() {
            @Override
            public void onWechatClick() {
                viewModel.wechatShare(0, title, content);
            }

            @Override
            public void onWechatFriendsClick() {
                viewModel.wechatShare(1, title, content);
            }

            @Override
            public void onQQClick() {
                viewModel.qqShare(getActivity(), title, content, getResources().getString(R.string.app_name));
            }

            @Override
            public void onQrcodeClick() {
                showDialogInviteQrcode();
            }
        });
    }

    /**
     * 弹出二维码 Dialog
     */
    private void showDialogInviteQrcode() {
        // Only the save button is handled; saving goes through onSaveQrcode and its permission
        // request.
        YDialogUtil.getInstance().showInviteQrcode(getContext()).setOnInviteQrcodeListener(new InviteQrcodeDialog.OnInviteQrcodeListener() {
            @Override
            public void onSaveClick() {
                onSaveQrcode();
            }
        });
    }

    /**
     * 保存二维码
     */
    private void onSaveQrcode() {
        // The bundled invite_qr_code image is saved only after storage permission is granted; a
        // denial does nothing and shows no message.
        YPermissionUtil.requestStorage(getActivity(), "申请存储权限：用于保存二维码图片", new YPermissionUtil.OnPermissionListener() {
            @Override
            public void onSuccess() {
                savePhotoToGallery(getContext(), drawableToBitmap(getContext().getResources().getDrawable(R.mipmap.invite_qr_code)));
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Save Bitmap to Gallery
     *
     * @param context 上下文
     * @param bitmap  图片
     */
    public static void savePhotoToGallery(Context context, Bitmap bitmap) {
        // The MediaStore insert runs on a new background thread so the content-resolver write
        // stays off the calling thread; the result toast is raised from that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The current time in milliseconds makes each saved file name distinct, in the
                    // form invite_<millis>.jpg.
                    String imageName = "invite_" + System.currentTimeMillis() + ".jpg";
                    String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, imageName, "");
                    // insertImage returns the new image's URL, or null when the insert fails,
                    // which selects the fail message; a thrown exception also ends in the fail
                    // message.
                    YToastUtil.showShortSafe(url != null ? R.string.success : R.string.fail);
                } catch (Exception e) {
                    e.printStackTrace();
                    YToastUtil.showShortSafe(R.string.fail);
                }
            }
        }).start();
    }


    /**
     * Drawable 转换成 Bitmap
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        // The drawable must be a BitmapDrawable; any other type makes this cast throw
        // ClassCastException.
        return ((BitmapDrawable) drawable).getBitmap();
    }


}
