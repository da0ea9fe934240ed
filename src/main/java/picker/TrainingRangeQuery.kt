package picker

import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.dismissDialog
import com.luck.picture.lib.isHasMore
import com.luck.picture.lib.mAdapter
import com.luck.picture.lib.mRecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnQueryDataResultListener

/**
 * Takes a page of pictures that the picker loaded. Mode 2 is the first page of a folder the user
 * switched to (app.click.ClickHandler kind 0): it replaces the grid and scrolls it to the top.
 */
class TrainingRangeQuery(val target: Any, val mode: Int) : OnQueryDataResultListener<LocalMedia>() {
    override fun onComplete(result: List<LocalMedia>, currentPage: Int, isHasMore: Boolean) {
        if (mode == 2) {
            val activity = target as PictureSelectorActivity
            activity.isHasMore = isHasMore
            if (activity.isFinishing) {
                return
            }
            if (result.isEmpty()) {
                activity.mAdapter.clear()
            }
            activity.mAdapter.bindData(result)
            activity.mRecyclerView.onScrolled(0, 0)
            activity.mRecyclerView.smoothScrollToPosition(0)
            activity.dismissDialog()
        }
    }
}
