/*
 * Styles toolbar text. The two-argument constructor reads a colour, a size and a font index from
 * XML attributes and applies them once. The other constructors and the setters only store the
 * default font index 0 and the toolbarTextTitle colour resource in fields. Styling happens only at
 * construction, so changing textClor or textFonts through the setters later does not restyle the
 * view.
 */
package com.dradanor.orunningplus.view.them;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.measurement.a5_2;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.StyleableRes;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarTextView extends AppCompatTextView {
   /**
    * Colour resource id, not a resolved colour. Only the attribute constructor turns it into a
    * colour, with ContextCompat.getColor.
    */
   private int textClor;
   /**
    * Font index that the attribute constructor maps to one of seven asset typefaces, 0 to 6. Any
    * other value leaves the typeface unchanged.
    */
   private int textFonts;

   public ToolbarTextView(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      int d = a5_2.d;
      this.textFonts = 0;
      this.textClor = ColorRes.toolbarTextTitle;
   }

   public ToolbarTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      int d = a5_2.d;
      this.textFonts = 0;
      this.textClor = ColorRes.toolbarTextTitle;
      // All seven asset typefaces are loaded on every inflation, although only the one that
      // matches the font index is used.
      Typeface arialRounded = Typeface.createFromAsset(context.getAssets(), "fonts/ARLRDBD.ttf");
      Typeface helvetica = Typeface.createFromAsset(context.getAssets(), "fonts/Helvetica.ttf");
      Typeface helveticaBold = Typeface.createFromAsset(context.getAssets(), "fonts/HelveticaBold.ttf");
      Typeface helveticaMedium = Typeface.createFromAsset(context.getAssets(), "fonts/HelveticaLT65Medium.ttf");
      Typeface helveticaNarrow = Typeface.createFromAsset(context.getAssets(), "fonts/HelveticaNarrow.ttf");
      Typeface helveticaNarrowBold = Typeface.createFromAsset(context.getAssets(), "fonts/HelveticaNarrowBold.ttf");
      Typeface helveticaNarrowBoldOblique = Typeface.createFromAsset(context.getAssets(), "fonts/HelveticaNarrowBoldOblique.ttf");
      TypedArray array = context.obtainStyledAttributes(attrs, StyleableRes.ToolbarTextView);
      Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr…tyleable.ToolbarTextView)");
      this.textFonts = array.getInteger(StyleableRes.ToolbarTextView_tb_textFont, 0);
      this.textClor = array.getResourceId(StyleableRes.ToolbarTextView_tb_textColor, ColorRes.toolbarTextTitle);
      // Size is read as a float in dp, defaulting to 20, and converted to pixels below.
      float textSize = array.getFloat(StyleableRes.ToolbarTextView_tb_textSize, 20.0F);
      this.setTextColor(ContextCompat.getColor(this.getContext(), this.textClor));
      // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel value from dp2px is used as is. At
      // density 2.0 the default 20 dp becomes 40 px.
      this.setTextSize(0, this.dp2px(context, textSize));
      // Index 0, the default, selects the ARLRDBD asset. An index outside 0 to 6 matches no branch
      // and keeps the inherited typeface.
      int font = this.textFonts;
      if (font == 0) {
         this.setTypeface(arialRounded);
      } else if (font == 1) {
         this.setTypeface(helvetica);
      } else if (font == 2) {
         this.setTypeface(helveticaBold);
      } else if (font == 3) {
         this.setTypeface(helveticaMedium);
      } else if (font == 4) {
         this.setTypeface(helveticaNarrow);
      } else if (font == 5) {
         this.setTypeface(helveticaNarrowBold);
      } else if (font == 6) {
         this.setTypeface(helveticaNarrowBoldOblique);
      }

   }

   public ToolbarTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
      int d = a5_2.d;
      this.textFonts = 0;
      this.textClor = ColorRes.toolbarTextTitle;
   }

   public final float dp2px(Context context, float dp) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times the display density. For
      // example, 10 dp at density 3.0 gives 30.0 px.
      return TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
   }

   public final int getTextClor() {
      return this.textClor;
   }

   public final int getTextFonts() {
      return this.textFonts;
   }

   public final void setText() {
   }

   /**
    * Only stores the resource id. The displayed colour stays as it was set at construction.
    */
   public final void setTextClor(int textClor) {
      this.textClor = textClor;
   }

   /**
    * Applies an already resolved colour int directly and returns this view so calls can be
    * chained.
    */
   public final AppCompatTextView setTextColor2(int color) {
      this.setTextColor(color);
      return this;
   }

   public final void setTextFonts(int textFonts) {
      this.textFonts = textFonts;
   }
}
