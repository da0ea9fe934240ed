// Stand-in for the JieLi RCSP volume.
package com.jieli.jl_rcsp.model.device;

public class VolumeInfo {
}
