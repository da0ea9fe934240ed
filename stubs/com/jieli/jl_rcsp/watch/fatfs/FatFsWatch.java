// Stand-in for the JieLi watch file system operator: no watch answers.
package com.jieli.jl_rcsp.watch.fatfs;

import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;

import java.util.ArrayList;

public class FatFsWatch {
    public static void e(FatFsWatch watch, OnWatchOpCallback callback, ArrayList files) {
    }
}
