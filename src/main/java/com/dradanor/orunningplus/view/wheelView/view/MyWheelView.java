/*
 * Wraps an Android NumberPicker and a label TextView side by side and feeds the picker with the
 * adapter's items as display texts, positions 0 to count - 1. currentItem keeps the last requested
 * position so that setAdapter can restore it, clamped, after the list changes; user turns update
 * it through the picker's value listener. getCurrentItem reads the picker itself, not the field.
 */
package com.dradanor.orunningplus.view.wheelView.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

/**
 * A wheel that shows the items of its adapter, one of them in the middle, with an optional label
 * beside it. Turning it tells the listener which item is in the middle.
 */
public class MyWheelView extends LinearLayout {
    /** How the lines above and below the middle item are drawn. */
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private final NumberPicker picker;
    private final TextView labelView;
    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private int textXOffset;
    /**
     * The last position asked for, kept so a new adapter can restore it.
     */
    private int currentItem;
    private boolean cyclic = true;

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        picker = new NumberPicker(context);
        // Blocking focus keeps the picker's text field from taking focus and opening the keyboard.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        labelView = new TextView(context);
        labelView.setTextColor(Color.GRAY);
        addView(picker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        picker.setOnValueChangedListener((view, oldVal, newVal) -> {
            currentItem = newVal;
            if (listener != null) {
                listener.onItemSelected(newVal);
            }
        });
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        int count = adapter.getItemsCount();
        // NumberPicker needs at least one value, so an empty adapter shows a single blank item.
        String[] texts = new String[Math.max(count, 1)];
        for (int i = 0; i < count; i++) {
            texts[i] = String.valueOf(adapter.getItem(i));
        }
        if (count == 0) {
            texts[0] = "";
        }
        // Clearing the old texts first keeps the picker from using the previous, maybe shorter
        // array while the range changes.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        // Wrapping is set again after the range changes, since NumberPicker only wraps when it has
        // enough items for its wheel.
        picker.setWrapSelectorWheel(cyclic);
        // The old position is kept if it still fits, e.g. position 20 with a new 12-item list
        // becomes 11.
        setCurrentItem(Math.min(currentItem, texts.length - 1));
    }

    public ArrayWheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int index) {
        // Negative positions become 0; a position past the last item is stored but the wheel stays
        // where it is until an adapter makes it fit.
        currentItem = Math.max(0, index);
        if (currentItem <= picker.getMaxValue()) {
            picker.setValue(currentItem);
        }
    }

    public int getCurrentItem() {
        return picker.getValue();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        picker.setWrapSelectorWheel(cyclic);
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    public void setTextColorCenter(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // NumberPicker.setTextColor exists only from API 29; older versions keep the theme
            // colour while the label still takes the colour.
            picker.setTextColor(color);
        }
        labelView.setTextColor(color);
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
    }

    public float getLineSpacingMultiplier() {
        return lineSpacingMultiplier;
    }

    /** Moves the item texts right (positive) or left in pixels. */
    public void setTextXOffset(int offset) {
        textXOffset = offset;
        // The translation moves the whole picker, the texts with it, without changing its layout.
        picker.setTranslationX(offset);
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
    }

    public DividerType getDividerType() {
        return dividerType;
    }
}
