// Stand-in for the JieLi watch file system: no watch file system is mounted.
package com.jieli.jl_fatfs;

public class FatFileSystem {
    public static void e(FatFileSystem fileSystem, boolean result) {
    }
}
