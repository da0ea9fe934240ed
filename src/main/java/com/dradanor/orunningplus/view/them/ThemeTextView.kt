/*
 * A text view that sets its color, size and font from XML attributes when it is created. The init
 * block loads seven typefaces from assets and reads the textFont index, a color resource id and a
 * size in dp. It converts that size with dp2px and applies all three. It also fills themeColor
 * through ColorData. The remaining methods set text from a number with a suffix or from a string
 * resource, or set a color and return the view.
 */
package com.dradanor.orunningplus.view.them

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.StyleableRes
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.SpUtils

class ThemeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Font index taken from the textFont attribute; only init consults it.
     */
    var  textFonts =0
    var themeColor: DataColorBean? = null
    var   textClor  = ColorRes.white_date_text_color
    /**
     * Looks up themeColor with the "THEME" integer read through SpUtils, passing 2 as the default
     * argument.
     */
    fun ColorData() {
        themeColor = HealthDataStore.getDataColor(
            SpUtils.getInt("THEME", 2)
        )
    }

    init {
        // All seven typefaces are created on every construction, whichever one is applied.
        val fontFace =  Typeface.createFromAsset(context.assets,"fonts/ARLRDBD.ttf")
        val fontFacea = Typeface.createFromAsset(context.assets,"fonts/Helvetica.ttf");
        val fontFaceb = Typeface.createFromAsset(context.assets,"fonts/HelveticaBold.ttf");
        val fontFacec = Typeface.createFromAsset(context.assets,"fonts/HelveticaLT65Medium.ttf");
        val fontFaced = Typeface.createFromAsset(context.assets,"fonts/HelveticaNarrow.ttf");
        val fontFacee = Typeface.createFromAsset(context.assets,"fonts/HelveticaNarrowBold.ttf");
        val fontFacef = Typeface.createFromAsset(context.assets,"fonts/HelveticaNarrowBoldOblique.ttf");

        val tvConfig = context.obtainStyledAttributes(
           attrs,
           StyleableRes.ThemeTextView
       )
        textFonts = tvConfig.getInteger(StyleableRes.ThemeTextView_textFont,0)
        ColorData()
         // Must be a color resource reference, because the id is resolved through
         // ContextCompat.getColor below; the white date color resource is used when the attribute
         // is absent.
         textClor = tvConfig.getResourceId(
            StyleableRes.ThemeTextView_textColor, ColorRes.white_date_text_color
        )

        // Read as dp, default 20, and converted to pixels before being applied.
        val textSize =
            tvConfig.getFloat(StyleableRes.ThemeTextView_textSize,20f)

        setTextColor2(ContextCompat.getColor(getContext(), textClor))
        setTextSize(TypedValue.COMPLEX_UNIT_PX,dp2px(context,textSize))
        // Values 0 to 6 pick the asset fonts in load order, and 10 and 11 pick the platform normal
        // and bold faces. Any other value keeps the inherited typeface.
        if (textFonts == 0){
            setTypeface(fontFace)
        }else if(textFonts == 1){
            setTypeface(fontFacea)
        }else if(textFonts == 2){
            setTypeface(fontFaceb)
        }else if(textFonts == 3){
            setTypeface(fontFacec)
        }else if(textFonts == 4){
            setTypeface(fontFaced)
        }else if(textFonts == 5){
            setTypeface(fontFacee)
        }else if(textFonts == 6){
            setTypeface(fontFacef)
        }else if(textFonts == 10){
            setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))
        } else    if(textFonts == 11){
            setTypeface(Typeface.create(Typeface.DEFAULT_BOLD,Typeface.BOLD))
        }
    }


    fun setText(){}

    /** Shows the number followed by its unit, such as 85 and "%" as "85%". */
    fun setNumberText(number: Int, suffix: String?) {
        text = "$number${suffix ?: ""}"
    }

    /** Shows the string resource id. */
    fun setThemeText(id: Int) {
        setText(id)
    }

    /**
     * 提供便捷的方法
     */
    fun setTextColor2(
        @ColorInt red: Int
    ): AppCompatTextView {
        setTextColor(red)
        return this
    }
    /**
     * Scales by the display density, so 20 dp at density 2 gives 40 px.
     */
    fun dp2px(context: Context, dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,context.resources.displayMetrics )
    }
}
