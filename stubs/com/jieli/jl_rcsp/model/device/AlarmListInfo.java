// Stand-in for the JieLi RCSP alarm list.
package com.jieli.jl_rcsp.model.device;

public class AlarmListInfo {
}
