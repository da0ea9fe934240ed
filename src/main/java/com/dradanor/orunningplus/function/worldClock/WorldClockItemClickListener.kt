/*
 * Click handler for one world clock row, and its behaviour is fixed by which constructor built it.
 * The delete variant closes the swiped row, drops it from the adapter, deletes the stored record
 * through WorldClockDeleteQuery and then notifies the adapter's statusChangeCallback. The edit
 * variant closes the row and opens WorldClockAbbreviationActivity.
 */
package com.dradanor.orunningplus.function.worldClock

import android.content.Intent
import android.view.View
import org.greenrobot.eventbus.EventBus
import com.chad.library.adapter.base.BaseViewHolder
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.vicpin.krealmextensions.delete
import bluetooth.event.MessageEvent

class WorldClockItemClickListener : View.OnClickListener {

    // 0: delete the clock, 1: open the abbreviation editor
    private val mode: Int
    private val holder: BaseViewHolder
    private val adapter: WorldClockAdapter
    private val item: WorldClockBean?

    constructor(holder: BaseViewHolder, adapter: WorldClockAdapter, item: WorldClockBean?) {
        this.mode = 0
        this.holder = holder
        this.adapter = adapter
        this.item = item
    }

    /**
     * Edit constructor: only the swapped order of item and adapter separates it from the delete
     * constructor and selects mode 1.
     */
    constructor(holder: BaseViewHolder, item: WorldClockBean?, adapter: WorldClockAdapter) {
        this.mode = 1
        this.holder = holder
        this.item = item
        this.adapter = adapter
    }

    override
    fun onClick(v: View) {
        when (mode) {
            0 -> {
                v0_2.g("删除被点击了")
                (holder.itemView as LeftDeleteView).smoothClose()
                // Removal uses the holder's current adapterPosition, so it still targets the right
                // row after earlier inserts or removals.
                adapter.remove(holder.adapterPosition)

                // With a null item the row still leaves the list, but no stored record is deleted.
                if (item != null) item.delete(WorldClockDeleteQuery(item))
                // The callback runs even when item is null, and it receives that null.
                adapter.statusChangeCallback?.invoke(item)
            }

            else -> {
                v0_2.g("编辑被点击了")
                (holder.itemView as LeftDeleteView).smoothClose()
                // With a null item the row closes and nothing opens.
                if (item != null) {
                    val context = AppServices.getAppContext()
                    val intent = Intent(context, WorldClockAbbreviationActivity::class.java)
                    // The item reaches the editor through this event, not through intent extras;
                    // sticky, because the editor subscribes only once it has started.
                    EventBus.getDefault().postSticky(MessageEvent("world_clock_custom_abbreviation", item))
                    v0_2.g("onCreate==:===$item")
                    // The activity is started from the application context rather than from an
                    // Activity, so Android requires the new-task flag.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    AppServices.getAppContext().startActivity(intent)
                }
            }
        }
    }
}
