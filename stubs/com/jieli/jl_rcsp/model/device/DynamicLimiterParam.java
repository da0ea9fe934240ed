// Stand-in for the JieLi RCSP dynamic limiter setting.
package com.jieli.jl_rcsp.model.device;

public class DynamicLimiterParam {
}
