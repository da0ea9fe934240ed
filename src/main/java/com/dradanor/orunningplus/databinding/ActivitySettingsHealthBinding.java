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

    public ActivitySettingsHealthBinding(Object bindingComponent, View root, RelativeLayout rlFourthItem, ToolbarCommonBinding includeToolbar, RelativeLayout mrdItem, RelativeLayout fitCloudItem, RelativeLayout item3, RelativeLayout heartRateItem, RelativeLayout funcItem, RelativeLayout veepooItem1, LinearLayout backgroundView, RelativeLayout rlFirstItem, RelativeLayout veepooItem2, RelativeLayout rlSecondItem, RelativeLayout rlThirdItem, RelativeLayout veepooItem3, ThemeTextView textW, ThemeTextView textY, ThemeTextView textX, ThemeTextView textV, ThemeTextView textO, ThemeTextView textR, ThemeTextView textS, ThemeTextView textT, ThemeTextView textQ, ThemeTextView textP, ThemeTextView textU) {
        // One observed local field for the included layout.
        super(bindingComponent, root, 1);
        this.rlFourthItem = rlFourthItem;
        this.breastItem = rlFourthItem;
        this.crpItem = rlFourthItem;
        this.bottomItem = rlFourthItem;
        this.includeToolbar = includeToolbar;
        this.toolbarCommon = includeToolbar;
        this.mrdItem = mrdItem;
        this.fitCloudItem = fitCloudItem;
        this.item3 = item3;
        this.heartRateItem = heartRateItem;
        this.funcItem = funcItem;
        this.veepooItem1 = veepooItem1;
        this.backgroundView = backgroundView;
        this.llRoot = backgroundView;
        this.rlFirstItem = rlFirstItem;
        this.veepooItem2 = veepooItem2;
        this.rlSecondItem = rlSecondItem;
        this.rlThirdItem = rlThirdItem;
        this.veepooItem3 = veepooItem3;
        this.textW = textW;
        this.textY = textY;
        this.textX = textX;
        this.textV = textV;
        this.textO = textO;
        this.textR = textR;
        this.textS = textS;
        this.textT = textT;
        this.textQ = textQ;
        this.textP = textP;
        this.textU = textU;
    }
}
