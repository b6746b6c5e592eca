/*
 * Centralises screen navigation for the app. Each method packs its arguments into a Bundle or
 * Intent under fixed string keys and starts one target. Most calls go through a BaseViewModel,
 * using startActivity for classes opened directly or startContainerActivity for fragment classes
 * opened in a container. A few methods take a Context or use the application context, and add
 * FLAG_ACTIVITY_NEW_TASK instead. jumpChatCall places a call through the TUICalling library rather
 * than starting a screen. Besides its lazily created singleton the class keeps no state, so the
 * methods can be called in any order.
 */
package com.talratec.popose.common.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.talratec.popose.common.enums.EditEnum;
import com.talratec.popose.common.enums.MainTabEnum;
import com.talratec.popose.common.enums.MessageNoticeEnum;
import com.talratec.popose.common.enums.MineFollowTabEnum;
import com.talratec.popose.module.base.login.LoginActivity;
import com.talratec.popose.module.base.login.LoginBindActivity;
import com.talratec.popose.module.base.login.LoginCodeActivity;
import com.talratec.popose.module.base.password.PasswordForgetActivity;
import com.talratec.popose.module.base.password.PasswordFragment;
import com.talratec.popose.module.base.register.RegisterActivity;
import com.talratec.popose.module.base.user.UserInfoImproveActivity;
import com.talratec.popose.module.base.web.WebViewActivity;
import com.talratec.popose.module.base.web.WebViewPayActivity;
import com.talratec.popose.module.chat.page.ChatFragment;
import com.talratec.popose.module.chat.page.ChatSetFragment;
import com.talratec.popose.module.main.MainActivity;
import com.talratec.popose.module.main.dynamic.DynamicCommentFragment;
import com.talratec.popose.module.main.dynamic.DynamicReleaseFragment;
import com.talratec.popose.module.main.dynamic.DynamicReplyFragment;
import com.talratec.popose.module.main.expression.ExpressionFragment;
import com.talratec.popose.module.main.game.GameCommentFragment;
import com.talratec.popose.module.main.game.GameDetailFragment;
import com.talratec.popose.module.main.home.HomeCallMatchFragment;
import com.talratec.popose.module.main.home.HomeRankFragment;
import com.talratec.popose.module.main.home.HomeSearchFragment;
import com.talratec.popose.module.main.map.MapAddressFragment;
import com.talratec.popose.module.main.message.MessageNoticeDetailsFragment;
import com.talratec.popose.module.main.message.MessageNoticeFragment;
import com.talratec.popose.module.main.mine.MineAccountFragment;
import com.talratec.popose.module.main.mine.MineAgreementFragment;
import com.talratec.popose.module.main.mine.MineCharmFragment;
import com.talratec.popose.module.main.mine.MineDiamondFragment;
import com.talratec.popose.module.main.mine.MineDynamicFragment;
import com.talratec.popose.module.main.mine.MineExchangeFragment;
import com.talratec.popose.module.main.mine.MineExchangeRecordFragment;
import com.talratec.popose.module.main.mine.MineFollowFragment;
import com.talratec.popose.module.main.mine.MineInViteFragment;
import com.talratec.popose.module.main.mine.MineLookFragment;
import com.talratec.popose.module.main.mine.MinePriceFragment;
import com.talratec.popose.module.main.mine.MineRealFragment;
import com.talratec.popose.module.main.mine.MineRechargeFragment;
import com.talratec.popose.module.main.mine.MineSetFragment;
import com.talratec.popose.module.main.mine.MineShopFragment;
import com.talratec.popose.module.main.mine.MineShopMyFragment;
import com.talratec.popose.module.main.mine.MineTaskFragment;
import com.talratec.popose.module.main.mine.MineVipFragment;
import com.talratec.popose.module.main.mine.MineWalletFragment;
import com.talratec.popose.module.main.report.ReportFragment;
import com.talratec.popose.module.main.tea.TeaReleaseFragment;
import com.talratec.popose.module.main.trip.TripDetailFragment;
import com.talratec.popose.module.main.trip.TripReleaseFragment;
import com.talratec.popose.module.main.user.UserDetailFragment;
import com.talratec.popose.module.main.user.UserEditContentFragment;
import com.talratec.popose.module.main.user.UserEditFragment;
import com.talratec.popose.module.main.user.UserEditLabelFragment;
import com.talratec.popose.module.main.user.UserEditVoiceFragment;
import com.talratec.popose.module.main.user.UserGuardFragment;
import com.talratec.popose.module.main.user.UserSetFragment;
import com.talratec.popose.module.test.TestFragment;
import com.tencent.liteav.trtccalling.TUICalling;
import com.tencent.liteav.trtccalling.TUICallingImpl;
import com.velrania.base.BaseApplication;
import com.velrania.base.BaseViewModel;
import com.velrania.enums.ChatCallEnum;
import com.velrania.http.data.entity.dynamic.CommentEntity;
import com.velrania.http.data.entity.game.GameEntity;
import com.velrania.http.data.entity.trip.TripEntity;
import com.velrania.utils.YAppUtil;
import com.velrania.utils.YStringUtil;

public class YActivityUtil {

    /**
     * Holds the single instance handed out by getInstance; because the constructor is private, no
     * other instance can be created from outside.
     */
    private static YActivityUtil instance;

    private YActivityUtil() {
    }

    /**
     * Lazily creates the shared instance on the first call and returns that same object on every
     * later call.
     */
    public static YActivityUtil getInstance() {
        if (instance == null) {
            synchronized (YActivityUtil.class) {
                // Checked again inside the lock because another thread may have created the
                // instance between the first check and entering the monitor; without this second
                // check two instances could be built.
                if (instance == null) {
                    instance = new YActivityUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Both close overloads only finish the screen behind the given view model or activity;
     * jumpLoginCode uses the view-model form.
     */
    public void close(BaseViewModel viewModel) {
        viewModel.finish();
    }

    /**
     * Overload for callers that hold a FragmentActivity directly rather than a view model.
     */
    public void close(FragmentActivity activity) {
        activity.finish();
    }

    public void jumpRegister(BaseViewModel viewModel) {
        viewModel.startActivity(RegisterActivity.class);
    }

    /**
     * Starts the code-login screen from any Context; Android requires FLAG_ACTIVITY_NEW_TASK when
     * the context is not an Activity, such as the application context.
     */
    public void jumpLoginQuickActivity(Context context) {
        Intent intent = new Intent(context, LoginCodeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void jumpLoginActivity(BaseViewModel viewModel) {
        viewModel.startActivity(LoginActivity.class);
    }

    public void jumpLoginCode(BaseViewModel viewModel) {
        // The login-code screen is started before the current screen is finished, so pressing Back
        // from it does not return here.
        viewModel.startActivity(LoginCodeActivity.class);
        close(viewModel);
    }

    /**
     * Each chat extra is put only when YStringUtil.isNotEmpty accepts it, so MainActivity sees an
     * absent key rather than an empty value. For example, chatId "42" with an empty name and
     * picture yields a bundle holding only chat_user_id.
     */
    public void jumpMainActivity(BaseViewModel viewModel, String chatId, String chatNickName, String chatPic) {
        Bundle bundle = new Bundle();
        if (YStringUtil.isNotEmpty(chatId)) {
            bundle.putString("chat_user_id", chatId);
        }
        if (YStringUtil.isNotEmpty(chatNickName)) {
            bundle.putString("chat_user_name", chatNickName);
        }
        if (YStringUtil.isNotEmpty(chatPic)) {
            bundle.putString("chat_user_pic", chatPic);
        }
        viewModel.startActivity(MainActivity.class, bundle);
    }

    public void jumpMainActivity(BaseViewModel viewModel, MainTabEnum mainTabEnum) {
        Bundle bundle = new Bundle();
        // A null tab is allowed and starts MainActivity with an empty bundle.
        if (mainTabEnum != null) {
            bundle.putString("tab", mainTabEnum.getName());
        }
        viewModel.startActivity(MainActivity.class, bundle);
    }

    public void jumpPasswordForget(BaseViewModel viewModel) {
        viewModel.startActivity(PasswordForgetActivity.class);
    }

    /**
     * The openId argument is stored under the key third_token, next to third_type, so the bind
     * screen has to use those exact keys.
     */
    public void jumpLoginBind(BaseViewModel viewModel, String type, String openId) {
        Bundle bundle = new Bundle();
        bundle.putString("third_type", type);
        bundle.putString("third_token", openId);
        viewModel.startActivity(LoginBindActivity.class, bundle);
    }

    public void jumpUserInfoImprove(BaseViewModel viewModel) {
        viewModel.startActivity(UserInfoImproveActivity.class);
    }

    public void jumpUserDetail(BaseViewModel viewModel, String userId) {
        Bundle bundle = new Bundle();
        // Key strings such as user_id are the only link to the receiving screen, so renaming one
        // here needs the same rename wherever the bundle is read.
        bundle.putString("user_id", userId);
        viewModel.startContainerActivity(UserDetailFragment.class, bundle);
    }

    public void jumpUserSet(BaseViewModel viewModel, String userId, String status) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("dynamic_status", status);
        viewModel.startContainerActivity(UserSetFragment.class, bundle);
    }

    public void jumpUserEdit(BaseViewModel viewModel, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", id);
        viewModel.startContainerActivity(UserEditFragment.class, bundle);
    }

    /**
     * All three values are passed as strings, with editEnum stored as its getName() value. A null
     * editEnum throws a NullPointerException before anything is started.
     */
    public void jumpUserEditContent(BaseViewModel viewModel, String id, String content, EditEnum editEnum) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", id);
        bundle.putString("content", content);
        bundle.putString("edit_type", editEnum.getName());
        viewModel.startContainerActivity(UserEditContentFragment.class, bundle);
    }

    public void jumpUserEditLabel(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(UserEditLabelFragment.class, bundle);
    }

    public void jumpUserEditVoice(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(UserEditVoiceFragment.class, bundle);
    }

    /**
     * When YStringUtil.isAdmin accepts chatId, the caller's nickname is replaced by a fixed
     * display name, so that conversation always gets the same title. The id and picture are passed
     * unchanged.
     */
    public void jumpChat(BaseViewModel viewModel, String chatId, String chatNickName, String chatPic) {
        Bundle bundle = new Bundle();
        if (YStringUtil.isAdmin(chatId)) {
            chatNickName = "小秘书";
        }
        bundle.putString("chat_user_id", chatId);
        bundle.putString("chat_user_name", chatNickName);
        bundle.putString("chat_user_pic", chatPic);
        // This chat page is started with startActivity rather than startContainerActivity. It uses
        // the same three chat_user_* keys as jumpMainActivity and jumpChatSet.
        viewModel.startActivity(ChatFragment.class, bundle);
    }

    /**
     * Context variant of jumpChat for callers without a view model. It applies the same fixed-name
     * rule, but passes the values as Intent extras and adds FLAG_ACTIVITY_NEW_TASK so a
     * non-Activity context can start it.
     */
    public void jumpChat(Context context, String chatId, String chatNickName, String chatPic) {
        Intent intent = new Intent(context, ChatFragment.class);
        if (YStringUtil.isAdmin(chatId)) {
            chatNickName = "小秘书";
        }
        intent.putExtra("chat_user_id", chatId);
        intent.putExtra("chat_user_name", chatNickName);
        intent.putExtra("chat_user_pic", chatPic);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void jumpDynamicRelease(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(DynamicReleaseFragment.class, bundle);
    }

    public void jumpDynamicComment(BaseViewModel viewModel, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("dynamic_id", id);
        viewModel.startContainerActivity(DynamicCommentFragment.class, bundle);
    }

    public void jumpDynamicReply(BaseViewModel viewModel, CommentEntity entity) {
        Bundle bundle = new Bundle();
        // The comment entity is put as a Parcelable under the key entity, the same key the trip
        // and game pages use, so CommentEntity must stay Parcelable.
        bundle.putParcelable("entity", entity);
        viewModel.startContainerActivity(DynamicReplyFragment.class, bundle);
    }

    public void jumpMineSet(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(MineSetFragment.class, bundle);
    }

    public void jumpMineWallet(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(MineWalletFragment.class, bundle);
    }

    /**
     * The recharge, VIP and task pages are started with startActivity, not startContainerActivity,
     * so each of these classes is launched directly; they still receive an empty bundle.
     */
    public void jumpMineRecharge(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startActivity(MineRechargeFragment.class, bundle);
    }

    public void jumpMineVip(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startActivity(MineVipFragment.class, bundle);
    }

    /**
     * The tab is passed as mineFollowTabEnum.getName(). Unlike jumpMainActivity there is no null
     * check, so a null enum throws a NullPointerException.
     */
    public void jumpMineFollow(BaseViewModel viewModel, MineFollowTabEnum mineFollowTabEnum) {
        Bundle bundle = new Bundle();
        bundle.putString("tab", mineFollowTabEnum.getName());
        viewModel.startContainerActivity(MineFollowFragment.class, bundle);
    }

    public void jumpMineLook(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(MineLookFragment.class, bundle);
    }

    public void jumpMineDynamic(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(MineDynamicFragment.class, bundle);
    }

    public void jumpMineTask(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startActivity(MineTaskFragment.class, bundle);
    }

    public void jumpMineReal(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(MineRealFragment.class, bundle);
    }

    public void jumpMineInvite(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(MineInViteFragment.class, bundle);
    }

    public void jumpMineAgreement(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(MineAgreementFragment.class, bundle);
    }

    public void jumpMineAccount(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(MineAccountFragment.class, bundle);
    }

    public void jumpMineShop(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(MineShopFragment.class, bundle);
    }

    public void jumpMineShopMy(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(MineShopMyFragment.class, bundle);
    }

    public void jumpMinePrice(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(MinePriceFragment.class, bundle);
    }

    public void jumpMineCharm(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(MineCharmFragment.class, bundle);
    }

    public void jumpMineDiamond(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(MineDiamondFragment.class, bundle);
    }

    public void jumpPassword(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(PasswordFragment.class, bundle);
    }

    /**
     * The html argument is stored under url, the same key jumpWeb uses, and pay_type is added for
     * the payment web screen.
     */
    public void jumpPay(BaseViewModel viewModel, String html, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("url", html);
        bundle.putString("pay_type", type);
        viewModel.startActivity(WebViewPayActivity.class, bundle);
    }

    public void jumpWeb(BaseViewModel viewModel, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        viewModel.startActivity(WebViewActivity.class, bundle);
    }

    /**
     * Stores chatCallEnum.getType(), not getName() as the other enum-based jumps do, under
     * chat_call_type; a null enum throws a NullPointerException.
     */
    public void jumpHomeCallMatch(BaseViewModel viewModel, ChatCallEnum chatCallEnum) {
        Bundle bundle = new Bundle();
        bundle.putString("chat_call_type", chatCallEnum.getType());
        viewModel.startContainerActivity(HomeCallMatchFragment.class, bundle);
    }

    public void jumpHomeRank(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(HomeRankFragment.class, bundle);
    }

    public void jumpChatSet(BaseViewModel viewModel, String id, String name, String pic) {
        Bundle bundle = new Bundle();
        bundle.putString("chat_user_id", id);
        bundle.putString("chat_user_name", name);
        bundle.putString("chat_user_pic", pic);
        viewModel.startContainerActivity(ChatSetFragment.class, bundle);
    }

    /**
     * As in jumpMineFollow, the enum name goes under tab with no null check;
     * jumpMessageNoticeDetails sends the same tab key plus the content string.
     */
    public void jumpMessageNotice(BaseViewModel viewModel, MessageNoticeEnum messageNoticeEnum) {
        Bundle bundle = new Bundle();
        bundle.putString("tab", messageNoticeEnum.getName());
        viewModel.startContainerActivity(MessageNoticeFragment.class, bundle);
    }

    public void jumpMessageNoticeDetails(BaseViewModel viewModel, String content, MessageNoticeEnum messageNoticeEnum) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("tab", messageNoticeEnum.getName());
        viewModel.startContainerActivity(MessageNoticeDetailsFragment.class, bundle);
    }

    public void jumpAgreement(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        // The agreement, privacy and recharge-agreement pages all open WebViewActivity under the
        // url key of jumpWeb. Each uses a fixed address that differs from the others only in its
        // tid query value.
        bundle.putString("url", "http://app.host.example/index.php?m=home&c=Lists&a=index&tid=40");
        viewModel.startActivity(WebViewActivity.class, bundle);
    }

    public void jumpPrivacy(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://app.host.example/index.php?m=home&c=Lists&a=index&tid=38");
        viewModel.startActivity(WebViewActivity.class, bundle);
    }

    public void jumpRechargeAgreement(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://app.host.example/index.php?m=home&c=Lists&a=index&tid=43");
        viewModel.startActivity(WebViewActivity.class, bundle);
    }

    /**
     * Opens TestFragment in a container with an empty bundle and no arguments.
     */
    public void jumpTest(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(TestFragment.class, bundle);
    }

    public void jumpGuard(BaseViewModel viewModel, String id, String chatId) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", id);
        bundle.putString("chat_user_id", chatId);
        viewModel.startContainerActivity(UserGuardFragment.class, bundle);
    }

    public void jumpTeaRelease(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(TeaReleaseFragment.class, bundle);
    }

    public void jumpTripRelease(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(TripReleaseFragment.class, bundle);
    }

    public void jumpTripDetail(BaseViewModel viewModel, TripEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("entity", entity);
        viewModel.startContainerActivity(TripDetailFragment.class, bundle);
    }

    public void jumpHomeSearch(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(HomeSearchFragment.class, bundle);
    }

    public void jumpMineExchange(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(MineExchangeFragment.class, bundle);
    }

    public void jumpMineExchangeRecord(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(MineExchangeRecordFragment.class, bundle);
    }

    /**
     * Places a call instead of opening a screen. The shared TUICallingImpl is obtained from the
     * application context, and chatId is wrapped as the only entry of the user array. AUDIO maps
     * to an audio call, and any other value, null included, maps to a video call. This side takes
     * the CALL role.
     */
    public void jumpChatCall(String chatId, ChatCallEnum chatCallEnum) {
        ((TUICallingImpl) TUICallingImpl.sharedInstance(BaseApplication.getContext())).internalCall(new String[]{chatId}, null, (chatCallEnum == ChatCallEnum.AUDIO ? TUICalling.Type.AUDIO : TUICalling.Type.VIDEO), TUICalling.Role.CALL);
    }

    /**
     * Latitude and longitude are forwarded unparsed, as the strings given, together with the user
     * id, picture and extra text.
     */
    public void jumpMapAddress(BaseViewModel viewModel, String id, String pic, String extra, String lat, String lng) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", id);
        bundle.putString("user_pic", pic);
        bundle.putString("extra", extra);
        bundle.putString("lat", lat);
        bundle.putString("lng", lng);
        viewModel.startContainerActivity(MapAddressFragment.class, bundle);
    }

    /**
     * Opens a dialog screen through an implicit intent whose action is the package name plus
     * .ticket.dialog. It resolves only to an activity whose intent filter declares that action
     * with the default category. FLAG_ACTIVITY_NEW_TASK is added because the intent is started
     * from the application context.
     */
    public void jumpTicketDialog(boolean isPayFree) {
        Intent intent = new Intent();
        // pay_free is a boolean extra, the only value these jumps pass that is neither a string
        // nor a Parcelable entity.
        intent.putExtra("pay_free", isPayFree);
        intent.setAction(YAppUtil.getPackageName() + ".ticket.dialog");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getContext().startActivity(intent);
    }

    /**
     * Follows the same implicit-intent pattern as jumpTicketDialog, with the .real.dialog action
     * and no extras.
     */
    public void jumpRealDialog() {
        Intent intent = new Intent();
        intent.setAction(YAppUtil.getPackageName() + ".real.dialog");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getContext().startActivity(intent);
    }

    /**
     * The game detail and game comment pages both take the whole GameEntity as a Parcelable under
     * entity, so GameEntity must stay Parcelable.
     */
    public void jumpGameDetail(BaseViewModel viewModel, GameEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("entity", entity);
        viewModel.startContainerActivity(GameDetailFragment.class, bundle);
    }

    public void jumpGameComment(BaseViewModel viewModel, GameEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("entity", entity);
        viewModel.startContainerActivity(GameCommentFragment.class, bundle);
    }

    public void jumpExpression(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(ExpressionFragment.class, bundle);
    }

    /**
     * The reported id goes under user_id, the same key the user detail and edit pages are given.
     */
    public void jumpReport(BaseViewModel viewModel, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", id);
        viewModel.startContainerActivity(ReportFragment.class, bundle);
    }
}
