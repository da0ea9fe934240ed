/*
 * Fills the history activity's imageList from the AI_Image folder, newest file first.
 */
package com.dradanor.orunningplus.function.ai

import app.config.AppConstants
import java.io.File
import app.reflect.ReflectionUtils

@JvmName("loadImagesCoroutine")
internal fun AIImageHistoryActivity.loadImagesCoroutine() {
   val path =
      AppConstants.filesDir.absolutePath + File.separator + "AI_Image"
   if (ReflectionUtils.isFileExists(path)) {
      val dir = File(path)
      var files = dir.listFiles()
      //按修改时间倒序
      files?.sortWith(Comparator { first, second -> second.lastModified().compareTo(first.lastModified()) })
      // A missing or empty folder returns before clear(), so imageList keeps its earlier entries.
      if (files.isNullOrEmpty()) {
         return
      }
      imageList.clear()
      for (file in files) {
         val bean = AIImageBean(file)
         imageList.add(bean)
      }
   }
}
