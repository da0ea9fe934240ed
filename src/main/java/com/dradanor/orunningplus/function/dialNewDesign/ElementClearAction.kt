/*
 * Clears the element currently selected in ElementFragment from the dial preview. It flips the
 * model's selected flag and refreshes only that adapter row. Then, by element type, it drops the
 * wallpaper, dial-scale or pointer images from both customDialView and the activity's stored
 * fields, or removes the element's child view.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import dialelement.DialElementType

class ElementClearAction(val fragment: ElementFragment):()->Unit {
    override fun invoke() {
        fragment.run {
            // Because the flag is flipped rather than set to false, calling this on an unselected
            // model marks it selected.
            currentElementModel.selected = !currentElementModel.selected
            adapter.notifyItemChanged(selectedIndex)
            when(currentElementModel.elementType){

                DialElementType.WALLPAPER -> {//背景图
                    customDialActivity.mBind.customDialView.run {
                        backgroundImage = null
                        invalidate()
                    }
                    customDialActivity.backgroundBitmap = null
                }
                DialElementType.DIAL ->{//表盘
                    customDialActivity.mBind.customDialView.run {
                        scaleImage = null
                        invalidate()
                    }
                    customDialActivity.scaleBitmap = null
                }
                DialElementType.POINTER -> {//指针
                    customDialActivity.mBind.customDialView.run {
                        overlayImage = null
                        pointerImage = null
                        invalidate()
                    }
                    customDialActivity.pointerSerial = -1
                    customDialActivity.hourPointerBitmap = null
                    customDialActivity.secondPointerBitmap = null
                }
                else -> {
                    // Other element types are looked up in map by elementType.ordinal; a type with
                    // no entry has no view to remove, so only the toggle and row refresh happen.
                    if (map.containsKey(currentElementModel.elementType.ordinal)){
                        customDialActivity.removeChildView(map[currentElementModel.elementType.ordinal]!!)
                    }
                }
            }
        }
    }
}
