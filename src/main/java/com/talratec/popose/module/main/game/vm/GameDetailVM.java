/*
 * State and actions for the companion detail page. The fragment sets entity, requestCommentCount
 * fills count from the server, and the two commands read the same entity to open a private chat or
 * the full comment list.
 */
package com.talratec.popose.module.main.game.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.talratec.popose.common.utils.YActivityUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.binding.command.BindingCommand;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.callback.OnSuccessResult;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.game.GameEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 陪玩详情
 */
public class GameDetailVM extends BaseViewModel<CommonRepository> {
    /**
     * Set by GameDetailFragment from its arguments; it may stay null.
     */
    public ObservableField<GameEntity> entity = new ObservableField<>();
    //评论数
    public ObservableField<String> count = new ObservableField<>("0");

    //私聊
    public BindingCommand onChatCommand = new BindingCommand<>(() -> {
        // A tap before the entity is set does nothing. Otherwise the chat opens with the entity's
        // tengxuncode, nickname and picture.
        GameEntity item = entity.get();
        if (item != null) {
            YActivityUtil.getInstance().jumpChat(this, item.getTengxuncode(), item.getNick(), item.getPic());
        }
    });

    //全部评论
    public BindingCommand onCommentCommand = new BindingCommand<>(() -> {
        // Passes the current entity as it is, which may be null.
        YActivityUtil.getInstance().jumpGameComment(this, entity.get());
    });

    public GameDetailVM(Application application, CommonRepository model) {
        super(application, model);
    }

    public void requestCommentCount() {
        GameEntity item = entity.get();
        // Without an entity there is no id to query, so no request is sent.
        if (item == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The server identifies the companion by its id sent as "id".
        map.put("id", item.getId());
        HttpUtils.getInstance().data(model.gameCommentCount(map), this, new OnSuccessResult<String>() {
            @Override
            public void onSuccessResult(BaseResponse<String> response) {
                // The response data is shown as it is, replacing the "0" default.
                count.set(response.getData());
            }
        });
    }
}
