/*
 * Handles clicks on the image history screen, choosing one of three behaviours by the action code
 * given at construction: 0 closes the activity, 1 toggles edit mode, and any other value deletes
 * the selected images. It reads and writes the activity's loaded, adapter and imageList directly.
 * The adapter must therefore be set before any click with action 1 or above arrives, or the Kotlin
 * lateinit check throws.
 */
package com.dradanor.orunningplus.function.ai;

import android.view.View;

import com.google.android.gms.internal.measurement.m0_2;
import com.dradanor.orunningplus.databinding.ActivityOpenaiImageHistoryBinding;

import java.util.ArrayList;

public final class AIImageHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final AIImageHistoryActivity activity;

    public AIImageHistoryClickListener(AIImageHistoryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AIImageHistoryActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = AIImageHistoryActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                int i2 = AIImageHistoryActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // loaded serves as the edit-mode flag. It is flipped and copied into the adapter's
                // selectVisible, then the list is redrawn. The delete bar (0 is VISIBLE, 8 is
                // GONE) and the Edit/Cancel label follow the same flag.
                activity.loaded = !activity.loaded;
                AIHistoryImageAdapter aIHistoryImageAdapter = activity.adapter;
                if (aIHistoryImageAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                aIHistoryImageAdapter.selectVisible = activity.loaded;
                AIHistoryImageAdapter aIHistoryImageAdapter2 = activity.adapter;
                if (aIHistoryImageAdapter2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                aIHistoryImageAdapter2.notifyDataSetChanged();
                ((ActivityOpenaiImageHistoryBinding) activity.getMBind()).layoutDelete.setVisibility(activity.loaded ? 0 : 8);
                ((ActivityOpenaiImageHistoryBinding) activity.getMBind()).tvEdit.setText(activity.loaded ? "Cancel" : "Edit");
                return;
            default:
                int i3 = AIImageHistoryActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The selected beans are collected into their own list first, so that one list can
                // be both removed from imageList and handed to the cleanup coroutine.
                ArrayList arrayList = new ArrayList();
                for (Object obj : activity.imageList) {
                    if (((AIImageBean) obj).selected) {
                        arrayList.add(obj);
                    }
                }
                // removeAll matches through AIImageBean.equals, which compares selected as well as
                // the file; with three of five beans selected, two stay in imageList.
                activity.imageList.removeAll(kotlin.collections.CollectionsKt.toSet(arrayList));
                AIHistoryImageAdapter aIHistoryImageAdapter3 = activity.adapter;
                if (aIHistoryImageAdapter3 != null) {
                    aIHistoryImageAdapter3.notifyDataSetChanged();
                    // The adapter is redrawn first, then ClearTempListCoroutine is started on the
                    // activity with the list of removed beans.
                    m0_2.n(activity, null, new ClearTempListCoroutine(arrayList, null), 3);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
        }
    }
}
