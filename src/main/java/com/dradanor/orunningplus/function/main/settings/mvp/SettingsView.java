package com.dradanor.orunningplus.function.main.settings.mvp;

import com.dradanor.orunningplus.function.main.settings.SettingsAdapter;

import kotlin.jvm.functions.Function0;

import mvp.BaseView;

/**
 * The settings screen as SettingsPresenter sees it: its toolbar, its list adapter, the battery and
 * bind rows, and the permission and withdraw prompts.
 */
public interface SettingsView  extends BaseView {
    void initToolbar(String title);

    void goToWelcome();

    SettingsAdapter getSettingsAdapter();

    void checkPermissions();

    void showWithdrawDialog(Function0<?> callback);

    void updateBattery();

    void updateBindState();
}
