package com.quatano.matloob.utils.interfaces;

/**
 * Actions of the service popup menu: edit, delete and transfer (share) the service.
 */
public interface OnServiceClickListener {
    void onEditServiceListener();

    void onDeleteServiceListener();

    void onTransferListener();
}
