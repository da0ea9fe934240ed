/*
 * Builds the blood-pressure details screen's binding, which wraps an included toolbar_common
 * layout as a child binding. mapBindings fills a 12-slot array, creating the ToolbarCommonBinding
 * for slot 1 from sIncludes and placing id-matched views from sViewsWithIds. The private
 * constructor casts those slots into the parent's fields. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to the child. A change reported by the child
 * sets bit 0x1, so this binding rebinds too.
 */
package com.dradanor.orunningplus.databinding;

public class ActivityBPDetailsBindingImpl extends ActivityBPDetailsBinding {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
        // The root at slot 0 includes toolbar_common, whose binding goes into slot 1; the size 12
        // matches the array size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_common"}
            , new int[] {1}, new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.dsv_day, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.av_BP, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_bp_lowests, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_bp_lowest, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_bp_lowest_time, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_bp_highests, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_bp_highest, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_bp_highest_time, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_bp_blood, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_BP, 11);
    }

	public long mDirtyFlags = -1L;

	public ActivityBPDetailsBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	private ActivityBPDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
		super(bindingComponent, root
			, (com.dradanor.orunningplus.view.AccumulationView) bindings[3]
			, (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[2]
			, (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
			, (android.widget.LinearLayout) bindings[0]
			, (androidx.recyclerview.widget.RecyclerView) bindings[11]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
			);
		// Makes this binding the toolbar binding's container, so the child's rebind requests go
		// through this one instead of being scheduled separately.
		setContainedBinding(this.toolbarCommon);
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// 0x2 is the invalidate-all bit; 0x1 is kept for a change the toolbar reports through
			// onChangeIn.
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
		// The child may have work queued even when this binding's own flags are zero.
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
		toolbarCommon.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Local field 0 is the included toolbar binding, so the object is cast to that
				// type.
				return onChangeIn((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeIn(com.dradanor.orunningplus.databinding.ToolbarCommonBinding object, int fieldId) {
		// field id 0 stands for any property of the included toolbar
		if (fieldId == 0) {
			synchronized(this) {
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
		// Flags are cleared before the child runs, so a change reported after that sets 0x1 again
		// and causes another pass instead of being lost.
		com.dradanor.orunningplus.databinding.ToolbarCommonBinding.executeBindingsOn(toolbarCommon);
	}
}
