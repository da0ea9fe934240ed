/*
 * Gives typed access to the save-track-point screen's views and keeps the dirty-flag bookkeeping
 * that data binding expects, with no expressions to evaluate. The public constructor has
 * mapBindings fill a nine-slot array from the view tree, and the private one casts those slots
 * into the superclass fields. Construction ends in invalidateAll, so one rebind is scheduled, and
 * executeBindings only clears the flag.
 */
package com.dradanor.orunningplus.databinding;

public class ActivityAutomaticPlanningSaveTrackPointBindingImpl extends ActivityAutomaticPlanningSaveTrackPointBinding {

	/**
	 * Maps view ids to slots of the bindings array; slots 0 and 1 are missing because mapBindings
	 * finds those two views through their layout tags.
	 */
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back_track_point_name_back, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar_title_track_point_name_save, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_please_enter_track_point_eqit, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_please_enter_track_point_delete, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_please_enter_track_point_name_save, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_save_track_point, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_exit_planning, 8);
    }

	public long mDirtyFlags = -1L;

	public ActivityAutomaticPlanningSaveTrackPointBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
	}

	private ActivityAutomaticPlanningSaveTrackPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
		super(bindingComponent, root
			, (android.widget.ImageView) bindings[2]
			, (android.widget.LinearLayout) bindings[0]
			, (android.widget.LinearLayout) bindings[7]
			, (android.widget.RelativeLayout) bindings[1]
			, (androidx.recyclerview.widget.RecyclerView) bindings[8]
			, (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
			);
		// Removes the tags that let mapBindings place slots 0 and 1, then setRootTag marks the
		// root so this binding can later be looked up from that view.
		this.rootLayout.setTag(null);
		this.toolbarLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit, including the 0x1 from invalidateAll, counts as pending until
			// executeBindings resets the flags to zero.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
