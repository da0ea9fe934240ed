/*
 * Handles several clicks on the weight day screen in one class, with the action code given at
 * construction choosing the behavior. Action 0 builds and shows a target-weight seekbar popup and
 * wires its confirm and cancel buttons to new instances with actions 4 and 5. Actions 1 to 3 open
 * the add, show-all and unit screens. Action 4 shows the picked target, stores it converted by
 * unit and dismisses the popup; any other code only dismisses. State is shared through the
 * fragment's popupWindow, unitType and selectedIndex.
 */
package com.dradanor.orunningplus.function.details.weightDetails.day;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.AppConfig;
import com.google.firebase.sessions.SessionCheck;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.function.weight.WeightAddActivity;
import com.dradanor.orunningplus.function.weight.WeightShowAllActivity;
import com.dradanor.orunningplus.function.weight.WeightUnitActivity;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import helpers.PackageNameHelper;

public final class WeightDayClickListener implements View.OnClickListener {
    /**
     * Action code: 0 opens the popup, 1 to 3 open screens, 4 confirms, and any other value
     * dismisses.
     */
    public final int action;
    public final WeightDetailDayFragment fragment;

    public WeightDayClickListener(WeightDetailDayFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        WeightDetailDayFragment fragment = this.fragment;
        switch(action) {
            case 0: {
                // show the target weight picker
                LayoutInflater inflater = LayoutInflater.from(fragment.getMActivity());
                View popupView = inflater.inflate(LayoutIds.dialog_weight_seekbar, null);
                SeekBar seekBar = (SeekBar) popupView.findViewById(ViewIds.seekbar);
                TextView tvState = (TextView) popupView.findViewById(ViewIds.tvstate);
                TextView tvNegative = (TextView) popupView.findViewById(ViewIds.negtive);
                TextView tvDialog = (TextView) popupView.findViewById(ViewIds.tv_dialog);
                DataColorBean themeColor = fragment.getThemeColor();
                // The popup is themed only when a nav image color exists. A package-name match
                // picks nav background and text colors; otherwise it uses the nav back color with
                // the global text colors.
                if((themeColor == null ? null : themeColor.getNavImageColor()) != null) {
                    Object colorUtils = AppConfig.colorUtils;
                    if(PackageNameHelper.matchesPackage(OSportApplication.companion, colorUtils, "com.dradanor.avonsmart")) {
                        LinearLayout dialogLayout = (LinearLayout) popupView.findViewById(ViewIds.ll_dialog);
                        DataColorBean themeColor1 = fragment.getThemeColor();
                        dialogLayout.setBackgroundColor(ColorUtils.parseColorOrWhite(themeColor1 == null ? null : themeColor1.getNavImageColor()));
                        DataColorBean themeColor2 = fragment.getThemeColor();
                        tvState.setTextColor(ColorUtils.parseColorOrWhite(themeColor2 == null ? null : themeColor2.getNavTextColor()));
                        DataColorBean themeColor3 = fragment.getThemeColor();
                        tvNegative.setTextColor(ColorUtils.parseColorOrWhite(themeColor3 == null ? null : themeColor3.getNavTextColor()));
                        DataColorBean themeColor4 = fragment.getThemeColor();
                        tvDialog.setTextColor(ColorUtils.parseColorOrWhite(themeColor4 == null ? null : themeColor4.getNavTextColor()));
                    }
                    else {
                        LinearLayout dialogLayout = (LinearLayout) popupView.findViewById(ViewIds.ll_dialog);
                        DataColorBean themeColor1 = fragment.getThemeColor();
                        dialogLayout.setBackgroundColor(ColorUtils.parseColorOrWhite(themeColor1 == null ? null : themeColor1.getNavBackColor()));
                        DataColorBean themeColor2 = fragment.getThemeColor();
                        tvState.setTextColor(ColorUtils.parseColorOrWhite(themeColor2 == null ? null : themeColor2.getGlobalTextColor()));
                        DataColorBean themeColor3 = fragment.getThemeColor();
                        tvNegative.setTextColor(ColorUtils.parseColorOrWhite(themeColor3 == null ? null : themeColor3.getGlobalTextColor()));
                        DataColorBean themeColor4 = fragment.getThemeColor();
                        tvDialog.setTextColor(ColorUtils.parseColorOrWhite(themeColor4 == null ? null : themeColor4.getGlobalTextColor()));
                    }
                }

                ((ThemeTextView) popupView.findViewById(ViewIds.positive)).setOnClickListener(new WeightDayClickListener(fragment, 4));
                // Action 5 has no case of its own, so it falls to default and only dismisses the
                // popup.
                tvNegative.setOnClickListener(new WeightDayClickListener(fragment, 5));
                // The seekbar range depends on the unit: 0 gives 10 to 250, 2 gives 1 to 39, and
                // any other unit gives 22 to 551. The last pair equals 10 and 250 times the
                // 2.2046225 factor used on confirm, rounded.
                int unit = fragment.unitType;
                if(unit == 0) {
                    seekBar.setMax(250);
                    seekBar.setMin(10);
                    seekBar.setProgress(10);
                }
                else if(unit == 2) {
                    seekBar.setMax(39);
                    seekBar.setMin(1);
                    seekBar.setProgress(1);
                }
                else {
                    seekBar.setMax(551);
                    seekBar.setMin(22);
                    seekBar.setProgress(22);
                }

                // A saved target above 0 overrides the default starting position, and the label
                // shows the fragment's current selectedIndex (the picked target).
                if(SpUtils.getInt("weight_target", 0) > 0) {
                    seekBar.setProgress(SpUtils.getInt("weight_target", 0));
                    tvState.setText("" + fragment.selectedIndex);
                }

                seekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(tvState, fragment));
                PopupWindow popupWindow = fragment.popupWindow;
                popupWindow.setContentView(popupView);
                // 16 is the soft-input adjust-resize mode; width -1 matches the parent and height
                // -2 wraps the content.
                popupWindow.setSoftInputMode(16);
                popupWindow.setWidth(-1);
                popupWindow.setHeight(-2);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setClippingEnabled(false);
                // Type 2 is relative to the parent, so the content slides from one parent height
                // below (1.0) up to its resting place (0.0).
                Animation animation = new TranslateAnimation(2, 0.0F, 2, 0.0F, 2, 1.0F, 2, 0.0F);
                animation.setInterpolator(new AccelerateInterpolator());
                animation.setDuration(200L);
                // The show is guarded so a repeated tap does not show the same popup again; 80 is
                // bottom gravity.
                if(!popupWindow.isShowing()) {
                    popupWindow.showAtLocation((ThemeTextView) popupView.findViewById(ViewIds.positive), 80, 0, 0);
                    popupView.startAnimation(animation);
                }

                // Kind 0 makes the dismiss listener do nothing.
                popupWindow.setOnDismissListener(new WeightDayDismissListener(fragment, 0));
                return;
            }
            case 1: {
                fragment.startTo(WeightAddActivity.class);
                return;
            }
            case 2: {
                fragment.startTo(WeightShowAllActivity.class);
                return;
            }
            case 3: {
                fragment.startTo(WeightUnitActivity.class);
                return;
            }
            case 4: {
                // confirm: show the picked target and store it converted by the current unit
                fragment.getMBind().tvTarget.setText("" + fragment.selectedIndex);
                // The label shows selectedIndex unconverted, but the stored target is converted
                // whenever unitType is not 0.
                int target = fragment.selectedIndex;
                fragment.weightRecord.getWeightValue();
                int unit = fragment.unitType;
                if(unit != 0) {
                    float rounded;
                    if(unit == 2) {
                        // Stone path: the target is turned into pounds and split by 14. Example:
                        // 70 gives 154.32 pounds and a remainder of 0.32, which makes 0.032 + 11 =
                        // 11.032, rounded on the "0.0" pattern to 11.0. A remainder of 9 or less
                        // is divided by 10; a larger one is divided by 100.
                        float pounds = target * 2.2046225F;
                        float poundsPerStone = 14;
                        float remainder = pounds % poundsPerStone;
                        if(!(Float.parseFloat(String.valueOf(remainder)) > 9.0F)
                                && !(Float.parseFloat(String.valueOf(remainder)) < -9.0F)) {
                            rounded = SessionCheck.roundWithPattern(remainder / 10 + (pounds - remainder) / poundsPerStone, "0.0");
                        }
                        else {
                            float stoneValue = remainder / 100 + (pounds - remainder) / poundsPerStone;
                            rounded = remainder < 11.0F ? SessionCheck.roundWithPattern(stoneValue, "0.00") : SessionCheck.roundWithPattern(stoneValue, "0.00");
                        }
                    }
                    else {
                        // Example: a target of 154 gives 154 * 0.45359236 = 69.85, rounded on the
                        // "0.0" pattern to 69.9.
                        rounded = SessionCheck.roundWithPattern(target * 0.45359236F, "0.0");
                    }

                    // The int cast drops the fraction, so 69.9 is stored as 69.
                    target = (int) rounded;
                }

                // This saved value is read back when the popup next opens, to preset the seekbar
                // position.
                SpUtils.putInt(target, "weight_target");
                fragment.popupWindow.dismiss();
                return;
            }
            default: {
                fragment.popupWindow.dismiss();
            }
        }
    }
}
