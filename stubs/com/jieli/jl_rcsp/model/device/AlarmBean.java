// Stand-in for the JieLi RCSP alarm.
package com.jieli.jl_rcsp.model.device;

public class AlarmBean {
}
