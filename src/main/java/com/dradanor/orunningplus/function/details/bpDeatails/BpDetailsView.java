/*
 * Marker type for the blood-pressure details view; it adds nothing to BaseView.
 */
package com.dradanor.orunningplus.function.details.bpDeatails;

import mvp.BaseView;

public interface BpDetailsView extends BaseView {
}
