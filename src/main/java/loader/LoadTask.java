package loader;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnQueryDataResultListener;

/** Loads one page of a picture folder off the main thread and hands the result to the listener. */
public final class LoadTask implements Runnable {
    public final MediaLoader loader;
    public final long bucketId;
    public final int limit;
    public final int page;
    public final int pageSize;
    public final OnQueryDataResultListener<LocalMedia> listener;

    public LoadTask(MediaLoader loader, long bucketId, int limit, int page, int pageSize, OnQueryDataResultListener<LocalMedia> listener) {
        this.loader = loader;
        this.bucketId = bucketId;
        this.limit = limit;
        this.page = page;
        this.pageSize = pageSize;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.loader.loadPage(this.bucketId, this.page, this.limit, this.pageSize, this.listener);
    }
}
