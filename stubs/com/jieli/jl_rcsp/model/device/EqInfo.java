// Stand-in for the JieLi RCSP EQ setting.
package com.jieli.jl_rcsp.model.device;

public class EqInfo {
}
