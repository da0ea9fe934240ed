// Stand-in for the watch SDK's music info sent to a watch.
package com.veepoo.protocol.model.datas;

public class MusicData {
    private String singer;
    private String name;
    private String album;
    private int volume;
    private int status;

    public MusicData(String singer, String name, String album, int volume, int status) {
        this.singer = singer;
        this.name = name;
        this.album = album;
        this.volume = volume;
        this.status = status;
    }
}
