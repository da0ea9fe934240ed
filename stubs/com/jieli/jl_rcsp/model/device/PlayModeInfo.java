// Stand-in for the JieLi RCSP music play mode.
package com.jieli.jl_rcsp.model.device;

public class PlayModeInfo {
}
