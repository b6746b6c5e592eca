/*
 * Opens the app's dialogs and pickers from one shared instance. Nearly every show method builds a
 * dialog from its arguments, calls show() on it at once and returns it. Callers therefore attach
 * listeners after the dialog is already on screen, as YPermissionUtil does with
 * setOnConfirmListener on the confirm dialog. The exceptions are the two date pickers, which
 * report through a StringCallback, showNoDiamond, which picks a dialog and returns nothing, and
 * showVersion, which may return a dialog it never showed.
 */
package com.velrania.utils;

import android.app.Activity;
import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.velrania.callback.StringCallback;
import com.velrania.enums.NoDiamondEnum;
import com.velrania.http.data.entity.expression.ExpressionEntity;
import com.velrania.http.data.entity.mine.SignResult;
import com.velrania.http.data.entity.mine.VersionEntity;
import com.velrania.http.data.entity.ticket.TicketPriceEntity;
import com.velrania.http.data.entity.user.UserResult;
import com.velrania.widget.dialog.AccostDialog;
import com.velrania.widget.dialog.AvatarEditDialog;
import com.velrania.widget.dialog.CallDialog;
import com.velrania.widget.dialog.ConfirmDialog;
import com.velrania.widget.dialog.DiamondRechargeDialog;
import com.velrania.widget.dialog.ExpressionDialog;
import com.velrania.widget.dialog.GiftDialog;
import com.velrania.widget.dialog.GuardDialog;
import com.velrania.widget.dialog.IntimacyGiftDialog;
import com.velrania.widget.dialog.InviteQrcodeDialog;
import com.velrania.widget.dialog.ListDialog;
import com.velrania.widget.dialog.LoadingDialog;
import com.velrania.widget.dialog.PayDialog;
import com.velrania.widget.dialog.PrivacyDialog;
import com.velrania.widget.dialog.SVGADialog;
import com.velrania.widget.dialog.ShareDialog;
import com.velrania.widget.dialog.SheetDialog;
import com.velrania.widget.dialog.SignDialog;
import com.velrania.widget.dialog.TicketDialog;
import com.velrania.widget.dialog.VersionDialog;
import com.velrania.widget.dialog.VideoAudioPriceDialog;
import com.velrania.widget.dialog.VipPrivilegeDialog;
import com.velrania.widget.dialog.VipRechargeDialog;
import com.velrania.widget.dialog.entity.DialogEntity;
import com.velrania.widget.dialog.entity.GiftListResult;
import com.velrania.widget.dialog.entity.GiftNumResult;

import java.util.List;

/**
 * 对话框工具类
 */
public class YDialogUtil {

    /**
     * Created lazily and marked volatile, so a thread that sees it non-null also sees the finished
     * object, which the unlocked first check in getInstance relies on.
     */
    private static volatile YDialogUtil mInstance = null;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check under the class lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static YDialogUtil getInstance() {
        if (mInstance == null) {
            synchronized (YDialogUtil.class) {
                if (mInstance == null) {
                    mInstance = new YDialogUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Smallest confirm overload: only the message is passed, so the title and button text are
     * whatever ConfirmDialog's two-argument constructor sets.
     */
    public ConfirmDialog showConfirm(Context context, String message) {
        ConfirmDialog dialog = new ConfirmDialog(context,message);
        dialog.show();
        return dialog;
    }

    /**
     * The confirm overloads differ only in which ConfirmDialog constructor they call; each shows
     * the dialog before returning it.
     */
    public ConfirmDialog showConfirm(Context context, String title, String message) {
        ConfirmDialog dialog = new ConfirmDialog(context,title,message);
        dialog.show();
        return dialog;
    }

    public ConfirmDialog showConfirm(Context context, String title, String message, String confirm) {
        ConfirmDialog dialog = new ConfirmDialog(context,title,message,confirm);
        dialog.show();
        return dialog;
    }

    /**
     * Nothing in this class closes the loading dialog, so the caller has to keep the returned
     * object to dismiss it.
     */
    public LoadingDialog showLoading(Context context) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();
        return dialog;
    }

    /**
     * Delegates with a null title, so the title that reaches ListDialog is null.
     */
    public ListDialog showList(Context context, String[] items) {
        return showList(context,null,items);
    }

    public ListDialog showList(Context context, String title, String[] items) {
        ListDialog dialog = new ListDialog(context,title,items);
        dialog.show();
        return dialog;
    }

    /**
     * Same null-title delegation for DialogEntity rows; a call of the form showList(context, null)
     * does not compile, because both two-argument overloads accept a null second argument.
     */
    public ListDialog showList(Context context, List<DialogEntity> list) {
        return showList(context,null,list);
    }

    public ListDialog showList(Context context, String title, List<DialogEntity> list) {
        ListDialog dialog = new ListDialog(context,title,list);
        dialog.show();
        return dialog;
    }

    public SheetDialog showSheet(Context context,String[] items) {
        SheetDialog dialog = new SheetDialog(context,items);
        dialog.show();
        return dialog;
    }

    public void showDialogDate(Activity activity, StringCallback callback) {
        DatePicker picker = new DatePicker(activity);
        // The lower and upper bounds come from YTimeUtil.getTodayDateByYear(-80) and
        // getTodayDateByYear(-18), and the upper bound is passed again as the third, default
        // value, so the wheels start at that end of the range.
        picker.getWheelLayout().setRange(DateEntity.target(YTimeUtil.getTodayDateByYear(-80)),DateEntity.target(YTimeUtil.getTodayDateByYear(-18)),DateEntity.target(YTimeUtil.getTodayDateByYear(-18)));
        // With reset-on-linkage turned off, changing a higher wheel does not send the wheels below
        // it back to their first item.
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // Builds yyyy-MM-dd by adding a leading zero to a month or day below 10: month 3
                // and day 9 give "-03-09", while month 11 stays "-11". The year is appended
                // unchanged.
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(year).append("-");
                if(month < 10) stringBuffer.append(0);
                stringBuffer.append(month).append("-");
                if(day < 10) stringBuffer.append(0);
                stringBuffer.append(day);
                // A null callback is allowed: the picker still closes on a pick, but no one
                // receives the string.
                if(callback != null){
                    callback.onResult(stringBuffer.toString());
                }
            }
        });
        picker.show();
    }

    /**
     * Unlike showDialogDate, no range is set here, so the DatimePicker keeps the library's own
     * default range.
     */
    public void showDialogDateTime(Activity activity, StringCallback callback) {
        DatimePicker picker = new DatimePicker(activity);
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                // Produces yyyy-MM-dd HH:mm:ss with the same below-10 zero padding on every field
                // after the year; for example, hour 7, minute 5 and second 30 become "07:05:30".
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(year).append("-");
                if(month < 10) stringBuffer.append(0);
                stringBuffer.append(month).append("-");
                if(day < 10) stringBuffer.append(0);
                stringBuffer.append(day);
                stringBuffer.append(" ");
                if(hour < 10) stringBuffer.append(0);
                stringBuffer.append(hour).append(":");
                if(minute < 10) stringBuffer.append(0);
                stringBuffer.append(minute).append(":");
                if(second < 10) stringBuffer.append(0);
                stringBuffer.append(second);
                if(callback != null){
                    callback.onResult(stringBuffer.toString());
                }
            }
        });
        picker.show();
    }

    public GuardDialog showGuard(Context context, String headPic, String name, String desc) {
        GuardDialog dialog = new GuardDialog(context,headPic,name,desc);
        dialog.show();
        return dialog;
    }

    public GiftDialog showGift(Context context, GiftListResult giftListResult, GiftNumResult giftNumResult) {
        GiftDialog dialog = new GiftDialog(context,giftListResult,giftNumResult);
        dialog.show();
        return dialog;
    }

    public PayDialog showPay(Context context, String price) {
        PayDialog dialog = new PayDialog(context, price);
        dialog.show();
        return dialog;
    }

    public VipRechargeDialog showVipRecharge(Context context) {
        VipRechargeDialog dialog = new VipRechargeDialog(context);
        dialog.show();
        return dialog;
    }

    /**
     * Chooses the dialog from nde: text shows VipRechargeDialog built with isPayoff, gift shows
     * DiamondRechargeDialog, and call depends on VIP status. isPayoff is read only in the text
     * branch. A null nde throws NullPointerException at the switch, and any other value shows
     * nothing. Because nothing is returned, callers cannot attach listeners.
     */
    public void showNoDiamond(Context context,NoDiamondEnum nde,boolean isPayoff) {
        switch (nde) {
            case text:
                VipRechargeDialog vipRechargeDialogByText = new VipRechargeDialog(context,isPayoff);
                vipRechargeDialogByText.show();
                break;
            case gift:
                DiamondRechargeDialog diamondRechargeDialog = new DiamondRechargeDialog(context);
                diamondRechargeDialog.show();
                break;
            case call:
                // A VIP user is sent to diamond recharge; anyone else gets the one-argument
                // VipRechargeDialog, which, unlike the text branch, passes no isPayoff.
                if(YUserUtil.isVip()) {
                    DiamondRechargeDialog diamondRechargeDialogByCall = new DiamondRechargeDialog(context);
                    diamondRechargeDialogByCall.show();
                }else {
                    VipRechargeDialog vipRechargeDialogByCall = new VipRechargeDialog(context);
                    vipRechargeDialogByCall.show();
                }
                break;
        }
    }

    public SVGADialog showSVGA(Context context,String svgaUrl) {
        SVGADialog dialog = new SVGADialog(context,svgaUrl);
        dialog.show();
        return dialog;
    }

    public CallDialog showCall(Context context) {
        CallDialog dialog = new CallDialog(context);
        dialog.show();
        return dialog;
    }

    public VideoAudioPriceDialog showAudioVideoPrice(Context context,String audioPrice,String videoPrice,String level) {
        VideoAudioPriceDialog dialog = new VideoAudioPriceDialog(context,audioPrice,videoPrice,level);
        dialog.show();
        return dialog;
    }

    public IntimacyGiftDialog showIntimacyGift(Context context, String level) {
        IntimacyGiftDialog dialog = new IntimacyGiftDialog(context,level);
        dialog.show();
        return dialog;
    }

    public SignDialog showSign(Context context,SignResult signResult) {
        SignDialog dialog = new SignDialog(context,signResult);
        dialog.show();
        return dialog;
    }

    public ShareDialog showShare(Context context) {
        ShareDialog dialog = new ShareDialog(context);
        dialog.show();
        return dialog;
    }

    public InviteQrcodeDialog showInviteQrcode(Context context) {
        InviteQrcodeDialog dialog = new InviteQrcodeDialog(context);
        dialog.show();
        return dialog;
    }

    public VersionDialog showVersion(Context context, VersionEntity entity, int version) {
        // The dialog is built before the check, so it is returned even when it stays hidden.
        VersionDialog dialog = new VersionDialog(context,entity);
        String verint = entity.getVerint();
        // The dialog is shown only when verint parses as an integer greater than version: "12"
        // against 11 shows it, "12" against 12 does not. A null or non-numeric verint throws
        // NumberFormatException, which the empty catch absorbs, leaving the dialog unshown.
        try {
            if(Integer.valueOf(verint) > version) dialog.show();
        }catch (Exception e){}
        return dialog;
    }

    public AccostDialog showRandomUser(Context context, List<UserResult> list) {
        AccostDialog dialog = new AccostDialog(context,list);
        dialog.show();
        return dialog;
    }

    public AvatarEditDialog showAvatarEdit(Context context) {
        AvatarEditDialog dialog = new AvatarEditDialog(context);
        dialog.show();
        return dialog;
    }

    public TicketDialog showTicket(Context context, TicketPriceEntity entity) {
        TicketDialog dialog = new TicketDialog(context,entity);
        dialog.show();
        return dialog;
    }

    public PrivacyDialog showPrivacy(Context context) {
        PrivacyDialog dialog = new PrivacyDialog(context);
        dialog.show();
        return dialog;
    }

    public VipPrivilegeDialog showVipPrivilege(Context context,String privilege) {
        VipPrivilegeDialog dialog = new VipPrivilegeDialog(context,privilege);
        dialog.show();
        return dialog;
    }

    public ExpressionDialog showExpression(Context context, List<ExpressionEntity> list) {
        ExpressionDialog dialog = new ExpressionDialog(context,list);
        dialog.show();
        return dialog;
    }

}
