/*
 * Contract the Drive presenter talks to, adding a showToast method on top of BaseView.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.dradanor.orunningplus.base.BaseView;

public interface GoogleDriveView extends BaseView {
    void showToast(String str);
}
