/*
 * Handles the two buttons of a CommonDialog tied to a MonthFragment's switch. Cancel dismisses the
 * dialog and sets switchButton2 from whether any stored history bean matches historyDate. OK
 * stores a bean for historyDate with menstrualType "1" and the blueId, macAddress and blueName
 * given at construction. It then deletes the entry at thisHistoryDate3, updates the fragment's
 * cached period fields, and redraws the month for the stated year and month.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.google.firebase.sessions.settings.d
import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.view.CommonDialog
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.q
import com.vicpin.krealmextensions.query

class MonthFragmentSwitchButtonDialogListener(
    private val dialog: CommonDialog,
    private val fragment: MonthFragment,
    private val blueId: String,
    private val macAddress: String,
    private val blueName: String,
    private val year: Int,
    private val month: Int
) : CommonDialog.OnClickBottomListener {
  override fun onCancelClick() {
    this@MonthFragmentSwitchButtonDialogListener.dialog.dismiss()
    // Cancel writes nothing; it queries again so the switch matches what is stored.
    val historyBean3 = MenstruationHistoryBean(0).query(CancelThisHistoryDateQuery(fragment))
    // The switch stays checked only if at least one bean matches historyDate.
    fragment.switchButton2!!.isChecked = !historyBean3.isEmpty()
  }

  override fun onOkClick() {
    // Store the selected date with menstrualType "1" and remove the entry at thisHistoryDate3's date
    val menstrualHistory = MenstruationHistoryBean("", blueId, macAddress, blueName,
        d.l0("${d.e0(fragment.historyDate)}-${d.G(fragment.historyDate)}-${d.v(fragment.historyDate)}"), "1")
    menstrualHistory.q()
    // OkDeleteThisHistoryDateQuery forces thisHistoryDate3 with !!, so it must be set before OK is
    // pressed; the check on the line after lastDay relies on this as well.
    MenstruationHistoryBean(0).delete(OkDeleteThisHistoryDateQuery(fragment))
    fragment.periodMenstruat()
    fragment.listDate.clear()
    fragment.weightListDate.clear()
    val lastDay = fragment.getNumberOfDaysMonthYear(year, month)
    // Example: with lastDay 31 and selectPostion 5 the bound is 27, so a d.v value of 28 clears
    // menstruationLast.
    if (d.v(fragment.thisHistoryDate3!!.date) > lastDay - fragment.selectPostion + 1)
      fragment.menstruationLast = null
    // When the values match, historyDate becomes the stored last period and is saved.
    // timeDurationSp is then reloaded from that stored value after assignmentBirthday.
    if (d.v(fragment.timeDurationSp) == d.v(fragment.thisHistoryDate3?.date)) {
      fragment.menstruationBean.lastTimeMenstruation = fragment.historyDate
      UserDataManager.instance.saveMenstruationBean(fragment.menstruationBean)
      fragment.assignmentBirthday()
      fragment.timeDurationSp = fragment.menstruationBean.lastTimeMenstruation
    }
    // noMenstrualCycle is cleared only when it is set and its d.G value equals that of
    // historyDate.
    if (fragment.noMenstrualCycle != null && d.G(fragment.historyDate) == d.G(fragment.noMenstrualCycle)) fragment.noMenstrualCycle = null

    this@MonthFragmentSwitchButtonDialogListener.dialog.dismiss()
    // The lists are emptied before fillUpMonth runs, and the adapter is notified last, so the
    // redraw sees the refilled state.
    fragment.days.clear()
    fragment.fillUpMonth(month, year)
    fragment.calendarAdapter?.notifyDataSetChanged()
  }
}
