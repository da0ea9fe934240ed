package net

/**
 * Tells the two weather request shapes apart by the configured URL: 0 for the OpenWeatherMap API,
 * 1 for any other weather host.
 */
object UrlTypeResolver {
    @JvmStatic
    fun getUrlType(url: String): Int = if (url.contains("openweathermap", ignoreCase = true)) 0 else 1
}
