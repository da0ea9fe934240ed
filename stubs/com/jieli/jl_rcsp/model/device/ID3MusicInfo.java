// Stand-in for the JieLi RCSP ID3 tags of the playing song.
package com.jieli.jl_rcsp.model.device;

public class ID3MusicInfo {
}
