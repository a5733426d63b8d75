package com.quatano.matloob.utils.interfaces;

import android.os.Parcelable;

/**
 * Receives the follower and following counts once a followers tab has loaded them. It extends
 * Parcelable because the tabs get the listener through their fragment arguments.
 */
public interface OnFollowCounterListener extends Parcelable {
    void onFollower(int counter);

    void onFollowing(int counter);
}
