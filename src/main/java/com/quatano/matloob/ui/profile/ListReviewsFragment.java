/*
 * Full-screen dialog listing a user's reviews, with a toggle between their record as tasker and as
 * poster. newInstance puts the UserInformation into the arguments, onCreate reads it back, and
 * onCreateView binds every view and fills it with the tasker data first. getReviewSection is the
 * single place that writes the summary, the star breakdown and the review list. onCreateView and
 * both toggle branches of onClick call it with one role's reviews, completion rate and star
 * counts, then set that role's completed-task text and restyle the two buttons so the chosen one
 * is blue.
 */
package com.quatano.matloob.ui.profile;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.ReviewModel;
import com.quatano.matloob.data.model.UserInformation;
import com.quatano.matloob.data.model.UserReviewsStars;
import com.quatano.matloob.ui.misc.BaseDialogFragment;
import com.quatano.matloob.ui.profile.adapter.UserReviewListAdapter;
import com.quatano.matloob.utils.utilities.LanguageUtility;
import com.quatano.matloob.utils.utilities.ReviewsUtility;
import com.quatano.matloob.utils.utilities.StringUtility;

import java.util.List;

public class ListReviewsFragment extends BaseDialogFragment implements View.OnClickListener {
    private View mParentView;
    private TextView mTxtTitleToolbar;
    /**
     * Set in onCreate and read by onCreateView and onClick; every binding dereferences it, so the
     * fragment has to be created through newInstance.
     */
    private UserInformation mUserInformation;
    private TextView mTxtNbrReviews;
    private TextView mTxtCompletionRate;
    private TextView mTxtNbrTaskCompleted;
    private RatingBar mRatingBarGeneral;
    private RatingBar mRatingBar1;
    private RatingBar mRatingBar2;
    private RatingBar mRatingBar3;
    private RatingBar mRatingBar4;
    private RatingBar mRatingBar5;
    private TextView mTxtRatingBar1;
    private TextView mTxtRatingBar2;
    private TextView mTxtRatingBar3;
    private TextView mTxtRatingBar4;
    private TextView mTxtRatingBar5;
    private Button mBtnAsTasker;
    private Button mBtnAsPoster;
    private ImageView mBtnBack;
    /**
     * Created once in onCreateView; later role switches refill it through updateListReview instead
     * of building a new adapter.
     */
    private UserReviewListAdapter mUserReviewListAdapter;
    private RecyclerView mRecyclerViewReviews;
    public ListReviewsFragment() {
        // Required empty public constructor
    }

    public static ListReviewsFragment newInstance(UserInformation userInformation) {
        ListReviewsFragment fragment = new ListReviewsFragment();
        Bundle args = new Bundle();
        // onCreate must read the model back with this same key string.
        args.putSerializable("key user information", userInformation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mUserInformation = (UserInformation) getArguments().getSerializable("key user information");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title bar is removed here because requestFeature has to run before the dialog's
        // content view is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow()
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // With the window stretched over the screen, a transparent background leaves the
            // inflated layout to draw its own background instead of the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mParentView = inflater.inflate(R.layout.fragment_list_reviews, container, false);
        mTxtTitleToolbar = mParentView.findViewById(R.id.txt_title_simple_toolbar);
        mTxtNbrReviews = mParentView.findViewById(R.id.txt_nbr_reviews);
        mTxtCompletionRate = mParentView.findViewById(R.id.txt_completion_rate);
        mTxtNbrTaskCompleted = mParentView.findViewById(R.id.txt_nbr_task_completed);
        mRatingBarGeneral = mParentView.findViewById(R.id.rate_general);
        mBtnAsPoster = mParentView.findViewById(R.id.btn_as_poster);
        mBtnAsTasker = mParentView.findViewById(R.id.btn_as_tasker);
        mBtnBack = mParentView.findViewById(R.id.btn_back);
        mRatingBar5 = mParentView.findViewById(R.id.rate_user_5);
        mRatingBar4 = mParentView.findViewById(R.id.rate_user_4);
        mRatingBar3 = mParentView.findViewById(R.id.rate_user_3);
        mRatingBar2 = mParentView.findViewById(R.id.rate_user_2);
        mRatingBar1 = mParentView.findViewById(R.id.rate_user_1);
        mTxtRatingBar1 = mParentView.findViewById(R.id.txt_nbr_rate_1);
        mTxtRatingBar2 = mParentView.findViewById(R.id.txt_nbr_rate_2);
        mTxtRatingBar3 = mParentView.findViewById(R.id.txt_nbr_rate_3);
        mTxtRatingBar4 = mParentView.findViewById(R.id.txt_nbr_rate_4);
        mTxtRatingBar5 = mParentView.findViewById(R.id.txt_nbr_rate_5);
        mRecyclerViewReviews = mParentView.findViewById(R.id.recycle_reviews);

        // The adapter starts with the tasker reviews, so the dialog opens on the tasker side,
        // matching the data bound below.
        mUserReviewListAdapter = new UserReviewListAdapter(getContext(),mUserInformation.getReviewsTasker());
        mRecyclerViewReviews.setAdapter(mUserReviewListAdapter);
        mRecyclerViewReviews.setLayoutManager(new LinearLayoutManager(getContext()));

        // The title is the inherited translated reviews format string, with the user's first name
        // (first letter upper-cased) substituted into it.
        mTxtTitleToolbar.setText(String.format(
                translationModel.getProfileReviews(),
                StringUtility.getInstance().UpperCaseFirstLetter(mUserInformation.getFirstName())));
        // The completion rate is a fraction scaled to a whole percent by truncation: 0.875 * 100 =
        // 87.5, cast to 87.
        getReviewSection(mUserInformation.getReviewsTasker(),(int)(mUserInformation.getCompletionRateTasker()*100),
                mUserInformation.getTaskerStars());

        mTxtNbrTaskCompleted.setText(mUserInformation.getCompletedTaskTasker()+" "
                + translationModel.getCompletedTasks());

        mBtnAsTasker.setOnClickListener(this);
        mBtnAsPoster.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);

        mBtnAsTasker.setText(translationModel.getTasker());
        mBtnAsPoster.setText(translationModel.getPoster());
        // Only the Arabic setting swaps which side of each button is rounded; tasker blue marks it
        // as the selected role. With no language set, the layout's own backgrounds stay.
        if(LanguageUtility.getInstance().getCurrentLanguage() != null && !LanguageUtility.getInstance().getCurrentLanguage().isEmpty()){
            if (LanguageUtility.getInstance().getCurrentLanguage().equalsIgnoreCase("ar")){
                mBtnAsTasker.setBackground(ContextCompat.getDrawable(getContext(), com.quatano.matloob.R.drawable.rectangle_round_corners_right_blue));
                mBtnAsPoster.setBackground(ContextCompat.getDrawable(getContext(), com.quatano.matloob.R.drawable.rectangle_round_corners_left_grey));
            }else {
                mBtnAsTasker.setBackground(ContextCompat.getDrawable(getContext(), com.quatano.matloob.R.drawable.rectangle_round_corners_left_blue));
                mBtnAsPoster.setBackground(ContextCompat.getDrawable(getContext(), com.quatano.matloob.R.drawable.rectangle_round_corners_right_grey));
            }
        }


        return mParentView;
    }
    /**
     * Multiplying before dividing keeps integer division from truncating to zero: 3 of 4 gives 300
     * / 4 = 75, whereas 3 / 4 * 100 would give 0.
     */
    int getCompletedTaskPercentage(int nbrCompleted, int nbrTotalTask){
        return nbrCompleted * 100 / nbrTotalTask;
    }
    /**
     * Rewrites every role-dependent view from its arguments. The caller sets the completed-tasks
     * text and the button styling separately.
     */
    private void getReviewSection(List<ReviewModel> pReviewsList, int pCompletedRate, UserReviewsStars userReviewsStars ){

        // The count is the list size, so an empty list shows 0.
        mTxtNbrReviews.setText(pReviewsList.size() + " " + translationModel.getProfileReviews());
        // With no reviews, the literal "No" replaces the percentage in the translated format;
        // otherwise the rate appears as, for example, "87%".
        mTxtCompletionRate.setText( String.format(
                translationModel.getProfileCompletionRate(),
                (pReviewsList.size() > 0 ? pCompletedRate + "%" : "No")));
        // The overall bar shows an aggregate computed by ReviewsUtility from the review list,
        // while the per-star rows below come from the separate star-count object.
        mRatingBarGeneral.setRating(ReviewsUtility.getInstance().getTotalRating(pReviewsList));
        mTxtRatingBar1.setText(String.valueOf(userReviewsStars.getOneStars()));
        mTxtRatingBar2.setText(String.valueOf(userReviewsStars.getTwoStars()));
        mTxtRatingBar3.setText(String.valueOf(userReviewsStars.getThreeStars()));
        mTxtRatingBar4.setText(String.valueOf(userReviewsStars.getFourStars()));
        mTxtRatingBar5.setText(String.valueOf(userReviewsStars.getFiveStars()));
        // Each per-star bar is either filled to its own level or empty, marking only whether any
        // review gave that score. For example, four three-star reviews show bar 3 at 3 stars and
        // the text "4".
        mRatingBar1.setRating(userReviewsStars.getOneStars() > 0 ? 1 : 0);
        mRatingBar2.setRating(userReviewsStars.getTwoStars() > 0 ? 2 : 0);
        mRatingBar3.setRating(userReviewsStars.getThreeStars() > 0 ? 3 : 0);
        mRatingBar4.setRating(userReviewsStars.getFourStars() > 0 ? 4 : 0);
        mRatingBar5.setRating(userReviewsStars.getFiveStars() > 0 ? 5 : 0);
        // The single adapter is refilled with the chosen role's list, so the visible reviews
        // follow the toggle.
        mUserReviewListAdapter.updateListReview(pReviewsList);



    }

    @Override
    public void onClick(View view) {
        // Each toggle branch repeats the role setup from onCreateView for its own role, so the
        // summary, list, completed count and button colours always change together.
        switch (view.getId()) {
            case R.id.btn_as_poster:
                getReviewSection(mUserInformation.getReviewsPoster(),(int)(mUserInformation.getCompletionRatePoster()*100), mUserInformation.getPosterStars());
                // In Arabic the selected poster button takes the left-rounded blue shape and the
                // tasker the right-rounded grey one, the reverse of the tasker-selected state;
                // other languages swap the sides again.
                if(LanguageUtility.getInstance().getCurrentLanguage() != null && !LanguageUtility.getInstance().getCurrentLanguage().isEmpty()){
                    if (LanguageUtility.getInstance().getCurrentLanguage().equalsIgnoreCase("ar")){
                        mBtnAsPoster.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_round_corners_left_blue));
                        mBtnAsTasker.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_round_corners_right_grey));
                    }else {
                        mBtnAsPoster.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_round_corners_right_blue));
                        mBtnAsTasker.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_round_corners_left_grey));
                    }
                }
                // The completed-tasks text lies outside getReviewSection, so each branch has to
                // set it for its role.
                mTxtNbrTaskCompleted.setText(mUserInformation.getCompletedTaskPoster() + " "
                        + translationModel.getCompletedTasks());
                break;
            case R.id.btn_as_tasker:
                getReviewSection(mUserInformation.getReviewsTasker(),(int)(mUserInformation.getCompletionRateTasker()*100),mUserInformation.getTaskerStars());
                if(LanguageUtility.getInstance().getCurrentLanguage() != null && !LanguageUtility.getInstance().getCurrentLanguage().isEmpty()){
                    if (LanguageUtility.getInstance().getCurrentLanguage().equalsIgnoreCase("ar")){
                        mBtnAsTasker.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_round_corners_right_blue));
                        mBtnAsPoster.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_round_corners_left_grey));
                    }else {
                        mBtnAsTasker.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_round_corners_left_blue));
                        mBtnAsPoster.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_round_corners_right_grey));
                    }
                }
                mTxtNbrTaskCompleted.setText(mUserInformation.getCompletedTaskTasker()+" "
                        + translationModel.getCompletedTasks());

                break;
            case R.id.btn_back:
                // Back is handed to the hosting activity's back handling instead of calling
                // dismiss on this dialog.
                getActivity().onBackPressed();
                break;
        }

    }
}
