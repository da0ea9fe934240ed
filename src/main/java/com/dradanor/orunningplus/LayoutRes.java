package com.dradanor.orunningplus;

/** The app's R.layout under the name that its callers use. */
public final class LayoutRes extends com.dradanor.orunningplus.R.layout {}
