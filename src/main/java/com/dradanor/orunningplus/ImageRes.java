package com.dradanor.orunningplus;

/** The app's R.drawable under the name that its callers use. */
public final class ImageRes extends com.dradanor.orunningplus.R.drawable {}
