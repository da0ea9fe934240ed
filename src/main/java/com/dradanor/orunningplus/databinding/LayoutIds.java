package com.dradanor.orunningplus.databinding;

/** The app's R.layout under the name that its callers use. */
public final class LayoutIds extends com.dradanor.orunningplus.R.layout {}
