/*
 * Holds the entry box text and loads, saves and deletes text entries in the local database through
 * YDbUtils. Each change ends with requestExpression, which reads the full list again and posts it
 * on uc.onRefreshEvent for the screen to redraw.
 */
package com.talratec.popose.module.main.expression.vm;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.talratec.popose.R;
import com.talratec.popose.common.utils.YActivityUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.binding.command.BindingCommand;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.expression.ExpressionEntity;
import com.velrania.utils.YDbUtils;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ExpressionVM extends BaseViewModel<CommonRepository> {
    public ObservableField<String> input = new ObservableField<>();

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public ExpressionVM(Application application, CommonRepository repository) {
        super(application, repository);
    }

    public BindingCommand onCloseCommand = new BindingCommand(() -> {
        YActivityUtil.getInstance().close(ExpressionVM.this);
    });

    public BindingCommand onSaveCommand = new BindingCommand(() -> {
        onSave();
    });

    /**
     * Input is split on '@' into one entry per piece, each trimmed, so "hi@ ok " saves "hi" and
     * "ok". A piece between two '@' becomes an empty entry, while a trailing '@' adds none because
     * String.split drops trailing empty strings. The box is cleared and the list reloaded only
     * when saveExpression reports success, so a failed save keeps the typed text.
     */
    public void onSave() {
        if (YStringUtil.isEmpty(input.get())) {
            YToastUtil.showShort(R.string.hint_input);
            return;
        }
        String[] split = input.get().split("@");
        List<ExpressionEntity> expressionEntities = new ArrayList<>();
        for (String s : split) {
            ExpressionEntity entity = new ExpressionEntity();
            entity.setIsCommon("0");
            entity.setContent(s.trim());
            expressionEntities.add(entity);
        }
        if (YDbUtils.getInstance().saveExpression(expressionEntities)) {
            YToastUtil.showShort(R.string.save_success);
            requestExpression();
            input.set("");
        }
    }


    public void requestExpression() {
        List<ExpressionEntity> list = YDbUtils.getInstance().findExpression();
        uc.onRefreshEvent.setValue(list);
    }

    /**
     * The return value of deleteExpression is only logged; the toast and the reload follow either
     * way.
     */
    public void requestExpressionDel(ExpressionEntity entity) {
        Log.e("id", "" + YDbUtils.getInstance().deleteExpression(entity));
        YToastUtil.showShort(R.string.success_delete);
        requestExpression();
    }


    public class UIChangeObservable {
        public SingleLiveEvent onRefreshEvent = new SingleLiveEvent<>();
    }
}
