// Stand-in for Alerter: told when an alert has been hidden.
package com.tapadoo.alerter;

public interface OnHideAlertListener {
    void onHide();
}
