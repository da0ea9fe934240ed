// Stand-in for the HTSmart wristband SDK's raise-to-wake setting.
package com.htsmart.wristband2.bean.config;

public class TurnWristLightingConfig extends PeriodConfig {
}
