package com.dradanor.orunningplus.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The blood pressure area of the home page; the page fills it through its own child views. */
class HomePageBPVIew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
