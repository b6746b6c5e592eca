/*
 * Resolves a layout resource id and its inflated root view into the matching ViewDataBinding
 * subclass for the 115 data-bound layouts listed here, and answers the reverse lookups the data
 * binding runtime asks a DataBinderMapper for. A static SparseIntArray turns each R.layout id into
 * a dense local id from 1 to 115. getDataBinder reads the root view's tag, splits the local id
 * into blocks of 50 and hands off to one of three switch methods; each of those checks the tag
 * against one expected string before constructing the binding. getLayoutId maps a tag string back
 * to its R.layout id, convertBrIdToString maps a binding-variable index to its name, and
 * collectDependencies supplies three further mappers. All tables are filled in static initializers
 * and the methods shown only read them.
 */
package com.talratec.popose;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talratec.popose.databinding.ActivityLoginBindBindingImpl;
import com.talratec.popose.databinding.ActivityLoginBindingImpl;
import com.talratec.popose.databinding.ActivityLoginCodeBindingImpl;
import com.talratec.popose.databinding.ActivityMainBindingImpl;
import com.talratec.popose.databinding.ActivityPasswordForgetBindingImpl;
import com.talratec.popose.databinding.ActivityRealDialogBindingImpl;
import com.talratec.popose.databinding.ActivityRegisterBindingImpl;
import com.talratec.popose.databinding.ActivitySplashBindingImpl;
import com.talratec.popose.databinding.ActivityTicketDialogBindingImpl;
import com.talratec.popose.databinding.ActivityUserInfoImproveBindingImpl;
import com.talratec.popose.databinding.ActivityWebViewBindingImpl;
import com.talratec.popose.databinding.ActivityWebViewPayBindingImpl;
import com.talratec.popose.databinding.FragmentChatBindingImpl;
import com.talratec.popose.databinding.FragmentChatSetBindingImpl;
import com.talratec.popose.databinding.FragmentDynamicBindingImpl;
import com.talratec.popose.databinding.FragmentDynamicCommentBindingImpl;
import com.talratec.popose.databinding.FragmentDynamicReleaseBindingImpl;
import com.talratec.popose.databinding.FragmentDynamicReplyBindingImpl;
import com.talratec.popose.databinding.FragmentDynamicTabBindingImpl;
import com.talratec.popose.databinding.FragmentExpressionBindingImpl;
import com.talratec.popose.databinding.FragmentFishBindingImpl;
import com.talratec.popose.databinding.FragmentGameBindingImpl;
import com.talratec.popose.databinding.FragmentGameCommentBindingImpl;
import com.talratec.popose.databinding.FragmentGameDetailBindingImpl;
import com.talratec.popose.databinding.FragmentHomeBindingImpl;
import com.talratec.popose.databinding.FragmentHomeCallMatchBindingImpl;
import com.talratec.popose.databinding.FragmentHomeRankBindingImpl;
import com.talratec.popose.databinding.FragmentHomeRankDataBindingImpl;
import com.talratec.popose.databinding.FragmentHomeRankTabBindingImpl;
import com.talratec.popose.databinding.FragmentHomeSearchBindingImpl;
import com.talratec.popose.databinding.FragmentHomeTabBindingImpl;
import com.talratec.popose.databinding.FragmentHomeTabOtherBindingImpl;
import com.talratec.popose.databinding.FragmentMapAddressBindingImpl;
import com.talratec.popose.databinding.FragmentMapBindingImpl;
import com.talratec.popose.databinding.FragmentMessageBindingImpl;
import com.talratec.popose.databinding.FragmentMessageNoticeBindingImpl;
import com.talratec.popose.databinding.FragmentMessageNoticeDetailsBindingImpl;
import com.talratec.popose.databinding.FragmentMineAccountBindingImpl;
import com.talratec.popose.databinding.FragmentMineAgreementBindingImpl;
import com.talratec.popose.databinding.FragmentMineBindingImpl;
import com.talratec.popose.databinding.FragmentMineCharmBindingImpl;
import com.talratec.popose.databinding.FragmentMineDiamondBindingImpl;
import com.talratec.popose.databinding.FragmentMineDynamicBindingImpl;
import com.talratec.popose.databinding.FragmentMineExchangeBindingImpl;
import com.talratec.popose.databinding.FragmentMineExchangeRecordBindingImpl;
import com.talratec.popose.databinding.FragmentMineFollowBindingImpl;
import com.talratec.popose.databinding.FragmentMineFollowTabBindingImpl;
import com.talratec.popose.databinding.FragmentMineInviteBindingImpl;
import com.talratec.popose.databinding.FragmentMineLookBindingImpl;
import com.talratec.popose.databinding.FragmentMineLookTabBindingImpl;
import com.talratec.popose.databinding.FragmentMinePriceBindingImpl;
import com.talratec.popose.databinding.FragmentMineRealBindingImpl;
import com.talratec.popose.databinding.FragmentMineRechargeBindingImpl;
import com.talratec.popose.databinding.FragmentMineSetBindingImpl;
import com.talratec.popose.databinding.FragmentMineShopBindingImpl;
import com.talratec.popose.databinding.FragmentMineShopMyBindingImpl;
import com.talratec.popose.databinding.FragmentMineShopTabBindingImpl;
import com.talratec.popose.databinding.FragmentMineTaskBindingImpl;
import com.talratec.popose.databinding.FragmentMineVipBindingImpl;
import com.talratec.popose.databinding.FragmentMineWalletBindingImpl;
import com.talratec.popose.databinding.FragmentPasswordBindingImpl;
import com.talratec.popose.databinding.FragmentPopoBindingImpl;
import com.talratec.popose.databinding.FragmentReportBindingImpl;
import com.talratec.popose.databinding.FragmentSwipeBindingImpl;
import com.talratec.popose.databinding.FragmentTeaBindingImpl;
import com.talratec.popose.databinding.FragmentTeaReleaseBindingImpl;
import com.talratec.popose.databinding.FragmentTestBindingImpl;
import com.talratec.popose.databinding.FragmentTripBindingImpl;
import com.talratec.popose.databinding.FragmentTripDetailBindingImpl;
import com.talratec.popose.databinding.FragmentTripReleaseBindingImpl;
import com.talratec.popose.databinding.FragmentUserDetailBindingImpl;
import com.talratec.popose.databinding.FragmentUserDetailDynamicBindingImpl;
import com.talratec.popose.databinding.FragmentUserDetailMineBindingImpl;
import com.talratec.popose.databinding.FragmentUserEditBindingImpl;
import com.talratec.popose.databinding.FragmentUserEditContentBindingImpl;
import com.talratec.popose.databinding.FragmentUserEditLabelBindingImpl;
import com.talratec.popose.databinding.FragmentUserEditVoiceBindingImpl;
import com.talratec.popose.databinding.FragmentUserGuardBindingImpl;
import com.talratec.popose.databinding.FragmentUserSetBindingImpl;
import com.talratec.popose.databinding.ItemCommonPicBindingImpl;
import com.talratec.popose.databinding.ItemDynamicBindingImpl;
import com.talratec.popose.databinding.ItemDynamicCommentBindingImpl;
import com.talratec.popose.databinding.ItemDynamicCommentReplyBindingImpl;
import com.talratec.popose.databinding.ItemDynamicReplyBindingImpl;
import com.talratec.popose.databinding.ItemFishBindingImpl;
import com.talratec.popose.databinding.ItemGameBindingImpl;
import com.talratec.popose.databinding.ItemGameCommentBindingImpl;
import com.talratec.popose.databinding.ItemHomeAccountBindingImpl;
import com.talratec.popose.databinding.ItemHomeBindingImpl;
import com.talratec.popose.databinding.ItemHomeRankBindingImpl;
import com.talratec.popose.databinding.ItemHomeSearchBindingImpl;
import com.talratec.popose.databinding.ItemMessageNoticeBindingImpl;
import com.talratec.popose.databinding.ItemMineCharmBindingImpl;
import com.talratec.popose.databinding.ItemMineDynamicBindingImpl;
import com.talratec.popose.databinding.ItemMineExchangeBindingImpl;
import com.talratec.popose.databinding.ItemMineExchangeRecordBindingImpl;
import com.talratec.popose.databinding.ItemMineFollowBindingImpl;
import com.talratec.popose.databinding.ItemMineIntimacyBindingImpl;
import com.talratec.popose.databinding.ItemMineInviteIncomeBindingImpl;
import com.talratec.popose.databinding.ItemMineInviteRankBindingImpl;
import com.talratec.popose.databinding.ItemMineLookBindingImpl;
import com.talratec.popose.databinding.ItemMineRechargeBindingImpl;
import com.talratec.popose.databinding.ItemMineShopBindingImpl;
import com.talratec.popose.databinding.ItemMineShopMyBindingImpl;
import com.talratec.popose.databinding.ItemMineTaskBindingImpl;
import com.talratec.popose.databinding.ItemMineVipBindingImpl;
import com.talratec.popose.databinding.ItemSwipeBindingImpl;
import com.talratec.popose.databinding.ItemTeaBindingImpl;
import com.talratec.popose.databinding.ItemTestBindingImpl;
import com.talratec.popose.databinding.ItemTripBindingImpl;
import com.talratec.popose.databinding.ItemUserDetailDynamicBindingImpl;
import com.talratec.popose.databinding.ItemUserEditLabelBindingImpl;
import com.talratec.popose.databinding.ItemUserGiftBindingImpl;
import com.talratec.popose.databinding.ItemUserGuardBindingImpl;
import com.talratec.popose.databinding.ItemUserLabelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, because every field is static, so any number of instances behave the
 * same. The constants below are the local ids stored in INTERNAL_LAYOUT_ID_LOOKUP and used as
 * switch labels. They must stay unique, dense and above zero. SparseIntArray.get returns 0 for an
 * unknown key, so 0 cannot be a real id. The group arithmetic in getDataBinder also assumes that
 * ids 1–50 live in internalGetViewDataBinding0, 51–100 in internalGetViewDataBinding1 and 101–115
 * in internalGetViewDataBinding2.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 so that the default value of the lookup for an unregistered
   * layout never matches a real entry. Traced: (1 - 1) / 50 = 0, which places activity_login in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYLOGINBIND = 2;

  private static final int LAYOUT_ACTIVITYLOGINCODE = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYPASSWORDFORGET = 5;

  private static final int LAYOUT_ACTIVITYREALDIALOG = 6;

  private static final int LAYOUT_ACTIVITYREGISTER = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_ACTIVITYTICKETDIALOG = 9;

  private static final int LAYOUT_ACTIVITYUSERINFOIMPROVE = 10;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 11;

  /**
   * Activity layouts take ids 1 to 12. Every one of them falls in group 0, since even (12 - 1) /
   * 50 is still 0.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEWPAY = 12;

  /**
   * Fragment layouts begin at 13, directly after the twelve activity ids, and run through 79. They
   * span two groups because the block boundary falls between 50 and 51.
   */
  private static final int LAYOUT_FRAGMENTCHAT = 13;

  private static final int LAYOUT_FRAGMENTCHATSET = 14;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 15;

  private static final int LAYOUT_FRAGMENTDYNAMICCOMMENT = 16;

  private static final int LAYOUT_FRAGMENTDYNAMICRELEASE = 17;

  private static final int LAYOUT_FRAGMENTDYNAMICREPLY = 18;

  private static final int LAYOUT_FRAGMENTDYNAMICTAB = 19;

  private static final int LAYOUT_FRAGMENTEXPRESSION = 20;

  private static final int LAYOUT_FRAGMENTFISH = 21;

  private static final int LAYOUT_FRAGMENTGAME = 22;

  private static final int LAYOUT_FRAGMENTGAMECOMMENT = 23;

  private static final int LAYOUT_FRAGMENTGAMEDETAIL = 24;

  private static final int LAYOUT_FRAGMENTHOME = 25;

  private static final int LAYOUT_FRAGMENTHOMECALLMATCH = 26;

  private static final int LAYOUT_FRAGMENTHOMERANK = 27;

  private static final int LAYOUT_FRAGMENTHOMERANKDATA = 28;

  private static final int LAYOUT_FRAGMENTHOMERANKTAB = 29;

  private static final int LAYOUT_FRAGMENTHOMESEARCH = 30;

  private static final int LAYOUT_FRAGMENTHOMETAB = 31;

  private static final int LAYOUT_FRAGMENTHOMETABOTHER = 32;

  private static final int LAYOUT_FRAGMENTMAP = 33;

  private static final int LAYOUT_FRAGMENTMAPADDRESS = 34;

  private static final int LAYOUT_FRAGMENTMESSAGE = 35;

  private static final int LAYOUT_FRAGMENTMESSAGENOTICE = 36;

  private static final int LAYOUT_FRAGMENTMESSAGENOTICEDETAILS = 37;

  /**
   * The fragment_mine family starts at 38 and runs to 60. It is therefore split between the first
   * and second switch methods at the 50/51 boundary.
   */
  private static final int LAYOUT_FRAGMENTMINE = 38;

  private static final int LAYOUT_FRAGMENTMINEACCOUNT = 39;

  private static final int LAYOUT_FRAGMENTMINEAGREEMENT = 40;

  private static final int LAYOUT_FRAGMENTMINECHARM = 41;

  private static final int LAYOUT_FRAGMENTMINEDIAMOND = 42;

  private static final int LAYOUT_FRAGMENTMINEDYNAMIC = 43;

  private static final int LAYOUT_FRAGMENTMINEEXCHANGE = 44;

  private static final int LAYOUT_FRAGMENTMINEEXCHANGERECORD = 45;

  private static final int LAYOUT_FRAGMENTMINEFOLLOW = 46;

  private static final int LAYOUT_FRAGMENTMINEFOLLOWTAB = 47;

  private static final int LAYOUT_FRAGMENTMINEINVITE = 48;

  private static final int LAYOUT_FRAGMENTMINELOOK = 49;

  /**
   * 50 is the last id of the first group: (50 - 1) / 50 = 0, so fragment_mine_look_tab is handled
   * in internalGetViewDataBinding0. If it were renumbered to 51 it would be routed to
   * internalGetViewDataBinding1, which has no case for it and would return null.
   */
  private static final int LAYOUT_FRAGMENTMINELOOKTAB = 50;

  /**
   * 51 opens the second group: (51 - 1) / 50 = 1. That makes fragment_mine_price the first case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTMINEPRICE = 51;

  private static final int LAYOUT_FRAGMENTMINEREAL = 52;

  private static final int LAYOUT_FRAGMENTMINERECHARGE = 53;

  private static final int LAYOUT_FRAGMENTMINESET = 54;

  private static final int LAYOUT_FRAGMENTMINESHOP = 55;

  private static final int LAYOUT_FRAGMENTMINESHOPMY = 56;

  private static final int LAYOUT_FRAGMENTMINESHOPTAB = 57;

  private static final int LAYOUT_FRAGMENTMINETASK = 58;

  private static final int LAYOUT_FRAGMENTMINEVIP = 59;

  private static final int LAYOUT_FRAGMENTMINEWALLET = 60;

  private static final int LAYOUT_FRAGMENTPASSWORD = 61;

  private static final int LAYOUT_FRAGMENTPOPO = 62;

  private static final int LAYOUT_FRAGMENTREPORT = 63;

  private static final int LAYOUT_FRAGMENTSWIPE = 64;

  private static final int LAYOUT_FRAGMENTTEA = 65;

  private static final int LAYOUT_FRAGMENTTEARELEASE = 66;

  private static final int LAYOUT_FRAGMENTTEST = 67;

  private static final int LAYOUT_FRAGMENTTRIP = 68;

  private static final int LAYOUT_FRAGMENTTRIPDETAIL = 69;

  private static final int LAYOUT_FRAGMENTTRIPRELEASE = 70;

  private static final int LAYOUT_FRAGMENTUSERDETAIL = 71;

  private static final int LAYOUT_FRAGMENTUSERDETAILDYNAMIC = 72;

  private static final int LAYOUT_FRAGMENTUSERDETAILMINE = 73;

  private static final int LAYOUT_FRAGMENTUSEREDIT = 74;

  private static final int LAYOUT_FRAGMENTUSEREDITCONTENT = 75;

  private static final int LAYOUT_FRAGMENTUSEREDITLABEL = 76;

  private static final int LAYOUT_FRAGMENTUSEREDITVOICE = 77;

  private static final int LAYOUT_FRAGMENTUSERGUARD = 78;

  private static final int LAYOUT_FRAGMENTUSERSET = 79;

  /**
   * Item layouts start at 80 and run to 115. Ids 80 to 100 compute group 1 and ids 101 to 115
   * compute group 2, so the item cases are divided between the last two switch methods.
   */
  private static final int LAYOUT_ITEMCOMMONPIC = 80;

  private static final int LAYOUT_ITEMDYNAMIC = 81;

  private static final int LAYOUT_ITEMDYNAMICCOMMENT = 82;

  private static final int LAYOUT_ITEMDYNAMICCOMMENTREPLY = 83;

  private static final int LAYOUT_ITEMDYNAMICREPLY = 84;

  private static final int LAYOUT_ITEMFISH = 85;

  private static final int LAYOUT_ITEMGAME = 86;

  private static final int LAYOUT_ITEMGAMECOMMENT = 87;

  private static final int LAYOUT_ITEMHOME = 88;

  private static final int LAYOUT_ITEMHOMEACCOUNT = 89;

  private static final int LAYOUT_ITEMHOMERANK = 90;

  private static final int LAYOUT_ITEMHOMESEARCH = 91;

  private static final int LAYOUT_ITEMMESSAGENOTICE = 92;

  private static final int LAYOUT_ITEMMINECHARM = 93;

  private static final int LAYOUT_ITEMMINEDYNAMIC = 94;

  private static final int LAYOUT_ITEMMINEEXCHANGE = 95;

  private static final int LAYOUT_ITEMMINEEXCHANGERECORD = 96;

  private static final int LAYOUT_ITEMMINEFOLLOW = 97;

  private static final int LAYOUT_ITEMMINEINTIMACY = 98;

  private static final int LAYOUT_ITEMMINEINVITEINCOME = 99;

  /**
   * 100 is the highest id of group 1, because (100 - 1) / 50 = 1. Without the minus one in
   * getDataBinder this id would compute 2 and miss its case.
   */
  private static final int LAYOUT_ITEMMINEINVITERANK = 100;

  /**
   * 101 is the first id of the last group: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMMINELOOK = 101;

  private static final int LAYOUT_ITEMMINERECHARGE = 102;

  private static final int LAYOUT_ITEMMINESHOP = 103;

  private static final int LAYOUT_ITEMMINESHOPMY = 104;

  private static final int LAYOUT_ITEMMINETASK = 105;

  private static final int LAYOUT_ITEMMINEVIP = 106;

  private static final int LAYOUT_ITEMSWIPE = 107;

  private static final int LAYOUT_ITEMTEA = 108;

  private static final int LAYOUT_ITEMTEST = 109;

  private static final int LAYOUT_ITEMTRIP = 110;

  private static final int LAYOUT_ITEMUSERDETAILDYNAMIC = 111;

  private static final int LAYOUT_ITEMUSEREDITLABEL = 112;

  private static final int LAYOUT_ITEMUSERGIFT = 113;

  private static final int LAYOUT_ITEMUSERGUARD = 114;

  /**
   * 115 is the largest local id, and (115 - 1) / 50 = 2. The three cases of getDataBinder's switch
   * therefore cover ids up to 150. A layout numbered 151 or higher would compute group 3, match no
   * case, and make getDataBinder return null even for a correctly tagged view.
   */
  private static final int LAYOUT_ITEMUSERLABEL = 115;

  /**
   * Maps R.layout resource ids, which are arbitrary large integers, to the dense local ids above,
   * so the switch statements can use small contiguous labels. The initial capacity of 115 equals
   * the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(115);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. A
    // layout left out of this block yields 0 from the lookup, and getDataBinder then returns null
    // for it even if a switch case for its constant exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_bind, LAYOUT_ACTIVITYLOGINBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_forget, LAYOUT_ACTIVITYPASSWORDFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_dialog, LAYOUT_ACTIVITYREALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_dialog, LAYOUT_ACTIVITYTICKETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_improve, LAYOUT_ACTIVITYUSERINFOIMPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_pay, LAYOUT_ACTIVITYWEBVIEWPAY);
    // Traced: R.layout.fragment_chat is stored with local id 13. getDataBinder computes (13 - 1) /
    // 50 = 0 for it and sends it to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_set, LAYOUT_FRAGMENTCHATSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_comment, LAYOUT_FRAGMENTDYNAMICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_release, LAYOUT_FRAGMENTDYNAMICRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_reply, LAYOUT_FRAGMENTDYNAMICREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_tab, LAYOUT_FRAGMENTDYNAMICTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expression, LAYOUT_FRAGMENTEXPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fish, LAYOUT_FRAGMENTFISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_comment, LAYOUT_FRAGMENTGAMECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_detail, LAYOUT_FRAGMENTGAMEDETAIL);
    // Traced: R.layout.fragment_home maps to 25, and (25 - 1) / 50 = 0. A view tagged
    // "layout/fragment_home_0" then produces a FragmentHomeBindingImpl in the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_call_match, LAYOUT_FRAGMENTHOMECALLMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_rank, LAYOUT_FRAGMENTHOMERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_rank_data, LAYOUT_FRAGMENTHOMERANKDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_rank_tab, LAYOUT_FRAGMENTHOMERANKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_search, LAYOUT_FRAGMENTHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab, LAYOUT_FRAGMENTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab_other, LAYOUT_FRAGMENTHOMETABOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_address, LAYOUT_FRAGMENTMAPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_notice, LAYOUT_FRAGMENTMESSAGENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_notice_details, LAYOUT_FRAGMENTMESSAGENOTICEDETAILS);
    // fragment_mine is 38. Its siblings through fragment_mine_look_tab (50) stay in group 0, and
    // those from fragment_mine_price (51) on go to group 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_account, LAYOUT_FRAGMENTMINEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_agreement, LAYOUT_FRAGMENTMINEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_charm, LAYOUT_FRAGMENTMINECHARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_diamond, LAYOUT_FRAGMENTMINEDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_dynamic, LAYOUT_FRAGMENTMINEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_exchange, LAYOUT_FRAGMENTMINEEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_exchange_record, LAYOUT_FRAGMENTMINEEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_follow, LAYOUT_FRAGMENTMINEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_follow_tab, LAYOUT_FRAGMENTMINEFOLLOWTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_invite, LAYOUT_FRAGMENTMINEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_look, LAYOUT_FRAGMENTMINELOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_look_tab, LAYOUT_FRAGMENTMINELOOKTAB);
    // Traced: R.layout.fragment_mine_price maps to 51, and (51 - 1) / 50 = 1. It is the first
    // layout handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_price, LAYOUT_FRAGMENTMINEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_real, LAYOUT_FRAGMENTMINEREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_recharge, LAYOUT_FRAGMENTMINERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_set, LAYOUT_FRAGMENTMINESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_shop, LAYOUT_FRAGMENTMINESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_shop_my, LAYOUT_FRAGMENTMINESHOPMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_shop_tab, LAYOUT_FRAGMENTMINESHOPTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_task, LAYOUT_FRAGMENTMINETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_vip, LAYOUT_FRAGMENTMINEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_wallet, LAYOUT_FRAGMENTMINEWALLET);
    // fragment_password maps to 61, and (61 - 1) / 50 = 1, so its binding comes from the second
    // switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popo, LAYOUT_FRAGMENTPOPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swipe, LAYOUT_FRAGMENTSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tea, LAYOUT_FRAGMENTTEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tea_release, LAYOUT_FRAGMENTTEARELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip, LAYOUT_FRAGMENTTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_detail, LAYOUT_FRAGMENTTRIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_release, LAYOUT_FRAGMENTTRIPRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_detail, LAYOUT_FRAGMENTUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_detail_dynamic, LAYOUT_FRAGMENTUSERDETAILDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_detail_mine, LAYOUT_FRAGMENTUSERDETAILMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_edit, LAYOUT_FRAGMENTUSEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_edit_content, LAYOUT_FRAGMENTUSEREDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_edit_label, LAYOUT_FRAGMENTUSEREDITLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_edit_voice, LAYOUT_FRAGMENTUSEREDITVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_guard, LAYOUT_FRAGMENTUSERGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_set, LAYOUT_FRAGMENTUSERSET);
    // item_common_pic maps to 80. It is the first item layout, and (80 - 1) / 50 = 1 keeps it in
    // the second group alongside the later fragments.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_pic, LAYOUT_ITEMCOMMONPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic, LAYOUT_ITEMDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_comment, LAYOUT_ITEMDYNAMICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_comment_reply, LAYOUT_ITEMDYNAMICCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_reply, LAYOUT_ITEMDYNAMICREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fish, LAYOUT_ITEMFISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game, LAYOUT_ITEMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_comment, LAYOUT_ITEMGAMECOMMENT);
    // item_home (88) and item_home_account (89) are separate keys with separate tags. Registering
    // one does not make the other resolvable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_account, LAYOUT_ITEMHOMEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_rank, LAYOUT_ITEMHOMERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_search, LAYOUT_ITEMHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_notice, LAYOUT_ITEMMESSAGENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_charm, LAYOUT_ITEMMINECHARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_dynamic, LAYOUT_ITEMMINEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_exchange, LAYOUT_ITEMMINEEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_exchange_record, LAYOUT_ITEMMINEEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_follow, LAYOUT_ITEMMINEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_intimacy, LAYOUT_ITEMMINEINTIMACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_invite_income, LAYOUT_ITEMMINEINVITEINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_invite_rank, LAYOUT_ITEMMINEINVITERANK);
    // Traced: R.layout.item_mine_look maps to 101, and (101 - 1) / 50 = 2. It is the first layout
    // handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_look, LAYOUT_ITEMMINELOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_recharge, LAYOUT_ITEMMINERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_shop, LAYOUT_ITEMMINESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_shop_my, LAYOUT_ITEMMINESHOPMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_task, LAYOUT_ITEMMINETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_vip, LAYOUT_ITEMMINEVIP);
    // item_swipe maps to 107 and lands in group 2. fragment_swipe, at 64, lands in group 1, so the
    // two similarly named layouts are built by different methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swipe, LAYOUT_ITEMSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tea, LAYOUT_ITEMTEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip, LAYOUT_ITEMTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_detail_dynamic, LAYOUT_ITEMUSERDETAILDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_edit_label, LAYOUT_ITEMUSEREDITLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_gift, LAYOUT_ITEMUSERGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_guard, LAYOUT_ITEMUSERGUARD);
    // Last entry: item_user_label maps to 115, the highest local id. (115 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_label, LAYOUT_ITEMUSERLABEL);
  }

  /**
   * Turns a layout resource id into a binding in three steps: translate it to a local id, require
   * a tag on the root view, then dispatch on the group number. For example, R.layout.item_mine_vip
   * gives 106, and group (106 - 1) / 50 = 2. internalGetViewDataBinding2 then builds
   * ItemMineVipBindingImpl if the tag is "layout/item_mine_vip_0". A layout id that is not in the
   * table gives 0, and the method returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. The test below treats that 0 as a
    // layout this mapper does not resolve.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view is read only after the id is known to be registered. So a null view passed with
      // an unregistered id returns null instead of throwing a NullPointerException.
      final Object tag = view.getTag();
      // An untagged root cannot be matched against the expected string. It fails here with a
      // RuntimeException, before any switch method is chosen, rather than with the
      // IllegalArgumentException a mismatched tag produces.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the local ids into blocks of 50: ids 1–50 give 0, 51–100 give 1
      // and 101–115 give 2. Subtracting 1 first keeps 50 and 100 in the lower block. Without it,
      // id 50 would give 1 and fall into a method with no case for it.
      int group = (localizedLayoutId - 1) / 50;
      // Only groups 0 to 2 have a case. Any other group leaves the switch and reaches the null
      // return.
      switch(group) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layouts and for a group number without a case. A registered layout
    // with a wrongly tagged view does not get here, because its switch case throws instead.
    return null;
  }

  /**
   * Variant for a binding whose root is several views. It applies the same registration and tag
   * checks as the single-view overload but reads only the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. There is no first view whose tag could
    // be checked.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. An unregistered id skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is inspected; the rest of the array is not read. A null first element
      // throws a NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as the single-view overload: a missing tag on the first root is reported
        // before anything else.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding from an array of roots, so after the tag check the result is null
    // for every input, registered or not.
    return null;
  }

  /**
   * Reverses the tag convention: given the string a root view carries, returns the R.layout id it
   * belongs to. For example, "layout/item_user_label_0" returns R.layout.item_user_label, which
   * INTERNAL_LAYOUT_ID_LOOKUP turns into 115. A null tag and an unknown string both give 0, the
   * same not-found value the SparseIntArray lookup produces.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would also return null for a null key, so both paths end at 0. The early return
    // additionally avoids initializing InnerLayoutIdLookup for such a call.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static block. The
    // 115-entry map is therefore built on the first call here, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing of the Integer. Unboxing the null returned for a missing
    // key would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable index to its name through InnerBrLookup. Indices 0 to 4 give "_all",
   * "entity", "position", "presenter" and "viewModel". Any other index, negative ones included,
   * yields null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the first call here initializes the nested holder class and fills
    // its five entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of three mapper instances, each of which can resolve layouts that
   * INTERNAL_LAYOUT_ID_LOOKUP does not contain. Fresh objects are created on every call, so
   * callers that keep the list should not expect identity between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the androidx data binding base-adapters mapper. The next two are the
    // mappers of two other packages on the classpath, added in this order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.trtccalling.DataBinderMapperImpl());
    result.add(new com.velrania.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds bindings for local ids 1 to 50: the twelve activity layouts and the first 38 fragment
   * layouts. Each case accepts exactly one tag string and constructs the matching BindingImpl from
   * the given component and root view. Any other tag value throws an IllegalArgumentException that
   * names the layout and quotes the tag received. An id above 50 matches no case and returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYLOGIN: {
        // equals is called on the string literal, not on the tag. A non-String tag, such as an
        // Integer, fails the comparison and reaches the throw instead of causing a
        // ClassCastException.
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        // The tag and the layout id must agree. A view tagged "layout/activity_main_0" passed
        // together with R.layout.activity_login is rejected here, even though the main layout is
        // registered in its own case.
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINBIND: {
        if ("layout/activity_login_bind_0".equals(tag)) {
          return new ActivityLoginBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINCODE: {
        if ("layout/activity_login_code_0".equals(tag)) {
          return new ActivityLoginCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
      }
      // Traced: R.layout.activity_main maps to 4, and (4 - 1) / 50 = 0, which leads here. Only the
      // tag "layout/activity_main_0" yields an ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDFORGET: {
        if ("layout/activity_password_forget_0".equals(tag)) {
          return new ActivityPasswordForgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_forget is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALDIALOG: {
        if ("layout/activity_real_dialog_0".equals(tag)) {
          return new ActivityRealDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETDIALOG: {
        if ("layout/activity_ticket_dialog_0".equals(tag)) {
          return new ActivityTicketDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFOIMPROVE: {
        if ("layout/activity_user_info_improve_0".equals(tag)) {
          return new ActivityUserInfoImproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_improve is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Id 12 closes the activity block. web_view (11) and web_view_pay (12) carry different tags,
      // so a view inflated from one is rejected by the other's case.
      case  LAYOUT_ACTIVITYWEBVIEWPAY: {
        if ("layout/activity_web_view_pay_0".equals(tag)) {
          return new ActivityWebViewPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view_pay is invalid. Received: " + tag);
      }
      // First fragment case, id 13, still in this method because (13 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATSET: {
        if ("layout/fragment_chat_set_0".equals(tag)) {
          return new FragmentChatSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMIC: {
        if ("layout/fragment_dynamic_0".equals(tag)) {
          return new FragmentDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICCOMMENT: {
        if ("layout/fragment_dynamic_comment_0".equals(tag)) {
          return new FragmentDynamicCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICRELEASE: {
        if ("layout/fragment_dynamic_release_0".equals(tag)) {
          return new FragmentDynamicReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_release is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICREPLY: {
        if ("layout/fragment_dynamic_reply_0".equals(tag)) {
          return new FragmentDynamicReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICTAB: {
        if ("layout/fragment_dynamic_tab_0".equals(tag)) {
          return new FragmentDynamicTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPRESSION: {
        if ("layout/fragment_expression_0".equals(tag)) {
          return new FragmentExpressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expression is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFISH: {
        if ("layout/fragment_fish_0".equals(tag)) {
          return new FragmentFishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAME: {
        if ("layout/fragment_game_0".equals(tag)) {
          return new FragmentGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMECOMMENT: {
        if ("layout/fragment_game_comment_0".equals(tag)) {
          return new FragmentGameCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEDETAIL: {
        if ("layout/fragment_game_detail_0".equals(tag)) {
          return new FragmentGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECALLMATCH: {
        if ("layout/fragment_home_call_match_0".equals(tag)) {
          return new FragmentHomeCallMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_call_match is invalid. Received: " + tag);
      }
      // Three layouts share the fragment_home_rank prefix (27, 28, 29). The comparison is exact,
      // so "layout/fragment_home_rank_0" matches only this case and not the _data or _tab ones.
      case  LAYOUT_FRAGMENTHOMERANK: {
        if ("layout/fragment_home_rank_0".equals(tag)) {
          return new FragmentHomeRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMERANKDATA: {
        if ("layout/fragment_home_rank_data_0".equals(tag)) {
          return new FragmentHomeRankDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_rank_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMERANKTAB: {
        if ("layout/fragment_home_rank_tab_0".equals(tag)) {
          return new FragmentHomeRankTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_rank_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESEARCH: {
        if ("layout/fragment_home_search_0".equals(tag)) {
          return new FragmentHomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETAB: {
        if ("layout/fragment_home_tab_0".equals(tag)) {
          return new FragmentHomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETABOTHER: {
        if ("layout/fragment_home_tab_other_0".equals(tag)) {
          return new FragmentHomeTabOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab_other is invalid. Received: " + tag);
      }
      // fragment_map is 33 and fragment_map_address 34. Switch labels are matched by value, so the
      // order of the cases has no effect on which one runs.
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          return new FragmentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPADDRESS: {
        if ("layout/fragment_map_address_0".equals(tag)) {
          return new FragmentMapAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGENOTICE: {
        if ("layout/fragment_message_notice_0".equals(tag)) {
          return new FragmentMessageNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGENOTICEDETAILS: {
        if ("layout/fragment_message_notice_details_0".equals(tag)) {
          return new FragmentMessageNoticeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_notice_details is invalid. Received: " + tag);
      }
      // fragment_mine, id 38, opens the mine fragments still handled by this method. Its siblings
      // from 51 on are handled by internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEACCOUNT: {
        if ("layout/fragment_mine_account_0".equals(tag)) {
          return new FragmentMineAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEAGREEMENT: {
        if ("layout/fragment_mine_agreement_0".equals(tag)) {
          return new FragmentMineAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINECHARM: {
        if ("layout/fragment_mine_charm_0".equals(tag)) {
          return new FragmentMineCharmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_charm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEDIAMOND: {
        if ("layout/fragment_mine_diamond_0".equals(tag)) {
          return new FragmentMineDiamondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_diamond is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEDYNAMIC: {
        if ("layout/fragment_mine_dynamic_0".equals(tag)) {
          return new FragmentMineDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEEXCHANGE: {
        if ("layout/fragment_mine_exchange_0".equals(tag)) {
          return new FragmentMineExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEEXCHANGERECORD: {
        if ("layout/fragment_mine_exchange_record_0".equals(tag)) {
          return new FragmentMineExchangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_exchange_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEFOLLOW: {
        if ("layout/fragment_mine_follow_0".equals(tag)) {
          return new FragmentMineFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEFOLLOWTAB: {
        if ("layout/fragment_mine_follow_tab_0".equals(tag)) {
          return new FragmentMineFollowTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_follow_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEINVITE: {
        if ("layout/fragment_mine_invite_0".equals(tag)) {
          return new FragmentMineInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINELOOK: {
        if ("layout/fragment_mine_look_0".equals(tag)) {
          return new FragmentMineLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_look is invalid. Received: " + tag);
      }
      // Last case of this method, id 50. The next constant, 51, belongs to the second switch
      // method.
      case  LAYOUT_FRAGMENTMINELOOKTAB: {
        if ("layout/fragment_mine_look_tab_0".equals(tag)) {
          return new FragmentMineLookTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_look_tab is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1–50, since every id in that range has a case that either
    // returns or throws.
    return null;
  }

  /**
   * Builds bindings for local ids 51 to 100: the remaining 29 fragment layouts (51–79) and the
   * first 21 item layouts (80–100). It follows the same tag rule as internalGetViewDataBinding0. A
   * layout moved between methods keeps working only if its constant is renumbered into the new
   * method's range.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51, first case here: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTMINEPRICE: {
        if ("layout/fragment_mine_price_0".equals(tag)) {
          return new FragmentMinePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_price is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEREAL: {
        if ("layout/fragment_mine_real_0".equals(tag)) {
          return new FragmentMineRealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_real is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINERECHARGE: {
        if ("layout/fragment_mine_recharge_0".equals(tag)) {
          return new FragmentMineRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINESET: {
        if ("layout/fragment_mine_set_0".equals(tag)) {
          return new FragmentMineSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINESHOP: {
        if ("layout/fragment_mine_shop_0".equals(tag)) {
          return new FragmentMineShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINESHOPMY: {
        if ("layout/fragment_mine_shop_my_0".equals(tag)) {
          return new FragmentMineShopMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_shop_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINESHOPTAB: {
        if ("layout/fragment_mine_shop_tab_0".equals(tag)) {
          return new FragmentMineShopTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_shop_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINETASK: {
        if ("layout/fragment_mine_task_0".equals(tag)) {
          return new FragmentMineTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEVIP: {
        if ("layout/fragment_mine_vip_0".equals(tag)) {
          return new FragmentMineVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEWALLET: {
        if ("layout/fragment_mine_wallet_0".equals(tag)) {
          return new FragmentMineWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_wallet is invalid. Received: " + tag);
      }
      // Traced: R.layout.fragment_password maps to 61, and (61 - 1) / 50 = 1, which leads here. A
      // null-safe equals on the literal is all that stands between the tag and the constructor.
      case  LAYOUT_FRAGMENTPASSWORD: {
        if ("layout/fragment_password_0".equals(tag)) {
          return new FragmentPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOPO: {
        if ("layout/fragment_popo_0".equals(tag)) {
          return new FragmentPopoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORT: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new FragmentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      // fragment_swipe is 64. The item layout with a similar name, item_swipe at 107, is built in
      // internalGetViewDataBinding2 and expects a different tag string.
      case  LAYOUT_FRAGMENTSWIPE: {
        if ("layout/fragment_swipe_0".equals(tag)) {
          return new FragmentSwipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swipe is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEA: {
        if ("layout/fragment_tea_0".equals(tag)) {
          return new FragmentTeaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tea is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEARELEASE: {
        if ("layout/fragment_tea_release_0".equals(tag)) {
          return new FragmentTeaReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tea_release is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEST: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIP: {
        if ("layout/fragment_trip_0".equals(tag)) {
          return new FragmentTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPDETAIL: {
        if ("layout/fragment_trip_detail_0".equals(tag)) {
          return new FragmentTripDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPRELEASE: {
        if ("layout/fragment_trip_release_0".equals(tag)) {
          return new FragmentTripReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_release is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERDETAIL: {
        if ("layout/fragment_user_detail_0".equals(tag)) {
          return new FragmentUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERDETAILDYNAMIC: {
        if ("layout/fragment_user_detail_dynamic_0".equals(tag)) {
          return new FragmentUserDetailDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_detail_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERDETAILMINE: {
        if ("layout/fragment_user_detail_mine_0".equals(tag)) {
          return new FragmentUserDetailMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_detail_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSEREDIT: {
        if ("layout/fragment_user_edit_0".equals(tag)) {
          return new FragmentUserEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSEREDITCONTENT: {
        if ("layout/fragment_user_edit_content_0".equals(tag)) {
          return new FragmentUserEditContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_edit_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSEREDITLABEL: {
        if ("layout/fragment_user_edit_label_0".equals(tag)) {
          return new FragmentUserEditLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_edit_label is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSEREDITVOICE: {
        if ("layout/fragment_user_edit_voice_0".equals(tag)) {
          return new FragmentUserEditVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_edit_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERGUARD: {
        if ("layout/fragment_user_guard_0".equals(tag)) {
          return new FragmentUserGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_guard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERSET: {
        if ("layout/fragment_user_set_0".equals(tag)) {
          return new FragmentUserSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_set is invalid. Received: " + tag);
      }
      // First item case, id 80. (80 - 1) / 50 = 1 keeps it in this method rather than the last
      // one.
      case  LAYOUT_ITEMCOMMONPIC: {
        if ("layout/item_common_pic_0".equals(tag)) {
          return new ItemCommonPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_pic is invalid. Received: " + tag);
      }
      // item_dynamic, item_dynamic_comment, item_dynamic_comment_reply and item_dynamic_reply
      // (81–84) each need their own exact tag. A shared prefix matches nothing.
      case  LAYOUT_ITEMDYNAMIC: {
        if ("layout/item_dynamic_0".equals(tag)) {
          return new ItemDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICCOMMENT: {
        if ("layout/item_dynamic_comment_0".equals(tag)) {
          return new ItemDynamicCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICCOMMENTREPLY: {
        if ("layout/item_dynamic_comment_reply_0".equals(tag)) {
          return new ItemDynamicCommentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICREPLY: {
        if ("layout/item_dynamic_reply_0".equals(tag)) {
          return new ItemDynamicReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFISH: {
        if ("layout/item_fish_0".equals(tag)) {
          return new ItemFishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fish is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAME: {
        if ("layout/item_game_0".equals(tag)) {
          return new ItemGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMECOMMENT: {
        if ("layout/item_game_comment_0".equals(tag)) {
          return new ItemGameCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_comment is invalid. Received: " + tag);
      }
      // item_home is 88 and item_home_account 89. The home-related items continue through
      // item_home_search at 91.
      case  LAYOUT_ITEMHOME: {
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEACCOUNT: {
        if ("layout/item_home_account_0".equals(tag)) {
          return new ItemHomeAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERANK: {
        if ("layout/item_home_rank_0".equals(tag)) {
          return new ItemHomeRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESEARCH: {
        if ("layout/item_home_search_0".equals(tag)) {
          return new ItemHomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGENOTICE: {
        if ("layout/item_message_notice_0".equals(tag)) {
          return new ItemMessageNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINECHARM: {
        if ("layout/item_mine_charm_0".equals(tag)) {
          return new ItemMineCharmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_charm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEDYNAMIC: {
        if ("layout/item_mine_dynamic_0".equals(tag)) {
          return new ItemMineDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEEXCHANGE: {
        if ("layout/item_mine_exchange_0".equals(tag)) {
          return new ItemMineExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEEXCHANGERECORD: {
        if ("layout/item_mine_exchange_record_0".equals(tag)) {
          return new ItemMineExchangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_exchange_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEFOLLOW: {
        if ("layout/item_mine_follow_0".equals(tag)) {
          return new ItemMineFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEINTIMACY: {
        if ("layout/item_mine_intimacy_0".equals(tag)) {
          return new ItemMineIntimacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_intimacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEINVITEINCOME: {
        if ("layout/item_mine_invite_income_0".equals(tag)) {
          return new ItemMineInviteIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_invite_income is invalid. Received: " + tag);
      }
      // Last case of this method, id 100: (100 - 1) / 50 = 1. The next id, 101, computes group 2.
      case  LAYOUT_ITEMMINEINVITERANK: {
        if ("layout/item_mine_invite_rank_0".equals(tag)) {
          return new ItemMineInviteRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_invite_rank is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51–100, since each id in that range has its own case.
    return null;
  }

  /**
   * Builds bindings for local ids 101 to 115, the last 15 item layouts. Only 15 of the 50 slots of
   * this block are used. New layouts numbered 116 to 150 can be added here without changing the
   * group arithmetic in getDataBinder.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 101, first case here: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMMINELOOK: {
        if ("layout/item_mine_look_0".equals(tag)) {
          return new ItemMineLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_look is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINERECHARGE: {
        if ("layout/item_mine_recharge_0".equals(tag)) {
          return new ItemMineRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINESHOP: {
        if ("layout/item_mine_shop_0".equals(tag)) {
          return new ItemMineShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINESHOPMY: {
        if ("layout/item_mine_shop_my_0".equals(tag)) {
          return new ItemMineShopMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_shop_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINETASK: {
        if ("layout/item_mine_task_0".equals(tag)) {
          return new ItemMineTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEVIP: {
        if ("layout/item_mine_vip_0".equals(tag)) {
          return new ItemMineVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_vip is invalid. Received: " + tag);
      }
      // item_swipe is 107, and (107 - 1) / 50 = 2. A view carrying the fragment_swipe tag is
      // rejected by this case.
      case  LAYOUT_ITEMSWIPE: {
        if ("layout/item_swipe_0".equals(tag)) {
          return new ItemSwipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swipe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEA: {
        if ("layout/item_tea_0".equals(tag)) {
          return new ItemTeaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tea is invalid. Received: " + tag);
      }
      // item_test is 109. It is distinct from fragment_test at 67, which is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMTEST: {
        if ("layout/item_test_0".equals(tag)) {
          return new ItemTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIP: {
        if ("layout/item_trip_0".equals(tag)) {
          return new ItemTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERDETAILDYNAMIC: {
        if ("layout/item_user_detail_dynamic_0".equals(tag)) {
          return new ItemUserDetailDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_detail_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSEREDITLABEL: {
        if ("layout/item_user_edit_label_0".equals(tag)) {
          return new ItemUserEditLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_edit_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERGIFT: {
        if ("layout/item_user_gift_0".equals(tag)) {
          return new ItemUserGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERGUARD: {
        if ("layout/item_user_guard_0".equals(tag)) {
          return new ItemUserGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_guard is invalid. Received: " + tag);
      }
      // Id 115, the highest local id and the last case of the last group.
      case  LAYOUT_ITEMUSERLABEL: {
        if ("layout/item_user_label_0".equals(tag)) {
          return new ItemUserLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_label is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101–115.
    return null;
  }

  /**
   * Keeps the index-to-name table in its own nested class. By Java class-initialization rules, the
   * table is therefore built only when convertBrIdToString first reads it. The capacity of 5
   * matches the five entries below.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Indices run from 0 to 4 with no gaps. Any index passed to convertBrIdToString outside that
      // range has no entry and comes back as null.
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "position");
      sKeys.put(3, "presenter");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in the switch methods. Each key is the exact string one case
   * accepts, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's
   * local id. Round trip: getLayoutId("layout/fragment_tea_0") gives R.layout.fragment_tea, the
   * lookup turns it into 65, (65 - 1) / 50 = 1, and internalGetViewDataBinding1 accepts the same
   * string.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 115, one requested slot per layout. Like InnerBrLookup, it is filled only
     * when getLayoutId first touches it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(115);

    static {
      // A key spelled differently from its switch literal would still resolve here, yet the same
      // view would be rejected with an IllegalArgumentException by getDataBinder. The strings in
      // both places must stay identical.
      sKeys.put("layout/activity_login_0", com.talratec.popose.R.layout.activity_login);
      sKeys.put("layout/activity_login_bind_0", com.talratec.popose.R.layout.activity_login_bind);
      sKeys.put("layout/activity_login_code_0", com.talratec.popose.R.layout.activity_login_code);
      sKeys.put("layout/activity_main_0", com.talratec.popose.R.layout.activity_main);
      sKeys.put("layout/activity_password_forget_0", com.talratec.popose.R.layout.activity_password_forget);
      sKeys.put("layout/activity_real_dialog_0", com.talratec.popose.R.layout.activity_real_dialog);
      sKeys.put("layout/activity_register_0", com.talratec.popose.R.layout.activity_register);
      sKeys.put("layout/activity_splash_0", com.talratec.popose.R.layout.activity_splash);
      sKeys.put("layout/activity_ticket_dialog_0", com.talratec.popose.R.layout.activity_ticket_dialog);
      sKeys.put("layout/activity_user_info_improve_0", com.talratec.popose.R.layout.activity_user_info_improve);
      sKeys.put("layout/activity_web_view_0", com.talratec.popose.R.layout.activity_web_view);
      sKeys.put("layout/activity_web_view_pay_0", com.talratec.popose.R.layout.activity_web_view_pay);
      sKeys.put("layout/fragment_chat_0", com.talratec.popose.R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_set_0", com.talratec.popose.R.layout.fragment_chat_set);
      sKeys.put("layout/fragment_dynamic_0", com.talratec.popose.R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_comment_0", com.talratec.popose.R.layout.fragment_dynamic_comment);
      sKeys.put("layout/fragment_dynamic_release_0", com.talratec.popose.R.layout.fragment_dynamic_release);
      sKeys.put("layout/fragment_dynamic_reply_0", com.talratec.popose.R.layout.fragment_dynamic_reply);
      sKeys.put("layout/fragment_dynamic_tab_0", com.talratec.popose.R.layout.fragment_dynamic_tab);
      sKeys.put("layout/fragment_expression_0", com.talratec.popose.R.layout.fragment_expression);
      sKeys.put("layout/fragment_fish_0", com.talratec.popose.R.layout.fragment_fish);
      sKeys.put("layout/fragment_game_0", com.talratec.popose.R.layout.fragment_game);
      sKeys.put("layout/fragment_game_comment_0", com.talratec.popose.R.layout.fragment_game_comment);
      sKeys.put("layout/fragment_game_detail_0", com.talratec.popose.R.layout.fragment_game_detail);
      // Traced: "layout/fragment_home_0" gives R.layout.fragment_home, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 25. That matches the fragment_home case of
      // internalGetViewDataBinding0.
      sKeys.put("layout/fragment_home_0", com.talratec.popose.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_call_match_0", com.talratec.popose.R.layout.fragment_home_call_match);
      sKeys.put("layout/fragment_home_rank_0", com.talratec.popose.R.layout.fragment_home_rank);
      sKeys.put("layout/fragment_home_rank_data_0", com.talratec.popose.R.layout.fragment_home_rank_data);
      sKeys.put("layout/fragment_home_rank_tab_0", com.talratec.popose.R.layout.fragment_home_rank_tab);
      sKeys.put("layout/fragment_home_search_0", com.talratec.popose.R.layout.fragment_home_search);
      sKeys.put("layout/fragment_home_tab_0", com.talratec.popose.R.layout.fragment_home_tab);
      sKeys.put("layout/fragment_home_tab_other_0", com.talratec.popose.R.layout.fragment_home_tab_other);
      sKeys.put("layout/fragment_map_0", com.talratec.popose.R.layout.fragment_map);
      sKeys.put("layout/fragment_map_address_0", com.talratec.popose.R.layout.fragment_map_address);
      sKeys.put("layout/fragment_message_0", com.talratec.popose.R.layout.fragment_message);
      sKeys.put("layout/fragment_message_notice_0", com.talratec.popose.R.layout.fragment_message_notice);
      sKeys.put("layout/fragment_message_notice_details_0", com.talratec.popose.R.layout.fragment_message_notice_details);
      sKeys.put("layout/fragment_mine_0", com.talratec.popose.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_account_0", com.talratec.popose.R.layout.fragment_mine_account);
      sKeys.put("layout/fragment_mine_agreement_0", com.talratec.popose.R.layout.fragment_mine_agreement);
      sKeys.put("layout/fragment_mine_charm_0", com.talratec.popose.R.layout.fragment_mine_charm);
      sKeys.put("layout/fragment_mine_diamond_0", com.talratec.popose.R.layout.fragment_mine_diamond);
      sKeys.put("layout/fragment_mine_dynamic_0", com.talratec.popose.R.layout.fragment_mine_dynamic);
      sKeys.put("layout/fragment_mine_exchange_0", com.talratec.popose.R.layout.fragment_mine_exchange);
      sKeys.put("layout/fragment_mine_exchange_record_0", com.talratec.popose.R.layout.fragment_mine_exchange_record);
      sKeys.put("layout/fragment_mine_follow_0", com.talratec.popose.R.layout.fragment_mine_follow);
      sKeys.put("layout/fragment_mine_follow_tab_0", com.talratec.popose.R.layout.fragment_mine_follow_tab);
      sKeys.put("layout/fragment_mine_invite_0", com.talratec.popose.R.layout.fragment_mine_invite);
      sKeys.put("layout/fragment_mine_look_0", com.talratec.popose.R.layout.fragment_mine_look);
      sKeys.put("layout/fragment_mine_look_tab_0", com.talratec.popose.R.layout.fragment_mine_look_tab);
      // "layout/fragment_mine_price_0" resolves to the layout whose local id, 51, is the first of
      // the second group.
      sKeys.put("layout/fragment_mine_price_0", com.talratec.popose.R.layout.fragment_mine_price);
      sKeys.put("layout/fragment_mine_real_0", com.talratec.popose.R.layout.fragment_mine_real);
      sKeys.put("layout/fragment_mine_recharge_0", com.talratec.popose.R.layout.fragment_mine_recharge);
      sKeys.put("layout/fragment_mine_set_0", com.talratec.popose.R.layout.fragment_mine_set);
      sKeys.put("layout/fragment_mine_shop_0", com.talratec.popose.R.layout.fragment_mine_shop);
      sKeys.put("layout/fragment_mine_shop_my_0", com.talratec.popose.R.layout.fragment_mine_shop_my);
      sKeys.put("layout/fragment_mine_shop_tab_0", com.talratec.popose.R.layout.fragment_mine_shop_tab);
      sKeys.put("layout/fragment_mine_task_0", com.talratec.popose.R.layout.fragment_mine_task);
      sKeys.put("layout/fragment_mine_vip_0", com.talratec.popose.R.layout.fragment_mine_vip);
      sKeys.put("layout/fragment_mine_wallet_0", com.talratec.popose.R.layout.fragment_mine_wallet);
      sKeys.put("layout/fragment_password_0", com.talratec.popose.R.layout.fragment_password);
      sKeys.put("layout/fragment_popo_0", com.talratec.popose.R.layout.fragment_popo);
      sKeys.put("layout/fragment_report_0", com.talratec.popose.R.layout.fragment_report);
      sKeys.put("layout/fragment_swipe_0", com.talratec.popose.R.layout.fragment_swipe);
      sKeys.put("layout/fragment_tea_0", com.talratec.popose.R.layout.fragment_tea);
      sKeys.put("layout/fragment_tea_release_0", com.talratec.popose.R.layout.fragment_tea_release);
      sKeys.put("layout/fragment_test_0", com.talratec.popose.R.layout.fragment_test);
      sKeys.put("layout/fragment_trip_0", com.talratec.popose.R.layout.fragment_trip);
      sKeys.put("layout/fragment_trip_detail_0", com.talratec.popose.R.layout.fragment_trip_detail);
      sKeys.put("layout/fragment_trip_release_0", com.talratec.popose.R.layout.fragment_trip_release);
      sKeys.put("layout/fragment_user_detail_0", com.talratec.popose.R.layout.fragment_user_detail);
      sKeys.put("layout/fragment_user_detail_dynamic_0", com.talratec.popose.R.layout.fragment_user_detail_dynamic);
      sKeys.put("layout/fragment_user_detail_mine_0", com.talratec.popose.R.layout.fragment_user_detail_mine);
      sKeys.put("layout/fragment_user_edit_0", com.talratec.popose.R.layout.fragment_user_edit);
      sKeys.put("layout/fragment_user_edit_content_0", com.talratec.popose.R.layout.fragment_user_edit_content);
      sKeys.put("layout/fragment_user_edit_label_0", com.talratec.popose.R.layout.fragment_user_edit_label);
      sKeys.put("layout/fragment_user_edit_voice_0", com.talratec.popose.R.layout.fragment_user_edit_voice);
      sKeys.put("layout/fragment_user_guard_0", com.talratec.popose.R.layout.fragment_user_guard);
      sKeys.put("layout/fragment_user_set_0", com.talratec.popose.R.layout.fragment_user_set);
      sKeys.put("layout/item_common_pic_0", com.talratec.popose.R.layout.item_common_pic);
      sKeys.put("layout/item_dynamic_0", com.talratec.popose.R.layout.item_dynamic);
      sKeys.put("layout/item_dynamic_comment_0", com.talratec.popose.R.layout.item_dynamic_comment);
      sKeys.put("layout/item_dynamic_comment_reply_0", com.talratec.popose.R.layout.item_dynamic_comment_reply);
      sKeys.put("layout/item_dynamic_reply_0", com.talratec.popose.R.layout.item_dynamic_reply);
      sKeys.put("layout/item_fish_0", com.talratec.popose.R.layout.item_fish);
      sKeys.put("layout/item_game_0", com.talratec.popose.R.layout.item_game);
      sKeys.put("layout/item_game_comment_0", com.talratec.popose.R.layout.item_game_comment);
      sKeys.put("layout/item_home_0", com.talratec.popose.R.layout.item_home);
      sKeys.put("layout/item_home_account_0", com.talratec.popose.R.layout.item_home_account);
      sKeys.put("layout/item_home_rank_0", com.talratec.popose.R.layout.item_home_rank);
      sKeys.put("layout/item_home_search_0", com.talratec.popose.R.layout.item_home_search);
      sKeys.put("layout/item_message_notice_0", com.talratec.popose.R.layout.item_message_notice);
      sKeys.put("layout/item_mine_charm_0", com.talratec.popose.R.layout.item_mine_charm);
      sKeys.put("layout/item_mine_dynamic_0", com.talratec.popose.R.layout.item_mine_dynamic);
      sKeys.put("layout/item_mine_exchange_0", com.talratec.popose.R.layout.item_mine_exchange);
      sKeys.put("layout/item_mine_exchange_record_0", com.talratec.popose.R.layout.item_mine_exchange_record);
      sKeys.put("layout/item_mine_follow_0", com.talratec.popose.R.layout.item_mine_follow);
      sKeys.put("layout/item_mine_intimacy_0", com.talratec.popose.R.layout.item_mine_intimacy);
      sKeys.put("layout/item_mine_invite_income_0", com.talratec.popose.R.layout.item_mine_invite_income);
      sKeys.put("layout/item_mine_invite_rank_0", com.talratec.popose.R.layout.item_mine_invite_rank);
      // "layout/item_mine_look_0" resolves to the layout whose local id, 101, is the first of the
      // third group.
      sKeys.put("layout/item_mine_look_0", com.talratec.popose.R.layout.item_mine_look);
      sKeys.put("layout/item_mine_recharge_0", com.talratec.popose.R.layout.item_mine_recharge);
      sKeys.put("layout/item_mine_shop_0", com.talratec.popose.R.layout.item_mine_shop);
      sKeys.put("layout/item_mine_shop_my_0", com.talratec.popose.R.layout.item_mine_shop_my);
      sKeys.put("layout/item_mine_task_0", com.talratec.popose.R.layout.item_mine_task);
      sKeys.put("layout/item_mine_vip_0", com.talratec.popose.R.layout.item_mine_vip);
      sKeys.put("layout/item_swipe_0", com.talratec.popose.R.layout.item_swipe);
      sKeys.put("layout/item_tea_0", com.talratec.popose.R.layout.item_tea);
      sKeys.put("layout/item_test_0", com.talratec.popose.R.layout.item_test);
      sKeys.put("layout/item_trip_0", com.talratec.popose.R.layout.item_trip);
      sKeys.put("layout/item_user_detail_dynamic_0", com.talratec.popose.R.layout.item_user_detail_dynamic);
      sKeys.put("layout/item_user_edit_label_0", com.talratec.popose.R.layout.item_user_edit_label);
      sKeys.put("layout/item_user_gift_0", com.talratec.popose.R.layout.item_user_gift);
      sKeys.put("layout/item_user_guard_0", com.talratec.popose.R.layout.item_user_guard);
      // Last of the 115 keys. Its layout maps to local id 115, the final case of
      // internalGetViewDataBinding2.
      sKeys.put("layout/item_user_label_0", com.talratec.popose.R.layout.item_user_label);
    }
  }
}
