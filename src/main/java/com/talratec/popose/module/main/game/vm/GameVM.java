/*
 * Paged list data for the companion tab. requestList adjusts the inherited page counter, requests
 * that page, and posts the returned list through uc.onRefreshEvent for GameFragment. jumpDetail is
 * the navigation target of the row presenter.
 */
package com.talratec.popose.module.main.game.vm;

import android.app.Application;

import com.talratec.popose.common.utils.YActivityUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.http.HttpUtils;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.game.GameEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 陪玩列表
 */
public class GameVM extends BaseViewModel<CommonRepository> {
    public UIChangeObservable uc = new UIChangeObservable();

    public GameVM(Application application, CommonRepository model) {
        super(application, model);
    }

    @Override
    public void requestList(boolean isRefresh) {
        // Example: a refresh sets page to 1; the next two load-more calls request pages 2 and 3.
        if (isRefresh) page = 1;
        else ++page;
        Map<String, String> map = new HashMap<>();
        // The server takes the page number as a string under "pageno".
        map.put("pageno", String.valueOf(page));
        // The list reaches the fragment only through the single-delivery event, so each response
        // is handed to the adapter at most once.
        HttpUtils.getInstance().list(model.gameList(map), this, response -> uc.onRefreshEvent.setValue(response.getData()));
    }

    public void jumpDetail(GameEntity item) {
        YActivityUtil.getInstance().jumpGameDetail(this, item);
    }

    /**
     * Groups the events the fragment observes, keeping them apart from the inherited view-model
     * state.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<List<GameEntity>> onRefreshEvent = new SingleLiveEvent<>();
    }
}
