/*
 * Sits between the view models and the Retrofit ApiService. Each public method forwards its
 * form-field map, uncopied and unchanged, to the ApiService method of the same name and returns
 * that Observable as it is, with no threading, caching, retry or error mapping added. getInstance
 * creates the single instance lazily, and AppViewModelFactory hands that one instance to every
 * view model whose constructor accepts it. The service itself is not kept here; api() asks
 * HttpUtils for it on every call.
 */
package com.velrania.http.data;

import com.velrania.http.BaseListResponse;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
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

/**
 * The model of every view model: the server API. Each call builds a new request that runs only
 * when HttpUtils subscribes to it.
 */
public class CommonRepository {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * repository to other threads. Without it, a thread could see a non-null reference before
     * construction has finished.
     */
    private static volatile CommonRepository INSTANCE;

    /**
     * The unsynchronized null test keeps later calls lock-free. The second test inside the lock
     * stops two threads that both saw null from creating two instances.
     */
    public static CommonRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (CommonRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CommonRepository();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The service is not cached in a field. Because it is resolved on every call, if HttpUtils
     * ever returns a different ApiService, the next request uses it without rebuilding this
     * singleton.
     */
    private ApiService api() {
        return HttpUtils.getInstance().getApiService();
    }

    /**
     * Returns a bare BaseResponse, so no data type is declared for the payload. The same holds for
     * every method here that returns BaseResponse without a type argument.
     */
    public Observable<BaseResponse> sendCode(Map<String, String> map) {
        return api().sendCode(map);
    }

    /**
     * Shares LoginResult with loginBind, so the same caller code can handle the result of either
     * login path.
     */
    public Observable<BaseResponse<LoginResult>> login(Map<String, String> map) {
        return api().login(map);
    }

    public Observable<BaseResponse<LoginResult>> loginBind(Map<String, String> map) {
        return api().loginBind(map);
    }

    public Observable<BaseResponse> passwordForget(Map<String, String> map) {
        return api().passwordForget(map);
    }

    public Observable<BaseResponse<ImSignEntity>> imSign(Map<String, String> map) {
        return api().imSign(map);
    }

    public Observable<BaseResponse<VersionEntity>> versionInfo(Map<String, String> map) {
        return api().versionInfo(map);
    }

    public Observable<BaseResponse<VipResult>> vip(Map<String, String> map) {
        return api().vip(map);
    }

    public Observable<BaseResponse<UserConfigEntity>> setup(Map<String, String> map) {
        return api().setup(map);
    }

    public Observable<BaseResponse<TicketEntity>> tickUserInfo(Map<String, String> map) {
        return api().tickUserInfo(map);
    }

    public Observable<BaseResponse<TicketPriceEntity>> tickPrice(Map<String, String> map) {
        return api().tickPrice(map);
    }

    /**
     * user and userInfo both yield UserResult, so the same handling applies to the current user
     * and to another user.
     */
    public Observable<BaseResponse<UserResult>> user(Map<String, String> map) {
        return api().user(map);
    }

    public Observable<BaseResponse<UserResult>> userInfo(Map<String, String> map) {
        return api().userInfo(map);
    }

    public Observable<BaseResponse> blackUser(Map<String, String> map) {
        return api().blackUser(map);
    }

    public Observable<BaseResponse> follow(Map<String, String> map) {
        return api().follow(map);
    }

    public Observable<BaseResponse<ChatBlackEntity>> isBlack(Map<String, String> map) {
        return api().isBlack(map);
    }

    /**
     * ChatDiamondEnoughEntity carries separate voice and video flags, so one request answers for
     * both call types.
     */
    public Observable<BaseResponse<ChatDiamondEnoughEntity>> videoAudioIsEnough(Map<String, String> map) {
        return api().videoAudioIsEnough(map);
    }

    public Observable<BaseResponse<ChatVideoMatchEntity>> videoMatch(Map<String, String> map) {
        return api().videoMatch(map);
    }

    public Observable<BaseResponse<GiftListResult>> giftList(Map<String, String> map) {
        return api().giftList(map);
    }

    public Observable<BaseResponse<GiftNumResult>> giftNum(Map<String, String> map) {
        return api().giftNum(map);
    }

    public Observable<BaseResponse> sendGift(Map<String, String> map) {
        return api().sendGift(map);
    }

    public Observable<BaseResponse> textFee(Map<String, String> map) {
        return api().textFee(map);
    }

    public Observable<BaseListResponse<ExpressionEntity>> expressionList(Map<String, String> map) {
        return api().expressionList(map);
    }

    /**
     * Typed like expressionList, while expressionAdd returns a bare BaseResponse. After adding,
     * the list has to be fetched again with expressionList to see the new entry.
     */
    public Observable<BaseListResponse<ExpressionEntity>> expressionDelete(Map<String, String> map) {
        return api().expressionDelete(map);
    }

    public Observable<BaseResponse> expressionAdd(Map<String, String> map) {
        return api().expressionAdd(map);
    }

    public Observable<BaseResponse> userEditNick(Map<String, String> map) {
        return api().userEditNick(map);
    }

    public Observable<BaseResponse> userEditSign(Map<String, String> map) {
        return api().userEditSign(map);
    }

    public Observable<BaseResponse> userEditAvatar(Map<String, String> map) {
        return api().userEditAvatar(map);
    }

    public Observable<BaseResponse> userDelete(Map<String, String> map) {
        return api().userDelete(map);
    }

    public Observable<BaseListResponse<HomeResult>> homeCityPage(Map<String, String> map) {
        return api().homeCityPage(map);
    }

    public Observable<BaseListResponse<HomeResult>> homeNearPage(Map<String, String> map) {
        return api().homeNearPage(map);
    }

    public Observable<BaseListResponse<HomeResult>> homeOnlineList(Map<String, String> map) {
        return api().homeOnlineList(map);
    }

    public Observable<BaseListResponse<HomeResult>> homeAccount(Map<String, String> map) {
        return api().homeAccount(map);
    }

    /**
     * The four home list calls above yield HomeResult elements; this one yields UserResult
     * elements instead.
     */
    public Observable<BaseListResponse<UserResult>> homeRandomUserList(Map<String, String> map) {
        return api().homeRandomUserList(map);
    }

    public Observable<BaseResponse> homeSelectAccost(Map<String, String> map) {
        return api().homeSelectAccost(map);
    }

    public Observable<BaseListResponse<GameEntity>> gameList(Map<String, String> map) {
        return api().gameList(map);
    }

    /**
     * The count arrives as a String. Integer.parseInt throws NumberFormatException on an empty,
     * null or non-numeric value, so callers must guard the parse.
     */
    public Observable<BaseResponse<String>> gameCommentCount(Map<String, String> map) {
        return api().gameCommentCount(map);
    }

    public Observable<BaseResponse> dynamicRelease(Map<String, String> map) {
        return api().dynamicRelease(map);
    }

    public Observable<BaseResponse> tripRelease(Map<String, String> map) {
        return api().tripRelease(map);
    }

    public Observable<BaseResponse<MineWalletEntity>> wallet(Map<String, String> map) {
        return api().wallet(map);
    }

    public Observable<BaseResponse<MineDiamondResult>> diamond(Map<String, String> map) {
        return api().diamond(map);
    }

    public Observable<BaseResponse<PayEntity>> payAlipay(Map<String, String> map) {
        return api().payAlipay(map);
    }

    public Observable<BaseResponse<PayEntity>> payWechat(Map<String, String> map) {
        return api().payWechat(map);
    }

    /**
     * Returns a bare String payload, while payAlipay and payWechat above return PayEntity with its
     * payUrl.
     */
    public Observable<BaseResponse<String>> payAlipayApp(Map<String, String> map) {
        return api().payAlipayApp(map);
    }

    public Observable<BaseResponse<InviteEntity>> inviteInfo(Map<String, String> map) {
        return api().inviteInfo(map);
    }

    public Observable<BaseListResponse<InviteIncomeEntity>> inviteIncome(Map<String, String> map) {
        return api().inviteIncome(map);
    }

    /**
     * Shares InviteIncomeEntity with inviteIncome, so both lists carry nick, pic, money and
     * createtime.
     */
    public Observable<BaseListResponse<InviteIncomeEntity>> invitePeople(Map<String, String> map) {
        return api().invitePeople(map);
    }

    public Observable<BaseListResponse<InviteRankEntity>> inviteRank(Map<String, String> map) {
        return api().inviteRank(map);
    }

    public Observable<BaseListResponse<ShopEntity>> shopList(Map<String, String> map) {
        return api().shopList(map);
    }

    /**
     * ShopMyEntity has no id, only name, pic and endDate, so owned items cannot be matched to
     * shopList entries by id.
     */
    public Observable<BaseListResponse<ShopMyEntity>> shopMy(Map<String, String> map) {
        return api().shopMy(map);
    }

    public Observable<BaseResponse> shopBuy(Map<String, String> map) {
        return api().shopBuy(map);
    }

    public Observable<BaseListResponse<TaskEntity>> taskList(Map<String, String> map) {
        return api().taskList(map);
    }

    public Observable<BaseResponse<SignResult>> signList(Map<String, String> map) {
        return api().signList(map);
    }

    /**
     * signList returns SignResult and signAdd returns SignAddResult; the two payloads are separate
     * types.
     */
    public Observable<BaseResponse<SignAddResult>> signAdd(Map<String, String> map) {
        return api().signAdd(map);
    }

    public Observable<BaseResponse> signTip(Map<String, String> map) {
        return api().signTip(map);
    }

    public Observable<BaseResponse> realSaveIos(Map<String, String> map) {
        return api().realSaveIos(map);
    }

    public Observable<BaseResponse> reportSave(Map<String, String> map) {
        return api().reportSave(map);
    }

    /**
     * The payload is a String-to-String map. Map.get on a key the server left out returns null, so
     * read values with a null check.
     */
    public Observable<BaseResponse<Map<String, String>>> ipWhite(Map<String, String> map) {
        return api().ipWhite(map);
    }

    public Observable<BaseResponse> actionUpload(Map<String, String> map) {
        return api().actionUpload(map);
    }

    /**
     * The payload is a bare String, like gameCommentCount and payAlipayApp, rather than an entity
     * object.
     */
    public Observable<BaseResponse<String>> oosToken(Map<String, String> map) {
        return api().oosToken(map);
    }
}
