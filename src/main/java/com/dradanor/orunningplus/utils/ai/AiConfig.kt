package com.dradanor.orunningplus.utils.ai

import com.dradanor.orunningplus.utils.SpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The image AI settings: the API key the user entered on the key screen (stored as "open_ai"). */
class AiConfig {
    val apiKey: String
        get() = SpUtils.getString("open_ai", "")

    /** Reads the key off the main thread; a request can go out only when it is not empty. */
    suspend fun request(prompt: String?): String = withContext(Dispatchers.IO) { apiKey }

    companion object {
        @JvmStatic
        val instance: AiConfig by lazy { AiConfig() }
    }
}
