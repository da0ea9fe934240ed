// Stand-in for the HTSmart wristband SDK's health measuring period.
package com.htsmart.wristband2.bean.config;

public class HealthyConfig extends PeriodConfig {
}
