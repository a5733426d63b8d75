/*
 * Shows the add-balance screen by inflating its layout, with no logic of its own. The view is
 * built without attaching it to the container, because the fragment manager attaches it.
 */
package com.quatano.matloob.ui.activities.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quatano.matloob.R;

public class AddBalanceFragment extends Fragment {

    //---------------------------------************_Override_**************----------------------------------------------
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_balance, container, false);
    }

}
