package com.dradanor.orunningplus;

/** The app's R.styleable under the name that its callers use. */
public final class StyleableRes extends com.dradanor.orunningplus.R.styleable {}
