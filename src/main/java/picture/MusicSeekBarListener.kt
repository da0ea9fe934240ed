package picture

import android.widget.SeekBar
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.mediaPlayer

/**
 * The seek bar of the picker's audio dialog (app.click.GridItemClickListener). Kind 1: a drag by the
 * user moves the playing audio to that position.
 */
class MusicSeekBarListener(val target: Any, val kind: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (kind == 1 && fromUser) {
            (target as PictureSelectorActivity).mediaPlayer?.seekTo(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
