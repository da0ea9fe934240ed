package app.click;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.measurement.q0_2;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import picture.TrainingRangeQuery;
import picture.LayoutIds;
import picture.ButtonClickListener;
import picture.MusicSeekBarListener;
import picture.ActivityClickListener;
import picture.HistoryClickListener;
import picture.AudioControlClickListener;
import picture.BleScanController;

import ui.ViewBitmapUtils;

import resources.StringRes;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.ValueOf;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.tools.JumpUtils;
import com.luck.picture.lib.dialog.PictureCustomDialog;
import com.luck.picture.lib.observable.ImagesObservable;

/**
 * Click handler for one grid cell. It is bound to the media, its mime type, its adapter position
 * and its view holder when the cell is bound.
 */
public final class GridItemClickListener implements View.OnClickListener {
    public final PictureImageGridAdapter adapter;

    public final LocalMedia media;

    public final String mimeType;

    public final int position;

    public final PictureImageGridAdapter.ViewHolder holder;

    public GridItemClickListener(PictureImageGridAdapter adapter,
                                 LocalMedia localMedia, String mimeType, int position, PictureImageGridAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.media = localMedia;
        this.mimeType = mimeType;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        PictureImageGridAdapter adapter = this.adapter;
        Context context = adapter.a;
        PictureSelectionConfig config = adapter.f;
        LocalMedia localMedia = this.media;
        String mimeType = this.mimeType;
        int position = this.position;
        PictureImageGridAdapter.ViewHolder holder = this.holder;
        if (config.r1) {
            if (localMedia.z) {
                return;
            }
        }
        // An empty path skips the check. A path that no longer exists on disk shows a toast for
        // that mime type and stops.
        if (!TextUtils.isEmpty(localMedia.c)) {
            if (!new File(localMedia.c).exists()) {
                ViewBitmapUtils.showToast(context, PictureMimeType.s(context, mimeType));
                return;
            }
        }
        // the camera item takes the first slot of the grid
        if (adapter.b_3) {
            position--;
        }
        // After the shift, -1 is the camera cell itself, so the click is ignored there.
        if (position == -1) {
            return;
        }
        q0_2.d0(context, localMedia, config.v1, config.w1, null);
        boolean canPreview = false;
        // Preview is allowed by the type's own flag or by config.c. Video and audio are also
        // allowed in selection mode 1. Otherwise the click falls through to adapter.d, which
        // toggles selection.
        if ((PictureMimeType.isHasImage(mimeType) && config.T) || config.c || (PictureMimeType.isHasVideo(mimeType) && (config.U || config.o == 1)) || (PictureMimeType.isHasAudio(mimeType) && (config.V || config.o == 1))) {
            canPreview = true;
        }
        if (canPreview) {
            String mimeType2 = localMedia.b();
            if (PictureMimeType.isHasVideo(mimeType2)) {
                // Limits are in milliseconds, and a limit of 0 turns that check off. The message
                // shows whole seconds by integer division, so a limit of 3500 is shown as 3.
                if (config.w > 0 && localMedia.h < config.w) {
                    adapter.j(context.getString(StringRes.picture_choose_min_seconds, Integer.valueOf(config.w / 1000)));
                    return;
                } else if (config.v > 0 && localMedia.h > config.v) {
                    adapter.j(context.getString(StringRes.picture_choose_max_seconds, Integer.valueOf(config.v / 1000)));
                    return;
                }
            }
            // Assumes the adapter's c_3 is a PictureSelectorActivity; anything else throws
            // ClassCastException.
            PictureSelectorActivity activity = (PictureSelectorActivity) adapter.c_3;
            PictureSelectionConfig config2 = activity.a;
            // Mode 1 with config2.c returns the single tapped item at once. An image with Y set
            // and s0 off goes to the adapter list and q0_2.U instead of N.
            if (config2.o == 1 && config2.c) {
                ArrayList<LocalMedia> result = new ArrayList<>();
                result.add(localMedia);
                PictureSelectionConfig config3 = activity.a;
                if (config3.Y && (PictureMimeType.isHasImage(localMedia.b()))) {
                    if (!config3.s0) {
                        activity.F.c(result);
                        q0_2.U(activity, localMedia.b, localMedia.b());
                        return;
                    }
                }
                activity.N(result);
                return;
            }

            List<LocalMedia> data = activity.F.getData();
            // Uses the camera-adjusted position, so it must index the same list the grid shows,
            // without the camera slot.
            LocalMedia media = data.get(position);
            String mimeType3 = media.b();
            Bundle bundle = new Bundle();
            ArrayList<LocalMedia> selectedList = new ArrayList<>();
            PictureSelectionConfig config4 = activity.a;
            if (PictureMimeType.isHasVideo(mimeType3)) {
                int selectionMode = config4.o;
                // In mode 1 without U, a video is returned straight away instead of opening the
                // player.
                if (selectionMode == 1 && !config4.U) {
                    selectedList.add(media);
                    activity.R(selectedList);
                    return;
                }
                PictureWindowAnimationStyle style = PictureSelectionConfig.B1;
                bundle.putParcelable("mediaKey", media);
                JumpUtils.startPictureVideoPlayActivity(activity, bundle, PictureConfig.PREVIEW_VIDEO_CODE);
            } else if (PictureMimeType.isHasAudio(mimeType3)) {
                int selectionMode = config4.o;
                if (selectionMode == 1) {
                    selectedList.add(media);
                    activity.R(selectedList);
                    return;
                }
                String audioPath = media.b;
                // No dialog is built for a finishing activity, since showing one then would fail.
                if (activity.isFinishing()) {
                    return;
                }
                activity.M = new PictureCustomDialog(activity, LayoutIds.picture_audio_dialog);
                // The window can be null; the animation is set only when it exists.
                if (activity.M.getWindow() != null) {
                    activity.M.getWindow().setWindowAnimations(ButtonClickListener.Picture_Theme_Dialog_AudioStyle);
                }

                // The dialog views must be looked up before the listeners below are attached to
                // them.
                activity.A = activity.M.findViewById(TrainingRangeQuery.tv_musicStatus);
                activity.C = activity.M.findViewById(TrainingRangeQuery.tv_musicTime);
                activity.K = activity.M.findViewById(TrainingRangeQuery.musicSeekBar);
                activity.B = activity.M.findViewById(TrainingRangeQuery.tv_musicTotal);
                activity.x = activity.M.findViewById(TrainingRangeQuery.tv_PlayPause);
                activity.y = activity.M.findViewById(TrainingRangeQuery.tv_Stop);
                activity.z = activity.M.findViewById(TrainingRangeQuery.tv_Quit);

                Handler handler = activity.h;
                if (handler != null) {
                    // Playback starts 30 ms later. It is skipped when the activity has no handler.
                    handler.postDelayed(new ActivityClickListener(activity, audioPath, 0), 30);
                }

                activity.x.setOnClickListener(new AudioControlClickListener(activity, audioPath));
                activity.y.setOnClickListener(new AudioControlClickListener(activity, audioPath));
                activity.z.setOnClickListener(new AudioControlClickListener(activity, audioPath));
                activity.K.setOnSeekBarChangeListener(new MusicSeekBarListener(activity, 1));
                activity.M.setOnDismissListener(new HistoryClickListener(activity, audioPath));

                handler = activity.h;
                if (handler != null) {
                    handler.post(activity.T);
                }

                activity.M.show();
            } else {
                PictureWindowAnimationStyle style = PictureSelectionConfig.B1;
                List<LocalMedia> medias = activity.F.e();

                ImagesObservable selectorManager = ImagesObservable.getInstance();
                // A copy, so later changes to the adapter list do not alter what the preview
                // receives.
                selectorManager.saveData(new ArrayList<>(data));

                // The cast assumes e() returns an ArrayList; another List type throws
                // ClassCastException.
                bundle.putParcelableArrayList("selectList", (ArrayList<? extends Parcelable>) medias);
                bundle.putInt("position", position);
                bundle.putBoolean("isOriginal", activity.a.s0);
                bundle.putBoolean("isShowCamera", activity.F.b_3);
                // Bucket id and count come from tags on activity.r, so these tags must be set
                // before a preview opens.
                bundle.putLong("bucket_id", ValueOf.toLong(activity.r.getTag(TrainingRangeQuery.view_tag)));
                bundle.putInt("page", activity.k);
                bundle.putParcelable("PictureSelectorConfig", activity.a);
                bundle.putInt("count", ValueOf.toInt(activity.r.getTag(TrainingRangeQuery.view_count_tag)));
                bundle.putString("currentDirectory", activity.r.getText().toString());

                // The request code is 69 in mode 1 and 609 otherwise, so the two results can be
                // told apart.
                JumpUtils.startPicturePreviewActivity(activity, config4.K, bundle, config4.o == 1 ? 69 : 609);
                activity.overridePendingTransition(PictureSelectionConfig.B1.c, BleScanController.picture_anim_fade_in);
            }
        } else {
            adapter.d(holder, localMedia);
        }
    }
}
