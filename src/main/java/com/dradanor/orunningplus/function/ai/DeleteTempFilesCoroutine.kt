/*
 * Deletes each bean's image file and ignores any failed delete. The list itself is left unchanged.
 */
package com.dradanor.orunningplus.function.ai

@JvmName("deleteTempFilesCoroutine")
internal fun ArrayList<AIImageBean>.deleteTempFilesCoroutine() {
   for (bean in this) {
      bean.imageFile.delete()
   }
}
