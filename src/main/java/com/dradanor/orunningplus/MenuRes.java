package com.dradanor.orunningplus;

/** The app's R.menu under the name that its callers use. */
public final class MenuRes extends com.dradanor.orunningplus.R.menu {}
