/*
 * Routes switch toggles, list taps, row-button taps, pull-to-refresh and delayed actions of
 * several screens through one class, choosing the behaviour by the kind fixed at construction.
 * Most branches cast target to the screen type their kind expects, so a dispatcher built with a
 * mismatched kind and target throws ClassCastException on first use. A callback whose kind it does
 * not handle does nothing. The only state is the two constructor values; everything else is read
 * from the target screen at the moment of the callback.
 */
package app.dispatch

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import actions.RunAction
import bluetooth.event.MessageEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.BodyCompositionBean
import com.dradanor.orunningplus.bean.ZdDialModel
import com.dradanor.orunningplus.function.advanced.GestureActivity
import com.dradanor.orunningplus.function.ai.AIImageBean
import com.dradanor.orunningplus.function.ai.AIImageHistoryActivity
import com.dradanor.orunningplus.function.ai.AIImageShowActivity
import com.dradanor.orunningplus.function.ai.OpenAIDialActivity
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryActivity
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryReportActivity
import com.dradanor.orunningplus.function.connect.SyncLoadingActivity
import com.dradanor.orunningplus.function.dialBg.DialBgActivity
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import com.dradanor.orunningplus.function.dialSelect.DialCustomActivity
import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity
import com.dradanor.orunningplus.function.dialSelect.DialSelectPresenter2
import com.dradanor.orunningplus.function.dialSelect.DialSelectRefreshLambda
import com.dradanor.orunningplus.function.display.DisplaySetActivity
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.ice.IceActivity
import com.dradanor.orunningplus.function.ice.IceAddActivity
import com.dradanor.orunningplus.bean.IceBean
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.manager.BleScanController
import com.dradanor.orunningplus.utils.SpUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.suke.widget.SwitchButton
import com.vicpin.krealmextensions.delete
import imagegen.AIImageItem
import org.greenrobot.eventbus.EventBus

/**
 * Shared listener of the settings, dial, AI image and ICE screens: [kind] picks the behaviour,
 * [target] is the screen it acts on.
 */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    SwitchButton.OnCheckedChangeListener,
    BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener,
    OnRefreshListener,
    RunAction {

    /**
     * Only kinds 11 and 23 react to the switch; any other kind ignores it.
     */
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        when (kind) {
            11 -> {
                // Wrist-raise wake-up: stored first, then sent to the connected watch.
                SpUtils.put(isChecked, "IS_WRIST")
                // The safe call skips the send when there is no current manager; the stored
                // IS_WRIST value is kept either way.
                BleScanController.instance.currentManager?.editDialActivity(false, isChecked)
            }
            23 -> {
                // Checked means light mode.
                val activity = target as DisplaySetActivity
                // IS_NIGHT holds the inverse of the switch: checked (light) stores false,
                // unchecked stores true.
                SpUtils.put(!isChecked, "IS_NIGHT")
                activity.mBind.modeLabel.setText(if (isChecked) R.string.display_light else R.string.display_night)
                // The night mode is set on AppCompatDelegate for the whole app, not only for this
                // screen.
                AppCompatDelegate.setDefaultNightMode(
                    if (isChecked) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES
                )
            }
        }
    }

    /**
     * Kinds 13, 14, 15, 19 and 29 handle row taps; any other kind ignores them.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            13 -> {
                // In edit mode a tap selects the image; otherwise it opens it.
                val activity = target as AIImageHistoryActivity
                // A null item ends the tap without effect; an item of another type throws
                // ClassCastException.
                val item = adapter.getItem(position) as AIImageBean? ?: return
                if (activity.loaded) {
                    item.selected = !item.selected
                    // Only the tapped row is redrawn to show its new selected state.
                    adapter.notifyItemChanged(position)
                } else {
                    val intent = Intent(activity, AIImageShowActivity::class.java)
                    intent.putExtra("IMAGE_URL", item.imageFile.absolutePath)
                    activity.startActivity(intent)
                }
            }
            14 -> {
                val activity = target as OpenAIDialActivity
                val item = adapter.getItem(position) as AIImageItem? ?: return
                val intent = Intent(activity, AIImageShowActivity::class.java)
                intent.putExtra("IMAGE_URL", item.url)
                // The prompt is read from the edit field at tap time, so it travels with the image
                // URL as it stands then.
                intent.putExtra("PROMPT", activity.mBind.etPrompt.text.toString())
                activity.startActivity(intent)
            }
            15 -> {
                // The report screen picks the record up as a sticky event.
                val activity = target as BodyCompositionHistoryActivity
                val bean = adapter.getItem(position) as BodyCompositionBean? ?: return
                // Posted sticky before the report starts, so the report still receives the record
                // when it registers after the post.
                EventBus.getDefault().postSticky(MessageEvent("type_body_composition_date", bean))
                activity.startTo(BodyCompositionHistoryReportActivity::class.java)
            }
            19 -> {
                // Hands the chosen wallpaper back to the dial designer.
                val activity = target as DialBgActivity
                // The position is looked up in the screen's own urlList, not in the adapter; a
                // position past its end ignores the tap.
                val url = activity.urlList.getOrNull(position) ?: return
                val data = Intent()
                data.putExtra("dial_design_bg", url)
                // Result code 10 and the dial_design_bg extra are what the screen receiving the
                // result has to match.
                activity.setResult(10, data)
                activity.finish()
            }
            29 -> {
                // Opens the contact for editing; the id selects it in IceAddActivity.
                val activity = target as IceActivity
                val bean = adapter.getItem(position) as IceBean? ?: return
                val intent = Intent(activity, IceAddActivity::class.java)
                // The id is passed as an Int extra under iceAddType.
                intent.putExtra("iceAddType", bean.id.toInt())
                activity.startActivity(intent)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only kind 21 handles child-view taps; the view id then picks edit or delete.
        if (kind != 21) {
            return
        }
        val activity = target as DialCustomActivity
        val model = adapter.getItem(position) as ZdDialModel? ?: return
        when (view.id) {
            R.id.tv_dial_bg_custom_item_edit -> {
                val intent = Intent(activity, CustomDialActivity::class.java)
                intent.putExtra("dial_design_dial_id", model.dialId)
                // dialPosition is read from the screen when the edit button is tapped.
                intent.putExtra("dial_position", activity.dialPosition)
                activity.startActivity(intent)
            }
            R.id.tv_dial_bg_custom_item_delete -> {
                val dialId = model.dialId
                // The row leaves the list first; then every stored ZdDialModel whose dialId equals
                // the captured id is deleted, not only this one.
                adapter.remove(position)
                ZdDialModel().delete { equalTo("dialId", dialId) }
            }
        }
    }

    override fun onRefresh(layout: RefreshLayout) {
        if (kind == 22) {
            // Pull to refresh asks the server for the watch faces again.
            val activity = target as DialSelectActivity
            (activity.presenter as DialSelectPresenter2).requestWatchfaces(DialSelectRefreshLambda(activity))
            // The header closes 5000 ms after the pull whatever the request does; the refreshed
            // list arrives through DialSelectRefreshLambda.
            layout.finishRefresh(5000)
        }
    }

    /**
     * Only kinds 17 and 25 act when this runs as a RunAction; any other kind does nothing.
     */
    override fun run() {
        when (kind) {
            17 -> {
                // No "update_notifi" within the wait: the sync screen gives way to the main screen.
                (target as SyncLoadingActivity).startToNewTask(MainActivity::class.java)
            }
            25 -> {
                // The firmware check got no answer in time.
                val activity = target as FirmwareUpdateActivity
                // Re-enabled so the check can be started again; the progress dialog is dismissed
                // only when it is showing.
                activity.mBind.checkUpdateButton.isEnabled = true
                if (activity.progressDialog.isShowing) {
                    activity.progressDialog.dismiss()
                }
            }
        }
    }
}
