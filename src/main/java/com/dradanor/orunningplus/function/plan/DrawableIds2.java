package com.dradanor.orunningplus.function.plan;

/** The app's R.drawable under the name that its callers use. */
public final class DrawableIds2 extends com.dradanor.orunningplus.R.drawable {}
