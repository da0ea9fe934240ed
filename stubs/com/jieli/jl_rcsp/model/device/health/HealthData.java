// Stand-in for the JieLi RCSP health data.
package com.jieli.jl_rcsp.model.device.health;

public class HealthData {
}
