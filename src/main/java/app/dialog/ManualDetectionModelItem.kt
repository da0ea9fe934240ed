package app.dialog

/**
 * One entry of the manual measurement menu: its icon, its label and the ManualType it opens.
 */
data class ManualDetectionModelItem(
    @JvmField val iconRes: Int,
    @JvmField val name: String,
    @JvmField val manualType: Int
)
