// Stand-in for a file of the JieLi watch file system.
package com.jieli.jl_fatfs.model;

public class FatFile {
    private final String path;

    public FatFile(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return "FatFile{path='" + path + "'}";
    }
}
