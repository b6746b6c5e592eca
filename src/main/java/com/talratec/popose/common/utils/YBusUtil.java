/*
 * Static helpers that each build one event object from their arguments and post it on the default
 * RxBus. This lets a screen notify subscribers without holding references to them. No helper
 * returns anything or keeps state, so they can be called in any order from any caller.
 */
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

public class YBusUtil {

    /**
     * Each call creates a fresh event that carries only what the arguments supply, here the
     * dynamic status string.
     */
    public static void setDynamicStatus(String status) {
        RxBus.getDefault().post(new DynamicStatusEvent(status));
    }

    public static void sendReplySuccess(){
        RxBus.getDefault().post(new ReplySuccessEvent());
    }

    public static void sendCommentSuccess(){
        RxBus.getDefault().post(new CommentSuccessEvent());
    }

    public static void dynamicDeleteSuccess(){
        RxBus.getDefault().post(new DynamicDeleteEvent());
    }

    public static void loadChatMessage(){
        RxBus.getDefault().post(new ChatMessageEvent());
    }

    public static void chatClearMessage(){
        RxBus.getDefault().post(new ChatClearMessageEvent());
    }

    /**
     * The edited value travels with its EditEnum, so a single event type serves every kind of
     * edit, told apart by the enum.
     */
    public static void edit(String value, EditEnum editEnum){
        RxBus.getDefault().post(new EditEvent(value, editEnum));
    }

    public static void label(String value){
        RxBus.getDefault().post(new LabelEvent(value));
    }

    /**
     * type is passed before id, and both are strings, so swapping them still compiles and would go
     * unnoticed.
     */
    public static void shop(String type, String id){
        RxBus.getDefault().post(new ShopEvent(type, id));
    }

    public static void userEdit(){
        RxBus.getDefault().post(new UserEditEvent());
    }

    public static void vip(){
        RxBus.getDefault().post(new VipEvent());
    }

    public static void exchangeSuccess(){
        RxBus.getDefault().post(new ExchangeDiamondEvent());
    }

    public static void ticketClose(){
        RxBus.getDefault().post(new TicketCloseEvent());
    }

    /**
     * Carries the refresh flag and the tab it applies to, so a single event type can address any
     * home tab.
     */
    public static void refreshHomeTab(boolean refresh, HomeTabEnum homeTabEnum){
        RxBus.getDefault().post(new HomeTabEvent(refresh, homeTabEnum));
    }

    /**
     * Posts HomeTabFinishEvent, not the HomeTabEvent of refreshHomeTab; noMore tells the tab that its
     * list has nothing more to load.
     */
    public static void refreshHomeTabFinish(boolean noMore, HomeTabEnum homeTabEnum){
        RxBus.getDefault().post(new HomeTabFinishEvent(noMore, homeTabEnum));
    }
}
