/*
 * Sets up MassiveDialFragment's dial list screen from a coroutine. It creates the loading and
 * progress dialogs and builds a CategoriesAdapter over the fragment's pendingDials and dialCache.
 * It attaches that adapter to a vertical RecyclerView, groups the dials by category on the IO
 * dispatcher, and then resets the adapter's data to the filled list. It calls requireContext, so
 * it must run while the fragment is attached.
 */
package com.dradanor.orunningplus.function.main.clockface

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.LocalDialBean
import com.dradanor.orunningplus.view.CustomProgressDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import progress.ProgressDialog
import progress.ProgressDialogBuilder

class MassiveDialSetupCoroutine(private val fragment: MassiveDialFragment, private val items: List<LocalDialBean>) {
    suspend fun setup() {
        ProgressDialogBuilder(fragment.requireContext(), 1).apply {
            color =
                ContextCompat.getColor(OSportApplication.getInstance(), R.color.colorPrimary)
        }.also {
            // The builder carries the app's primary colour into the loading dialog it creates.
            fragment.loadingDialog = ProgressDialog(fragment.requireContext(), it)
        }

        fragment.progressDialog = CustomProgressDialog(fragment.requireContext())
        fragment.categoriesAdapter = CategoriesAdapter(fragment.requireContext(), R.layout.item_watch_dial_kind,
                fragment.pendingDials, fragment.dialCache
        )

        fragment.categoriesAdapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        fragment.mBind.recyclerView.apply {
            layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false)
            // The dial tap callback is set before the adapter is attached to the list.
            fragment.categoriesAdapter!!.onSelected = MassiveDialItemLambda(fragment)
            adapter = fragment.categoriesAdapter
        }
        // Categories are built off the main thread, then handed to the adapter
        withContext(Dispatchers.IO){
            MassiveDialCategoryGrouper(fragment, items).group()
        }
        // After withContext returns, execution is back on the caller's dispatcher, so setNewData
        // runs there and not on IO.
        fragment.categoriesAdapter?.setNewData(fragment.pendingDials)
    }
}
