/*
 * Builds the blood-glucose details screen's binding around an included toolbar_common layout.
 * mapBindings fills a 15-slot array, creating the toolbar's binding in slot 1 and placing
 * id-matched views. The private constructor casts slots into the parent's 20 parameters. The
 * toolbar is treated as a child binding: invalidation, pending checks, the lifecycle owner and
 * execution are forwarded to it. A change it reports sets bit 0x1, so this binding rebinds as
 * well.
 */
package com.dradanor.orunningplus.databinding;

public class ActivityBloodGlucoseDetailsBindingImpl extends ActivityBloodGlucoseDetailsBinding {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
        // Slot 0, the root, includes toolbar_common, with its binding at slot 1; the size 15 must
        // equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_common"}
            , new int[] {1}, new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // Ids map to slots 2 through 14; the tagged root and the include occupy slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.dsv_day, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.lc_blood_glucose, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_blood_glucose_lowest2, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_blood_glucose_lowest, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_blood_glucose_lowest_time, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_blood_glucose_highest2, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_blood_glucose_highest, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_blood_glucose_highest_time, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_blood_glucose_avg2, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_blood_glucose_avg, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_temp_avg_time, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_body_blood_glucose, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_blood_glucose, 14);
    }

	public long mDirtyFlags = -1L;

	public ActivityBloodGlucoseDetailsBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}

	private ActivityBloodGlucoseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
		// Slots 5, 8, 11, 6, 9 and 14 are passed a second time in the later argument positions, so
		// those pairs of parent parameters receive the same view objects.
		super(bindingComponent, root
			, (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[2]
			, (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
			, (com.github.mikephil.charting.charts.LineChart) bindings[3]
			, (android.widget.LinearLayout) bindings[0]
			, (androidx.recyclerview.widget.RecyclerView) bindings[14]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
			, (androidx.recyclerview.widget.RecyclerView) bindings[14]
			);
		// Registers this binding as the toolbar binding's container, so the child's rebinds are
		// driven from here.
		setContainedBinding(this.toolbarCommon);
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Sets only the invalidate-all bit; the toolbar is invalidated separately on the next
			// line because it tracks its own flags.
			mDirtyFlags = 0x2L;
		}
		toolbarCommon.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (toolbarCommon.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Gives the toolbar binding the same lifecycle owner as this binding.
		toolbarCommon.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeIn((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeIn(com.dradanor.orunningplus.databinding.ToolbarCommonBinding object, int fieldId) {
		// field id 0 stands for any property of the included toolbar
		if (fieldId == 0) {
			synchronized(this) {
					// Example: flags 0x0 become 0x1, so hasPendingBindings then returns true, and
					// returning true tells the caller the change was handled.
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		// Runs the toolbar's pending bindings within this pass, after this binding's flags were
		// reset.
		com.dradanor.orunningplus.databinding.ToolbarCommonBinding.executeBindingsOn(toolbarCommon);
	}
}
