package com.dradanor.orunningplus.function.main.today.mvp;

/**
 * The sport tab that SportPresenter reports to.
 */
public interface SportView {
    void showAlert(String message, boolean isError, int messageRes, boolean show);
}
