// Stand-in for the HTSmart wristband SDK's drink reminder.
package com.htsmart.wristband2.bean.config;

public class DrinkWaterConfig extends PeriodConfig {
}
