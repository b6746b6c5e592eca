/*
 * Declares the Retrofit service that HttpUtils.getApiService hands out, and CommonRepository
 * forwards to each of its methods one to one. Every request takes its parameters as a map of form
 * fields, and Retrofit rejects a map that is null or that holds a null key or value. Calls
 * returning one object are typed BaseResponse<T>, list calls are typed BaseListResponse<T>, and
 * calls with no typed payload use a bare BaseResponse. A returned Observable does no network work
 * until something subscribes to it.
 */
package com.velrania.http.data;

import com.velrania.http.BaseListResponse;
import com.velrania.http.BaseResponse;
import com.velrania.http.data.entity.expression.ExpressionEntity;
import com.velrania.http.data.entity.game.GameEntity;
import com.velrania.http.data.entity.home.HomeResult;
import com.velrania.http.data.entity.im.ChatBlackEntity;
import com.velrania.http.data.entity.im.ChatDiamondEnoughEntity;
import com.velrania.http.data.entity.im.ChatVideoMatchEntity;
import com.velrania.http.data.entity.im.ImSignEntity;
import com.velrania.http.data.entity.login.LoginResult;
import com.velrania.http.data.entity.mine.InviteEntity;
import com.velrania.http.data.entity.mine.InviteIncomeEntity;
import com.velrania.http.data.entity.mine.InviteRankEntity;
import com.velrania.http.data.entity.mine.MineDiamondResult;
import com.velrania.http.data.entity.mine.MineWalletEntity;
import com.velrania.http.data.entity.mine.PayEntity;
import com.velrania.http.data.entity.mine.ShopEntity;
import com.velrania.http.data.entity.mine.ShopMyEntity;
import com.velrania.http.data.entity.mine.SignAddResult;
import com.velrania.http.data.entity.mine.SignResult;
import com.velrania.http.data.entity.mine.TaskEntity;
import com.velrania.http.data.entity.mine.UserConfigEntity;
import com.velrania.http.data.entity.mine.VersionEntity;
import com.velrania.http.data.entity.mine.VipResult;
import com.velrania.http.data.entity.ticket.TicketEntity;
import com.velrania.http.data.entity.ticket.TicketPriceEntity;
import com.velrania.http.data.entity.user.UserResult;
import com.velrania.widget.dialog.entity.GiftListResult;
import com.velrania.widget.dialog.entity.GiftNumResult;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server API: each method is POST <baseUrl><method>, form-encoded.
 */
public interface ApiService {
    //默认服务器地址；设置了 baseUrl（YSPUtils.getBaseUrl）时用设置的地址
    String BASE_URL = "http://app.host.example/";
    //远程配置、敏感词文件（相对于服务器地址）
    String app_config_url = "config/app_config.json";
    /**
     * Like app_config_url, this is a path with no leading slash, as are all the method paths.
     * Resolved against a base that ends in a slash, such as BASE_URL, it lands under that base's
     * own path, whereas a leading slash would replace that path. Interface fields are implicitly
     * public static final, so these are shared constants.
     */
    String sensitive_url = "config/sensitive.json";

    //发送验证码
    @FormUrlEncoded
    @POST("sendCode")
    Observable<BaseResponse> sendCode(@FieldMap Map<String, String> map);

    //登录（1密码 2验证码，验证码登录的新用户自动注册）
    @FormUrlEncoded
    @POST("login")
    Observable<BaseResponse<LoginResult>> login(@FieldMap Map<String, String> map);

    //第三方登录绑定手机号
    @FormUrlEncoded
    @POST("loginBind")
    Observable<BaseResponse<LoginResult>> loginBind(@FieldMap Map<String, String> map);

    //忘记密码
    @FormUrlEncoded
    @POST("passwordForget")
    Observable<BaseResponse> passwordForget(@FieldMap Map<String, String> map);

    //IM登录签名
    @FormUrlEncoded
    @POST("imSign")
    Observable<BaseResponse<ImSignEntity>> imSign(@FieldMap Map<String, String> map);

    //版本信息
    @FormUrlEncoded
    @POST("versionInfo")
    Observable<BaseResponse<VersionEntity>> versionInfo(@FieldMap Map<String, String> map);

    //会员信息
    @FormUrlEncoded
    @POST("vip")
    Observable<BaseResponse<VipResult>> vip(@FieldMap Map<String, String> map);

    //用户配置
    @FormUrlEncoded
    @POST("setup")
    Observable<BaseResponse<UserConfigEntity>> setup(@FieldMap Map<String, String> map);

    //门票状态
    @FormUrlEncoded
    @POST("tickUserInfo")
    Observable<BaseResponse<TicketEntity>> tickUserInfo(@FieldMap Map<String, String> map);

    //门票价格
    @FormUrlEncoded
    @POST("tickPrice")
    Observable<BaseResponse<TicketPriceEntity>> tickPrice(@FieldMap Map<String, String> map);

    //当前用户
    @FormUrlEncoded
    @POST("user")
    Observable<BaseResponse<UserResult>> user(@FieldMap Map<String, String> map);

    //其他用户
    @FormUrlEncoded
    @POST("userInfo")
    Observable<BaseResponse<UserResult>> userInfo(@FieldMap Map<String, String> map);

    //拉黑
    @FormUrlEncoded
    @POST("blackUser")
    Observable<BaseResponse> blackUser(@FieldMap Map<String, String> map);

    //关注/取消关注
    @FormUrlEncoded
    @POST("follow")
    Observable<BaseResponse> follow(@FieldMap Map<String, String> map);

    //聊天关系
    @FormUrlEncoded
    @POST("isBlack")
    Observable<BaseResponse<ChatBlackEntity>> isBlack(@FieldMap Map<String, String> map);

    //钻石是否够通话
    @FormUrlEncoded
    @POST("videoAudioIsEnough")
    Observable<BaseResponse<ChatDiamondEnoughEntity>> videoAudioIsEnough(@FieldMap Map<String, String> map);

    //对方能否接通
    @FormUrlEncoded
    @POST("videoMatch")
    Observable<BaseResponse<ChatVideoMatchEntity>> videoMatch(@FieldMap Map<String, String> map);

    //礼物列表
    @FormUrlEncoded
    @POST("giftList")
    Observable<BaseResponse<GiftListResult>> giftList(@FieldMap Map<String, String> map);

    //礼物数量
    @FormUrlEncoded
    @POST("giftNum")
    Observable<BaseResponse<GiftNumResult>> giftNum(@FieldMap Map<String, String> map);

    //送礼物
    @FormUrlEncoded
    @POST("sendGift")
    Observable<BaseResponse> sendGift(@FieldMap Map<String, String> map);

    //文字消息扣费
    @FormUrlEncoded
    @POST("textFee")
    Observable<BaseResponse> textFee(@FieldMap Map<String, String> map);

    //快捷用语
    @FormUrlEncoded
    @POST("expressionList")
    Observable<BaseListResponse<ExpressionEntity>> expressionList(@FieldMap Map<String, String> map);

    //删除快捷用语
    @FormUrlEncoded
    @POST("expressionDelete")
    Observable<BaseListResponse<ExpressionEntity>> expressionDelete(@FieldMap Map<String, String> map);

    //添加快捷用语
    @FormUrlEncoded
    @POST("expressionAdd")
    Observable<BaseResponse> expressionAdd(@FieldMap Map<String, String> map);

    //修改昵称
    @FormUrlEncoded
    @POST("userEditNick")
    Observable<BaseResponse> userEditNick(@FieldMap Map<String, String> map);

    //修改签名
    @FormUrlEncoded
    @POST("userEditSign")
    Observable<BaseResponse> userEditSign(@FieldMap Map<String, String> map);

    //修改头像
    @FormUrlEncoded
    @POST("userEditAvatar")
    Observable<BaseResponse> userEditAvatar(@FieldMap Map<String, String> map);

    //封禁账号
    @FormUrlEncoded
    @POST("userDelete")
    Observable<BaseResponse> userDelete(@FieldMap Map<String, String> map);

    //同城
    @FormUrlEncoded
    @POST("homeCityPage")
    Observable<BaseListResponse<HomeResult>> homeCityPage(@FieldMap Map<String, String> map);

    //附近
    @FormUrlEncoded
    @POST("homeNearPage")
    Observable<BaseListResponse<HomeResult>> homeNearPage(@FieldMap Map<String, String> map);

    //在线
    @FormUrlEncoded
    @POST("homeOnlineList")
    Observable<BaseListResponse<HomeResult>> homeOnlineList(@FieldMap Map<String, String> map);

    //测试账号
    @FormUrlEncoded
    @POST("homeAccount")
    Observable<BaseListResponse<HomeResult>> homeAccount(@FieldMap Map<String, String> map);

    //搭讪推荐用户
    @FormUrlEncoded
    @POST("homeRandomUserList")
    Observable<BaseListResponse<UserResult>> homeRandomUserList(@FieldMap Map<String, String> map);

    //搭讪
    @FormUrlEncoded
    @POST("homeSelectAccost")
    Observable<BaseResponse> homeSelectAccost(@FieldMap Map<String, String> map);

    //陪玩列表
    @FormUrlEncoded
    @POST("gameList")
    Observable<BaseListResponse<GameEntity>> gameList(@FieldMap Map<String, String> map);

    //陪玩评论数
    @FormUrlEncoded
    @POST("gameCommentCount")
    Observable<BaseResponse<String>> gameCommentCount(@FieldMap Map<String, String> map);

    //发布动态（pics：逗号分隔的图片地址）
    @FormUrlEncoded
    @POST("dynamicRelease")
    Observable<BaseResponse> dynamicRelease(@FieldMap Map<String, String> map);

    //发布行程
    @FormUrlEncoded
    @POST("tripRelease")
    Observable<BaseResponse> tripRelease(@FieldMap Map<String, String> map);

    //钱包
    @FormUrlEncoded
    @POST("wallet")
    Observable<BaseResponse<MineWalletEntity>> wallet(@FieldMap Map<String, String> map);

    //钻石套餐
    @FormUrlEncoded
    @POST("diamond")
    Observable<BaseResponse<MineDiamondResult>> diamond(@FieldMap Map<String, String> map);

    //支付宝网页支付下单
    @FormUrlEncoded
    @POST("payAlipay")
    Observable<BaseResponse<PayEntity>> payAlipay(@FieldMap Map<String, String> map);

    //微信网页支付下单
    @FormUrlEncoded
    @POST("payWechat")
    Observable<BaseResponse<PayEntity>> payWechat(@FieldMap Map<String, String> map);

    //支付宝App支付下单
    @FormUrlEncoded
    @POST("payAlipayApp")
    Observable<BaseResponse<String>> payAlipayApp(@FieldMap Map<String, String> map);

    //邀请信息
    @FormUrlEncoded
    @POST("inviteInfo")
    Observable<BaseResponse<InviteEntity>> inviteInfo(@FieldMap Map<String, String> map);

    //邀请收益
    @FormUrlEncoded
    @POST("inviteIncome")
    Observable<BaseListResponse<InviteIncomeEntity>> inviteIncome(@FieldMap Map<String, String> map);

    //邀请用户
    @FormUrlEncoded
    @POST("invitePeople")
    Observable<BaseListResponse<InviteIncomeEntity>> invitePeople(@FieldMap Map<String, String> map);

    //邀请奖励榜
    @FormUrlEncoded
    @POST("inviteRank")
    Observable<BaseListResponse<InviteRankEntity>> inviteRank(@FieldMap Map<String, String> map);

    //商城列表（头像框、坐骑）
    @FormUrlEncoded
    @POST("shopList")
    Observable<BaseListResponse<ShopEntity>> shopList(@FieldMap Map<String, String> map);

    //已拥有的头像框、坐骑
    @FormUrlEncoded
    @POST("shopMy")
    Observable<BaseListResponse<ShopMyEntity>> shopMy(@FieldMap Map<String, String> map);

    //购买头像框、坐骑
    @FormUrlEncoded
    @POST("shopBuy")
    Observable<BaseResponse> shopBuy(@FieldMap Map<String, String> map);

    //任务列表
    @FormUrlEncoded
    @POST("taskList")
    Observable<BaseListResponse<TaskEntity>> taskList(@FieldMap Map<String, String> map);

    //签到日历
    @FormUrlEncoded
    @POST("signList")
    Observable<BaseResponse<SignResult>> signList(@FieldMap Map<String, String> map);

    //签到
    @FormUrlEncoded
    @POST("signAdd")
    Observable<BaseResponse<SignAddResult>> signAdd(@FieldMap Map<String, String> map);

    //签到提醒
    @FormUrlEncoded
    @POST("signTip")
    Observable<BaseResponse> signTip(@FieldMap Map<String, String> map);

    //实名认证
    @FormUrlEncoded
    @POST("realSaveIos")
    Observable<BaseResponse> realSaveIos(@FieldMap Map<String, String> map);

    //举报
    @FormUrlEncoded
    @POST("reportSave")
    Observable<BaseResponse> reportSave(@FieldMap Map<String, String> map);

    //是否是白名单（内容用户）
    @FormUrlEncoded
    @POST("ipWhite")
    Observable<BaseResponse<Map<String, String>>> ipWhite(@FieldMap Map<String, String> map);

    //词条/转化上报
    @FormUrlEncoded
    @POST("actionUpload")
    Observable<BaseResponse> actionUpload(@FieldMap Map<String, String> map);

    //文件上传地址
    @FormUrlEncoded
    @POST("oosToken")
    Observable<BaseResponse<String>> oosToken(@FieldMap Map<String, String> map);
}
