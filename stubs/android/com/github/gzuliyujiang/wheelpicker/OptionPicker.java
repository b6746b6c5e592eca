// Stand-in for AndroidPicker's OptionPicker (com.github.gzuliyujiang.wheelpicker): a list of the
// options, the first one chosen until another is tapped; OK answers the chosen one.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker extends PickerDialog {
    private List<?> data = new ArrayList<>();
    private OnOptionPickedListener listener;
    private ListView list;

    public OptionPicker(Activity activity) {
        super(activity);
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected View content() {
        list = new ListView(getContext());
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Each row shows the item's toString(), unlike AndroidPicker's wheel, which shows
        // provideText() for items that implement TextProvider.
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, new ArrayList<Object>(data)));
        if (!data.isEmpty()) list.setItemChecked(0, true);
        return list;
    }

    @Override
    protected void onOk() {
        int position = list.getCheckedItemPosition();
        if (listener != null && position >= 0 && position < data.size()) {
            listener.onOptionPicked(position, data.get(position));
        }
    }
}
