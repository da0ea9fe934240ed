/*
 * Gives outside code access to picker activity and adapter state through extension properties and
 * functions that share the names of the members they expose. Where the member is reachable without
 * reflection, the getter or call goes straight to the class's own member, because a member always
 * wins over an extension of the same name, so nothing calls itself. Private fields and methods go
 * through Java reflection instead: each is looked up on its declaring class, the access check is
 * lifted, then it is read or invoked. Nothing is cached, so every access repeats the lookup.
 */
package com.luck.picture.lib

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.widget.SeekBar
import android.widget.TextView
import com.luck.picture.lib.adapter.PictureAlbumDirectoryAdapter
import com.luck.picture.lib.adapter.PictureImageGridAdapter
import com.luck.picture.lib.adapter.PictureWeChatPreviewGalleryAdapter
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.dialog.PictureCustomDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnAlbumItemClickListener
import com.luck.picture.lib.listener.OnPhotoSelectChangedListener
import com.luck.picture.lib.widget.FolderPopWindow
import com.luck.picture.lib.widget.PreviewViewPager
import com.luck.picture.lib.widget.RecyclerPreloadView
import java.lang.reflect.Modifier

// The picker screens' protected state, for the app's click code that works on it from outside the
// picker's package (app.click.ClickHandler kinds 0 and 1, picker.TrainingRangeQuery). Protected
// members are reachable here because this file shares the picker's package.

val PictureSelectorActivity.mAdapter: PictureImageGridAdapter get() = this.mAdapter

val PictureSelectorActivity.config: PictureSelectionConfig get() = this.config

val PictureSelectorActivity.mTvPictureTitle: TextView get() = this.mTvPictureTitle

val PictureSelectorActivity.folderWindow: FolderPopWindow get() = this.folderWindow

val PictureSelectorActivity.mRecyclerView: RecyclerPreloadView get() = this.mRecyclerView

/**
 * Both the getter and the setter go to the activity's own field; setting it updates nothing else.
 */
var PictureSelectorActivity.mPage: Int
    get() = this.mPage
    set(value) { this.mPage = value }

var PictureSelectorActivity.isHasMore: Boolean
    get() = this.isHasMore
    set(value) { this.isHasMore = value }

fun PictureSelectorActivity.showPleaseDialog() = this.showPleaseDialog()

fun PictureSelectorActivity.dismissDialog() = this.dismissDialog()

val PicturePreviewActivity.viewPager: PreviewViewPager? get() = this.viewPager

val PicturePreviewActivity.currentDirectory: String? get() = this.currentDirectory

val PicturePreviewActivity.isBottomPreview: Boolean get() = this.isBottomPreview

val PicturePreviewActivity.isShowCamera: Boolean get() = this.isShowCamera

// The members below are private to their classes, so they are read through reflection.

val PictureAlbumDirectoryAdapter.onAlbumItemClickListener: OnAlbumItemClickListener?
    get() = privateField(PictureAlbumDirectoryAdapter::class.java, this, "onAlbumItemClickListener")
        as OnAlbumItemClickListener?

val PictureWeChatPreviewGalleryAdapter.listener: PictureWeChatPreviewGalleryAdapter.OnItemClickListener?
    get() = privateField(PictureWeChatPreviewGalleryAdapter::class.java, this, "listener")
        as PictureWeChatPreviewGalleryAdapter.OnItemClickListener?

/** The screen that set this gallery listener: the lambda's captured object. */
val PictureWeChatPreviewGalleryAdapter.OnItemClickListener.target: Any?
    get() {
        // Scans only the fields declared on the listener's own class and skips static ones;
        // returns null when that class has no instance field at all.
        val field = javaClass.declaredFields.firstOrNull { !Modifier.isStatic(it.modifiers) } ?: return null
        // Lifts the Java access check so the read works whatever the field's visibility.
        field.isAccessible = true
        return field.get(this)
    }

fun PictureSelectorPreviewWeChatStyleActivity.isEqualsDirectory(parentFolderName: String?, currentDirectory: String?): Boolean {
    // getDeclaredMethod matches the name and the exact parameter types, so both String arguments
    // must match the private method's signature or NoSuchMethodException is thrown.
    val method = PictureSelectorPreviewWeChatStyleActivity::class.java.getDeclaredMethod(
        "isEqualsDirectory", String::class.java, String::class.java
    )
    method.isAccessible = true
    // invoke returns the primitive result boxed and the cast unboxes it; an exception thrown
    // inside the method arrives wrapped in InvocationTargetException.
    return method.invoke(this, parentFolderName, currentDirectory) as Boolean
}

/**
 * Takes the declaring class as owner instead of receiver.javaClass, because getDeclaredField sees
 * only fields declared on that exact class, so a lookup on a subclass would not find the field; a
 * missing name throws NoSuchFieldException.
 */
private fun privateField(owner: Class<*>, receiver: Any, name: String): Any? {
    val field = owner.getDeclaredField(name)
    // Without this, get on a private field throws IllegalAccessException.
    field.isAccessible = true
    return field.get(receiver)
}

// The grid screen's audio dialog and the state around it (app.click.GridItemClickListener builds the
// dialog, the picture.* listeners drive it).

var PictureSelectorActivity.audioDialog: PictureCustomDialog?
    get() = this.audioDialog
    set(value) { this.audioDialog = value }

/**
 * These setters write the activity's fields directly, so views assigned here are the ones the
 * activity's own code then sees.
 */
var PictureSelectorActivity.mTvMusicStatus: TextView?
    get() = this.mTvMusicStatus
    set(value) { this.mTvMusicStatus = value }

var PictureSelectorActivity.mTvMusicTime: TextView?
    get() = this.mTvMusicTime
    set(value) { this.mTvMusicTime = value }

var PictureSelectorActivity.mTvMusicTotal: TextView?
    get() = this.mTvMusicTotal
    set(value) { this.mTvMusicTotal = value }

var PictureSelectorActivity.mTvPlayPause: TextView?
    get() = this.mTvPlayPause
    set(value) { this.mTvPlayPause = value }

var PictureSelectorActivity.mTvStop: TextView?
    get() = this.mTvStop
    set(value) { this.mTvStop = value }

var PictureSelectorActivity.mTvQuit: TextView?
    get() = this.mTvQuit
    set(value) { this.mTvQuit = value }

var PictureSelectorActivity.musicSeekBar: SeekBar?
    get() = this.musicSeekBar
    set(value) { this.musicSeekBar = value }

val PictureSelectorActivity.mHandler: Handler? get() = this.mHandler

val PictureSelectorActivity.mediaPlayer: MediaPlayer? get() = this.mediaPlayer

fun PictureSelectorActivity.handlerResult(result: List<LocalMedia>) = this.handlerResult(result)

fun PictureSelectorActivity.onResult(result: List<LocalMedia>) = this.onResult(result)

/**
 * A null path is passed through to the private method unchanged.
 */
fun PictureSelectorActivity.initPlayer(path: String?) {
    val method = PictureSelectorActivity::class.java.getDeclaredMethod("initPlayer", String::class.java)
    method.isAccessible = true
    method.invoke(this, path)
}

// The grid adapter keeps these private.

val PictureImageGridAdapter.context: Context
    get() = privateField(PictureImageGridAdapter::class.java, this, "context") as Context

/**
 * Casts to a non-null type, so a null field throws here instead of returning null.
 */
val PictureImageGridAdapter.config: PictureSelectionConfig
    get() = privateField(PictureImageGridAdapter::class.java, this, "config") as PictureSelectionConfig

/**
 * The type argument is not checked at runtime; only the cast to the listener interface is.
 */
val PictureImageGridAdapter.imageSelectChangedListener: OnPhotoSelectChangedListener<LocalMedia>?
    get() = privateField(PictureImageGridAdapter::class.java, this, "imageSelectChangedListener")
        as OnPhotoSelectChangedListener<LocalMedia>?

fun PictureImageGridAdapter.showPromptDialog(message: String) {
    val method = PictureImageGridAdapter::class.java.getDeclaredMethod("showPromptDialog", String::class.java)
    method.isAccessible = true
    method.invoke(this, message)
}

/**
 * The holder type is part of the lookup, so it must be the adapter's nested ViewHolder class
 * itself.
 */
fun PictureImageGridAdapter.changeCheckboxState(holder: PictureImageGridAdapter.ViewHolder, media: LocalMedia) {
    val method = PictureImageGridAdapter::class.java.getDeclaredMethod(
        "changeCheckboxState", PictureImageGridAdapter.ViewHolder::class.java, LocalMedia::class.java
    )
    method.isAccessible = true
    method.invoke(this, holder, media)
}
