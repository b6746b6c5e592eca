/*
 * Loads the user's tasks and splits them into new-user tasks (type 1) and daily tasks (type 2),
 * posting each list through its own event. onCompleteClick routes a tapped task, by its English
 * name, to the screen where it can be done. For the sign-in task it instead loads sign-in data,
 * which reaches the view through onSignEvent. requestSignAdd performs the sign-in and then reloads
 * the task list, so both task lists refresh afterwards.
 */
package com.talratec.popose.module.main.mine.vm;

import android.app.Application;

import com.talratec.popose.common.enums.MainTabEnum;
import com.talratec.popose.common.utils.YActivityUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.http.BaseListResponse;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.callback.OnSuccessListResult;
import com.velrania.http.callback.OnSuccessResult;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.mine.SignAddResult;
import com.velrania.http.data.entity.mine.SignResult;
import com.velrania.http.data.entity.mine.TaskEntity;
import com.velrania.utils.YSPUtils;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineTaskVM extends BaseViewModel<CommonRepository> {
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent onRefreshNewEvent = new SingleLiveEvent();
        public SingleLiveEvent onRefreshDayEvent = new SingleLiveEvent();
        public SingleLiveEvent onSignEvent = new SingleLiveEvent();
    }

    public MineTaskVM(Application application, CommonRepository model) {
        super(application, model);
    }

    /**
     * Sends an empty parameter map and rebuilds both lists from scratch on each success.
     */
    public void requestTaskList() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().list(model.taskList(map), this, new OnSuccessListResult<TaskEntity>() {
            @Override
            public void onSuccessResult(BaseListResponse<TaskEntity> response) {
                List<TaskEntity> entityList = response.getData();
                List<TaskEntity> newList = new ArrayList<>();
                List<TaskEntity> dayList = new ArrayList<>();
                // A task whose type matches neither 1 nor 2 is dropped. For example, types 1, 2
                // and 3 give one entry in each list, and the third task is lost.
                for (TaskEntity entity : entityList) {
                    if (YStringUtil.eq(1, entity.getType())) {//新手任务
                        newList.add(entity);
                    } else if (YStringUtil.eq(2, entity.getType())) {//日常任务
                        dayList.add(entity);
                    }
                }

                // Both events fire even when a list is empty, so the view can clear a section that
                // has no tasks.
                uc.onRefreshNewEvent.setValue(newList);
                uc.onRefreshDayEvent.setValue(dayList);
            }
        });
    }

    public void onCompleteClick(TaskEntity entity) {
        String nameEn = entity.getTasknameEn();
        // A switch on a String throws NullPointerException when getTasknameEn returns null, and a
        // name not listed here does nothing.
        switch (nameEn) {
            case "PERFECT_INFO":
                YActivityUtil.getInstance().jumpUserEdit(this, YSPUtils.getInstance().getUserId());
                break;
            case "VOICE_SIGNATURE":
                YActivityUtil.getInstance().jumpUserEditVoice(this);
                break;
            // These cases, like the dynamic-comment and follow/gift/match cases, open the main
            // screen on a given tab and then finish this screen, so back navigation does not
            // return to the task list.
            case "VIDEO_CHAT":
            case "VOICE_CHAT":
            case "MESSAGE_CHAT":
                YActivityUtil.getInstance().jumpMainActivity(this, MainTabEnum.message);
                finish();
                break;
            // The only case that does not navigate: it fetches the sign-in data, and the view
            // receives it through onSignEvent.
            case "SIGNON":
                requestSignList();
                break;
            case "RECHARGE_FIRST":
                YActivityUtil.getInstance().jumpMineRecharge(this);
                break;
            case "SEND_DYNAMIC":
                YActivityUtil.getInstance().jumpDynamicRelease(this);
                break;
            case "DYNAMIC_COMMEND":
                YActivityUtil.getInstance().jumpMainActivity(this, MainTabEnum.dynamic);
                finish();
                break;
            case "REAL_NAME":
                YActivityUtil.getInstance().jumpMineReal(this);
                break;
            case "FOCUS_USER"://关注用户
            case "GIFT_ONCE"://赠送礼物
            case "HEART_BEAT"://心动配对
                YActivityUtil.getInstance().jumpMainActivity(this, MainTabEnum.home);
                finish();
                break;
        }
    }

    public void requestSignList() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().data(model.signList(map), this, new OnSuccessResult<SignResult>() {
            @Override
            public void onSuccessResult(BaseResponse<SignResult> response) {
                uc.onSignEvent.setValue(response.getData());
            }
        });
    }

    /**
     * After a successful sign-in the server message is toasted and the whole task list is
     * requested again, so both refresh events fire a second time.
     */
    public void requestSignAdd() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().data(model.signAdd(map), this, new OnSuccessResult<SignAddResult>() {
            @Override
            public void onSuccessResult(BaseResponse<SignAddResult> response) {
                YToastUtil.showShort(response.getMsg());
                requestTaskList();
            }
        });
    }

    /**
     * The request is sent and its successful response is ignored.
     */
    public void requestSignTip() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().data(model.signTip(map), this, new OnSuccessResult() {
            @Override
            public void onSuccessResult(BaseResponse response) {

            }
        });
    }
}
