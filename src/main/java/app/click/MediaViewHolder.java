/*
 * A RecyclerView holder for a media thumbnail cell. It looks up the image, play icon and border
 * views once, so the adapter can bind each item without repeated findViewById calls.
 */
package app.click;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import picture.TrainingRangeQuery;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final ImageView playIcon;
    public final View border;

    public MediaViewHolder(View v) {
        super(v);
        image = v.findViewById(TrainingRangeQuery.ivImage);
        playIcon = v.findViewById(TrainingRangeQuery.ivPlay);
        border = v.findViewById(TrainingRangeQuery.viewBorder);

        PictureWindowAnimationStyle style = PictureSelectionConfig.windowAnimationStyle;
    }
}
