/*
 * A three-segment selector with left, center and right segments, built from a layout inflated into
 * this RelativeLayout. The two-argument constructor inflates the layout, finds the three
 * ThemeTextViews, applies theme colors through themeColor() and attaches tap handlers. Each tap
 * reports its index 0, 1 or 2 to the OnClickListener and then restyles the segments through
 * showView: the tapped one gets a green shape and colorprimary text, and the others get gray
 * shapes and colorblack text. colorprimary and colorblack start from color resources and are
 * replaced with theme colors when the stored theme has a global text color. The one-argument
 * constructor inflates nothing, so the segment fields stay null, and every null-checked use of
 * them is skipped until setLeft, setCenter and setReight supply views.
 */
package com.dradanor.orunningplus.view;

import com.dradanor.orunningplus.AppCompanion;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.just.agentweb.R;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import app.businesscard.AppUtils;

/**
 * 左中右三个按钮的选择栏
 */
public final class SelectBar extends RelativeLayout {
    /**
     * Set once from a color resource at construction; nothing in this class uses it beyond its
     * getter.
     */
    private final int colorGreen;
    /**
     * Text color for the selected segment in showView. It starts from the colorPrimary resource
     * and is replaced by the theme's nav back color in themeColor().
     */
    private int colorprimary;
    /**
     * Text color for the unselected segments in showView. It starts from a resource and is
     * replaced by the theme's global text color in themeColor().
     */
    private int colorblack;
    private ThemeTextView center;
    private ThemeTextView left;
    private ThemeTextView reight;
    /**
     * A single listener shared by setOnClickListener and setClickListener; whichever of them runs
     * last wins.
     */
    private SelectBar.OnClickListener onClickListener;
    private DataColorBean themeColor;

    /**
     * This constructor inflates no layout and attaches no handlers, so the three segment fields
     * remain null.
     */
    public SelectBar(Context context) {
        super(context);
        AppCompanion companion = OSportApplication.Companion;
        colorGreen = com.goodix.ble.libble.v2.impl.procedure.b.c(companion, ColorRes.icon_green_color);
        colorprimary = com.goodix.ble.libble.v2.impl.procedure.b.c(companion, ColorRes.colorPrimary);
        colorblack = com.goodix.ble.libble.v2.impl.procedure.b.c(companion, ColorRes.white_date_text_color);
    }

    public SelectBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        AppCompanion companion = OSportApplication.Companion;
        colorGreen = com.goodix.ble.libble.v2.impl.procedure.b.c(companion, ColorRes.icon_green_color);
        colorprimary = com.goodix.ble.libble.v2.impl.procedure.b.c(companion, ColorRes.colorPrimary);
        colorblack = com.goodix.ble.libble.v2.impl.procedure.b.c(companion, ColorRes.white_date_text_color);
        // Passing this as the root attaches the inflated layout to the bar and returns the bar
        // itself, so the lookups below search the bar's own children.
        View inflated = View.inflate(context, LayoutIds.view_select_bar, this);
        left = (ThemeTextView) inflated.findViewById(ViewIds.tv_left);
        center = (ThemeTextView) inflated.findViewById(ViewIds.tv_center);
        reight = (ThemeTextView) inflated.findViewById(ViewIds.tv_right);
        // This must run after the three views are found, because it colors them. It also sets the
        // colorprimary and colorblack values that later taps use.
        themeColor();
        View leftView = left;
        if (leftView != null) {
            leftView.setOnClickListener(clicked -> onLeftClick(this, clicked));
        }
        View centerView = center;
        if (centerView != null) {
            centerView.setOnClickListener(clicked -> onCenterClick(this, clicked));
        }
        View reightView = reight;
        if (reightView != null) {
            reightView.setOnClickListener(clicked -> onReightClick(this, clicked));
        }
    }

    /**
     * The listener is notified before the restyle, so it runs while the old selection is still
     * shown. The restyle happens even when no listener is set.
     */
    private static final void onLeftClick(SelectBar bar, View view) {
        SelectBar.OnClickListener listener = bar.onClickListener;
        if (listener != null) {
            listener.onClick(0);
        }
        bar.showView(0);
    }

    private static final void onCenterClick(SelectBar bar, View view) {
        SelectBar.OnClickListener listener = bar.onClickListener;
        if (listener != null) {
            listener.onClick(1);
        }
        bar.showView(1);
    }

    private static final void onReightClick(SelectBar bar, View view) {
        SelectBar.OnClickListener listener = bar.onClickListener;
        if (listener != null) {
            listener.onClick(2);
        }
        bar.showView(2);
    }

    /**
     * Only positions 0, 1 and 2 change anything; any other value leaves all segments as they are.
     * For example, position 2 gives the left segment shape_button_left_gray, the center
     * shape_button_line_gray and the right shape_button_reight_green, with only the right text in
     * colorprimary. This class applies no selection style at construction, only on a tap.
     */
    private final void showView(int position) {
        if (position == 0) {
            AppCompatTextView leftBackground = left;
            if (leftBackground != null) {
                leftBackground.setBackgroundResource(DrawableIds.shape_button_left_green);
            }
            ThemeTextView leftText = left;
            if (leftText != null) {
                leftText.setTextColor2(colorprimary);
            }
            AppCompatTextView centerBackground = center;
            if (centerBackground != null) {
                centerBackground.setBackgroundResource(DrawableIds.shape_button_line_gray);
            }
            ThemeTextView centerText = center;
            if (centerText != null) {
                centerText.setTextColor2(colorblack);
            }
            AppCompatTextView reightBackground = reight;
            if (reightBackground != null) {
                reightBackground.setBackgroundResource(DrawableIds.shape_button_reight_gray);
            }
            ThemeTextView reightText = reight;
            if (reightText != null) {
                reightText.setTextColor2(colorblack);
            }
        } else if (position == 1) {
            AppCompatTextView leftBackground = left;
            if (leftBackground != null) {
                leftBackground.setBackgroundResource(DrawableIds.shape_button_left_gray);
            }
            ThemeTextView leftText = left;
            if (leftText != null) {
                leftText.setTextColor2(colorblack);
            }
            AppCompatTextView centerBackground = center;
            if (centerBackground != null) {
                centerBackground.setBackgroundResource(DrawableIds.shape_button_line_green);
            }
            ThemeTextView centerText = center;
            if (centerText != null) {
                centerText.setTextColor2(colorprimary);
            }
            AppCompatTextView reightBackground = reight;
            if (reightBackground != null) {
                reightBackground.setBackgroundResource(DrawableIds.shape_button_reight_gray);
            }
            ThemeTextView reightText = reight;
            if (reightText != null) {
                reightText.setTextColor2(colorblack);
            }
        } else if (position == 2) {
            AppCompatTextView leftBackground = left;
            if (leftBackground != null) {
                leftBackground.setBackgroundResource(DrawableIds.shape_button_left_gray);
            }
            ThemeTextView leftText = left;
            if (leftText != null) {
                leftText.setTextColor2(colorblack);
            }
            AppCompatTextView centerBackground = center;
            if (centerBackground != null) {
                centerBackground.setBackgroundResource(DrawableIds.shape_button_line_gray);
            }
            ThemeTextView centerText = center;
            if (centerText != null) {
                centerText.setTextColor2(colorblack);
            }
            AppCompatTextView reightBackground = reight;
            if (reightBackground != null) {
                reightBackground.setBackgroundResource(DrawableIds.shape_button_reight_green);
            }
            ThemeTextView reightText = reight;
            if (reightText != null) {
                reightText.setTextColor2(colorprimary);
            }
        }
    }

    public final void setOnClickListener(SelectBar.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Sets the three labels from strings directly; a segment whose view is null is skipped.
     */
    public final void setText(String leftText, String centerText, String reightText) {
        TextView leftView = left;
        if (leftView != null) {
            leftView.setText(leftText);
        }
        TextView centerView = center;
        if (centerView != null) {
            centerView.setText(centerText);
        }
        TextView reightView = reight;
        if (reightView != null) {
            reightView.setText(reightText);
        }
    }

    /**
     * 用字符串资源设置左中右文字
     */
    public final void setText(int leftId, int centerId, int reightId) {
        // Each id is passed to AppUtils.setThemeText together with the application companion, a
        // fixed string and the target view. Segments whose view is null are skipped.
        ThemeTextView leftView = left;
        if (leftView != null) {
            com.dradanor.orunningplus.AppServices companion = OSportApplication.companion;
            AppUtils.setThemeText(companion,leftId,"getContext().resources.getString(id)",leftView);
        }
        ThemeTextView centerView = center;
        if (centerView != null) {
            com.dradanor.orunningplus.AppServices companion = OSportApplication.companion;
            AppUtils.setThemeText(companion,centerId,"getContext().resources.getString(id)",centerView);
        }
        ThemeTextView reightView = reight;
        if (reightView != null) {
            com.dradanor.orunningplus.AppServices companion = OSportApplication.companion;
            AppUtils.setThemeText(companion,reightId,"getContext().resources.getString(id)",reightView);
        }
    }

    /**
     * Same effect as setOnClickListener, but it returns this bar so calls can be chained.
     */
    public final RelativeLayout setClickListener(SelectBar.OnClickListener click) {
        onClickListener = click;
        return this;
    }

    /**
     * Rereads the stored theme index, using the same "THEME" key and default 2 as the dialog, and
     * reloads the bean. It does not repaint anything; themeColor() does that.
     */
    public final void ColorData() {
        int i = SpUtils.getInt("THEME",2);
        this.themeColor = HealthDataStore.getDataColor(i);
    }

    public final ThemeTextView getCenter() {
        return center;
    }

    public final int getColorGreen() {
        return colorGreen;
    }

    public final int getColorblack() {
        return colorblack;
    }

    public final int getColorprimary() {
        return colorprimary;
    }

    public final ThemeTextView getLeftView() {
        return left;
    }

    public final SelectBar.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public final ThemeTextView getReight() {
        return reight;
    }

    public final DataColorBean getThemeColor() {
        return themeColor;
    }

    public final void setCenter(ThemeTextView textView) {
        center = textView;
    }

    /**
     * The new value is used from the next showView call onward. A later themeColor() call
     * overwrites it when the theme has a global text color.
     */
    public final void setColorblack(int i) {
        colorblack = i;
    }

    public final void setColorprimary(int i) {
        colorprimary = i;
    }

    /**
     * Swapping in a new view only replaces the field. The tap handlers from the constructor stay
     * on the old view, and the new one gets none from this class.
     */
    public final void setLeft(ThemeTextView textView) {
        left = textView;
    }

    public final void setReight(ThemeTextView textView) {
        reight = textView;
    }

    public final void setThemeColor(DataColorBean dataColorBean) {
        themeColor = dataColorBean;
    }

    /**
     * Reloads the theme bean, recolors the three labels, and then derives colorprimary and
     * colorblack, all only when the global text color is non-null. It does not call showView, so
     * the current selection keeps its earlier text colors until the next tap.
     */
    public final void themeColor() {
        ColorData();
        if ((this.themeColor != null ? this.themeColor.getGlobalTextColor() : null) != null) {
            TextView leftView = this.left;
            if (leftView != null) {
                String globalTextColor = this.themeColor != null ? this.themeColor.getGlobalTextColor() : null;
                leftView.setTextColor("".equals(globalTextColor) && TextUtils.isEmpty(globalTextColor) ? R.color.white : Color.parseColor(globalTextColor));
            }
            TextView centerView = this.center;
            if (centerView != null) {
                String globalTextColor2 = this.themeColor != null ? this.themeColor.getGlobalTextColor() : null;
                centerView.setTextColor("".equals(globalTextColor2) && TextUtils.isEmpty(globalTextColor2) ? R.color.white : Color.parseColor(globalTextColor2));
            }
            TextView reightView = this.reight;
            if (reightView != null) {
                String globalTextColor3 = this.themeColor != null ? this.themeColor.getGlobalTextColor() : null;
                reightView.setTextColor("".equals(globalTextColor3) && TextUtils.isEmpty(globalTextColor3) ? R.color.white : Color.parseColor(globalTextColor3));
            }
            // The selected-segment text color is taken from the theme's nav back color, not its
            // text color.
            String navBackColor = this.themeColor != null ? this.themeColor.getNavBackColor() : null;
            this.colorprimary = "".equals(navBackColor) && TextUtils.isEmpty(navBackColor) ? R.color.white : Color.parseColor(navBackColor);
            String globalTextColor4 = this.themeColor != null ? this.themeColor.getGlobalTextColor() : null;
            this.colorblack = "".equals(globalTextColor4) && TextUtils.isEmpty(globalTextColor4) ? R.color.white : Color.parseColor(globalTextColor4);
        }
    }

    /**
     * Receives the tapped segment index: 0 for left, 1 for center and 2 for right.
     */
    public interface OnClickListener {
        void onClick(int position);
    }
}
