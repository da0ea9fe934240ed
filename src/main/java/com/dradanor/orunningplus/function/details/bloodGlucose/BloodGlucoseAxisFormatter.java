/*
 * Turns MPAndroidChart axis values into label text, with the final axisType field, set at
 * construction, choosing the rule. Most types read the value as a count of ten-minute steps and
 * print it as hours and zero-padded minutes. Types 3 to 5 and any unlisted type pass 100 plus the
 * truncated value, together with "%", to a helper. Types 9 and 11 to 13 pass the truncated value
 * to d.l, and type 10 scales by 60. Type 14 prints a length whose unit follows the CURR_UNIT
 * preference, read again on each call.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose;

import com.google.firebase.sessions.settings.d;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.utils.SpUtils;

import com.github.mikephil.charting.components.AxisBase;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class BloodGlucoseAxisFormatter extends ValueFormatter {
    /**
     * Selects the switch branch: 0 to 22 have their own cases, and any other value goes to the
     * default branch.
     */
    public final int axisType;

    public BloodGlucoseAxisFormatter(int type) {
        this.axisType = type;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        switch (this.axisType) {
            case 0: {
                // The value counts ten-minute steps: 7.5 becomes 75 minutes, so hours is
                // floor(1.25) = 1 and minutes is 75 % 60 = 15, giving "1:15".
                float totalMinutes = value * 10;
                int hours = (int) Math.floor(totalMinutes / 60.0);
                String minutes = String.valueOf((int) (totalMinutes % 60));
                // Pads a single-digit minute, so 0.5 (5 minutes) reads "0:05" rather than "0:5".
                if (minutes.length() < 2) {
                    minutes = "0".concat(minutes);
                }
                return hours + ":" + minutes;
            }
            // Uses the same ten-minute hours-and-minutes format as case 0, as do cases 6 to 8, 15,
            // 16, 19, 20 and 22.
            case 1: {
                float totalMinutes = value * 10;
                int hours = (int) Math.floor(totalMinutes / 60.0);
                String minutes = String.valueOf((int) (totalMinutes % 60));
                if (minutes.length() < 2) {
                    minutes = "0".concat(minutes);
                }
                return hours + ":" + minutes;
            }
            case 2: {
                float totalMinutes = value * 10;
                int hours;
                int minuteValue;
                // Non-positive values are shown as 0:00
                if (totalMinutes > 0.0F) {
                    // For a positive value such as 13 (130 minutes) this gives 2 and 10, so the
                    // label is "2:10".
                    hours = (int) Math.floor(totalMinutes / 60.0);
                    minuteValue = (int) (totalMinutes % 60);
                } else {
                    hours = 0;
                    minuteValue = 0;
                }
                String minutes = String.valueOf(minuteValue);
                if (minutes.length() < 2) {
                    minutes = "0".concat(minutes);
                }
                return hours + ":" + minutes;
            }
            case 3:
                // The integer is 100 plus the value, truncated toward zero: -20.5 gives 79 and
                // 12.9 gives 112. Cases 4, 5 and the default branch do the same.
                return androidx.constraintlayout.core.parser.a_2.f((int) (100 + value), "%");
            case 4:
                return androidx.constraintlayout.core.parser.a_2.f((int) (100 + value), "%");
            case 5:
                return androidx.constraintlayout.core.parser.a_2.f((int) (100 + value), "%");
            case 6: {
                float totalMinutes = value * 10;
                int hours = (int) Math.floor(totalMinutes / 60.0);
                String minutes = String.valueOf((int) (totalMinutes % 60));
                if (minutes.length() < 2) {
                    minutes = "0".concat(minutes);
                }
                return hours + ":" + minutes;
            }
            case 7: {
                float totalMinutes = value * 10;
                int hours = (int) Math.floor(totalMinutes / 60.0);
                String minutes = String.valueOf((int) (totalMinutes % 60));
                if (minutes.length() < 2) {
                    minutes = "0".concat(minutes);
                }
                return hours + ":" + minutes;
            }
            case 8: {
                float totalMinutes = value * 10;
                int hours = (int) Math.floor(totalMinutes / 60.0);
                String minutes = String.valueOf((int) (totalMinutes % 60));
                if (minutes.length() < 2) {
                    minutes = "0".concat(minutes);
                }
                return hours + ":" + minutes;
            }
            case 9: {
                d dateUtilsInstance = DateUtils.instance;
                // The float is truncated before the call, so 3.9 and 3.1 both pass 3. Cases 11 to
                // 13 do the same.
                return d.l((int) value);
            }
            case 10:
                // Scales by 60 and truncates: 1.5 gives "90" and 0.99 gives "59".
                return String.valueOf((int) (value * 60));
            case 11: {
                d dateUtilsInstance = DateUtils.instance;
                return d.l((int) value);
            }
            case 12: {
                d dateUtilsInstance = DateUtils.instance;
                return d.l((int) value);
            }
            case 13: {
                d dateUtilsInstance = DateUtils.instance;
                return d.l((int) value);
            }
            case 14: {
                String label;
                // Read on each call, so a unit change shows on the next label without building a
                // new formatter.
                int unit = SpUtils.getInt("CURR_UNIT", 0);
                // Unit 0 shows centimetres, otherwise feet and inches
                if (unit == 0) {
                    // A value of 1.75 gives "175".
                    label = Integer.toString((int) (value * 100.0f));
                } else {
                    // Feet are the whole number of 30.48 steps, and inches are the remainder
                    // divided by 2.54, both truncated. For 1.75 the length is 175, and 175 / 30.48
                    // = 5.74 gives 5 feet. The remainder is 22.6, and 22.6 / 2.54 = 8.9 gives 8
                    // inches, so the label is 5'8".
                    label = ((int) ((value * 100.0f) / 30.48f)) + "'" + ((int) (((value * 100.0f) % 30.48f) / 2.54f)) + "\"";
                }
                return label;
            }
            case 15: {
                float totalMinutes = value * 10;
                int hours = (int) Math.floor(totalMinutes / 60.0);
                String minutes = String.valueOf((int) (totalMinutes % 60));
                if (minutes.length() < 2) {
                    minutes = "0".concat(minutes);
                }
                return hours + ":" + minutes;
            }
            case 16: {
                float totalMinutes = value * 10;
                int hours = (int) Math.floor(totalMinutes / 60.0);
                String minutes = String.valueOf((int) (totalMinutes % 60));
                if (minutes.length() < 2) {
                    minutes = "0".concat(minutes);
                }
                return hours + ":" + minutes;
            }
            case 17: {
                float totalMinutes = value * 10;
                int hours = (int) Math.floor(totalMinutes / 60.0);
                String minutes = String.valueOf((int) (totalMinutes % 60));
                if (minutes.length() < 1) {
                    minutes = "0".concat(minutes);
                }
                return hours + ":" + minutes + "0";
            }
            case 18: {
                float totalMinutes = value * 10;
                int hours = (int) Math.floor(totalMinutes / 60.0);
                String minutes = String.valueOf((int) (totalMinutes % 60));
                if (minutes.length() < 1) {
                    minutes = "0".concat(minutes);
                }
                return hours + ":" + minutes + "0";
            }
            case 19: {
                float totalMinutes = value * 10;
                int hours = (int) Math.floor(totalMinutes / 60.0);
                String minutes = String.valueOf((int) (totalMinutes % 60));
                if (minutes.length() < 2) {
                    minutes = "0".concat(minutes);
                }
                return hours + ":" + minutes;
            }
            case 20: {
                float totalMinutes = value * 10;
                int hours = (int) Math.floor(totalMinutes / 60.0);
                String minutes = String.valueOf((int) (totalMinutes % 60));
                if (minutes.length() < 2) {
                    minutes = "0".concat(minutes);
                }
                return hours + ":" + minutes;
            }
            case 21: {
                float totalMinutes = value * 10;
                Math.floor(totalMinutes / 60.0);
                String.valueOf((int) (totalMinutes % 60));
                return "";
            }
            case 22: {
                float totalMinutes = value * 10;
                int hours = (int) Math.floor(totalMinutes / 60.0);
                String minutes = String.valueOf((int) (totalMinutes % 60));
                if (minutes.length() < 2) {
                    minutes = "0".concat(minutes);
                }
                return hours + ":" + minutes;
            }
            default:
                // Also reached for any axisType outside 0 to 22, including a negative one.
                return androidx.constraintlayout.core.parser.a_2.f((int) (100 + value), "%");
        }
    }
}
