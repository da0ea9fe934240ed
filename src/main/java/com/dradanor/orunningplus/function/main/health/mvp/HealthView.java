package com.dradanor.orunningplus.function.main.health.mvp;

import mvp.BaseView;

/**
 * View contract for the health screen: the presenter can raise an alert on it.
 */
public interface HealthView extends BaseView {
    void showAlert(String message, boolean isShow, int icon, boolean showButton);
}
