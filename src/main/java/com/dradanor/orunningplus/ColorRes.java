package com.dradanor.orunningplus;

/** The app's R.color under the name that its callers use. */
public final class ColorRes extends com.dradanor.orunningplus.R.color {}
