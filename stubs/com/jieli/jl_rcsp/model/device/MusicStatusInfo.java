// Stand-in for the JieLi RCSP music play state.
package com.jieli.jl_rcsp.model.device;

public class MusicStatusInfo {
}
