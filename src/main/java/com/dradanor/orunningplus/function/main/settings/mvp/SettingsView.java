package com.dradanor.orunningplus.function.main.settings.mvp;

import mvp.BaseView;

/**
 * Marker type with no methods of its own; it exists so SettingsPresenter can hold a view typed to
 * this screen.
 */
public interface SettingsView  extends BaseView {
}
