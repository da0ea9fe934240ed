package com.dradanor.orunningplus.function.main.remind

import com.dradanor.orunningplus.bean.RemindBean
import com.google.firebase.sessions.v0_2
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.save

/**
 * A reminder row's actions. action 0 is the on/off switch (the adapter has already flipped
 * bean.open): the state is stored and sent to the watch. Any other action is delete: the reminder
 * leaves the list, the store and the watch.
 */
class RemindItemListener(
    override val fragment: RemindFragment,
    private val action: Int
) : OnItemActionListener {

    override fun invoke(remindBean: RemindBean) {
        val deviceManager = com.google.firebase.sessions.settings.b.j()
        if (action == 0) {
            v0_2.g("remindAdapter -- OnOpenRemind  ")
            remindBean.save()
            deviceManager.currentManager?.saveReminds(arrayListOf(remindBean))
        } else {
            fragment.reminders.remove(remindBean)
            fragment.getRemindAdapter().notifyDataSetChanged()
            RemindBean().delete(RemindDeleteQuery(remindBean))
            deviceManager.currentManager?.delReminds(remindBean)
        }
    }
}
