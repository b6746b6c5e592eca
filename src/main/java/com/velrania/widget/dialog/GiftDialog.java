/*
 * Bottom sheet that lets the user pick a gift from paged grids, choose a quantity in a popup, and
 * send it if the diamond balance covers the cost. The constructor captures the two gift lists and
 * the quantity options and picks a default quantity. initView builds the pager and the quantity
 * popup, and initData loads the first tab and the balances. Switching tabs rebuilds
 * publicGiftBeans into pages of up to pageSize items and refreshes the pager adapter. On send, the
 * selected gift and giftNumEntity are checked against the balance; then either the no-diamond
 * dialog opens or OnGiftListener.onSendClick receives them after the dialog closes.
 */
package com.velrania.widget.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.viewpagerindicator.CirclePageIndicator;
import com.velrania.R;
import com.velrania.base.BaseDialog;
import com.velrania.enums.NoDiamondEnum;
import com.velrania.utils.YCollectionUtil;
import com.velrania.utils.YDialogUtil;
import com.velrania.utils.YRecyclerViewUtil;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;
import com.velrania.widget.dialog.adapter.GiftNumAdapter;
import com.velrania.widget.dialog.adapter.GiftPageAdapter;
import com.velrania.widget.dialog.entity.GiftListResult;
import com.velrania.widget.dialog.entity.GiftNumResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GiftDialog extends BaseDialog {

    private OnGiftListener listener;

    private View parent;
    private View popupGiftNum;
    private View ll_chongzhi;
    private TextView tv_GiftTypeOne;
    private TextView tv_GiftTypeTwo;
    private TextView tv_UserYE;
    private TextView tv_jinbiNum;
    private View ll_SendGiftNum;
    private TextView tv_SendGiftNum;
    private TextView tv_sendFigt;
    /**
     * Maximum gifts per pager page; initData splits the active list by this count.
     */
    private int pageSize = 8;//viewpager每页显示的数目
    /**
     * Pages the pager shows, one inner list per page; viewPageSetData clears and refills this same
     * list.
     */
    private List<List<GiftListResult.GiftBean>> publicGiftBeans = new ArrayList<>();
    private List<GiftListResult.GiftBean> giftListBeans = new ArrayList<>();//普通礼物集合
    private List<GiftListResult.GiftBean> guizuListBeans = new ArrayList<>();//贵族礼物集合
    private List<GiftNumResult.Data> giftNumList = new ArrayList<>();//礼物次数集合

    private GiftListResult data;
    private GiftNumResult giftNumResult;
    /**
     * Quantity used by sendGift; it starts as the last entry of giftNumList and is replaced when
     * an option is picked in the popup. It stays null when no quantity options were supplied.
     */
    private GiftNumResult.Data giftNumEntity;//当前选中的送出礼物数量

    private PopupWindow popupWindowGiftNum;
    private ViewPager mGiftPanelViewPager;
    private CirclePageIndicator circleIndicator;
    private GiftPageAdapter scrollAdapter;

    public void setOnGiftListener(OnGiftListener listener) {
        this.listener = listener;
    }

    public GiftDialog(@NonNull Context context, GiftListResult data, GiftNumResult giftNumResult) {
        super(context);

        // When data is null both gift lists stay empty and initData leaves the balance labels
        // untouched.
        if (data != null) {
            this.data = data;
            this.giftNumResult = giftNumResult;
            giftListBeans = data.getGiftList();
            guizuListBeans = data.getGuizuList();
        }

        if (giftNumResult != null) {
            this.giftNumResult = giftNumResult;
            giftNumList = giftNumResult.getList();
            // Options whose first entry has num 1 are reversed in place, e.g. 1, 10, 99 becomes
            // 99, 10, 1. The default chosen next is the last entry, which after the reversal is
            // the num 1 option.
            if (YCollectionUtil.isNotEmpty(giftNumList)) {//判断列表顺序是否颠倒
                GiftNumResult.Data firstEntity = giftNumList.get(0);
                if (YStringUtil.eq(1, firstEntity.getNum())) {
                    Collections.reverse(giftNumList);
                }
                giftNumEntity = giftNumList.get(giftNumList.size() - 1);
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gift;
    }

    @Override
    public void initView() {
        setWidthScale(1);
        getWindow().setGravity(Gravity.BOTTOM);

        parent = findViewById(R.id.parent);
        ll_chongzhi = findViewById(R.id.ll_chongzhi);
        ll_SendGiftNum = findViewById(R.id.ll_SendGiftNum);
        tv_GiftTypeOne = findViewById(R.id.tv_GiftTypeOne);
        tv_GiftTypeTwo = findViewById(R.id.tv_GiftTypeTwo);
        tv_UserYE = findViewById(R.id.tv_UserYE);
        tv_jinbiNum = findViewById(R.id.tv_jinbiNum);
        tv_SendGiftNum = findViewById(R.id.tv_SendGiftNum);
        tv_sendFigt = findViewById(R.id.tv_sendFigt);

        // viewPageSetData notifies scrollAdapter, so the pager must be set up here before any tab
        // data is loaded.
        setGiftViewpage();
        initPopupGiftNum();
    }

    @Override
    public void initData() {
        // Opens on tab 1, the ordinary gift list.
        viewPageSetData(1);
        if (data != null){
            tv_UserYE.setText(data.getDiamonds() + "");
            tv_jinbiNum.setText(data.getJinbi() + "");
        }
    }

    @Override
    public void initListener() {
        ll_chongzhi.setOnClickListener(view -> {
            if (listener != null) {
                dismiss();
                listener.onRechargeClick();
            }
        });

        ll_SendGiftNum.setOnClickListener(view -> showPopupGiftNum());

        tv_GiftTypeOne.setOnClickListener(view -> setTabUI(1));
        tv_GiftTypeTwo.setOnClickListener(view -> setTabUI(2));

        tv_sendFigt.setOnClickListener(view -> sendGift());
    }

    /**
     * Both tabs are reset to gray before the chosen one turns white, so exactly one is highlighted
     * for type 1 or 2; the pages are then rebuilt for that tab.
     */
    private void setTabUI(int type) {
        tv_GiftTypeOne.setTextColor(mContext.getResources().getColor(R.color.grayColor));
        tv_GiftTypeTwo.setTextColor(mContext.getResources().getColor(R.color.grayColor));
        switch (type) {
            case 1:
                tv_GiftTypeOne.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
            case 2:
                tv_GiftTypeTwo.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
        }
        viewPageSetData(type);
    }

    private void sendGift() {
        GiftListResult.GiftBean giftBean = null;
        // The chosen gift is the bean whose isSelected flag is set, searched across all
        // pages.
        if (YCollectionUtil.isNotEmpty(publicGiftBeans)){
            // The break ends only the scan of the current page, so the outer loop still visits the
            // later pages.
            for (List<GiftListResult.GiftBean> beanList:publicGiftBeans){
                for (GiftListResult.GiftBean bean:beanList){
                    if (bean.isSelected()){
                        giftBean = bean;
                        break;
                    }
                }
            }
        }

        // No selected gift was found on any page; this also happens when the tab has no gifts.
        if (giftBean == null) {//请选择礼物
            YToastUtil.showShort(R.string.dialog_gift_no_tip);
            return;
        }

        //判断余额是否充足(余额>=礼物金额*数量)
        try {
            // Cost is the gift's goldmoney times the chosen count. For example, a balance of 100
            // with a gift at 30 and a count of 4 needs 120, so the no-diamond dialog opens and
            // this dialog closes.
            if (Double.valueOf(data.getDiamonds()) < Double.valueOf(giftBean.getGoldmoney()) * giftNumEntity.getNum()) {
                YToastUtil.showShort(R.string.tip_no_diamond);
                YDialogUtil.getInstance().showNoDiamond(getContext(), NoDiamondEnum.gift,true);
                dismiss();
                return;
            }

            if (listener != null) {
                dismiss();
                listener.onSendClick(giftBean, giftNumEntity);
            }
        }catch (Exception e){
            // Any exception raised while converting the balance or price, or while computing the
            // cost, ends here; only a toast is shown and the dialog stays open.
            YToastUtil.showShort("钻石转换错误");
        }
    }

    /**
     * 设置礼物viewpage
     */
    private void setGiftViewpage() {
        mGiftPanelViewPager = findViewById(R.id.viewpager_Gift);
        circleIndicator = findViewById(R.id.circleIndicator);

        scrollAdapter = new GiftPageAdapter(mContext);
        // The adapter is handed publicGiftBeans itself. viewPageSetData clears and refills that
        // list rather than replacing it, then notifies the adapter.
        scrollAdapter.setMaps(publicGiftBeans);
        mGiftPanelViewPager.setAdapter(scrollAdapter);
        circleIndicator.setViewPager(mGiftPanelViewPager);
        mGiftPanelViewPager.setCurrentItem(0);
        // Keeps up to three pages on each side of the current one alive.
        mGiftPanelViewPager.setOffscreenPageLimit(3);

        mGiftPanelViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Refreshes every page whenever the user lands on a new one.
                scrollAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void viewPageSetData(int type){
        publicGiftBeans.clear();

        // A type other than 1 or 2 leaves this empty, which yields a single empty page.
        List<GiftListResult.GiftBean> giftBeans = new ArrayList<>();
        switch (type){
            case 1:
                giftBeans.addAll(giftListBeans);
                break;
            case 2:
                giftBeans.addAll(guizuListBeans);
                break;
        }
        publicGiftBeans.addAll(initData(giftBeans));
        scrollAdapter.notifyDataSetChanged();
    }

    /**
     * 设置数据,维护一个list<list<GiftBean>>,一次页面最多8个礼物
     *
     * @param list
     */
    private List<List<GiftListResult.GiftBean>> initData(List<GiftListResult.GiftBean> list) {
        // The pages are subList views of this private copy rather than of the caller's list.
        List<GiftListResult.GiftBean> temp = new ArrayList<>();
        List<List<GiftListResult.GiftBean>> beans = new ArrayList<>();//最外层的list代表多少页

        temp.addAll(list);
        // Examples with pageSize 8: 19 gifts give full pages [0,8) and [8,16) plus a remainder
        // page [16,19). 16 gifts give two full pages and no remainder. Eight or fewer gifts,
        // including none, give one page.
        if (temp.size() > pageSize) {//判断是否超过8个
            int pageCount = temp.size() / pageSize;
            for (int i = 0; i < pageCount; i++) {
                int endIndex = pageSize * (i + 1);
                // For i == 0 both branches start at 0, so every full page spans i*pageSize up to
                // pageSize*(i+1).
                beans.add(i == 0 ? temp.subList(i, endIndex) : temp.subList(i * pageSize, endIndex));
            }

            int yushu = temp.size() % pageSize;
            if (yushu > 0) {//还有余数,不足8位需要自己加一次
                beans.add(temp.subList(temp.size() - yushu, temp.size()));
            }

        } else {//没有超过8个直接显示
            beans.add(temp.subList(0, temp.size()));
        }
        return beans;
    }

    /**
     * initPopupGiftNum
     */
    private void initPopupGiftNum() {
        // Built once, with the quantity options known when the dialog was constructed.
        popupGiftNum = View.inflate(getContext(), R.layout.dialog_gift_num, null);
        RecyclerView recyclerView = popupGiftNum.findViewById(R.id.recyclerView);

        GiftNumAdapter adapter = new GiftNumAdapter();
        YRecyclerViewUtil.initNoLine(mContext, recyclerView, adapter);
        adapter.setList(giftNumList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                GiftNumResult.Data entity = giftNumList.get(position);
                tv_SendGiftNum.setText(entity.getNum() + "");
                popupWindowGiftNum.dismiss();

                // sendGift reads this, so the popup choice applies to the next send.
                giftNumEntity = entity;
            }
        });

        // The popup wraps its content and is focusable and outside-touchable, so a tap outside
        // closes it.
        popupWindowGiftNum = new PopupWindow(popupGiftNum, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowGiftNum.setFocusable(true);
        popupWindowGiftNum.setOutsideTouchable(true);
        popupWindowGiftNum.setBackgroundDrawable(new BitmapDrawable(null, ""));
    }

    private void showPopupGiftNum() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // The horizontal offset is half the display width minus half the popup's configured width,
        // applied with bottom gravity relative to parent.
        int windowXpos = wm.getDefaultDisplay().getWidth() / 2 - popupWindowGiftNum.getWidth() / 2;
        popupWindowGiftNum.showAtLocation(parent, Gravity.BOTTOM, windowXpos, 0);
    }

    /**
     * Host callbacks; the shown code invokes each only when a listener is set, and after
     * dismissing this dialog.
     */
    public interface OnGiftListener {
        void onRechargeClick();

        void onSendClick(GiftListResult.GiftBean giftBean, GiftNumResult.Data numEntity);
    }
}
