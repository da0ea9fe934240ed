package media;

import android.media.MediaMetadataRetriever;

/** Points a MediaMetadataRetriever at its source before frames are read. */
public interface MediaDecoder {
    void setDataSource(MediaMetadataRetriever retriever, Object source);
}
