package com.dradanor.orunningplus.function.main.health.mvp;

import mvp.BaseView;

/**
 * Marker view contract for the health screen; it adds nothing beyond BaseView.
 */
public interface HealthView extends BaseView {
}
