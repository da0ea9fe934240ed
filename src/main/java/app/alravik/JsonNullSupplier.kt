package app.alravik

import callbacks.ErrorCallback
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument supplier that always returns the CityCallback object itself.
 */
object JsonNullSupplier : Lambda<CityCallback>(0), ErrorCallback {
    override fun invoke(): CityCallback = CityCallback
}
