/*
 * Shows one AI watch face image full size. initView themes the toolbar and background the same way
 * the history screen does, loads the IMAGE_URL extra with Glide, and, when that value is not a web
 * URL, relabels the save button and hides the prompt. It then writes the PROMPT extra after a
 * keyword label and attaches AIImageShowClickListener with flags 0 to 3 to the back, save,
 * right-icon and action views. saveImageToGallery copies a content URI into a new MediaStore image
 * entry and shows a toast once that entry exists.
 */
package com.dradanor.orunningplus.function.ai;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityOpenaiImageShowBinding;
import com.dradanor.orunningplus.utils.SportUtils;

import io.realm.RealmList;
import res.StringRes;
import ui.ViewBitmapUtils;
import app.util2.AppUtils;

import java.io.InputStream;
import java.io.OutputStream;

public final class AIImageShowActivity extends BaseActivity<ActivityOpenaiImageShowBinding> {
  /**
   * Filled from the IMAGE_URL extra in initView; null when the extra is absent.
   */
  public String imageUrl;

  /**
   * Flag for the back button's listener; save, right icon and action use 1, 2 and 3.
   */
  public static final int defaultFlag = 0;

  // Copies the image at the given uri into a new entry of the gallery.
  public static final void saveImageToGallery(AIImageShowActivity activity, Uri uri) {
    try {
      ContentResolver resolver = activity.getContentResolver();
      ContentValues contentValues = new ContentValues();
      // Keys are MediaStore column names; the entry is declared as image/jpeg whatever the source
      // holds.
      contentValues.put("_display_name", "");
      contentValues.put("description", "");
      contentValues.put("mime_type", "image/jpeg");
      contentValues.put("date_added", Long.valueOf(System.currentTimeMillis()));
      contentValues.put("datetaken", Long.valueOf(System.currentTimeMillis()));
      // insert returns null when no row could be created; then nothing is copied and no toast is
      // shown.
      Uri saveUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
      if (saveUri != null) {
        OutputStream outputStream = resolver.openOutputStream(saveUri);
        InputStream inputStream = resolver.openInputStream(uri);
        if (inputStream != null) {
          // The recorded error is handed to closeAndAddSuppressed, so a failure while closing is
          // attached to the copy error and does not replace it, as try-with-resources would do.
          Throwable inputError = null;
          try {
            // A null output stream skips the copy, but the input stream is still closed in the
            // finally block.
            if (outputStream != null) {
              Throwable outputError = null;
              try {
                m0_2.j(inputStream, outputStream);
              } catch (Throwable t) {
                outputError = t;
                throw t;
              } finally {
                AppUtils.closeAndAddSuppressed(outputStream, outputError);
              }
            }
          } catch (Throwable t) {
            inputError = t;
            throw t;
          } finally {
            AppUtils.closeAndAddSuppressed(inputStream, inputError);
          }
        }
      }

      // The toast depends only on the insert having returned a URI.
      if (saveUri != null) {
        ViewBitmapUtils.showToast(activity, activity.getString(StringRes.save_success));
      }
    } catch (Throwable thrown) {
      // Any throwable from the resolver or the copy leaves unchanged; rethrow lets checked
      // exceptions pass without a throws clause.
      throw rethrow(thrown);
    }
  }

  @Override
  public final int getLayoutId() {
    return LayoutIds.activity_openai_image_show;
  }

  @Override
  public final void initView() {
    TextView titleText = ((ActivityOpenaiImageShowBinding)this.getMBind()).toolbarTitle;
    String title = this.getString(StringRes.chatgpt_ai_watchface);
    titleText.setText((CharSequence)title);
    ((ActivityOpenaiImageShowBinding)this.getMBind()).toolbarBack.setVisibility(View.VISIBLE);
    ImageView backIcon = ((ActivityOpenaiImageShowBinding)this.getMBind()).toolbarBack;
    int toolbarIconColor = ColorRes.toolbarIconColor;
    Context context = AppServices.getAppContext();
    backIcon.setColorFilter(ContextCompat.getColor(context, toolbarIconColor));
    ((ActivityOpenaiImageShowBinding)this.getMBind()).toolbarBack.setOnClickListener(new AIImageShowClickListener(this, defaultFlag));
    DataColorBean themeColor = this.getThemeColor();
    if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
      boolean isIsForeground = v0_2.r().b();
      DataColorBean themeColor1 = this.getThemeColor();
      // Same rule as the history screen: skipped only for the "white" theme with the flag true.
      if (!kotlin.jvm.internal.Intrinsics.areEqual(themeColor1 != null ? themeColor1.getThemeName() : null, "white") || !isIsForeground) {
        TextView toolbarTitle = ((ActivityOpenaiImageShowBinding)this.getMBind()).toolbarTitle;
        DataColorBean themeColor2 = this.getThemeColor();
        String navTextColor;
        if (themeColor2 != null) {
          navTextColor = themeColor2.getNavTextColor();
        } else {
          navTextColor = null;
        }

        toolbarTitle.setTextColor(kotlin.jvm.internal.Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty((CharSequence)navTextColor) ? R.color.white : Color.parseColor(navTextColor));
        View toolbar = ((ActivityOpenaiImageShowBinding)this.getMBind()).toolbar;
        DataColorBean themeColor3 = this.getThemeColor();
        String navBackColor;
        if (themeColor3 != null) {
          navBackColor = themeColor3.getNavBackColor();
        } else {
          navBackColor = null;
        }

        toolbar.setBackgroundColor(kotlin.jvm.internal.Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty((CharSequence)navBackColor) ? R.color.white : Color.parseColor(navBackColor));
      }

      TextView promptText = ((ActivityOpenaiImageShowBinding)this.getMBind()).promptText;
      DataColorBean themeColor2 = this.getThemeColor();
      // The prompt uses the theme's gray text color, converted by SportUtils.parseColorOrWhite.
      promptText.setTextColor(SportUtils.parseColorOrWhite(themeColor2 != null ? themeColor2.getGrayTextColor() : null));
      RealmList backGroundColorLists = this.getBackGroundColorLists();
      // Two entries give a left-to-right gradient; any other size uses the first entry as a solid
      // color.
      if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
        int[] colors = new int[2];
        RealmList startColorList = this.getBackGroundColorLists();
        colors[0] = SportUtils.parseColorOrWhite(startColorList != null ? (String)startColorList.get(0) : null);
        RealmList endColorList = this.getBackGroundColorLists();
        colors[1] = SportUtils.parseColorOrWhite(endColorList != null ? (String)endColorList.get(1) : null);
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        ((ActivityOpenaiImageShowBinding)this.getMBind()).rootLayout.setBackground(drawable);
      } else {
        View rootLayout = ((ActivityOpenaiImageShowBinding)this.getMBind()).rootLayout;
        RealmList backColorList = this.getBackGroundColorLists();
        rootLayout.setBackgroundColor(SportUtils.parseColorOrWhite(backColorList != null ? (String)backColorList.get(0) : null));
      }

      DataColorBean themeColor3 = this.getThemeColor();
      // The back icon and right icon get the same nav image tint, except under the "white" theme.
      if ((themeColor3 != null ? themeColor3.getNavImageColor() : null) != null) {
        DataColorBean themeColor4 = this.getThemeColor();
        if (!kotlin.jvm.internal.Intrinsics.areEqual(themeColor4 != null ? themeColor4.getThemeName() : null, "white")) {
          ImageView navIcon = ((ActivityOpenaiImageShowBinding)this.getMBind()).toolbarBack;
          DataColorBean themeColor5 = this.getThemeColor();
          navIcon.setColorFilter(SportUtils.parseColorOrWhite(themeColor5 != null ? themeColor5.getNavImageColor() : null));
          ImageView rightIcon = ((ActivityOpenaiImageShowBinding)this.getMBind()).toolbarRightIcon;
          DataColorBean themeColor6 = this.getThemeColor();
          rightIcon.setColorFilter(SportUtils.parseColorOrWhite(themeColor6 != null ? themeColor6.getNavImageColor() : null));
        }
      }
    }

    String str = this.getIntent().getStringExtra("IMAGE_URL");
    this.imageUrl = str;
    // A null or empty extra loads nothing and leaves the save button with its layout label.
    if (!(str == null || str.length() == 0)) {
      String url = this.imageUrl;
      if (Patterns.WEB_URL.matcher(url).matches()) {
        Glide.with(this).load(this.imageUrl).into(((ActivityOpenaiImageShowBinding)this.getMBind()).aiImage);
      } else {
        Glide.with(this).load(this.imageUrl).into(((ActivityOpenaiImageShowBinding)this.getMBind()).aiImage);
        ((ActivityOpenaiImageShowBinding)this.getMBind()).saveButton.setText((CharSequence)this.getString(StringRes.save_to_album));
        ((ActivityOpenaiImageShowBinding)this.getMBind()).promptText.setVisibility(8);
      }
    }

    // Read after the URL branch, so the prompt text is always set, even when that branch has
    // hidden it.
    String prompt = this.getIntent().getStringExtra("PROMPT");
    ((ActivityOpenaiImageShowBinding)this.getMBind()).promptText.setText((CharSequence)(this.getString(StringRes.ai_watchface_keyword) + prompt));
    ((ActivityOpenaiImageShowBinding)this.getMBind()).actionButton.setOnClickListener(new AIImageShowClickListener(this, 3));
    ((ActivityOpenaiImageShowBinding)this.getMBind()).saveButton.setOnClickListener(new AIImageShowClickListener(this, 1));
    ((ActivityOpenaiImageShowBinding)this.getMBind()).toolbarRightIcon.setOnClickListener(new AIImageShowClickListener(this, 2));
  }

  @Override
  public final void initData() {
  }

  @Override
  public final void initInfo() {
  }

  @Override
  public void onClick(View v) {
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased; at the call site T is inferred as RuntimeException,
    // so checked throwables need no declaration. The RuntimeException return type lets callers
    // write throw rethrow(t) so the compiler sees control end there.
    throw (T) thrown;
  }
}
