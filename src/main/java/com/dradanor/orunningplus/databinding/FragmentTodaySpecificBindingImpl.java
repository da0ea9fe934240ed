/*
 * Connects the views of the today layout to the typed fields of FragmentTodaySpecificBinding, and
 * tracks whether a rebind is pending. A static table gives each view id a slot number. The public
 * constructor has mapBindings fill a 149-slot array from the inflated tree, and the private
 * constructor casts each slot to its widget class and passes it to the superclass. The layout
 * declares no variables or expressions, so the rebind cycle only moves mDirtyFlags: invalidateAll
 * sets it, hasPendingBindings reads it, and executeBindings clears it, each under the lock on this
 * object.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * After the constructor has run, no method here reads or writes a view. Every override below works
 * only on the single mDirtyFlags field, so behaviour after construction depends on that field
 * alone.
 */
public class FragmentTodaySpecificBindingImpl extends FragmentTodaySpecificBinding  {

    /**
     * Keyed by view id, with the slot where mapBindings puts that view as the value. Slot 0 is not
     * listed because it holds the root LinearLayout. The slots listed run from 1 to 148 with no
     * gaps, which is why the public constructor asks for 149 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once in the static initializer, before any instance exists, and only read after
        // that; every instance shares this one table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs one id with one slot. A new entry needs an unused number, because two ids
        // on one slot would leave only one of the views in the array. A slot of 149 or more would
        // not fit the array sized in the public constructor unless that size grows as well.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_toolbar, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_battery, 2);
        // Slot 3 is cast to ImageView in the private constructor. That cast, not the id, fixes
        // which widget class the layout must use here.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.img_today_permission, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_conn, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_conn, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_more, 6);
        // Slots 2, 5 and 6 are cast to ToolbarTextView, while most other text slots use
        // ThemeTextView. Swapping the widget class in the layout means changing the matching cast.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_share, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_candler, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_line, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_weeklys, 10);
        // Slot 11 is cast to DateSelectView. If the layout uses a different class at this id,
        // construction fails with ClassCastException.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.dsv_day, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_weeklys, 12);
        // Slots 13 and 14 are cast to SmartRefreshLayout and ClassicsHeader, and slot 15 to
        // ScrollView.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.srl_main, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.srl_header_today, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.sv_bg, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pc_step2, 16);
        // The ProgressCircle casts take slots 17 to 20, passed to the superclass in the order 20,
        // 18, 19, 17. The argument order follows the superclass parameters, not these slot
        // numbers.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pc_step, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pc_distance, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pc_distance2, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pc_calories, 20);
        // Slots 21 to 25 carry the trajectory ids, starting with the CardView at slot 21. The
        // LinearLayout at slot 22 and the text views at slots 24 and 30 are among the views handed
        // on.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_specific_trajectory, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_specific_trajectory, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_title_trajectory_icon, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title_trajectory_type, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_trajectory, 25);
        // Slots 26 to 48 carry the sport ids, starting with the CardView at slot 26.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_specific_sport, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_specific_runnings, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_title_icon, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title_type, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title_sport_time, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_running, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_distance, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_distance, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_distance_unit, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_icon, 35);
        // Despite the tv_ prefix, slot 36 is cast to TrajectoryView and slot 35 (tv_sport_icon) to
        // ImageView. The prefix does not tell the view type; the cast in the private constructor
        // does.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_location, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_time, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_mins, 38);
        // Slot 39, named tv_pace_unit, is cast to LinearLayout, while slot 41, ttv_pace_unit, is a
        // ThemeTextView.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pace_unit, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_pace, 40);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_pace_unit, 41);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_heartrate, 42);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_hr, 43);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_bpms, 44);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_kcal, 45);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_kcal, 46);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_kacls, 47);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_specific_black_bgk, 48);
        // Slots 49 to 58 carry the sleep ids, starting with the CardView at slot 49. Slot 58 is
        // cast to HomeLinChartLayout rather than a chart class.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_specific_sleep, 49);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_specific_sleep, 50);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sleep_rate, 51);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_sleep_time, 52);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_specific_sleep_hour, 53);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_h, 54);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_specific_sleep_min, 55);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_min, 56);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_specific_sleep_switch, 57);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.lc_specific_sleep, 58);
        // Slots 59 to 67 carry the heart ids. Slots 65 and 66 are each passed twice in the private
        // constructor.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_heart, 59);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_specific_hr, 60);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_rate, 61);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_hr_time, 62);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hr_line, 63);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_hr_time2, 64);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.img_specific_heart_switch, 65);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.lc_specific_hr, 66);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_heart, 67);
        // Slots 68 to 76 carry the temp ids, with a LineChart at slot 75 and a plain View at slot
        // 76.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_specific_temp, 68);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_specific_temp, 69);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_temp_rate, 70);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_temp_time, 71);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_temp_line, 72);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_temp_line_temperature, 73);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.img_specific_temp_switch, 74);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.lc_specific_temp, 75);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_temp, 76);
        // Slots 77 to 84 carry the bo ids. Slot 83 is a BarChart and slot 84 a plain View, and
        // both are passed twice.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_specific_bo, 77);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_specific_bo, 78);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_po_rate, 79);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_bo_time, 80);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_bo_line, 81);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.img_specific_po_switch, 82);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bc_specific_bo, 83);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_bo, 84);
        // Slots 85 to 98 carry the body composition ids, with a LinearLayout at slot 92 that is
        // passed twice.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_body_composition, 85);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_specific_body_composition, 86);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_body_composition_rate, 87);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_body_composition_time, 88);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_body_composition_line, 89);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_body_composition_time2, 90);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.img_specific_body_composition_switch, 91);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_body_composition, 92);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_body_composition_bmi, 93);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_body_composition_bmi_name, 94);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_body_composition_fat, 95);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_body_composition_fat_name, 96);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_body_composition_muscle, 97);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_body_composition_muscle_name, 98);
        // Slots 99 to 106 carry the bp ids. Slot 106 is cast to HomePageBPVIew, the name spelled
        // as it stands.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_specific_bp, 99);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_specific_bp, 100);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_bp_rate, 101);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_bp_time, 102);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_bp_line, 103);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_unit_bp, 104);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.img_specific_bp_switch, 105);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.av_specific_bp, 106);
        // Slots 107 to 113 carry the female cycle ids, starting with the CardView at slot 107.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_female_cycle, 107);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_female_cycle, 108);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_female_cycle, 109);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_female_cycle, 110);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_female_cycle_time, 111);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.lpb_hrv, 112);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_female_cycle_line, 113);
        // Slots 114 to 121 carry the pressure ids, with a BarChart at slot 121.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_pressure, 114);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_specific_pressure, 115);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pressure_rate, 116);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_pressure_time, 117);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pressure_line, 118);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_pressure_time2, 119);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.img_specific_pressure_switch, 120);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bc_specific_pressure, 121);
        // Slots 122 to 129 carry the weight ids, with a LineChart at slot 129.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_weight, 122);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_specific_weight, 123);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_weight_rate, 124);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_weight_time, 125);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_weight_line, 126);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_weight_time2, 127);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.img_specific_weight_switch, 128);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.lc_specific_weight, 129);
        // Slots 130 to 136 carry the ecg ids. Slot 136 is cast to EcgShowView.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_ecg, 130);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_specific_ecg, 131);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_ecg_rate, 132);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_ecg_time, 133);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_ecg_time, 134);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.img_specific_ecg_switch, 135);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.lc_specific_ecg, 136);
        // Slots 137 to 144 carry the blood glucose ids, with a LineChart at slot 144.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_specific_blood_glucose, 137);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_specific_blood_glucose, 138);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_blood_glucose_rate, 139);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_blood_glucose_time, 140);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_blood_glucose_specific, 141);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_blood_glucose_line_temperature, 142);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.img_specific_blood_glucose_switch, 143);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.lc_specific_blood_glucose, 144);
        // The last block runs to slot 148, the highest number in the table. That gives the array
        // size of 148 + 1 = 149 used below.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_specific_manager, 145);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_specific_manager, 146);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_manager_line, 147);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_manager_line, 148);
    }

    /**
     * The size 149 covers slot 0 for the root plus slots 1 to 148 from sViewsWithIds. The null
     * includes argument means mapBindings looks for no included layouts in this tree.
     */
    public FragmentTodaySpecificBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array must exist before the superclass constructor runs, and Java allows no
        // statements before this(...). So it is built inside the argument list and passed through
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 149, null, sViewsWithIds));
    }
    /**
     * The field initializer that sets mDirtyFlags to all ones runs in this constructor, right
     * after super returns. invalidateAll at the end then replaces that value with 0x1.
     */
    private FragmentTodaySpecificBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass parameter order one for one, and each cast names
        // the class the layout must use at that slot. Slots 65, 66, 57, 58, 74, 75, 82, 83, 84,
        // 105, 106, 120, 121, 128, 129, 135, 136, 143, 144, 91 and 92 appear again in the closing
        // run of arguments, so two superclass parameters receive the same view instance. Editing
        // one set means checking the other.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.HomePageBPVIew) bindings[106]
            , (com.github.mikephil.charting.charts.BarChart) bindings[83]
            , (com.github.mikephil.charting.charts.BarChart) bindings[121]
            , (androidx.cardview.widget.CardView) bindings[85]
            , (androidx.cardview.widget.CardView) bindings[130]
            , (androidx.cardview.widget.CardView) bindings[107]
            , (androidx.cardview.widget.CardView) bindings[59]
            , (androidx.cardview.widget.CardView) bindings[114]
            , (androidx.cardview.widget.CardView) bindings[137]
            , (androidx.cardview.widget.CardView) bindings[77]
            , (androidx.cardview.widget.CardView) bindings[99]
            , (androidx.cardview.widget.CardView) bindings[145]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[68]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[122]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[11]
            , (android.widget.ImageView) bindings[143]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[105]
            , (android.widget.ImageView) bindings[135]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[120]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[128]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (com.github.mikephil.charting.charts.LineChart) bindings[144]
            , (com.dradanor.orunningplus.view.ecg.EcgShowView) bindings[136]
            , (com.github.mikephil.charting.charts.LineChart) bindings[66]
            , (com.dradanor.orunningplus.function.main.todaySpecific.linChart.HomeLinChartLayout) bindings[58]
            , (com.github.mikephil.charting.charts.LineChart) bindings[75]
            , (com.github.mikephil.charting.charts.LineChart) bindings[129]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[20]
            , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[18]
            , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[19]
            , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[17]
            , (android.widget.RelativeLayout) bindings[138]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.RelativeLayout) bindings[100]
            , (android.widget.RelativeLayout) bindings[131]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[146]
            , (android.widget.RelativeLayout) bindings[115]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[123]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.ScrollView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[41]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[142]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[139]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[141]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[81]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[93]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[95]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[97]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[103]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[101]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[44]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[132]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[134]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[110]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[113]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[111]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[54]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[61]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[63]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[47]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[140]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[80]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[88]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[102]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[62]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[64]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[117]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[119]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[52]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[71]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[125]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[127]
            , (com.dradanor.orunningplus.view.traView.TrajectoryView) bindings[36]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[148]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[56]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[39]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[79]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[118]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[116]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[51]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[53]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[55]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[34]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[43]
            , (android.widget.ImageView) bindings[35]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[46]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[40]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[37]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[72]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[73]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[70]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[104]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[126]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[124]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[76]
            , (android.widget.ImageView) bindings[65]
            , (com.github.mikephil.charting.charts.LineChart) bindings[66]
            , (android.widget.ImageView) bindings[57]
            , (com.dradanor.orunningplus.function.main.todaySpecific.linChart.HomeLinChartLayout) bindings[58]
            , (android.widget.ImageView) bindings[74]
            , (com.github.mikephil.charting.charts.LineChart) bindings[75]
            , (android.widget.ImageView) bindings[82]
            , (com.github.mikephil.charting.charts.BarChart) bindings[83]
            , (android.view.View) bindings[84]
            , (android.widget.ImageView) bindings[105]
            , (com.dradanor.orunningplus.view.HomePageBPVIew) bindings[106]
            , (android.widget.ImageView) bindings[120]
            , (com.github.mikephil.charting.charts.BarChart) bindings[121]
            , (android.widget.ImageView) bindings[128]
            , (com.github.mikephil.charting.charts.LineChart) bindings[129]
            , (android.widget.ImageView) bindings[135]
            , (com.dradanor.orunningplus.view.ecg.EcgShowView) bindings[136]
            , (android.widget.ImageView) bindings[143]
            , (com.github.mikephil.charting.charts.LineChart) bindings[144]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.LinearLayout) bindings[92]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Runs after the previous line cleared the tag on the root LinearLayout. It records this
        // binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Only bit 0x1 is ever set here, since no variables or observed fields add bits of their own.
     */
    @Override
    public final void invalidateAll() {
        // The same monitor guards mDirtyFlags in hasPendingBindings and executeBindings. So a set
        // here cannot interleave with a clear there.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it. Until that pass runs,
        // hasPendingBindings returns true.
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings. With no included bindings,
     * mDirtyFlags alone decides the answer.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones value the field holds between its
            // initializer and the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only once executeBindings has reset the flags to 0 and no invalidateAll has
        // followed.
        return false;
    }

    /**
     * The layout declares no variables, so the value is dropped. Returning true for every id
     * means, for example, that setVariable(5, x) reports success while nothing changes.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no change can set a dirty bit; false comes back for
     * every id.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout has no expressions, so this pass writes to no view and only acknowledges the
     * pending rebind.
     */
    @Override
    public final void executeBindings() {
        // Once this reset runs, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
