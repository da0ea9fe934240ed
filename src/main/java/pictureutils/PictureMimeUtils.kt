package pictureutils

import android.content.Context
import com.luck.picture.lib.R

/** Mime checks and the picker's messages for a media type. */
object PictureMimeUtils {
    @JvmStatic
    fun isVideo(mimeType: String?): Boolean = mimeType != null && mimeType.startsWith("video")

    @JvmStatic
    fun isAudio(mimeType: String?): Boolean = mimeType != null && mimeType.startsWith("audio")

    /** "You can select at most [max] ..." for videos, audio or pictures, after the mime type. */
    @JvmStatic
    fun getMaxSelectMessage(context: Context, max: Int, mimeType: String?): String {
        val id = when {
            isVideo(mimeType) -> R.string.picture_message_video_max_num
            isAudio(mimeType) -> R.string.picture_message_audio_max_num
            else -> R.string.picture_message_max_num
        }
        return context.getString(id, max.toString())
    }

    /** The message for a chosen file that is gone or unreadable, after its mime type. */
    @JvmStatic
    fun getDeletedMessage(context: Context, mimeType: String?): String {
        val id = when {
            isVideo(mimeType) -> R.string.picture_video_error
            isAudio(mimeType) -> R.string.picture_audio_error
            else -> R.string.picture_error
        }
        return context.getString(id)
    }
}
