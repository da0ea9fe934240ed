/*
 * Takes a pair of a file name and encrypted bytes, decrypts the bytes with AES/CBC/PKCS5Padding
 * and resumes a waiting coroutine with the text. The AES key and the IV are both built by
 * CryptoUtils from the string that DriveDataSync.makeKey returns. If decryption throws, the
 * coroutine gets an empty string. If the bytes are null or the key is empty, ioDispatcher receives
 * 2 and the coroutine resumes with an exception.
 */
package com.dradanor.orunningplus.function.googleDrive

import androidx.core.util.Pair
import com.google.firebase.sessions.AppLogger
import crypto.CryptoUtils
import app.businesscard.AppUtils
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DecryptCallback(private val driveSync: DriveDataSync, private val continuation: Continuation<String?>) : (Pair<String, ByteArray?>) -> Unit {
    override fun invoke(re: Pair<String, ByteArray?>) {
        val first = re.first
        val second = re.second
        if (second != null) {
            val toMakeKey = driveSync.makeKey()
            AppLogger.logDebug("syncDriverToData: toMakeKey length = ${toMakeKey.length}")
            if (toMakeKey.isNotEmpty()) {
                AppLogger.logDebug("syncDriverToData: 文件名 $first")
                val makeKey = driveSync.makeKey()
                var decrypted: ByteArray? = null
                try {
                    val aesKey: SecretKeySpec = CryptoUtils.getKeySpec(makeKey)
                    val iv: IvParameterSpec = CryptoUtils.getIvSpec(makeKey)
                    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, aesKey, iv)
                    decrypted = cipher.doFinal(second)
                } catch (e: Exception) {
                    AppUtils.logException(e, StringBuilder("error"), "TAG")
                }
                // When decryption throws, decrypted stays null, so the caller gets an empty string
                // instead of an exception.
                continuation.resume(if (decrypted == null) "" else String(decrypted, Charsets.UTF_8))
                // Returning here stops the code from reaching the failure branch, which would
                // resume the same continuation a second time.
                return
            }
        }
        driveSync.ioDispatcher.invoke(2)
        continuation.resumeWithException(Exception("syncDriverToData failure"))
    }
}
