/*
 * Shows and edits one weight entry. It themes the screen from the current DataColorBean and seeds
 * hour, minute and weight from the first WeightBean a Realm query returns. It then fills the date,
 * time and weight views. Date text follows the "time_format" preference through updateDateText,
 * which also stores the shown date. onResume redraws the weight in the unit read from
 * "CURR_UNIT_WEIGHT" at construction. initView registers the activity on the event bus and
 * onDestroy unregisters it, so these two calls must stay paired.
 */
package com.dradanor.orunningplus.function.weight;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.WeightBean;
import com.dradanor.orunningplus.databinding.ActivityWeightAddBinding;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.function.advanced.TimeSelectClickListener;
import com.dradanor.orunningplus.function.main.clockface.RealmQueryAction;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import dateutil.DateUtils;

import app.businesscard.AppUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

import res.StringRes;

public final class WeightAddActivity extends BaseActivity<ActivityWeightAddBinding> implements CoroutineScope {
   public static final int defaultFlag;
   /**
    * Starts as the ColorRes.colorPrimary resource id. initView replaces it with a colour int,
    * either parsed from the theme's home cell colour or resolved through ContextCompat.
    */
   public int cellBackColor;
   /**
    * Same pattern as cellBackColor, using the theme's global text colour or the
    * white_date_text_color resource.
    */
   public int dateTextColor;
   /**
    * The constructor sets it to the current date, and updateDateText overwrites it with each date
    * it displays.
    */
   public Date date;
   /**
    * Kilograms: the default branch of updateWeightText shows it unconverted with the kg label. It
    * is 60.0 until initView loads a stored record.
    */
   public float weight;
   public final WeightBean weightBean;
   public String timeFormat;
   public final kotlinx.coroutines.internal.ContextScope coroutineHolder;
   /**
    * Read once when the activity is built, so a later change of the preference shows only in a new
    * instance. 1 shows pounds, 2 stones, and 0 or any other value kilograms.
    */
   public final int weightUnit;
   public Integer minute;
   public Integer hour;
   /**
    * selectedHour and selectedMinute copy hour and minute at the end of initView and go to the
    * time picker listener along with the activity.
    */
   public int selectedHour;
   public int selectedMinute;

   static {
      defaultFlag = 0;
   }
   
   public WeightAddActivity() {
      this.coroutineHolder = com.google.android.play.core.appupdate.c.b();
      this.cellBackColor = ColorRes.colorPrimary;
      this.dateTextColor = ColorRes.white_date_text_color;
      this.timeFormat = "YYYY-MM-DD";
      this.hour = this.minute = 0;
      this.weightUnit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0);
      this.date = new Date();
      this.weight = 60.0F;
      this.weightBean = new WeightBean();
   }
   
	@Override
   public final int getLayoutId() {
      return LayoutIds.activity_weight_add;
   }
   
	@Override
   public final void initInfo() {
   }
   
	@Override
   public final void initData() {
   }
   
	@Override
   public final void initView() {
		// Paired with unregisterEventBus in onDestroy.
		this.registerEventBus(this);
		DataColorBean themeColor = this.getThemeColor();
		DataColorBean currentTheme;
		String globalTextColor = null;
		// The theming block runs only when the theme defines a global text colour; otherwise the
		// layout keeps its own colours.
		if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
			boolean configFlag = v0_2.r().b();
			currentTheme = this.getThemeColor();
			// The nav background and nav text are recoloured unless the theme is "white" and
			// configFlag is true at the same time.
			if (!Objects.equals(currentTheme != null ? currentTheme.getThemeName() : null, "white") || !configFlag) {
				currentTheme = this.getThemeColor();
				String navBackColor = currentTheme != null ? currentTheme.getNavBackColor() : null;
				((ActivityWeightAddBinding)this.getMBind()).b.setBackgroundColor(Objects.equals(navBackColor, "") && TextUtils.isEmpty(navBackColor)
					? R.color.white
					: Color.parseColor(navBackColor));
				currentTheme = this.getThemeColor();
				String navTextColor = currentTheme != null ? currentTheme.getNavTextColor() : null;
				((ActivityWeightAddBinding)this.getMBind()).d.setTextColor(Objects.equals(navTextColor, "") && TextUtils.isEmpty(navTextColor)
					? R.color.white
					: Color.parseColor(navTextColor));
			}

			currentTheme = this.getThemeColor();
			// The white theme in the "com.dradanor.crivitwatch" package forces a white title and a
			// white back icon. Every other case uses the nav text colour for the title.
			if (Objects.equals(currentTheme != null ? currentTheme.getThemeName() : null, "white") && Objects.equals(this.getPackageName(), "com.dradanor.crivitwatch")) {
				((ActivityWeightAddBinding)this.getMBind()).f.setTextColor(ContextCompat.getColor(OSportApplication.Companion.getContext(), R.color.white));
				((ActivityWeightAddBinding)this.getMBind()).a.setColorFilter(ContextCompat.getColor(OSportApplication.Companion.getContext(), R.color.white));
			} else {
				currentTheme = this.getThemeColor();
				String navTextColor = currentTheme != null ? currentTheme.getNavTextColor() : null;
				((ActivityWeightAddBinding)this.getMBind()).f.setTextColor(Objects.equals(navTextColor, "") && TextUtils.isEmpty(navTextColor)
					? R.color.white
					: Color.parseColor(navTextColor));
			}

			currentTheme = this.getThemeColor();
			((ActivityWeightAddBinding)this.getMBind()).j.setTextColor(ColorUtils.parseColorOrWhite(currentTheme != null ? currentTheme.getGlobalTextColor() : null));
			currentTheme = this.getThemeColor();
			((ActivityWeightAddBinding)this.getMBind()).h.setTextColor(ColorUtils.parseColorOrWhite(currentTheme != null ? currentTheme.getGlobalTextColor() : null));
			currentTheme = this.getThemeColor();
			((ActivityWeightAddBinding)this.getMBind()).i.setTextColor(ColorUtils.parseColorOrWhite(currentTheme != null ? currentTheme.getGlobalTextColor() : null));
			currentTheme = this.getThemeColor();
			((ActivityWeightAddBinding)this.getMBind()).k.setTextColor(ColorUtils.parseColorOrWhite(currentTheme != null ? currentTheme.getGlobalTextColor() : null));
			currentTheme = this.getThemeColor();
			((ActivityWeightAddBinding)this.getMBind()).g.setTextColor(ColorUtils.parseColorOrWhite(currentTheme != null ? currentTheme.getGlobalTextColor() : null));
			currentTheme = this.getThemeColor();
			((ActivityWeightAddBinding)this.getMBind()).e.setTextColor(ColorUtils.parseColorOrWhite(currentTheme != null ? currentTheme.getGlobalTextColor() : null));
			// Exactly two background entries make a left-to-right gradient. Any other count uses
			// the first entry as a plain colour.
			io.realm.RealmList backGroundColorLists = this.getBackGroundColorLists();
			if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
				int[] colors = new int[2];
				io.realm.RealmList colorList = this.getBackGroundColorLists();
				colors[0] = ColorUtils.parseColorOrWhite(colorList != null ? (String)colorList.get(0) : null);
				colorList = this.getBackGroundColorLists();
				colors[1] = ColorUtils.parseColorOrWhite(colorList != null ? (String)colorList.get(1) : null);
				GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
				((ActivityWeightAddBinding)this.getMBind()).c.setBackground(drawable);
			} else {
				View background = ((ActivityWeightAddBinding)this.getMBind()).c;
				io.realm.RealmList colorList = this.getBackGroundColorLists();
				background.setBackgroundColor(ColorUtils.parseColorOrWhite(colorList != null ? (String)colorList.get(0) : null));
			}
		}

		currentTheme = this.getThemeColor();
		// The nav image tint follows the theme's nav image colour, except under the "white" theme,
		// which leaves the tint as it is.
		if ((currentTheme != null ? currentTheme.getNavImageColor() : null) != null) {
			currentTheme = this.getThemeColor();
			if (!Objects.equals(currentTheme != null ? currentTheme.getThemeName() : null, "white")) {
				currentTheme = this.getThemeColor();
				String navImageColor = currentTheme != null ? currentTheme.getNavImageColor() : null;
				((ActivityWeightAddBinding)this.getMBind()).a.setColorFilter(Objects.equals(navImageColor, "") && TextUtils.isEmpty(navImageColor)
					? R.color.white
					: Color.parseColor(navImageColor));
			}
		}

		((ActivityWeightAddBinding)this.getMBind()).e.setText(String.valueOf(this.weight));
		// Shows the constructor's current date, formatted per the time_format preference.
		this.updateDateText(this.date);
		currentTheme = this.getThemeColor();
		// Both colour fields come from the theme when it has a global text colour, and from the
		// ColorRes resources otherwise.
		if ((currentTheme != null ? currentTheme.getGlobalTextColor() : null) != null) {
			currentTheme = this.getThemeColor();
			String homeCellBackColor = currentTheme != null ? currentTheme.getHomeCellBackColor() : null;
			this.cellBackColor = Objects.equals(homeCellBackColor, "") && TextUtils.isEmpty(homeCellBackColor)
				? R.color.white
				: Color.parseColor(homeCellBackColor);
			currentTheme = this.getThemeColor();
			if (currentTheme != null) {
				globalTextColor = currentTheme.getGlobalTextColor();
			}
			this.dateTextColor = Objects.equals(globalTextColor, "") && TextUtils.isEmpty(globalTextColor)
				? R.color.white
				: Color.parseColor(globalTextColor);
		} else {
			this.cellBackColor = ContextCompat.getColor(this, ColorRes.colorPrimary);
			this.dateTextColor = ContextCompat.getColor(this, ColorRes.white_date_text_color);
		}

		((ActivityWeightAddBinding)this.getMBind()).a.setOnClickListener(new WeightAddClickListener(this, 0));
		// Unit labels for hours and minutes, handed to the time picker listener together with the
		// two value lists.
		String ths = this.getString(StringRes.time_unit_h);
		String tms = this.getString(StringRes.minuteshort);
		ArrayList timehlist = new ArrayList();
		ArrayList timemlist = new ArrayList();
		ArrayList timesl = new ArrayList();

		for(int i = 3; i < 13; ++i) {
			timesl.add(String.valueOf(i * 10));
		}

		int ix = 0;

		// One loop fills both lists with two-digit strings. Minutes run "00" to "59", and while ix
		// is below 24 hours run "00" to "23"; 7 becomes "07".
		while(ix < 60) {
			timemlist.add(ix > 9 ? String.valueOf(ix) : "0" + ix);
			if (ix < 24) {
				timehlist.add(ix > 9 ? String.valueOf(ix) : "0" + ix);
			}

			++ix;
		}

		((ActivityWeightAddBinding)this.getMBind()).k.setOnClickListener(new WeightAddClickListener(this, 1));
		((ActivityWeightAddBinding)this.getMBind()).e.setOnClickListener(new WeightAddClickListener(this, 2));
		((ActivityWeightAddBinding)this.getMBind()).f.setOnClickListener(new WeightAddClickListener(this, 3));
		// When the query finds records, the first one replaces the defaults (hour 0, minute 0,
		// weight 60.0). With no records those defaults stay.
		ArrayList weights = RealmExtensionsKt.p(this.weightBean, "date", 2, RealmQueryAction.weightQuery);
		if (!weights.isEmpty()) {
			this.hour = ((WeightBean)CollectionsKt.first(weights)).getHour();
			this.minute = ((WeightBean)CollectionsKt.first(weights)).getMinute();
			this.weight = ((WeightBean)CollectionsKt.first(weights)).getWeightValue();
		}

		// Pads hour and minute to two digits separately: hour 7 and minute 5 give "07:05", and
		// hour 14 and minute 5 give "14:05".
		if (this.minute < 10 && this.hour < 10) {
			((ActivityWeightAddBinding)this.getMBind()).g.setText("0" + this.hour + ":0" + this.minute);
		} else if (this.minute < 10 && this.hour >= 10) {
			((ActivityWeightAddBinding)this.getMBind()).g.setText(this.hour + ":0" + this.minute);
		} else if (this.minute >= 10 && this.hour < 10) {
			((ActivityWeightAddBinding)this.getMBind()).g.setText("0" + this.hour + ":" + this.minute);
		} else {
			((ActivityWeightAddBinding)this.getMBind()).g.setText(this.hour + ":" + this.minute);
		}

		// The picker state starts equal to the time just shown.
		this.selectedHour = this.hour;
		this.selectedMinute = this.minute;
		((ActivityWeightAddBinding)this.getMBind()).g.setOnClickListener(new TimeSelectClickListener(this, timehlist, timemlist, ths, tms, 1));
	}
   
	/**
	 * Picks the pattern from "time_format" (default 3): 0 gives yyyy-MM-dd, 1 yyyy-dd-MM, 2
	 * MM-dd-yyyy, and any other value dd-MM-yyyy. The field is assigned after the text is set, so
	 * date holds the last date displayed.
	 */
	public final void updateDateText(Date data) {
		if (SpUtils.getInt("time_format", 3) == 0) {
			this.timeFormat = "yyyy-MM-dd";
		} else if (SpUtils.getInt("time_format", 3) == 1) {
			this.timeFormat = "yyyy-dd-MM";
		} else if (SpUtils.getInt("time_format", 3) == 2) {
			this.timeFormat = "MM-dd-yyyy";
		} else {
			this.timeFormat = "dd-MM-yyyy";
		}

		((ActivityWeightAddBinding)this.getMBind()).k.setText(DateUtils.date2Str(this.timeFormat, data));
		this.date = data;
	}
   
	/**
	 * The date picked in the time picker becomes the record's date and is shown.
	 */
	public final void onDateSelected(Date date) {
		updateDateText(date);
	}

	/**
	 * Renders this.weight in the unit fixed at construction and sets the unit label beside it.
	 */
	public final void updateWeightText() {
		float weight = this.weight;
		if (this.weightUnit == 1) {
			// Pounds are the weight times 2.2045856; 60 kg gives about 132.28 before the "0.0"
			// pattern is applied.
			float pounds = v0_2.l(weight * 2.2045856F, "0.0");
			ThemeTextView unitText = ((ActivityWeightAddBinding)this.getMBind()).i;
			AppUtils.setThemeText(OSportApplication.companion, StringRes.lb, "getContext().resources.getString(id)", unitText);
			((ActivityWeightAddBinding)this.getMBind()).e.setText(String.valueOf(pounds));
		} else if (this.weightUnit == 2) {
			// stone display: whole stones before the point, the remaining pounds after it
			float pounds = weight * 2.2045856F;
			float poundsPerStone = 14;
			// The remainder is the pounds beyond whole stones: 60 kg gives 132.28 lb, and 9 stones
			// make 126, leaving 6.28.
			float remainder = pounds % poundsPerStone;
			// A remainder between -9 and 9 goes in one decimal digit: for 60 kg, 6.28/10 + 126/14
			// = 9.628, passed with the "0.0" pattern.
			if (!(Float.parseFloat(String.valueOf(remainder)) > 9.0F) && !(Float.parseFloat(String.valueOf(remainder)) < -9.0F)) {
				float stones = v0_2.l(remainder / 10 + (pounds - remainder) / poundsPerStone, "0.0");
				((ActivityWeightAddBinding)this.getMBind()).e.setText(String.valueOf(stones));
			} else {
				// Larger remainders use hundredths: 68 kg gives 149.91 lb, a remainder of 9.91,
				// and stones 10 + 0.0991 = 10.0991.
				float stones = remainder / 100 + (pounds - remainder) / poundsPerStone;
				// Below 11, the whole stones are passed with the ".10" suffix. From 11 up, the
				// value goes through the "0.00" pattern and is set as text.
				if (remainder < 11.0F) {
					FitCloudHelper.setNumberText((int)stones, ".10", ((ActivityWeightAddBinding)this.getMBind()).e);
				} else {
					float rounded = v0_2.l(stones, "0.00");
					((ActivityWeightAddBinding)this.getMBind()).e.setText(String.valueOf(rounded));
				}

				// Runs after the text above, so for a remainder over 13 the last call passes whole
				// stones plus one with ".0". Example: 69.5 kg gives 153.22 lb and a remainder of
				// 13.22, so 11 and ".0".
				if (remainder > 13.0F) {
					FitCloudHelper.setNumberText((int)stones + 1, ".0", ((ActivityWeightAddBinding)this.getMBind()).e);
				}
			}

			((ActivityWeightAddBinding)this.getMBind()).i.setText("st");
		} else {
			// Any unit other than 1 or 2 shows the stored kilograms with the "0.0" pattern and the
			// kg label.
			float kilograms = v0_2.l(weight, "0.0");
			TextView unitText = ((ActivityWeightAddBinding)this.getMBind()).i;
			String unitName = OSportApplication.Companion.getContext().getResources().getString(StringRes.kg);
			unitText.setText(unitName);
			((ActivityWeightAddBinding)this.getMBind()).e.setText(String.valueOf(kilograms));
		}
	}
   
	/**
	 * The CoroutineScope context comes from the coroutineHolder built in the constructor, so
	 * coroutines launched with this activity as scope share it.
	 */
	@Override
   public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
		return this.coroutineHolder.getCoroutineContext();
	}

	@Override
   public final void onDestroy() {
		super.onDestroy();
		// Undoes the registration made in initView.
		this.unregisterEventBus(this);
		com.google.android.play.core.appupdate.c.g(this, null);
	}
   
	@Override
   public final void onResume() {
		// Redraws the weight on every resume, replacing the unformatted String.valueOf(weight)
		// text set in initView with the unit-specific text.
		super.onResume();
		this.updateWeightText();
	}
   
	@Override
   public void onClick(View v) {
	}
}
