package com.quatano.matloob.utils.utilities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment transactions shared by the screens. The title passed with a fragment is used as its tag
 * and, where the transaction goes on the back stack, as the back-stack entry name.
 */
public class TransactionUtilities {
    private static TransactionUtilities ourInstance = new TransactionUtilities();

    public static TransactionUtilities getInstance() {
        return ourInstance;
    }

    private TransactionUtilities() {
    }

    /**
     * Replaces the container's fragment without adding to the back stack.
     */
    public void replaceFragment(FragmentManager fragmentManager, int containerId, Fragment fragment, String title) {
        fragmentManager.beginTransaction()
                .replace(containerId, fragment, title)
                .commit();
    }

    /**
     * Replaces the container's fragment and adds the change to the back stack, so back returns to
     * the previous fragment.
     */
    public void replaceFragmentWithBack(FragmentManager fragmentManager, int containerId, Fragment fragment, String title) {
        fragmentManager.beginTransaction()
                .replace(containerId, fragment, title)
                .addToBackStack(title)
                .commit();
    }

    /**
     * Adds the fragment to the container without adding to the back stack.
     */
    public void addFragment(FragmentManager fragmentManager, int containerId, Fragment fragment, String title) {
        fragmentManager.beginTransaction()
                .add(containerId, fragment, title)
                .commit();
    }

    /**
     * Replaces the container's fragment in the activity. The tag is also the back-stack entry name
     * when addToBackStack is true; withAnimation fades the fragments in and out.
     */
    public void replaceCurrentFragment(FragmentActivity activity, int containerId, Fragment fragment, String tag,
                                       boolean addToBackStack, boolean withAnimation) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (withAnimation)
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(containerId, fragment, tag);
        if (addToBackStack)
            transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * Pops every entry of the back stack.
     */
    public void clearBackStackEntry(FragmentManager fragmentManager) {
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Starts the activity as the root of a new task, closing every screen opened before.
     */
    public void startMainActivityAndClearTask(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
