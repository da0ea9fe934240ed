package com.dradanor.orunningplus.view.pickerView.view;

import android.content.Context;
import android.view.View;

import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import java.util.List;

/** Up to three independent wheels of choices; confirming reports the three positions. */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final String[] labels;
    private final int[] selected;
    private final MyWheelView[] wheels = new MyWheelView[3];

    public OptionsPickerView(Context context, Options options, OnOptionsSelectListener listener, String[] labels, int[] selected) {
        super(context, options);
        this.listener = listener;
        this.labels = labels;
        this.selected = selected;
    }

    /** Each list fills one wheel; a null list leaves its wheel out. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        wheelsLayout.removeAllViews();
        List<?>[] lists = {options1, options2, options3};
        boolean[] cyclic = {options.cyclic1, options.cyclic2, options.cyclic3};
        for (int i = 0; i < 3; i++) {
            wheels[i] = null;
            if (lists[i] == null) {
                continue;
            }
            MyWheelView wheel = new MyWheelView(context);
            wheel.setCyclic(cyclic[i]);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setAdapter(new ArrayWheelAdapter<>(lists[i]));
            wheel.setCurrentItem(selected[i]);
            if (labels[i] != null) {
                wheel.setLabel(labels[i]);
            }
            wheels[i] = wheel;
            wheelsLayout.addView(wheel);
        }
    }

    /**
     * Three wheels for a value in one of two unit systems: unit 0 shows the first whole list with
     * the first decimal list, any other unit the second whole list with the second decimal list;
     * the third wheel shows the units.
     */
    public void setNBy3Picker(List<T> wholeMetric, List<T> wholeImperial, List<T> decimalMetric,
                              List<T> decimalImperial, List<T> units, int unit) {
        if (unit == 0) {
            setNPicker(wholeMetric, decimalMetric, units);
        } else {
            setNPicker(wholeImperial, decimalImperial, units);
        }
    }

    public void setPicker(List<T> options1) {
        setNPicker(options1, null, null);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, selected[1], selected[2]);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, selected[2]);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] values = {option1, option2, option3};
        for (int i = 0; i < 3; i++) {
            selected[i] = values[i];
            if (wheels[i] != null) {
                wheels[i].setCurrentItem(values[i]);
            }
        }
    }

    @Override
    protected void onSubmit(View submitView) {
        int[] positions = new int[3];
        for (int i = 0; i < 3; i++) {
            positions[i] = wheels[i] != null ? wheels[i].getCurrentItem() : 0;
        }
        if (listener != null) {
            listener.onOptionsSelect(positions[0], positions[1], positions[2], submitView);
        }
    }
}
