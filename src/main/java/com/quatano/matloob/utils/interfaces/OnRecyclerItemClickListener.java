package com.quatano.matloob.utils.interfaces;

/**
 * Click callbacks of list rows: a row tap, and a tap on the row's follow control. Both pass the
 * adapter position of the row.
 */
public interface OnRecyclerItemClickListener {
    void onRecyclerItemClickListener(int position);

    void onFollowerClickListener(int position);
}
