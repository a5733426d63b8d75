/*
 * Supplies the two pages of the followers screen and keeps their tab titles in step with the
 * counts each page reports. getItem passes the adapter itself as the OnFollowCounterListener to
 * each fragment. When a fragment calls onFollowing or onFollower, the matching entry in tabsTitles
 * is rewritten, and notifyDataSetChanged lets the attached TabLayout relabel the tabs through
 * getPageTitle. It implements Parcelable so it can be put in the fragments' argument bundles, and
 * writeToParcel writes nothing.
 */
package com.quatano.matloob.ui.activities.followers

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnFollowCounterListener

class FollowersViewPagerAdapter(
    fm: FragmentManager,
    private var tabsTitles: ArrayList<String>,
    _userID: String,
    _activity: BaseActivity
) :
    FragmentPagerAdapter(fm), OnFollowCounterListener {
    var userID: String = _userID
    var activity: BaseActivity = _activity

    // Restoring from a parcel is not supported
    constructor(parcel: Parcel) : this(TODO("fm"), TODO("tabsTitles"), TODO("_userID"), TODO("_activity"))

    override fun getItem(position: Int): Fragment {
        // Position 0 is a FollowingFragment, and every other position is a FollowersFragment.
        return if (position == 0)
            FollowingFragment().newInstance(userID, this)
        else
            FollowersFragment().newInstance(userID, this)
    }

    override fun getCount(): Int {
        return tabsTitles.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabsTitles[position]
    }

    override fun onFollowing(counter: Int) {
        // For example, a counter of 5 makes the first title "5 " followed by the follower label.
        // This needs at least one title in the list.
        tabsTitles[0] = "$counter ${activity.translationModel.follower}"
        notifyDataSetChanged()
    }

    override fun onFollower(counter: Int) {
        tabsTitles[1] = "$counter ${activity.translationModel.followers}"
        notifyDataSetChanged()
    }

    override fun describeContents(): Int {
        return tabsTitles.size
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<FollowersViewPagerAdapter> {
        override fun createFromParcel(parcel: Parcel): FollowersViewPagerAdapter {
            return FollowersViewPagerAdapter(parcel)
        }

        override fun newArray(size: Int): Array<FollowersViewPagerAdapter?> {
            return arrayOfNulls(size)
        }
    }

}
