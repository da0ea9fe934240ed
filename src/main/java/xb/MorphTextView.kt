package xb

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose text is changed through [animateText] (the sport countdown digits and the
 * Strava result line).
 */
class MorphTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun animateText(text: CharSequence) {
        setText(text)
    }

    /** The name Java callers use for [animateText]. */
    fun a(text: CharSequence) = animateText(text)
}
