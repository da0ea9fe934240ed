// Stand-in for the JieLi RCSP playing song's name.
package com.jieli.jl_rcsp.model.device;

public class MusicNameInfo {
}
