package com.dradanor.orunningplus;

/** The app's R.style under the name that its callers use. */
public final class StyleIds extends com.dradanor.orunningplus.R.style {}
