/*
 * Acts as a no-argument function that returns CityCallback on every invocation.
 */
package app.alravik

import kotlin.jvm.internal.Lambda

object JsonNullSupplier : Lambda<CityCallback>(0), Function0<CityCallback> {
    override fun invoke(): CityCallback = CityCallback
}
