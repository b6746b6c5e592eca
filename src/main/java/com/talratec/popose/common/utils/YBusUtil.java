package com.talratec.popose.common.utils;

import com.talratec.popose.common.enums.EditEnum;
import com.talratec.popose.common.enums.HomeTabEnum;
import com.talratec.popose.common.event.ChatClearMessageEvent;
import com.talratec.popose.common.event.ChatMessageEvent;
import com.talratec.popose.common.event.CommentSuccessEvent;
import com.talratec.popose.common.event.DynamicDeleteEvent;
import com.talratec.popose.common.event.DynamicStatusEvent;
import com.talratec.popose.common.event.EditEvent;
import com.talratec.popose.common.event.ExchangeDiamondEvent;
import com.talratec.popose.common.event.HomeTabEvent;
import com.talratec.popose.common.event.HomeTabFinishEvent;
import com.talratec.popose.common.event.LabelEvent;
import com.talratec.popose.common.event.ReplySuccessEvent;
import com.talratec.popose.common.event.ShopEvent;
import com.talratec.popose.common.event.TicketCloseEvent;
import com.talratec.popose.common.event.UserEditEvent;
import com.talratec.popose.common.event.VipEvent;
import com.velrania.bus.RxBus;

/**
 * Static helpers that each post a newly built event to RxBus.getDefault(). Events with no fields
 * carry meaning only through their class, so receivers tell them apart by type alone.
 */
public class YBusUtil {

    public static void setDynamicStatus(String status) {
        DynamicStatusEvent event = new DynamicStatusEvent(status);
        RxBus.getDefault().post(event);
    }

    public static void sendReplySuccess(){
        ReplySuccessEvent event = new ReplySuccessEvent();
        RxBus.getDefault().post(event);
    }

    public static void sendCommentSuccess(){
        CommentSuccessEvent event = new CommentSuccessEvent();
        RxBus.getDefault().post(event);
    }

    public static void dynamicDeleteSuccess(){
        DynamicDeleteEvent event = new DynamicDeleteEvent();
        RxBus.getDefault().post(event);
    }

    public static void loadChatMessage(){
        ChatMessageEvent event = new ChatMessageEvent();
        RxBus.getDefault().post(event);
    }

    public static void chatClearMessage(){
        ChatClearMessageEvent event = new ChatClearMessageEvent();
        RxBus.getDefault().post(event);
    }

    /**
     * The value is posted together with its EditEnum, so one EditEvent type serves every editable
     * field.
     */
    public static void edit(String value, EditEnum editEnum){
        EditEvent event = new EditEvent(value, editEnum);
        RxBus.getDefault().post(event);
    }

    public static void label(String value){
        LabelEvent event = new LabelEvent(value);
        RxBus.getDefault().post(event);
    }

    /**
     * The type and id are forwarded unchanged inside ShopEvent.
     */
    public static void shop(String type, String id){
        ShopEvent event = new ShopEvent(type, id);
        RxBus.getDefault().post(event);
    }

    public static void userEdit(){
        UserEditEvent event = new UserEditEvent();
        RxBus.getDefault().post(event);
    }

    public static void vip(){
        VipEvent event = new VipEvent();
        RxBus.getDefault().post(event);
    }

    public static void exchangeSuccess(){
        ExchangeDiamondEvent event = new ExchangeDiamondEvent();
        RxBus.getDefault().post(event);
    }

    public static void ticketClose(){
        TicketCloseEvent event = new TicketCloseEvent();
        RxBus.getDefault().post(event);
    }

    public static void refreshHomeTab(boolean refresh, HomeTabEnum homeTabEnum){
        HomeTabEvent event = new HomeTabEvent(refresh, homeTabEnum);
        RxBus.getDefault().post(event);
    }

    /**
     * Posts HomeTabFinishEvent, not the HomeTabEvent of refreshHomeTab; noMore tells the tab that its
     * list has nothing more to load.
     */
    public static void refreshHomeTabFinish(boolean noMore, HomeTabEnum homeTabEnum){
        HomeTabFinishEvent event = new HomeTabFinishEvent(noMore, homeTabEnum);
        RxBus.getDefault().post(event);
    }
}
