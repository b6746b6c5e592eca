/*
 * Shows a full-width list of expressions at the bottom of the screen and turns user actions into
 * OnClickListener callbacks. The list passed to the constructor goes to the adapter in initData
 * and is also indexed by click position, so both must stay in the same order. A tap sends the
 * item's content, and the custom button asks for the custom page. A long press on a non-common
 * item asks for confirmation before its id is reported for deletion. Each action closes the dialog
 * only when a listener is set.
 */
package com.velrania.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.velrania.R;
import com.velrania.base.BaseDialog;
import com.velrania.http.data.entity.expression.ExpressionEntity;
import com.velrania.utils.YDialogUtil;
import com.velrania.utils.YRecyclerViewUtil;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;
import com.velrania.widget.dialog.adapter.ExpressionAdapter;

import java.util.List;

/**
 * Describe :表情弹窗
 */
public class ExpressionDialog extends BaseDialog {

    private RecyclerView recyclerView;
    private ExpressionAdapter adapter;
    private TextView btnCustom;

    /**
     * Supplied by the caller; adapter positions index straight into it, so it must not be
     * reordered after initData hands it to the adapter.
     */
    private List<ExpressionEntity> list;

    private OnClickListener listener;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public ExpressionDialog(@NonNull Context context, List<ExpressionEntity> list) {
        super(context);
        this.list = list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_expression;
    }

    @Override
    public void initView() {
        setWidthScale(1);
        getWindow().setGravity(Gravity.BOTTOM);

        recyclerView = findViewById(R.id.recyclerView);
        adapter = new ExpressionAdapter();
        YRecyclerViewUtil.init(mContext, recyclerView, adapter);
        btnCustom = findViewById(R.id.btnCustom);
    }

    @Override
    public void initData() {
        adapter.setList(list);
    }

    @Override
    public void initListener() {

        // Without a listener the button does nothing and the dialog stays open.
        btnCustom.setOnClickListener(view -> {
            if (listener != null) {
                dismiss();
                listener.onJumpExpression();
            }
        });

        //发送表情
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                if (listener != null) {
                    dismiss();
                    listener.onSendExpression(list.get(position).getContent());
                }
            }
        });

        //删除表情
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                ExpressionEntity data = list.get(position);
                // Items whose isCommon equals "1" are protected: the long press shows a toast
                // instead of offering deletion.
                if (!YStringUtil.eq("1", data.getIsCommon())) {//非常用表情才允许删除
                    onDelete(data.getId());
                } else {
                    YToastUtil.showShort(R.string.tip_expression_common);
                }
                // Returning true consumes the long press.
                return true;
            }
        });
    }

    /**
     * 删除表情
     *
     * @param id
     */
    private void onDelete(String id) {
        // The dialog closes and the id is reported only after the user confirms; nothing in this
        // code closes this dialog if the confirmation is not accepted.
        YDialogUtil.getInstance().showConfirm(getContext(), getContext().getResources().getString(R.string.tip_dialog_delete))
                .setOnConfirmListener(()->{
                    if (listener != null) {
                        dismiss();
                        listener.onExpressionDelete(id);
                    }
                });
    }

    /**
     * Callbacks the host implements; each is invoked after this dialog has been dismissed.
     */
    public interface OnClickListener {
        //发送表情
        void onSendExpression(String content);
        //跳自定义页面
        void onJumpExpression();
        //删除表情
        void onExpressionDelete(String id);
    }
}
