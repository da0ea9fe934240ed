// Stand-in for the JieLi RCSP EQ presets.
package com.jieli.jl_rcsp.model.device;

public class EqPresetInfo {
}
