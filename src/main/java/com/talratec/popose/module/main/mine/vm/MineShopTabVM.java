/*
 * Drives one shop tab: a paged list of items for sale, the list of owned items, the current
 * selection and buying. tabEnum must be set before any request, because each request sends its
 * type. After a reload that returns items, the first item becomes the selection. Taps replace
 * currentItem and currentPosition. The buy command fires onBuyEvent only when an item is selected,
 * and requestShopBuy buys currentItem.
 */
package com.talratec.popose.module.main.mine.vm;

import android.app.Application;

import com.talratec.popose.common.enums.ShopTabEnum;
import com.velrania.base.BaseViewModel;
import com.velrania.binding.command.BindingCommand;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.http.BaseListResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.callback.OnSuccessListResult;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.mine.ShopEntity;
import com.velrania.http.data.entity.mine.ShopMyEntity;
import com.velrania.utils.YCollectionUtil;
import com.velrania.utils.YToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 头像框、坐骑：商城分页列表与购买，已拥有列表
 */
public class MineShopTabVM extends BaseViewModel<CommonRepository> {
    /** 钻石不足 */
    private static final int CODE_NO_DIAMOND = 300;

    public UIChangeObservable uc = new UIChangeObservable();
    public ShopTabEnum tabEnum;
    /**
     * Kept in step with currentItem: onItemClick and a non-empty reload change both together.
     */
    public int currentPosition = 0;
    public ShopEntity currentItem;
    /**
     * Whether the last requestShopList call was a reload. It starts as true.
     */
    private boolean refresh = true;

    public BindingCommand onBuyCommand = new BindingCommand(() -> {
        // With no selection the command fires nothing, so a buy tap before the first list arrives
        // does nothing.
        if (currentItem != null) uc.onBuyEvent.call();
    });

    public class UIChangeObservable {
        public SingleLiveEvent<List<ShopEntity>> onRefreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onRefreshItemEvent = new SingleLiveEvent();
        public SingleLiveEvent onBottomEvent = new SingleLiveEvent();
        public SingleLiveEvent onBuyEvent = new SingleLiveEvent();
        public SingleLiveEvent onRechargeEvent = new SingleLiveEvent();
        public SingleLiveEvent<List<ShopMyEntity>> onRefreshMyEvent = new SingleLiveEvent<>();
    }

    public MineShopTabVM(Application application, CommonRepository model) {
        super(application, model);
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void requestShopList(boolean isRefresh) {
        // Recorded before the request, so isRefresh() answers for the response that is in flight.
        refresh = isRefresh;
        // A reload restarts at page 1, and each load-more increments the page before sending, so
        // successive calls request pages 1, 2, 3 and so on.
        if (isRefresh) page = 1;
        else ++page;
        Map<String, String> map = new HashMap<>();
        map.put("type", tabEnum.getType());
        map.put("pageno", String.valueOf(page));
        HttpUtils.getInstance().list(model.shopList(map), this, new OnSuccessListResult<ShopEntity>() {
            @Override
            public void onSuccessResult(BaseListResponse<ShopEntity> response) {
                List<ShopEntity> list = response.getData();
                // The list is posted for reloads and for next pages alike, and observers can read
                // isRefresh() to tell the two apart.
                uc.onRefreshEvent.setValue(list);
                // 刷新后选中第一项：首次只刷新底部栏，之后同时重置列表的选中项
                if (isRefresh && YCollectionUtil.isNotEmpty(list)) {
                    // currentItem is null only until the first non-empty reload. For example, the
                    // first such reload fires onBottomEvent, and every later one resets the
                    // selection to row 0 and fires onRefreshItemEvent.
                    boolean first = currentItem == null;
                    currentPosition = 0;
                    currentItem = list.get(0);
                    if (first) uc.onBottomEvent.call();
                    else uc.onRefreshItemEvent.call();
                }
            }
        });
    }

    public void requestShopMy() {
        Map<String, String> map = new HashMap<>();
        map.put("type", tabEnum.getType());
        HttpUtils.getInstance().list(model.shopMy(map), this, new OnSuccessListResult<ShopMyEntity>() {
            @Override
            public void onSuccessResult(BaseListResponse<ShopMyEntity> response) {
                // The owned list is requested without a page number and posted whole.
                uc.onRefreshMyEvent.setValue(response.getData());
            }
        });
    }

    /**
     * Only records the tap and fires onRefreshItemEvent. The shop adapter's highlight changes only
     * when its setCurrentPosition receives this index.
     */
    public void onItemClick(ShopEntity item, int position) {
        currentPosition = position;
        currentItem = item;
        uc.onRefreshItemEvent.call();
    }

    public void requestShopBuy() {
        Map<String, String> map = new HashMap<>();
        // Reads currentItem directly, so it needs a selection. The buy command only fires
        // onBuyEvent when currentItem is set.
        map.put("id", currentItem.getId());
        // On success the response message is shown. On failure, code 300 fires onRechargeEvent
        // instead of showing a toast, and any other code shows its message.
        HttpUtils.getInstance().data(model.shopBuy(map), this, response -> YToastUtil.showShort(response.getMsg()), (code, msg) -> {
            if (code == CODE_NO_DIAMOND) uc.onRechargeEvent.call();
            else YToastUtil.showShort(msg);
        });
    }
}
