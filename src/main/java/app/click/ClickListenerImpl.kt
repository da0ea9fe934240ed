/*
 * Routes one click to one of four behaviours chosen by the kind code, and each behaviour casts the
 * four untyped slots to the types it expects. Kind 0 checks the picture grid's selection caps
 * before toggling a tile's check state. Kind 1 takes systolic and diastolic values from a dialog
 * and stores them on the calibration screen and the user info. Kind 2 and every other code flip a
 * shared switch flag, repaint its icon and persist the matching reminder. The private extensions
 * at the end map the short names used in kind 0 onto picker config getters, and reach private
 * adapter members by reflection.
 */
package app.click

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.internal.measurement.q0_2
import com.google.firebase.sessions.v0_2
import com.luck.picture.lib.adapter.PictureImageGridAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.bean.RemindBean
import com.dradanor.orunningplus.bean.RemindTextBean
import com.dradanor.orunningplus.function.ecg.CalibrationActivity
import com.dradanor.orunningplus.function.main.remind.RemindAdapter
import com.dradanor.orunningplus.function.main.textRemind.TextRemindAdapter
import com.dradanor.orunningplus.function.main.textRemind.TextRemindQuery
import com.vicpin.krealmextensions.b
import com.vicpin.krealmextensions.q
import java.io.File
import kotlin.jvm.internal.Ref
import pictureutils.PictureMimeUtils
import res.StringRes
import com.luck.picture.lib.tools.ToastUtils

/**
 * Payload order and types must match what the branch for the given kind casts them to; a mismatch
 * fails with ClassCastException on click, not at construction. Codes other than 0, 1 and 2 all
 * take the text-reminder branch.
 */
class ClickListenerImpl(
    @JvmField val target: Any?,
    @JvmField val payload1: Any?,
    @JvmField val payload2: Any?,
    @JvmField val payload3: Any?,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = target as PictureImageGridAdapter
                val media = payload1 as LocalMedia
                val holder = payload2 as PictureImageGridAdapter.ViewHolder
                val mediaType = payload3 as String?
                val config = adapter.f
                val context = adapter.a
                // The cap check runs only when the selection mask is on; otherwise a tap falls
                // straight through to the file check and the toggle.
                if (config.r1) {
                    if (config.o0) {
                        // Images and videos are limited separately
                        val selectedCount = adapter.f()
                        // Counts how many of the current selections are videos, so that videos can
                        // be held to their own cap.
                        var videoCount = 0
                        for (i in 0 until selectedCount) {
                            if (PictureMimeUtils.isVideo((adapter.e.get(i) as LocalMedia).b())) {
                                videoCount++
                            }
                        }
                        val overLimit: Boolean
                        val message: String
                        if (PictureMimeUtils.isVideo(media.b())) {
                            // A tile that is already checked may always be unchecked; only adding
                            // is capped. With a video cap of 1 and one video already chosen,
                            // tapping a second unchecked video gives 1 >= 1 and shows the prompt.
                            overLimit = !holder.b.isSelected && videoCount >= config.r
                            message = PictureMimeUtils.getMaxSelectMessage(context, config.r, media.b())
                        } else {
                            // Images are compared against the overall cap using the full selected
                            // count, which includes any selected videos: with a cap of 9 and 9
                            // items chosen, an unchecked image is refused.
                            overLimit = !holder.b.isSelected && selectedCount >= config.p
                            message = PictureMimeUtils.getMaxSelectMessage(context, config.p, media.b())
                        }
                        if (overLimit) {
                            // The prompt replaces the toggle, and returning here leaves the
                            // selection unchanged.
                            adapter.j(message)
                            return
                        }
                    } else if (!holder.b.isSelected && adapter.f() >= config.p) {
                        // Without separate limits, one cap covers every media type and is checked
                        // the same way.
                        adapter.j(
                            PictureMimeUtils.getMaxSelectMessage(
                                context,
                                config.p,
                                media.b()
                            )
                        )
                        return
                    }
                }
                val path = media.c
                // An empty path skips the existence test and goes straight to the toggle; a
                // non-empty path to a file no longer on disk shows the deleted-media toast and
                // leaves the tile as it was.
                if (!TextUtils.isEmpty(path) && !File(path).exists()) {
                    ToastUtils.s(
                        context,
                        PictureMimeUtils.getDeletedMessage(context, mediaType)
                    )
                } else {
                    q0_2.d0(context, media, config.v1, config.w1, null)
                    // The toggle goes through the adapter's private changeCheckboxState, reached
                    // by reflection below.
                    adapter.d(holder, media)
                }
                return
            }
            1 -> {
                val dialog = target as AlertDialog
                val systolicView = payload1 as EditText
                val diastolicView = payload2 as EditText
                val activity = payload3 as CalibrationActivity
                // The dialog closes before validation, so an empty field ends with only a toast
                // and no dialog left to correct it in.
                dialog.dismiss()
                if (!systolicView.text.isNullOrEmpty() && !diastolicView.text.isNullOrEmpty()) {
                    activity.targetSystolic = Integer.parseInt(systolicView.text.toString())
                    activity.targetDiastolic = Integer.parseInt(diastolicView.text.toString())
                    // Update the user info with the entered blood pressure
                    val bpValue = "${activity.targetSystolic}/${activity.targetDiastolic}"
                    // For inputs 120 and 80, bpValue is "120/80". The activity's own user info
                    // object is changed in place and then handed to saveUserInfo before the
                    // display is refreshed.
                    val userInfo = activity.userInfo.apply { setBloodPressure(bpValue) }
                    v0_2.p().saveUserInfo(userInfo)
                    activity.showBloodPressure()
                } else {
                    activity.showToast(StringRes.cant_null)
                    return
                }
                return
            }
            2 -> {
                val booleanCheck = target as Ref.BooleanRef
                val adapter = payload1 as RemindAdapter
                val imageView = payload2 as ImageView
                val temp = payload3 as RemindBean
                // The BooleanRef is switch state shared with whoever built this listener, so the
                // flip here is what the next click reads. The icon is repainted to match before
                // anything is persisted.
                booleanCheck.element = !booleanCheck.element
                if (booleanCheck.element) imageView.setImageResource(DrawableIds2.reminder_switch_selected)
                else imageView.setImageResource(DrawableIds2.reminder_switch_default)
                // With no listener attached, the flag and icon still change but nothing further
                // happens.
                adapter.primaryListener?.let {
                    val check = booleanCheck.element
                    val remindBean = it.fragment.reminders
                    // indexOf matches by equals, so the entry updated is the list's own instance
                    // equal to this row's bean; -1 means the row is no longer in the list and
                    // nothing is passed on.
                    val switchIndex = remindBean.indexOf(temp)
                    if (switchIndex != -1) {
                        val data = remindBean.get(switchIndex) as RemindBean
                        // The open flag is set on the list entry before that entry is passed to
                        // the calls below.
                        data.setOpen(check)

                        v0_2.g("remindAdapter -- OnOpenRemind  ")
                        q(data)
                        val deviceManager = com.google.firebase.sessions.settings.b.j()
                        val list = listOf(data)
                        // When currentManager is null, the local write has still happened but nothing
                        // is sent on.
                        deviceManager.currentManager?.saveReminds(list)
                    }
                }
                return
            }
            else -> {
                val booleanCheck = target as Ref.BooleanRef
                val adapter = payload1 as TextRemindAdapter
                val imageView = payload2 as ImageView
                val temp = payload3 as RemindTextBean
                // The same shared-flag toggle and icon repaint as kind 2, applied to text
                // reminders.
                booleanCheck.element = !booleanCheck.element
                if (booleanCheck.element) imageView.setImageResource(DrawableIds2.reminder_switch_selected)
                else imageView.setImageResource(DrawableIds2.reminder_switch_default)
                adapter.openChangeListener?.let {
                    val check = booleanCheck.element
                    val remindBean = it.fragment.remindList
                    val switchIndex = remindBean.indexOf(temp)
                    // A text reminder that is not found by equals in the fragment's list causes no
                    // further calls.
                    if (switchIndex != -1) {
                        val data = remindBean.get(switchIndex) as RemindTextBean
                        b(RemindTextBean(), TextRemindQuery(data))
                        // Here the open flag is set after the call above and before the list is
                        // handed on, and syncTextReminds runs last.
                        data.setOpen(check)

                        v0_2.g("remindAdapter -- OnOpenRemind  ")
                        q(data)
                        val reminderManager = v0_2.q()
                        val list = listOf(data)
                        q0_2.n(list)
                        reminderManager.syncTextReminds()
                    }
                }
                return
            }

        }
    }

}

// Kind 0 is the served picture picker's own check-box click on its grid adapter, written with the
// shrunk names of the picker build the app was made with. These read the served adapter under those
// names; it keeps its context, prompt and toggle private, so those are reached by their served names.
private val PictureImageGridAdapter.f: com.luck.picture.lib.config.PictureSelectionConfig
    get() = com.luck.picture.lib.config.PictureSelectionConfig.getInstance()
/**
 * The context comes from the adapter's private field of that name, read by reflection.
 */
private val PictureImageGridAdapter.a: android.content.Context get() = hidden("context") as android.content.Context
private val PictureImageGridAdapter.e: List<LocalMedia> get() = selectedData
/**
 * The count of current selections, used by both cap checks.
 */
private fun PictureImageGridAdapter.f(): Int = selectedSize
private fun PictureImageGridAdapter.j(message: String) = invokeHidden("showPromptDialog", message)
private fun PictureImageGridAdapter.d(holder: PictureImageGridAdapter.ViewHolder, media: LocalMedia) =
    invokeHidden("changeCheckboxState", holder, media)
/**
 * The check-box TextView; its selected state tells whether the tile is already checked.
 */
private val PictureImageGridAdapter.ViewHolder.b: android.widget.TextView get() = hidden("tvCheck") as android.widget.TextView
private val com.luck.picture.lib.config.PictureSelectionConfig.r1 get() = isMaxSelectEnabledMask
private val com.luck.picture.lib.config.PictureSelectionConfig.o0 get() = isWithVideoImage
private val com.luck.picture.lib.config.PictureSelectionConfig.p get() = maxSelectNum
private val com.luck.picture.lib.config.PictureSelectionConfig.r get() = maxVideoSelectNum
private val com.luck.picture.lib.config.PictureSelectionConfig.v1 get() = isCameraRotateImage
private val com.luck.picture.lib.config.PictureSelectionConfig.w1 get() = isAutoRotating
private fun LocalMedia.b(): String? = mimeType
private val LocalMedia.c: String? get() = realPath

/**
 * getDeclaredField looks only at the runtime class itself, not its superclasses, and throws
 * NoSuchFieldException when no field has that name; setting isAccessible lifts the private check
 * before the read.
 */
private fun Any.hidden(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/**
 * Picks the first declared method with that name whatever its parameter types, so overloads are
 * not told apart. No match throws NoSuchElementException, and exceptions from the called method
 * arrive wrapped in InvocationTargetException.
 */
private fun Any.invokeHidden(name: String, vararg args: Any) {
    javaClass.declaredMethods.first { it.name == name }.apply { isAccessible = true }.invoke(this, *args)
}
