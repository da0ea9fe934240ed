package xb

import android.animation.ValueAnimator
import android.text.TextPaint
import android.widget.TextView
import wb.CharMove

/**
 * Animates a text view from its old text to a new one: characters both texts share move from
 * their old place to their new one (see [differentList]) while the others fade. One character
 * takes [charTime] ms; at most [mostCount] characters start moving at once.
 */
class TextMorpher(val textView: TextView) {
    var text: CharSequence = textView.text
    var oldText: CharSequence = ""
    var oldStartX = 0f
    val differentList: MutableList<CharMove> = ArrayList()
    val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    var textHeight = 0
    var mostCount = 20
    var charTime = 400f
    var duration = 0L
    var progress = 0f
    val animator: ValueAnimator = ValueAnimator().apply {
        addUpdateListener {
            progress = it.animatedValue as Float
            textView.invalidate()
        }
    }

    /** Takes the view's current text size and colour for the characters about to be drawn. */
    fun prepareAnimate() {
        paint.textSize = textView.textSize
        paint.color = textView.currentTextColor
        paint.typeface = textView.typeface
        progress = 0f
    }
}
