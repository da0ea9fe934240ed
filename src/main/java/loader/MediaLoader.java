/*
 * Wraps the picture library's LocalMediaPageLoader so that a LoadTask can fetch one page of a
 * folder. The configuration given at construction is passed straight to the page loader, which
 * then uses it for every page.
 */
package loader;

import android.content.Context;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnQueryDataResultListener;
import com.luck.picture.lib.model.LocalMediaPageLoader;

/** Loads the picker's pictures page by page, with the picker's current configuration. */
public final class MediaLoader {
    public final PictureSelectionConfig config;
    public final LocalMediaPageLoader pageLoader;

    public MediaLoader(Context context, PictureSelectionConfig config) {
        this.config = config;
        this.pageLoader = new LocalMediaPageLoader(context, config);
    }

    /**
     * Builds a new loader on every call instead of reusing one, reading the picker's global
     * configuration as it stands at that moment.
     */
    public static MediaLoader getInstance(Context context) {
        return new MediaLoader(context, PictureSelectionConfig.getInstance());
    }

    public void loadPage(long bucketId, int page, int limit, int pageSize, OnQueryDataResultListener<LocalMedia> listener) {
        this.pageLoader.loadPageMediaData(bucketId, page, limit, pageSize, listener);
    }
}
