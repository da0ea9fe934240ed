package lifecycle;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.bumptech.glide.Glide;
import com.dradanor.orunningplus.OSportApplication;

/** Hands the system's memory warnings on to Glide, so its image caches shrink with them. */
public final class MemoryTrimCallbacks implements ComponentCallbacks2 {

    @Override
    public void onTrimMemory(int level) {
        if (OSportApplication.appContext != null) {
            Glide.get(OSportApplication.appContext).trimMemory(level);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        if (OSportApplication.appContext != null) {
            Glide.get(OSportApplication.appContext).clearMemory();
        }
    }
}
