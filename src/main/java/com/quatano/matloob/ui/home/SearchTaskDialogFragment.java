/*
 * Shows a search box pinned to the top of the screen and hands the typed text to the
 * activity-scoped HomeViewModel. A clear button appears while the field has text and empties it on
 * tap. Pressing the keyboard's search action publishes the trimmed text, but only when
 * ListTasksFragment occupies the main frame, and then closes the dialog. The back button closes it
 * without publishing anything.
 */
package com.quatano.matloob.ui.home;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.misc.BaseDialogFragment;
import com.quatano.matloob.viewmodel.HomeViewModel;

public class SearchTaskDialogFragment extends BaseDialogFragment implements View.OnClickListener {


    private View mParentView;
    private HomeViewModel mHomeViewModelSearchDialog;
    private ImageView mBtnBack, mBtnClearSearch;
    private EditText mEditSearchFilterAllTaskList;


    public SearchTaskDialogFragment() {
    }

    public static SearchTaskDialogFragment newInstance() {
        return new SearchTaskDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The no-title feature is requested here because window features must be requested before
        // the dialog's content is set.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        //set dialog gravity
        dialog.getWindow().setGravity(Gravity.TOP);
        return dialog;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set after super.onStart(), once the dialog window exists: full screen width, height
            // of the content, and a transparent window background behind the layout.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //To remove background transparency before opening the Dialog
        setStyle(BaseDialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_search_task_dialog, container, false);
        mBtnBack = mParentView.findViewById(R.id.btn_back);
        mBtnClearSearch = mParentView.findViewById(R.id.btn_clear_search);
        mEditSearchFilterAllTaskList = mParentView.findViewById(R.id.edit_search_filter_task_list);
        // Focus goes to the search field as soon as the view is built.
        mEditSearchFilterAllTaskList.requestFocus();
        // Scoped to the activity, so the same HomeViewModel instance is shared with the activity's
        // other fragments that read the searched text.
        mHomeViewModelSearchDialog = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
        mEditSearchFilterAllTaskList.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Typing removes all compound drawables from the field; emptying it again only
                // hides the clear button and does not bring them back.
                if (s.length() != 0) {
                    mEditSearchFilterAllTaskList.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mBtnClearSearch.setVisibility(View.VISIBLE);

                } else {
                    mBtnClearSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEditSearchFilterAllTaskList.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false below so their default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is published only when ListTasksFragment fills the main screen's frame.
                // Otherwise it is dropped, and the dialog closes either way.
                if(getActivity().getSupportFragmentManager().findFragmentById(R.id.frameLayoutActivityMain) instanceof ListTasksFragment){
                    mHomeViewModelSearchDialog.setAllTaskSearchedText(mEditSearchFilterAllTaskList.getText().toString().trim());
                }
                dismiss();
                // Returning true marks the search action as handled.
                return true;
            }
            return false;
        });

        mBtnBack.setOnClickListener(this);
        mBtnClearSearch.setOnClickListener(this);
        return mParentView;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // Closes without publishing, so the view model keeps whatever text it held before.
                getDialog().dismiss();
                break;
            case R.id.btn_clear_search:
                // Clearing fires onTextChanged with length 0, which hides the clear button; the
                // empty text is not published to the view model.
                mEditSearchFilterAllTaskList.setText("");
                break;
        }
    }


}
