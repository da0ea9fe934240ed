/*
 * Binds each WeightBean to a list row. The row is coloured from the theme stored under "THEME",
 * and the delete icon is shown or hidden by deleteMode. The row's date and time follow
 * "time_format", and its weight uses the unit read from "CURR_UNIT_WEIGHT" when the adapter is
 * built. The theme is fetched again and cached in themeColor on every bind, so a theme change
 * reaches rows bound afterwards. The weight unit stays fixed for the adapter's lifetime.
 */
package com.dradanor.orunningplus.function.weight;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.WeightBean;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import dateutil.DateUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public final class WeightAllAdapter extends BaseQuickAdapter<WeightBean, BaseViewHolder> {
   /**
    * Overwritten by every convert call with the theme fetched for that row.
    */
   public DataColorBean themeColor;
   public final int weightUnit;
   public boolean deleteMode;
   public WeightItemListener itemListener;
   public String dateFormat;

	/**
	 * The unit is read once here. dateFormat is replaced per row in convert before it is used.
	 */
	public WeightAllAdapter(int layoutId, ArrayList list) {
		super(layoutId, list);
		this.dateFormat = "YYYY-MM-DD,HH:mm";
		this.weightUnit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0);
	}

	@Override
	public final void convert(BaseViewHolder helper, WeightBean bean) {
		// A null bean leaves the row's views as they were.
		if (bean != null) {
			String formattedDate = null;
			// Each lookup yields null when helper is null, and every later use of these views
			// checks for null.
			ImageView reminderDele = helper != null ? (ImageView)helper.getView(ViewIds.img_list_reminder_dele) : null;
			View alarmClockLayout = helper != null ? (RelativeLayout)helper.getView(ViewIds.rl_alarm_clock) : null;
			ThemeTextView tvReminderTime = helper != null ? (ThemeTextView)helper.getView(ViewIds.tv_list_reminder_time) : null;
			TextView tvReminderRepeat = helper != null ? (ThemeTextView)helper.getView(ViewIds.tv_list_reminder_repeat) : null;
			TextView tvReminderDate = helper != null ? (ThemeTextView)helper.getView(ViewIds.tv_time_date_start) : null;
			// The "THEME" preference defaults to 2.
			DataColorBean currentTheme = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2));
			this.themeColor = currentTheme;
			// Row colours change only when the theme has a global text colour. The time text uses
			// it, and the repeat and date texts use the gray text colour.
			if ((currentTheme != null ? currentTheme.getGlobalTextColor() : null) != null) {
				if (tvReminderTime != null) {
					String globalTextColor = this.themeColor != null ? this.themeColor.getGlobalTextColor() : null;
					tvReminderTime.setTextColor(Objects.equals(globalTextColor, "") && TextUtils.isEmpty(globalTextColor)
						? R.color.white
						: Color.parseColor(globalTextColor));
				}

				if (tvReminderRepeat != null) {
					String grayTextColor = this.themeColor != null ? this.themeColor.getGrayTextColor() : null;
					tvReminderRepeat.setTextColor(Objects.equals(grayTextColor, "") && TextUtils.isEmpty(grayTextColor)
						? R.color.white
						: Color.parseColor(grayTextColor));
				}

				if (tvReminderDate != null) {
					String grayTextColor = this.themeColor != null ? this.themeColor.getGrayTextColor() : null;
					tvReminderDate.setTextColor(Objects.equals(grayTextColor, "") && TextUtils.isEmpty(grayTextColor)
						? R.color.white
						: Color.parseColor(grayTextColor));
				}

				RealmList backGroundColorLists = this.themeColor != null ? this.themeColor.getBackGroundColorLists() : null;
				// Two background entries give a left-to-right gradient on the row layout. Any
				// other count uses the first entry as a plain colour.
				if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
					int[] colors = new int[2];
					RealmList colorList = this.themeColor != null ? this.themeColor.getBackGroundColorLists() : null;
					String startColor = colorList != null ? (String)colorList.get(0) : null;
					colors[0] = Objects.equals(startColor, "") && TextUtils.isEmpty(startColor) ? R.color.white : Color.parseColor(startColor);
					colorList = this.themeColor != null ? this.themeColor.getBackGroundColorLists() : null;
					String endColor = colorList != null ? (String)colorList.get(1) : null;
					colors[1] = Objects.equals(endColor, "") && TextUtils.isEmpty(endColor) ? R.color.white : Color.parseColor(endColor);
					GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
					if (alarmClockLayout != null) {
						alarmClockLayout.setBackground(drawable);
					}
				} else if (alarmClockLayout != null) {
					RealmList colorList = this.themeColor != null ? this.themeColor.getBackGroundColorLists() : null;
					String startColor = colorList != null ? (String)colorList.get(0) : null;
					alarmClockLayout.setBackgroundColor(Objects.equals(startColor, "") && TextUtils.isEmpty(startColor)
						? R.color.white
						: Color.parseColor(startColor));
				}
			}

			if (helper != null) {
				ImageView reminderSwitch = (ImageView)helper.getView(ViewIds.img_item_reminder_switch);
			}

			// In delete mode the icon gets View.VISIBLE (0); otherwise it gets View.GONE (8).
			if (this.deleteMode) {
				if (reminderDele != null) {
					reminderDele.setVisibility(0);
				}
			} else if (reminderDele != null) {
				reminderDele.setVisibility(8);
			}

			if (reminderDele != null) {
				reminderDele.setOnClickListener(new com.google.android.material.snackbar.a_2(19, this, bean));
			}

			// Same pattern choice as the activity's updateDateText with ",HH:mm" appended; format
			// 0 gives "yyyy-MM-dd,HH:mm". A bean without a date sets the text to null, since
			// formattedDate stays null.
			if (tvReminderDate != null) {
				Date data = bean.getDate();
				if (data != null) {
					if (SpUtils.getInt("time_format", 3) == 0) {
						this.dateFormat = "yyyy-MM-dd,HH:mm";
					} else if (SpUtils.getInt("time_format", 3) == 1) {
						this.dateFormat = "yyyy-dd-MM,HH:mm";
					} else if (SpUtils.getInt("time_format", 3) == 2) {
						this.dateFormat = "MM-dd-yyyy,HH:mm";
					} else {
						this.dateFormat = "dd-MM-yyyy,HH:mm";
					}
					formattedDate = DateUtils.date2Str(this.dateFormat, data);
				}
				tvReminderDate.setText(formattedDate);
			}

			// Unit 0 shows kilograms with "0.0", and 2 shows stones. Any other value, including 1,
			// shows pounds.
			if (this.weightUnit == 0) {
				if (tvReminderTime != null) {
					tvReminderTime.setText("" + v0_2.l(bean.getWeightValue(), "0.0"));
				}
			} else if (this.weightUnit == 2) {
				// stone display: whole stones before the point, the remaining pounds after it
				float pounds = bean.getWeightValue() * 2.2046225F;
				float poundsPerStone = 14;
				// The remainder is the pounds beyond whole stones. With the factor 2.2046225, 60
				// kg gives 132.28 lb, 9 stones and a remainder of 6.28.
				float remainder = pounds % poundsPerStone;
				bean.getWeightValue();
				// A remainder between -9 and 9 goes in one decimal digit: for 60 kg, 9 + 6.28/10 =
				// 9.628, passed with the "0.0" pattern.
				if (!(Float.parseFloat(String.valueOf(remainder)) > 9.0F) && !(Float.parseFloat(String.valueOf(remainder)) < -9.0F)) {
					float stones = v0_2.l(remainder / 10 + (pounds - remainder) / poundsPerStone, "0.0");
					if (tvReminderTime != null) {
						tvReminderTime.setText("" + stones);
					}
				} else {
					// Remainders above 9 use hundredths. Below 11, the whole stones get the ".10"
					// suffix; from 11 up, the value goes through the "0.00" pattern.
					float stones = remainder / 100 + (pounds - remainder) / poundsPerStone;
					if (remainder < 11.0F) {
						if (tvReminderTime != null) {
							FitCloudHelper.setNumberText((int)stones, ".10", tvReminderTime);
						}
					} else {
						float rounded = v0_2.l(stones, "0.00");
						if (tvReminderTime != null) {
							tvReminderTime.setText("" + rounded);
						}
					}

					// Checked last, so for a remainder over 13 this call, with whole stones plus
					// one and ".0", comes after the text set above.
					if (remainder > 13.0F && tvReminderTime != null) {
						FitCloudHelper.setNumberText((int)stones + 1, ".0", tvReminderTime);
					}
				}
			} else if (tvReminderTime != null) {
				// Pounds come from dividing by 0.45359236 kg per pound, so 60 kg gives about
				// 132.28 before the "0.0" pattern.
				tvReminderTime.setText("" + v0_2.l(bean.getWeightValue() / 0.45359236F, "0.0"));
			}
		}
	}
}
