package selection

import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.engine.ImageEngine
import qb.ActivityCallbackRegistry

/**
 * Sets up the photo picker for the screen in [registry] and opens it. Settings called without a
 * value keep the picker's default; the result comes back to onActivityResult with request code
 * 188.
 */
class SelectionModel(registry: ActivityCallbackRegistry, chooseMode: Int) {
    private val model: PictureSelectionModel

    init {
        val fragment = registry.fragmentRef?.get()
        val selector = if (fragment != null) PictureSelector.create(fragment) else PictureSelector.create(registry.activityRef.get())
        model = selector.openGallery(chooseMode)
    }

    /** The picker's configuration, for settings that have no call here. */
    val selectionConfig: PictureSelectionConfig
        get() = PictureSelectionConfig.getInstance()

    fun setMaxSelectNum(count: Int) { model.maxSelectNum(count) }

    fun setImageEngine(engine: Any?) {
        if (engine is ImageEngine) model.imageEngine(engine)
    }

    fun setSelectionMode(mode: Int) { model.selectionMode(mode) }

    fun isDisplayCamera() {}

    fun setImageSpanCount(count: Int) { model.imageSpanCount(count) }

    fun isOpenClickSound(enabled: Boolean) { model.isOpenClickSound(enabled) }

    // This picker has no image editor, so there is nothing to switch.
    fun isEditImage(enabled: Boolean) {}

    fun isGif() {}

    fun isPreviewImage(enabled: Boolean) { model.isPreviewImage(enabled) }

    fun isPreviewVideo() {}

    fun isPreviewAudio() {}

    fun isDisplayTimeAxis() {}

    fun isDirectReturnSingle() {}

    fun isEnableCrop(enabled: Boolean) { model.isEnableCrop(enabled) }

    fun isCompress(enabled: Boolean) { model.isCompress(enabled) }

    fun isCircleCrop() {}

    fun isDragCrop() {}

    fun isFreeStyleCrop(enabled: Boolean) { model.freeStyleCropEnabled(enabled) }

    fun setCropAspectRatio() {}

    fun isHideBottomControls(hide: Boolean) { model.hideBottomControls(hide) }

    fun setRecordVideoMaxSecond() {}

    fun setRecordVideoMinSecond() {}

    fun setFilterMaxFileSize() {}

    fun setFilterMinFileSize() {}

    fun setVideoQuality() {}

    fun setVideoThumbnailListener() {}

    fun setSelectorUIStyle() {}

    fun setRequestedOrientation() {}

    fun isMaxSelectEnabledMask(enabled: Boolean) { model.isMaxSelectEnabledMask(enabled) }

    fun forResult() { model.forResult(188) }
}
