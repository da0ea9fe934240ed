/*
 * Stored in Realm, a theme holds the colours for the navigation bar, tab bar, text, cells and
 * backgrounds, an image name and path, and a list of background colours. BaseFragment loads one by
 * the saved THEME number through HealthDataStore, copies its colours into its own fields with null
 * turned into "", and parses the text, grey and icon colours into ints.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmList
import io.realm.RealmObject

/**
 * One colour theme: colours are "#rrggbb" strings, "" where the theme leaves one unset. Defaults
 * on every parameter give Realm its no-argument constructor.
 */
open class DataColorBean(
    var themeName: String? = null,
    var imageName: String? = null,
    var navBackColor: String? = null,
    var navTextColor: String? = null,
    var navImageColor: String? = null,
    var changeImageColor: String? = null,
    var lightWhiteBackColor: String? = null,
    var backGroundColorLists: RealmList<String>? = null,
    var grayTextColor: String? = null,
    var globalTextColor: String? = null,
    var homeCellBackColor: String? = null,
    var mainColor: String? = null,
    var tabbarBackgroundColor: String? = null,
    var tabbarSelectColor: String? = null,
    var tabbarUnselectColor: String? = null,
    var imagePath: String? = null
) : RealmObject() {

    // Accessors for callers that call them as functions; Java sees the property ones.
    @JvmName("readThemeName")
    fun getThemeName(): String? = themeName
    /**
     * Without a distinct JVM name each of these functions would clash with the getter Kotlin
     * generates for its property; only the seven fields here have such a function.
     */
    @JvmName("readNavBackColor")
    fun getNavBackColor(): String? = navBackColor
    @JvmName("readNavTextColor")
    fun getNavTextColor(): String? = navTextColor
    @JvmName("readNavImageColor")
    fun getNavImageColor(): String? = navImageColor
    @JvmName("readGrayTextColor")
    fun getGrayTextColor(): String? = grayTextColor
    @JvmName("readGlobalTextColor")
    fun getGlobalTextColor(): String? = globalTextColor
    @JvmName("readHomeCellBackColor")
    fun getHomeCellBackColor(): String? = homeCellBackColor

    /**
     * Lists every field, the colour list in RealmList's own text form.
     */
    override fun toString(): String {
        return "DataColorBean(themeName=$themeName, imageName=$imageName, navBackColor=$navBackColor, navTextColor=$navTextColor, navImageColor=$navImageColor, changeImageColor=$changeImageColor, lightWhiteBackColor=$lightWhiteBackColor, backGroundColorLists=$backGroundColorLists, grayTextColor=$grayTextColor, globalTextColor=$globalTextColor, homeCellBackColor=$homeCellBackColor, mainColor=$mainColor, tabbarBackgroundColor=$tabbarBackgroundColor, tabbarSelectColor=$tabbarSelectColor, tabbarUnselectColor=$tabbarUnselectColor, imagePath=$imagePath)"
    }
}
