package mediacopy;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.util.List;

/**
 * The state of one run over the picked pictures: the handler that hears progress, the position
 * reached and the list. A source resolves to the file at its own path.
 */
public final class MediaTask {
    public final Handler handler;
    public final List mediaList;
    public int index = -1;

    public MediaTask(Handler handler, List mediaList) {
        this.handler = handler;
        this.mediaList = mediaList;
    }

    public File resolveFile(Context context, MediaSource source) {
        return new File(source.getFallbackPath());
    }
}
