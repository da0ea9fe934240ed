package picture

import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.initPlayer

/**
 * A delayed step of the picker's audio dialog (app.click.GridItemClickListener). Kind 0 prepares the
 * player for the chosen audio file once the dialog is up.
 */
class ActivityClickListener(val target: Any, val path: String?, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            (target as PictureSelectorActivity).initPlayer(path)
        }
    }
}
