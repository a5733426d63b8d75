/*
 * Pages through a task's offers, creating one OffreChatFragment per offer. Each page gets its
 * offer, an empty string, the isThisMyTask flag and the task owner's ID. The page count equals the
 * size of the offer list.
 */
package com.quatano.matloob.ui.task.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quatano.matloob.data.model.OffersInformation;
import com.quatano.matloob.ui.task.OffreChatFragment;

import java.util.List;

public class ListOffrePagerAdapter extends FragmentPagerAdapter {

    private List<OffersInformation> mlistOffers;
    private Boolean isThisMyTask = false;
    private int taskOwnerID;

    public ListOffrePagerAdapter(FragmentManager fm, List<OffersInformation> offers,
                                 Boolean isThisMyTask ,int taskOwnerID) {
        super(fm);
        mlistOffers = offers;
        this.isThisMyTask = isThisMyTask;
        this.taskOwnerID = taskOwnerID;
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment for that position is already held, so
     * a new instance per call is expected.
     */
    @Override
    public Fragment getItem(int index) {
        return OffreChatFragment.newInstance(mlistOffers.get(index),"",isThisMyTask,taskOwnerID);
    }


    @Override
    public int getCount() {
        return mlistOffers.size();
    }
}
