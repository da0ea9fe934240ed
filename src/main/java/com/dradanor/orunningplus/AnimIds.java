package com.dradanor.orunningplus;

/** The app's R.anim under the name that its callers use. */
public final class AnimIds extends com.dradanor.orunningplus.R.anim {}
