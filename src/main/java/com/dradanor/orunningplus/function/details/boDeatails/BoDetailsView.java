/*
 * Declares the view contract for the Bo details screen; it adds nothing to BaseView.
 */
package com.dradanor.orunningplus.function.details.boDeatails;

import mvp.BaseView;

public interface BoDetailsView extends BaseView {}
