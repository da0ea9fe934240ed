/*
 * Adds no methods to BaseView; TempDetailsActivity implements it.
 */
package com.dradanor.orunningplus.function.details.tempDeatails;

import mvp.BaseView;

public interface TempDetailsView extends BaseView {

}
