/*
 * Handles clicks on the image-generation screen, where action picks one of four behaviours: close
 * the screen, generate images from the typed prompt, open the history screen, or open the key
 * screen to update the key. The generate path reads the stored API key and the prompt, and calls
 * the OpenAI image endpoint on the IO dispatcher. It then refills the activity's images list and
 * hands that list to the adapter.
 */
package com.dradanor.orunningplus.function.ai

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.brinevia.openai.api.http.Timeout
import com.brinevia.openai.api.image.ImageCreation
import com.brinevia.openai.client.OpenAI
import com.brinevia.openai.client.OpenAIConfig
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.utils.ai.AiConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import imagegen.AIImageItem
import m8.ViewBitmapUtils
import kotlin.time.Duration.Companion.seconds

class OpenAIDialClickListener(private val activity: OpenAIDialActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    (activity.currentFocus ?: View(activity)).windowToken,
                    0
                )
                // Swaps the visible views and starts the animation before the key check, so these
                // steps run even when no key is set.
                activity.mBind.l.visibility = View.GONE
                activity.mBind.k.visibility = View.VISIBLE
                activity.mBind.a.visibility = View.GONE
                activity.animatorSet.start()
                if (AiConfig.instance.apiKey.isEmpty()){
                    ViewBitmapUtils.showToast(activity, activity.getString(R.string.ai_no_key))
                }else{
                    activity.launch {
                        val keyWord = activity.mBind.p.text.toString()
                        if (keyWord.isEmpty()) {
                            com.google.firebase.sessions.v0_2.g("Open AI Prompt为空！")
                            return@launch
                        }
                        // The network request and the update of the images list run on
                        // Dispatchers.IO. The view updates below run only after this block
                        // returns, back in the activity scope's context.
                        withContext(Dispatchers.IO) {
                            androidx.recyclerview.widget.a_2.r("Open AI Prompt -> ", keyWord)
                            // A new client is built on every click, using the current key and a
                            // 60-second socket timeout.
                            val openAI = OpenAI(
                                OpenAIConfig(
                                    token = AiConfig.instance.apiKey,
                                    timeout = Timeout(socket = 60.seconds)
                                )
                            )
                            // Requests four images for the prompt. The result replaces the
                            // activity's earlier list rather than being appended to it.
                            val images = openAI.imageURL(ImageCreation(prompt = keyWord, n = 4))
                            FitCloudHelper.logValue("Open AI -> ", images)
                            activity.images.clear()
                            activity.images.addAll(images)
                        }
                        activity.mBind.k.visibility = View.GONE
                        activity.mBind.l.visibility = View.VISIBLE
                        activity.animatorSet.end()
                        activity.adapter.setNewData(activity.images as List<AIImageItem>)
                    }
                }

            }
            2 -> {
                activity.startTo(AIImageHistoryActivity::class.java)
            }
            else -> {
                // Any action other than 0 to 2 falls here, and the intent extra uses the same
                // string as both its key and its value.
                val intent = Intent(activity, OpenAIKeyActivity::class.java)
                intent.putExtra("UPDATE_KEY", "UPDATE_KEY")
                activity.startActivity(intent)
            }
        }
    }

}
