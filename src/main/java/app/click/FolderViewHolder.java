/*
 * A RecyclerView holder for one folder row: it finds the thumbnail, folder-name and badge views,
 * then styles them from theme attributes. The badge background is a theme drawable with a fixed
 * fallback drawable. The name color is applied only when the theme gives a nonzero color. The text
 * size is read as a pixel dimension and set only when it is positive.
 */
package app.click;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import logging.LogUtils;
import com.luck.picture.lib.tools.AttrsUtils;

import picture.DialItemType;
import picture.DrawableIds;
import picture.TrainingRangeQuery;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView folderName;
    public final TextView sign;

    public FolderViewHolder(View v) {
        super(v);
        image = v.findViewById(TrainingRangeQuery.first_image);
        folderName = v.findViewById(TrainingRangeQuery.tv_folder_name);
        sign = v.findViewById(TrainingRangeQuery.tv_sign);
        PictureWindowAnimationStyle style = PictureSelectionConfig.windowAnimationStyle;
        sign.setBackground(AttrsUtils.getTypeValueDrawable(v.getContext(), DialItemType.picture_folder_checked_dot, DrawableIds.picture_orange_oval));

        int textColor = AttrsUtils.getTypeValueColor(v.getContext(), DialItemType.picture_folder_textColor);
        if (textColor != 0) {
            folderName.setTextColor(textColor);
        }

        Context ctx = v.getContext();

        int textSize = DialItemType.picture_folder_textSize;

        float extraDp = 0;
        try {
            TypedValue typedValue = new TypedValue();
            int[] textSizeAttr = new int[]{textSize};
            TypedArray a = ctx.obtainStyledAttributes(typedValue.resourceId, textSizeAttr);
            // getDimensionPixelSize returns the default 0 when the attribute is absent, so extraDp
            // stays 0 and the layout's own text size is kept.
            extraDp = a.getDimensionPixelSize(0, 0);
            a.recycle();
        } catch (Exception e) {
            // Any failure while reading the attribute is logged and swallowed, so the holder is
            // still built with the default text size.
            LogUtils.logError(e, new StringBuilder("error"), "TAG");
        }

        if (extraDp > 0f) {
            // The value is already in pixels, so it is set with COMPLEX_UNIT_PX rather than scaled
            // again as sp.
            folderName.setTextSize(TypedValue.COMPLEX_UNIT_PX, extraDp);
        }
    }
}
