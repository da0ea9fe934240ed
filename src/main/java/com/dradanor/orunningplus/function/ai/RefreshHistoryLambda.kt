/*
 * Reloads the three most recent saved AI images into the activity's preview slots. On the IO
 * dispatcher it lists the AI_Image folder under the app files directory, sorts it with the shared
 * newest-first comparator and keeps at most three files in activity.fileList. After switching
 * back, it binds each file to a matching image view, with a click listener that opens
 * AIImageShowActivity for that path. If no files are found, it shows mBind.n instead.
 */
package com.dradanor.orunningplus.function.ai

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import fileutil.FileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.config.AppConstants
import java.io.File
import kotlin.coroutines.Continuation

class RefreshHistoryLambda(
    private val activity: OpenAIDialActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val path = AppConstants.filesDir.absolutePath + File.separator + "AI_Image"
            val list = ArrayList<File>()
            // A missing folder or a null listFiles result leaves the list empty, which leads to
            // the else branch below.
            if (FileUtil.isFileExists(path)) {
                val files = File(path).listFiles()
                if (files != null) {
                    // newest first
                    files.sortWith(Comparator { o1, o2 ->
                        FileComparatorOrFunction.FILE_MODIFIED_COMPARATOR(o1, o2) as Int
                    })
                    // Keeps indices 0 to 2 only, so a folder of five images yields its three
                    // newest.
                    files.forEachIndexed { index, file ->
                        if (index < 3) {
                            list.add(file)
                        }
                    }
                }
            }
            activity.fileList = list
            FitCloudHelper.logValue("查询到的图片：", activity.fileList)
        }
        if (activity.fileList.isNotEmpty()) {
            activity.mBind.n.visibility = View.GONE
            // Indices 0, 1 and 2 go to mBind.b, c and d in turn. Because fileList never holds more
            // than three entries, no index goes unhandled.
            activity.fileList.forEachIndexed { index: Int, file: File ->
                when (index) {
                    0 -> {
                        activity.loadImg(
                            activity.mBind.b,
                            file
                        )
                        activity.mBind.b.setOnClickListener {
                            val intent = Intent(activity, AIImageShowActivity::class.java)
                            // Each listener captures its own file, and the keyword extra is always
                            // empty for history images.
                            intent.putExtra("imageUrl", file.absolutePath)
                            intent.putExtra("aiKeyWord", "")
                            activity.startActivity(intent)
                        }
                    }

                    1 -> {
                        activity.loadImg(
                            activity.mBind.c,
                            file
                        )
                        activity.mBind.c.setOnClickListener {
                            val intent = Intent(activity, AIImageShowActivity::class.java)
                            intent.putExtra("imageUrl", file.absolutePath)
                            intent.putExtra("aiKeyWord", "")
                            activity.startActivity(intent)
                        }
                    }

                    2 -> {
                        activity.loadImg(
                            activity.mBind.d,
                            file
                        )
                        activity.mBind.d.setOnClickListener {
                            val intent = Intent(activity, AIImageShowActivity::class.java)
                            intent.putExtra("imageUrl", file.absolutePath)
                            intent.putExtra("aiKeyWord", "")
                            activity.startActivity(intent)
                        }
                    }
                }
            }
        } else {
            activity.mBind.n.visibility = View.VISIBLE
        }
    }
}
