/*
 * Gives ViewPager pages a depth effect. A page at or left of centre shows at full size. One coming
 * in from the right fades and shrinks while its negative translation cancels the slide, so it
 * seems to rise from behind. Pages more than one width away are made transparent.
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import android.view.View

import androidx.viewpager.widget.ViewPager

import kotlin.math.abs

class WeeklyDepthPageTransformer :ViewPager.PageTransformer{

    override fun transformPage(page: View, position: Float) {
        val pageWidth=page.width

        when{
            position< -1-> //[-Infinity,-1)
            {

                page.alpha=0f
            }
            position<=0-> //[-1,0]
            {

                page.alpha=1f
                page.translationX=0f
                page.scaleX=1f
                page.scaleY=1f
            }
            position<=1->//(0,1]
            {
                page.alpha=1-position
                page.translationX=pageWidth* -position
                // Scale goes from 1 at position 0 down to MIN_SCALE at 1. At position 0.5 it is
                // 0.75 + 0.5 × 0.25 = 0.875, with alpha 0.5.
                val scaleFactor=
                    MIN_SCALE + (1- abs(position)) * (1- MIN_SCALE)
                page.scaleX=scaleFactor
                page.scaleY=scaleFactor
            }
            else->//(1,+Infinity]
                {
                    page.alpha=0f
                }
        }

    }
    companion object{

        private const val MIN_SCALE=0.75f
    }
}
