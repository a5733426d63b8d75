package com.quatano.matloob.utils.interfaces;

/**
 * Answer of a confirmation popup: the positive or the negative button.
 */
public interface OnAskUserAction {
    void onPositiveAction();

    void onNegativeAction();
}
