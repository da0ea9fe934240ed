package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * The views of activity_settings_health that the screen's code reads; the constructor takes them in the order
 * that ActivitySettingsHealthBindingImpl passes them.
 */
public abstract class ActivitySettingsHealthBinding extends ViewDataBinding {
    public final LinearLayout backgroundView;
    public final RelativeLayout bottomItem;
    public final RelativeLayout breastItem;
    public final RelativeLayout crpItem;
    public final RelativeLayout fitCloudItem;
    public final RelativeLayout funcItem;
    public final RelativeLayout heartRateItem;
    public final ToolbarCommonBinding includeToolbar;
    public final RelativeLayout item3;
    public final LinearLayout llRoot;
    public final RelativeLayout mrdItem;
    public final RelativeLayout rlFirstItem;
    public final RelativeLayout rlFourthItem;
    public final RelativeLayout rlSecondItem;
    public final RelativeLayout rlThirdItem;
    public final ThemeTextView textO;
    public final ThemeTextView textP;
    public final ThemeTextView textQ;
    public final ThemeTextView textR;
    public final ThemeTextView textS;
    public final ThemeTextView textT;
    public final ThemeTextView textU;
    public final ThemeTextView textV;
    public final ThemeTextView textW;
    public final ThemeTextView textX;
    public final ThemeTextView textY;
    public final ToolbarCommonBinding toolbarCommon;
    public final RelativeLayout veepooItem1;
    public final RelativeLayout veepooItem2;
    public final RelativeLayout veepooItem3;

    /**
     * The Impl passes the views in the alphabetical order of their ids, named here by the row each
     * one is: the breast check, the toolbar, the FitCloud health row, blood glucose, blood oxygen,
     * blood pressure, stress, temperature, the root, the sedentary and heart-rate rows, the healthy
     * reminder, an unused row, women's health; then the row names in the same order.
     */
    public ActivitySettingsHealthBinding(Object bindingComponent, View root, RelativeLayout breastRow, ToolbarCommonBinding includeToolbar, RelativeLayout fitCloudRow, RelativeLayout glucoseRow, RelativeLayout oxygenRow, RelativeLayout pressureRow, RelativeLayout stressRow, RelativeLayout tempRow, LinearLayout backgroundView, RelativeLayout sedentaryRow, RelativeLayout healthyRow, RelativeLayout heartRateRow, RelativeLayout unusedRow, RelativeLayout womenRow, ThemeTextView textW, ThemeTextView textY, ThemeTextView textX, ThemeTextView textV, ThemeTextView textO, ThemeTextView textR, ThemeTextView textS, ThemeTextView textT, ThemeTextView textQ, ThemeTextView textP, ThemeTextView textU) {
        // One observed local field for the included layout.
        super(bindingComponent, root, 1);
        this.rlFourthItem = breastRow;
        this.breastItem = breastRow;
        this.crpItem = stressRow;
        this.bottomItem = womenRow;
        this.includeToolbar = includeToolbar;
        this.toolbarCommon = includeToolbar;
        this.mrdItem = healthyRow;
        this.fitCloudItem = fitCloudRow;
        this.item3 = sedentaryRow;
        this.heartRateItem = heartRateRow;
        this.funcItem = tempRow;
        this.veepooItem1 = oxygenRow;
        this.backgroundView = backgroundView;
        this.llRoot = backgroundView;
        this.rlFirstItem = sedentaryRow;
        this.veepooItem2 = pressureRow;
        this.rlSecondItem = heartRateRow;
        this.rlThirdItem = unusedRow;
        this.veepooItem3 = glucoseRow;
        this.textW = textW;
        this.textY = textY;
        // The healthy reminder's name, which DEVICE_YC relabels; textP gets the glucose row's.
        this.textX = textP;
        this.textV = textV;
        this.textO = textO;
        this.textR = textR;
        this.textS = textS;
        this.textT = textT;
        this.textQ = textQ;
        this.textP = textX;
        this.textU = textU;
    }
}
