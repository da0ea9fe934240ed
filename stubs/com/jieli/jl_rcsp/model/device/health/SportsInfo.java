// Stand-in for the JieLi RCSP sport data.
package com.jieli.jl_rcsp.model.device.health;

public class SportsInfo {
}
