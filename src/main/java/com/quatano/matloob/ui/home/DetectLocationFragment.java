/*
 * Inflates the fragment_detect_location layout and keeps the root in mParentView. It has no other
 * behaviour or state.
 */
package com.quatano.matloob.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.misc.BaseFragment;

/**
 * Fragment de detection de la position de l'utilisateur
 */
public class DetectLocationFragment extends BaseFragment {

    private View mParentView;

    public static DetectLocationFragment newInstance() {
        return new DetectLocationFragment();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mParentView = inflater.inflate(R.layout.fragment_detect_location, container, false);
        return mParentView;
    }
}
