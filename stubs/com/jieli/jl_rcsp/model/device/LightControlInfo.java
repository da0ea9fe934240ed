// Stand-in for the JieLi RCSP light setting.
package com.jieli.jl_rcsp.model.device;

public class LightControlInfo {
}
