package com.dradanor.orunningplus;

/** The app's R.id under the name that its callers use. */
public final class ViewIds extends com.dradanor.orunningplus.R.id {}
