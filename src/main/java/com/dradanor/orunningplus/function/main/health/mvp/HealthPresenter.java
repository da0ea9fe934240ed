/*
 * Holds the health screen's view in a public field and clears it again on detach.
 */
package com.dradanor.orunningplus.function.main.health.mvp;

import mvp.BasePresenter;

public final class HealthPresenter implements BasePresenter {

    public HealthView view;

    @Override
    public final void detachView() {
        view = null;
    }
}
