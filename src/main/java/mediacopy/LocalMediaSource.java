package mediacopy;

import com.luck.picture.lib.entity.LocalMedia;

/** A MediaSource for a picked LocalMedia and its file path. */
public final class LocalMediaSource implements MediaSource {
    public final LocalMedia media;
    public final String path;

    public LocalMediaSource(LocalMedia media, String path) {
        this.media = media;
        this.path = path;
    }

    @Override
    public Object getItem() {
        return this.media;
    }

    @Override
    public String getFallbackPath() {
        return this.path;
    }
}
