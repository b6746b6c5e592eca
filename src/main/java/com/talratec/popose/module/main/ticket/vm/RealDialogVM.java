/*
 * View model for a dialog that fetches the user's info and closes its screen once the returned
 * isReal value equals 2. Its bound command opens the screen reached by jumpMineReal and raises
 * isJumped, so the owning view can tell a jump happened.
 */
package com.talratec.popose.module.main.ticket.vm;

import android.app.Application;

import com.talratec.popose.common.utils.YActivityUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.binding.command.BindingCommand;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.callback.OnSuccessResult;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.user.UserResult;
import com.velrania.utils.YStringUtil;

import java.util.HashMap;

public class RealDialogVM extends BaseViewModel<CommonRepository> {
    //界面状态UI事件
    public boolean isJumped = false;//是否跳转

    public RealDialogVM(Application application, CommonRepository repository) {
        super(application, repository);
    }


    /**
     * Sends an empty parameter map. Any isReal value other than 2 leaves the screen open, so
     * calling this again re-checks the same condition.
     */
    public void requestUser() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().data(model.user(map), this, new OnSuccessResult<UserResult>() {
            @Override
            public void onSuccessResult(BaseResponse<UserResult> response) {
                if(YStringUtil.eq(2,response.getData().getIsReal())){
                    YActivityUtil.getInstance().close(RealDialogVM.this);
                }
            }
        });
    }

    //Command
    public BindingCommand onRealCommand = new BindingCommand(() -> onJumpReal());

    private void onJumpReal() {
        YActivityUtil.getInstance().jumpMineReal(this);
        // Set only after the jump call and never reset in this class, so once true it stays true
        // for this view model's life.
        isJumped = true;
    }
}
