package com.brinevia.openai.api.image

/** A generated image, given as a temporary download link. */
data class ImageURL(
    @JvmField val url: String,
    @JvmField val revisedPrompt: String? = null,
)
