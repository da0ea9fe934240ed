package com.brinevia.openai.api.image

/**
 * One image generation request. Only prompt is required; null fields are left out so the
 * service's defaults apply (one image of 1024x1024).
 */
data class ImageCreation(
    val prompt: String,
    val n: Int? = null,
    val size: String? = null,
    val user: String? = null,
    val model: String? = null,
)
