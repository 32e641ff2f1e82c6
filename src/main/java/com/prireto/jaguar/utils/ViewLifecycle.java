package com.prireto.jaguar.utils;

/**
 * The lifecycle steps a dialog reports to its presenter.
 */
public enum ViewLifecycle {
    onCreated,
    onViewAttached,
    onViewWillShow,
    onViewWillHide,
    onViewDetached
}
