// Stand-in for the HTSmart wristband SDK's notification switches.
package com.htsmart.wristband2.bean.config;

public class NotificationConfig extends FlagConfig {
}
