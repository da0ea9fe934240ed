/*
 * Builds the automatic-planning search screen's binding by locating its views and handing them, in
 * a fixed order, to the abstract parent. The public constructor has mapBindings walk the view tree
 * into a 54-slot array. Id-matched views land at the slots listed in sViewsWithIds, and tagged
 * views at slots 0 and 1. The private constructor casts chosen slots into the parent's 46
 * parameters. No variables or observed fields exist, so the dirty flag only records invalidation
 * and executeBindings just clears it.
 */
package com.dradanor.orunningplus.databinding;

public class ActivityAutomaticPlanningSearchFirstBindingImpl extends ActivityAutomaticPlanningSearchFirstBinding {

	/**
	 * Id-to-slot table read by mapBindings. A slot number here only means something together with
	 * the index cast in the private constructor, so adding a view needs both an entry here and a
	 * matching cast.
	 */
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 begins the id-matched views. Slots 0 and 1 are filled from layout tags, which is
        // why the constructor clears the tags of headerLayout and toolbarRelativeLayout.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back_automatic_pianning_toolbar_common, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.sv_city_automatic_pianning_toolbar_common, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_icon_ditu_automatic_planning_route, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_automatic_pianning_toolbar_common_search, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back_automatic_pianning_toolbar_common_search, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_icon_ditu_automatic_planning_route_qidian, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_route_punctuation, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_route_qidian, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_route_qidian, 10);
        // Slot 11 is passed to the parent as startAddressText, and slot 15 below as
        // endAddressText.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.et_start_addresss, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_line, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_route_zhongdian, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_route_zhongdian, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.et_end_addresss, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_automatic_pianning_convert, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back_automatic_pianning_toolba, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_btn_xiazai, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_btn_map_riding, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_btn_map_walk, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_btn_map_drive, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.map_automatic_planning_measurement_search, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_icon_ceju_automatic, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_ceju, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_icon_zhongxin_automatic, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_zhongxin, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_icon_ditu_automatic_planning_measurement, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_ditu, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_lanlng_automatic_planning_measurement_bottom, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_map_measurement_back, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_map_measurement_add, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_map_measurement_clear, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_sport_manual_planning_automatic, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.inputlist_automatic_pianning, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_lanlng_automatic_planning_measurement_bottom_first, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_lanlng_automatic_planning_measurement_bottom_first, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_map_measurement_value, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_map_measurement_km, 38);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_manual_planning_automatic_first, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_sport_manual_planning_automatic_label_point, 40);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_sport_manual_planning_biaozhu, 41);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_lanlng_trajectory_search, 42);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_lanlng_trajectory_search, 43);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_interpunction, 44);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_trajectory_mi, 45);
        // Slot 46 comes from tv_latlng_trajectory_lat but is passed as trajectoryMiText, and slot
        // 48 from tv_latln_trajectoryg_lng is passed as trajectoryLngText. Trace a field through
        // its slot here rather than by its name.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_trajectory_lat, 46);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_lat_trajectory_unit, 47);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_latln_trajectoryg_lng, 48);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_lng_unit, 49);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_next, 50);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.sb_interpunction_detailed_trajectory, 51);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_sport_manual_planning_enit_trajectory, 52);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_sport_manual_planning_automatic_trajectory, 53);
    }

	public long mDirtyFlags = -1L;

	public ActivityAutomaticPlanningSearchFirstBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
		// 54 is the array size, one more than the highest slot (53), so every index in
		// sViewsWithIds fits; no included layouts are passed, hence null.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 54, null, sViewsWithIds));
	}

	private ActivityAutomaticPlanningSearchFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
		// Arguments follow the parent's parameter order, not slot order. For example, the first
		// argument, cejuIconCard, is slot 23, and toolbarRelativeLayout is slot 0, the tagged
		// root. A wrong cast type here fails with ClassCastException during construction.
		super(bindingComponent, root
			, (androidx.cardview.widget.CardView) bindings[23]
			, (androidx.cardview.widget.CardView) bindings[27]
			, (androidx.cardview.widget.CardView) bindings[4]
			, (androidx.cardview.widget.CardView) bindings[7]
			, (androidx.cardview.widget.CardView) bindings[25]
			, (androidx.cardview.widget.CardView) bindings[29]
			, (androidx.cardview.widget.CardView) bindings[35]
			, (androidx.cardview.widget.CardView) bindings[42]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
			, (androidx.recyclerview.widget.RecyclerView) bindings[34]
			, (android.widget.ImageView) bindings[17]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.ImageView) bindings[10]
			, (android.widget.ImageView) bindings[14]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[53]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[41]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[52]
			, (android.widget.LinearLayout) bindings[16]
			, (android.widget.LinearLayout) bindings[1]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.LinearLayout) bindings[36]
			, (android.widget.LinearLayout) bindings[43]
			, (android.widget.LinearLayout) bindings[9]
			, (android.widget.LinearLayout) bindings[13]
			, (android.widget.FrameLayout) bindings[22]
			, (android.widget.RelativeLayout) bindings[0]
			, (android.widget.RelativeLayout) bindings[40]
			, (android.widget.SeekBar) bindings[51]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[48]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[47]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[49]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[46]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[32]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[37]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[39]
			);
		this.headerLayout.setTag(null);
		this.toolbarRelativeLayout.setTag(null);
		// Tags the root with this binding so it can later be found from the view; invalidateAll
		// then schedules the first rebind.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// 0x1 is the only bit this binding uses. Any non-zero value makes hasPendingBindings
			// return true until executeBindings clears it.
			mDirtyFlags = 0x1L;
		}
		// requestRebind schedules executeBindings instead of running it now, so several
		// invalidations before then collapse into one pass.
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// The value is ignored, and true is returned for every id.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so there is nothing to react to and no rebind is
		// requested.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Clearing the flag under the lock is the whole pass; the views keep whatever state
			// the activity gives them.
			mDirtyFlags = 0;
		}
	}
}
