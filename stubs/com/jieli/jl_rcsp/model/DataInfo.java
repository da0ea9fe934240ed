// Stand-in for the JieLi RCSP data packet.
package com.jieli.jl_rcsp.model;

public class DataInfo {
}
