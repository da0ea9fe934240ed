package qb;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Where the photo picker starts from and returns its result to: the activity, and the fragment
 * when one asked. Both are held weakly, so a closed screen is not kept alive.
 */
public final class ActivityCallbackRegistry {
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public ActivityCallbackRegistry(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = null;
    }

    public ActivityCallbackRegistry(Fragment fragment) {
        this.activityRef = new WeakReference<>(fragment.getActivity());
        this.fragmentRef = new WeakReference<>(fragment);
    }

    public static ActivityCallbackRegistry create(Activity activity) {
        return new ActivityCallbackRegistry(activity);
    }

    public static ActivityCallbackRegistry create(Fragment fragment) {
        return new ActivityCallbackRegistry(fragment);
    }

    /** The media chosen in the picker, from its result intent; empty when there is none. */
    public static List<LocalMedia> getSelectedMedia(Intent data) {
        if (data == null) {
            return new ArrayList<>();
        }
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        return result != null ? result : new ArrayList<>();
    }
}
