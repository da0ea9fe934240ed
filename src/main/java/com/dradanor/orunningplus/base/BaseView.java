package com.dradanor.orunningplus.base;

/** The view side of a screen whose logic sits in a presenter; the presenter is handed over here. */
public interface BaseView<T> {
    void setPresenter(T presenter);
}
