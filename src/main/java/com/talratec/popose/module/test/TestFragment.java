/*
 * Runs three horizontal marquee rows that scroll without end. initView gives each RecyclerView its
 * own layout manager and adapter, and initData fills three parallel lists of eight items and
 * starts the timers. Each timer tick nudges its row sideways, and once the row's first item has
 * left the view the adapter's load is called. The callback given to that adapter, when invoked,
 * moves the head item to the tail so the row never runs out. The rows share only scrollAmount;
 * positions, timers and lists are kept per row.
 */
package com.talratec.popose.module.test;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.databinding.FragmentTestBinding;
import com.talratec.popose.module.test.adapter.MarqueeRecyclerViewAdapter;
import com.talratec.popose.module.test.entity.MarqueeItem;
import com.talratec.popose.module.test.vm.TestVM;
import com.velrania.base.BaseFragment;
import com.velrania.http.data.AppViewModelFactory;

import java.util.ArrayList;
import java.util.List;

public class TestFragment extends BaseFragment<FragmentTestBinding, TestVM> {

    /**
     * timer stays null until startMarquee first runs setUpTimer, and startMarquee uses that null
     * to decide whether to build all three timers.
     */
    private CountDownTimer timer, timer2, timer3;
    private LinearLayoutManager layoutManager, layoutManager2, layoutManager3;
    private MarqueeRecyclerViewAdapter adapter, adapter2, adapter3;
    /**
     * Each row owns its list; the rotation callback edits this list and then notifies the matching
     * adapter, so the adapter must be showing the same list that was passed to setItems.
     */
    private List<MarqueeItem> items = new ArrayList<MarqueeItem>(), items2 = new ArrayList<MarqueeItem>(), items3 = new ArrayList<MarqueeItem>();
    /**
     * The counters grow by scrollAmount on each tick and are passed to scrollTo; resetMarquee
     * zeroes them without scrolling the views.
     */
    private int lastPosition = 0; //初始位置
    private int lastPosition2 = 0; //初始位置
    private int lastPosition3 = 0; //初始位置
    /**
     * Pixels added per tick for all three rows; with 10 ms ticks, 2 gives a nominal 200 pixels per
     * second.
     */
    private int scrollAmount = 2;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_test;
    }

    @Override
    public int initVariableId() {
        return BR._all;
    }

    @Override
    public TestVM initViewModel() {
        // The view model is scoped to this fragment and made through the app-wide factory;
        // getActivity() is dereferenced, so the fragment must be attached.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(TestVM.class);
    }

    @Override
    public void initView() {
        super.initView();
        // Each row gets its own horizontal, non-reversed layout manager, because the tick and
        // rotation code read each row's visible positions separately.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        layoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        layoutManager3 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView2.setLayoutManager(layoutManager2);
        binding.recyclerView3.setLayoutManager(layoutManager3);
        // When the last visible position is above 1, the head item is removed and appended, and
        // notifyItemMoved reports that single move; with eight items, first to eighth becomes
        // second to eighth and then first. The guard skips the rotation while only positions 0 and
        // 1 are visible.
        adapter = new MarqueeRecyclerViewAdapter(getContext(), () -> {
            if (layoutManager.findLastVisibleItemPosition() > 1) {
                MarqueeItem item = items.get(0);
                items.remove(0);
                items.add(item);
                adapter.notifyItemMoved(0, adapter.getItemCount() - 1);
            }
        });
        // Same rotation for row two, using its own list, manager and adapter so the rows never
        // disturb each other.
        adapter2 = new MarqueeRecyclerViewAdapter(getContext(), () -> {
            if (layoutManager2.findLastVisibleItemPosition() > 1) {
                MarqueeItem item = items2.get(0);
                items2.remove(0);
                items2.add(item);
                adapter2.notifyItemMoved(0, adapter2.getItemCount() - 1);
            }
        });
        adapter3 = new MarqueeRecyclerViewAdapter(getContext(), () -> {
            if (layoutManager3.findLastVisibleItemPosition() > 1) {
                MarqueeItem item = items3.get(0);
                items3.remove(0);
                items3.add(item);
                adapter3.notifyItemMoved(0, adapter3.getItemCount() - 1);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView2.setAdapter(adapter2);
        binding.recyclerView3.setAdapter(adapter3);
    }

    @Override
    public void initData() {
        super.initData();
        // All rows start with identical content; the adapters from initView must already exist,
        // and the lists are filled before setItems and startMarquee.
        items.add(new MarqueeItem("This is the first item", "http://cdn.example/image/000c60a2c12f4753a2ca5ea82530d203.jpg"));
        items.add(new MarqueeItem("This is the second item", "http://cdn.example/image/0017b136af624b5ca03cd30b002cc026.jpg"));
        items.add(new MarqueeItem("This is the third item", "http://cdn.example/image/00181d0d2aff4651908a57a392dd74d8.jpg"));
        items.add(new MarqueeItem("This is the fourth item", "http://cdn.example/image/00542146c3b742b28621c54791ba4a0b.jpg"));
        items.add(new MarqueeItem("This is the fifth item", "http://cdn.example/image/006a092d109b48d087a5b6051ea15f46.jpg"));
        items.add(new MarqueeItem("This is the sixth item", "http://cdn.example/image/0081807da92f47bcaca480e795d8f0ab.jpg"));
        items.add(new MarqueeItem("This is the seventh item", "http://cdn.example/image/00a65fa1c34044078ae1909b14eb34e9.jpg"));
        items.add(new MarqueeItem("This is the eighth item", "http://cdn.example/image/00aa0096836c476f82a958f2cccf080b.jpg"));
        items2.add(new MarqueeItem("This is the first item", "http://cdn.example/image/000c60a2c12f4753a2ca5ea82530d203.jpg"));
        items2.add(new MarqueeItem("This is the second item", "http://cdn.example/image/0017b136af624b5ca03cd30b002cc026.jpg"));
        items2.add(new MarqueeItem("This is the third item", "http://cdn.example/image/00181d0d2aff4651908a57a392dd74d8.jpg"));
        items2.add(new MarqueeItem("This is the fourth item", "http://cdn.example/image/00542146c3b742b28621c54791ba4a0b.jpg"));
        items2.add(new MarqueeItem("This is the fifth item", "http://cdn.example/image/006a092d109b48d087a5b6051ea15f46.jpg"));
        items2.add(new MarqueeItem("This is the sixth item", "http://cdn.example/image/0081807da92f47bcaca480e795d8f0ab.jpg"));
        items2.add(new MarqueeItem("This is the seventh item", "http://cdn.example/image/00a65fa1c34044078ae1909b14eb34e9.jpg"));
        items2.add(new MarqueeItem("This is the eighth item", "http://cdn.example/image/00aa0096836c476f82a958f2cccf080b.jpg"));
        items3.add(new MarqueeItem("This is the first item", "http://cdn.example/image/000c60a2c12f4753a2ca5ea82530d203.jpg"));
        items3.add(new MarqueeItem("This is the second item", "http://cdn.example/image/0017b136af624b5ca03cd30b002cc026.jpg"));
        items3.add(new MarqueeItem("This is the third item", "http://cdn.example/image/00181d0d2aff4651908a57a392dd74d8.jpg"));
        items3.add(new MarqueeItem("This is the fourth item", "http://cdn.example/image/00542146c3b742b28621c54791ba4a0b.jpg"));
        items3.add(new MarqueeItem("This is the fifth item", "http://cdn.example/image/006a092d109b48d087a5b6051ea15f46.jpg"));
        items3.add(new MarqueeItem("This is the sixth item", "http://cdn.example/image/0081807da92f47bcaca480e795d8f0ab.jpg"));
        items3.add(new MarqueeItem("This is the seventh item", "http://cdn.example/image/00a65fa1c34044078ae1909b14eb34e9.jpg"));
        items3.add(new MarqueeItem("This is the eighth item", "http://cdn.example/image/00aa0096836c476f82a958f2cccf080b.jpg"));
        adapter.setItems(items);
        adapter2.setItems(items2);
        adapter3.setItems(items3);
        // Scrolling starts only after all three adapters have their data.
        startMarquee();
    }


    private void setUpTimer() {
        // A duration of Long.MAX_VALUE makes the countdown effectively endless, so onFinish is not
        // reached in practice, and ticks arrive about every 10 ms.
        timer = new CountDownTimer(Long.MAX_VALUE, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick advances the stored offset, passes it to scrollTo, then moves the row
                // by scrollAmount with scrollBy; after 100 ticks, about one second, lastPosition
                // is 200.
                lastPosition += scrollAmount;
                binding.recyclerView.scrollTo(lastPosition, 0);
                binding.recyclerView.scrollBy(scrollAmount, 0);
                // A first visible position of 1 or more means item 0 is fully off screen, which is
                // when the adapter's load is called.
                if (layoutManager.findFirstVisibleItemPosition() >= 1) {
                    adapter.load();
                }
            }

            @Override
            public void onFinish() {
            }
        };
        // Rows two and three repeat the first timer with their own counters and views, so each row
        // scrolls and rotates on its own.
        timer2 = new CountDownTimer(Long.MAX_VALUE, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                lastPosition2 += scrollAmount;
                binding.recyclerView2.scrollTo(lastPosition2, 0);
                binding.recyclerView2.scrollBy(scrollAmount, 0);
                if (layoutManager2.findFirstVisibleItemPosition() >= 1) {
                    adapter2.load();
                }
            }

            @Override
            public void onFinish() {
            }
        };
        timer3 = new CountDownTimer(Long.MAX_VALUE, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                lastPosition3 += scrollAmount;
                binding.recyclerView3.scrollTo(lastPosition3, 0);
                binding.recyclerView3.scrollBy(scrollAmount, 0);
                if (layoutManager3.findFirstVisibleItemPosition() >= 1) {
                    adapter3.load();
                }
            }

            @Override
            public void onFinish() {
            }
        };
    }

    /**
     * 开始滚动(同时启动三个计时器)
     */
    public void startMarquee() {
        // The null check builds the timers only once; later calls restart the same three timers.
        if (timer == null) {
            this.setUpTimer();
        }
        timer.start();
        timer2.start();
        timer3.start();
    }

    /**
     * 重置滚动（设置lastPosition的初始值）
     */
    public void resetMarquee() {
        // Only the counters change; the views keep their current scroll until the next tick feeds
        // the new value to scrollTo.
        lastPosition = 0;
        lastPosition2 = 0;
        lastPosition3 = 0;
    }


    /**
     * 暂停滚动
     */
    public void pauseMarquee() {
        // Only valid after startMarquee, because the timers are null until then.
        timer.cancel();
        timer2.cancel();
        timer3.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timers would otherwise keep ticking on the destroyed views.
        pauseMarquee();
    }
}
