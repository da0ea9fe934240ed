// Stand-in for the JieLi RCSP health settings.
package com.jieli.jl_rcsp.model.device.health;

public class HealthSettingInfo {
}
