/*
 * Handles a tap on one tile of the media selector grid, using the adapter, item, mime type,
 * position and holder captured when that tile was bound. A tap is ignored for masked items, items
 * whose real file no longer exists, and the camera slot. Otherwise the tap either opens a preview
 * or toggles the tile's checkbox. Previews go through the PictureSelectorActivity behind the
 * adapter. A video opens the player activity. Audio opens a playback dialog whose views and
 * listeners are stored on the activity. An image opens the preview activity, with the full grid
 * list saved in ImagesObservable and a bundle that describes the current folder.
 */
package app.click;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.measurement.q0_2;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorFieldsKt;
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
import picture.BleScanController;

import ui.ViewBitmapUtils;

import resources.StringRes;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.ValueOf;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.tools.JumpUtils;
import com.luck.picture.lib.dialog.PictureCustomDialog;
import com.luck.picture.lib.observable.ImagesObservable;

public final class GridItemClickListener implements View.OnClickListener {
    public final PictureImageGridAdapter adapter;

    public final LocalMedia media;

    public final String mimeType;

    /**
     * The adapter position, which counts the camera tile when one is shown; onClick turns it into
     * an index into the data list.
     */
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
        Context context = PictureSelectorFieldsKt.getContext(adapter);
        PictureSelectionConfig config = PictureSelectorFieldsKt.getConfig(adapter);
        LocalMedia localMedia = this.media;
        String mimeType = this.mimeType;
        int position = this.position;
        PictureImageGridAdapter.ViewHolder holder = this.holder;
        // When masking is on, tiles already flagged as masked swallow the tap and do nothing.
        if (config.isMaxSelectEnabledMask) {
            if (localMedia.isMaxSelectEnabledMask()) {
                return;
            }
        }
        // The file check runs only when a real path is set; an item with an empty real path skips
        // it and goes on.
        if (!TextUtils.isEmpty(localMedia.getRealPath())) {
            if (!new File(localMedia.getRealPath()).exists()) {
                ViewBitmapUtils.showToast(context, PictureMimeType.s(context, mimeType));
                return;
            }
        }
        // the camera item takes the first slot of the grid
        if (adapter.isShowCamera()) {
            // For example, with the camera shown, tapping adapter position 3 gives data index 2,
            // and tapping the camera tile at 0 gives -1, which returns on the next line.
            position--;
        }
        if (position == -1) {
            return;
        }
        // Runs for every tap that gets past the checks above, before the choice between preview
        // and toggle.
        q0_2.d0(context, localMedia, config.isCameraRotateImage, config.isAutoRotating, null);
        boolean canPreview = false;
        // Preview is allowed by the type's own flag or by config.isSingleDirectReturn. Video and audio are also
        // allowed in selection mode 1. Otherwise the click falls through to changeCheckboxState, which
        // toggles selection.
        if ((PictureMimeType.isHasImage(mimeType) && config.enablePreview) || config.isSingleDirectReturn || (PictureMimeType.isHasVideo(mimeType) && (config.enPreviewVideo || config.selectionMode == 1)) || (PictureMimeType.isHasAudio(mimeType) && (config.enablePreviewAudio || config.selectionMode == 1))) {
            canPreview = true;
        }
        if (canPreview) {
            String mimeType2 = localMedia.getMimeType();
            if (PictureMimeType.isHasVideo(mimeType2)) {
                // The limits are compared with the item's duration directly but divided by 1000
                // for the message. A videoMinSecond of 3000 rejects a 2500 duration and shows 3 in
                // the prompt. These limits are checked only on the preview path; the toggle path
                // does not reach them.
                if (config.videoMinSecond > 0 && localMedia.getDuration() < config.videoMinSecond) {
                    PictureSelectorFieldsKt.showPromptDialog(adapter, context.getString(StringRes.picture_choose_min_seconds, Integer.valueOf(config.videoMinSecond / 1000)));
                    return;
                } else if (config.videoMaxSecond > 0 && localMedia.getDuration() > config.videoMaxSecond) {
                    PictureSelectorFieldsKt.showPromptDialog(adapter, context.getString(StringRes.picture_choose_max_seconds, Integer.valueOf(config.videoMaxSecond / 1000)));
                    return;
                }
            }
            // Assumes the adapter's imageSelectChangedListener is a PictureSelectorActivity; anything else throws
            // ClassCastException.
            PictureSelectorActivity activity = (PictureSelectorActivity) PictureSelectorFieldsKt.getImageSelectChangedListener(adapter);
            PictureSelectionConfig config2 = PictureSelectorFieldsKt.getConfig(activity);
            // Mode 1 with config2.isSingleDirectReturn returns the single tapped item at once. An image
            // with enableCrop set and isCheckOriginalImage off goes to the adapter list and q0_2.U
            // (crop) instead of handlerResult.
            if (config2.selectionMode == 1 && config2.isSingleDirectReturn) {
                ArrayList<LocalMedia> result = new ArrayList<>();
                result.add(localMedia);
                PictureSelectionConfig config3 = PictureSelectorFieldsKt.getConfig(activity);
                if (config3.enableCrop && (PictureMimeType.isHasImage(localMedia.getMimeType()))) {
                    if (!config3.isCheckOriginalImage) {
                        PictureSelectorFieldsKt.getMAdapter(activity).bindSelectData(result);
                        q0_2.U(activity, localMedia.getPath(), localMedia.getMimeType());
                        return;
                    }
                }
                // Returns a one-element list holding the tapped item, without going through the
                // adapter's selection.
                PictureSelectorFieldsKt.handlerResult(activity, result);
                return;
            }

            // The item is read again from the activity's adapter at the camera-adjusted index
            // rather than taken from the captured media. This assumes the two adapters hold the
            // same list.
            List<LocalMedia> data = PictureSelectorFieldsKt.getMAdapter(activity).getData();
            LocalMedia media = data.get(position);
            String mimeType3 = media.getMimeType();
            Bundle bundle = new Bundle();
            ArrayList<LocalMedia> selectedList = new ArrayList<>();
            PictureSelectionConfig config4 = PictureSelectorFieldsKt.getConfig(activity);
            if (PictureMimeType.isHasVideo(mimeType3)) {
                int selectionMode = config4.selectionMode;
                // In mode 1 without enPreviewVideo, a video is returned straight away instead of opening the
                // player.
                if (selectionMode == 1 && !config4.enPreviewVideo) {
                    selectedList.add(media);
                    PictureSelectorFieldsKt.onResult(activity, selectedList);
                    return;
                }
                PictureWindowAnimationStyle style = PictureSelectionConfig.windowAnimationStyle;
                // The player receives the single item under "mediaKey", and its result comes back
                // under PREVIEW_VIDEO_CODE.
                bundle.putParcelable("mediaKey", media);
                JumpUtils.startPictureVideoPlayActivity(activity, bundle, PictureConfig.PREVIEW_VIDEO_CODE);
            } else if (PictureMimeType.isHasAudio(mimeType3)) {
                int selectionMode = config4.selectionMode;
                // In selection mode 1, audio is always returned at once, whether or not
                // enablePreviewAudio is set.
                if (selectionMode == 1) {
                    selectedList.add(media);
                    PictureSelectorFieldsKt.onResult(activity, selectedList);
                    return;
                }
                String audioPath = media.getPath();
                // Checked before any dialog is built, so nothing is attached to an activity that
                // is finishing.
                if (activity.isFinishing()) {
                    return;
                }
                // A new dialog is created on every audio tap and stored on the activity, replacing
                // any earlier one.
                PictureSelectorFieldsKt.setAudioDialog(activity, new PictureCustomDialog(activity, LayoutIds.picture_audio_dialog));
                // getWindow can be null, so the animation style is set only when a window exists.
                if (PictureSelectorFieldsKt.getAudioDialog(activity).getWindow() != null) {
                    PictureSelectorFieldsKt.getAudioDialog(activity).getWindow().setWindowAnimations(ButtonClickListener.Picture_Theme_Dialog_AudioStyle);
                }

                // The dialog's controls are stored on the activity so that its handler runnable
                // and the listeners below can reach them later.
                PictureSelectorFieldsKt.setMTvMusicStatus(activity, PictureSelectorFieldsKt.getAudioDialog(activity).findViewById(TrainingRangeQuery.tv_musicStatus));
                PictureSelectorFieldsKt.setMTvMusicTime(activity, PictureSelectorFieldsKt.getAudioDialog(activity).findViewById(TrainingRangeQuery.tv_musicTime));
                PictureSelectorFieldsKt.setMusicSeekBar(activity, PictureSelectorFieldsKt.getAudioDialog(activity).findViewById(TrainingRangeQuery.musicSeekBar));
                PictureSelectorFieldsKt.setMTvMusicTotal(activity, PictureSelectorFieldsKt.getAudioDialog(activity).findViewById(TrainingRangeQuery.tv_musicTotal));
                PictureSelectorFieldsKt.setMTvPlayPause(activity, PictureSelectorFieldsKt.getAudioDialog(activity).findViewById(TrainingRangeQuery.tv_PlayPause));
                PictureSelectorFieldsKt.setMTvStop(activity, PictureSelectorFieldsKt.getAudioDialog(activity).findViewById(TrainingRangeQuery.tv_Stop));
                PictureSelectorFieldsKt.setMTvQuit(activity, PictureSelectorFieldsKt.getAudioDialog(activity).findViewById(TrainingRangeQuery.tv_Quit));

                Handler handler = PictureSelectorFieldsKt.getMHandler(activity);
                if (handler != null) {
                    // The handler is optional; without it, this delayed task and the runnable
                    // posted below are both skipped.
                    handler.postDelayed(new ActivityClickListener(activity, audioPath, 0), 30);
                }

                // Play/pause, stop and quit each get their own onAudioOnClick bound to the same
                // audio path.
                PictureSelectorFieldsKt.getMTvPlayPause(activity).setOnClickListener(activity.new onAudioOnClick(audioPath));
                PictureSelectorFieldsKt.getMTvStop(activity).setOnClickListener(activity.new onAudioOnClick(audioPath));
                PictureSelectorFieldsKt.getMTvQuit(activity).setOnClickListener(activity.new onAudioOnClick(audioPath));
                PictureSelectorFieldsKt.getMusicSeekBar(activity).setOnSeekBarChangeListener(new MusicSeekBarListener(activity, 1));
                // The dismiss listener receives the path, so closing the dialog is tied to the
                // same file.
                PictureSelectorFieldsKt.getAudioDialog(activity).setOnDismissListener(new HistoryClickListener(activity, audioPath));

                handler = PictureSelectorFieldsKt.getMHandler(activity);
                if (handler != null) {
                    // The handler is read again and activity.mRunnable is posted, all before the
                    // dialog is shown.
                    handler.post(activity.mRunnable);
                }

                // Shown only after every view and listener is wired.
                PictureSelectorFieldsKt.getAudioDialog(activity).show();
            } else {
                PictureWindowAnimationStyle style = PictureSelectionConfig.windowAnimationStyle;
                List<LocalMedia> medias = PictureSelectorFieldsKt.getMAdapter(activity).getSelectedData();

                ImagesObservable selectorManager = ImagesObservable.getInstance();
                // The preview receives a copy of the whole grid list rather than the adapter's own
                // list object.
                selectorManager.saveData(new ArrayList<>(data));

                // The cast assumes getSelectedData() returns an ArrayList; another List type throws
                // ClassCastException.
                bundle.putParcelableArrayList("selectList", (ArrayList<? extends Parcelable>) medias);
                // This is the camera-adjusted index, so it points into the saved data list.
                bundle.putInt("position", position);
                bundle.putBoolean("isOriginal", PictureSelectorFieldsKt.getConfig(activity).isCheckOriginalImage);
                bundle.putBoolean("isShowCamera", PictureSelectorFieldsKt.getMAdapter(activity).isShowCamera());
                // Bucket id and count come from tags on the title view, so these tags must be set
                // before a preview opens.
                bundle.putLong("bucket_id", ValueOf.toLong(PictureSelectorFieldsKt.getMTvPictureTitle(activity).getTag(TrainingRangeQuery.view_tag)));
                bundle.putInt("page", PictureSelectorFieldsKt.getMPage(activity));
                bundle.putParcelable("PictureSelectorConfig", PictureSelectorFieldsKt.getConfig(activity));
                bundle.putInt("count", ValueOf.toInt(PictureSelectorFieldsKt.getMTvPictureTitle(activity).getTag(TrainingRangeQuery.view_count_tag)));
                bundle.putString("currentDirectory", PictureSelectorFieldsKt.getMTvPictureTitle(activity).getText().toString());

                // The request code is 69 in single-selection mode and 609 otherwise, so the result
                // handler can tell which mode started the preview.
                JumpUtils.startPicturePreviewActivity(activity, config4.isWeChatStyle, bundle, config4.selectionMode == 1 ? 69 : 609);
                activity.overridePendingTransition(PictureSelectionConfig.windowAnimationStyle.activityPreviewEnterAnimation, BleScanController.picture_anim_fade_in);
            }
        } else {
            // Every tap that passes the checks but is not allowed to preview toggles selection on
            // the captured holder.
            PictureSelectorFieldsKt.changeCheckboxState(adapter, holder, localMedia);
        }
    }
}
