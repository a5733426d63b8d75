/*
 * Shows one offer made on a task, with the bidder's picture, name, rating, completion rate, price
 * and message, and lets the user accept it. The offer arrives through newInstance as a
 * Parceler-wrapped parcelable and is unwrapped in onCreate. onCreateView fills the views from it
 * and wires the accept button. Accepting shows the blocking progress bar and calls
 * acceptOfferTask, and callBackAcceptOfferTask returns the user to MainActivity when the reply
 * yields a non-empty message.
 */
package com.quatano.matloob.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.OffersInformation;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.activities.MainActivity;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.StringUtility;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OffreContentFragment extends BaseFragment {

    private static final String BUNDLE_KEY_OFFER_INFORMATION = "offers information";
    private View mParentView;
    private SimpleDraweeView imgProfileOffreContent;
    private TextView txtUserNameOffreContent, txtUserRateReviewOffreContent, txtLastReview,
            txtUserCompletionRateOffreContent;

    private RatingBar ratingUser;
    private TextView txtCostOffreContent;
    private TextView receivedTxtOffreUserContent;
    private TextView txtNbrReviewOffreContent;
    private ImageView imgNoReviewsOffreContent;
    private TextView txtNoReviewsOffreContent;
    private Button btnAcceptOffer;
    private OffersInformation mCurrentOffersInformation;
    private TextView txtCoin,txtOfferLable;

    /**
     * When getMsgSuccessWsWithNullData returns a non-empty string, MainActivity is started with
     * FLAG_ACTIVITY_CLEAR_TOP, which removes activities above an existing MainActivity, and the
     * current activity is finished. An empty string leaves the screen as it is.
     */
    Callback<JsonObject> callBackAcceptOfferTask = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            String message = getMsgSuccessWsWithNullData(response, true);
            if (!message.isEmpty()) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                getActivity().finish();
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            // As in the other failure handlers, a popup appears only when there is no
            // connectivity.
            hideBlockingProgressBar();

            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) requireActivity(),
                        translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };


    /**
     * Parcels.wrap makes the offer storable in the Bundle; onCreate reverses it with
     * Parcels.unwrap under the same key.
     */
    public static OffreContentFragment newInstance(OffersInformation offersInformation) {
        OffreContentFragment fragment = new OffreContentFragment();
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_KEY_OFFER_INFORMATION, Parcels.wrap(offersInformation));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mCurrentOffersInformation = Parcels.unwrap(getArguments().getParcelable(BUNDLE_KEY_OFFER_INFORMATION));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_offre_content, container, false);
        imgProfileOffreContent = mParentView.findViewById(R.id.img_profile_offre_content);
        txtUserNameOffreContent = mParentView.findViewById(R.id.txt_user_name_offre_content);
        txtUserRateReviewOffreContent = mParentView.findViewById(R.id.txt_user_rate_review_offre_content);
        txtUserCompletionRateOffreContent = mParentView.findViewById(R.id.txt_user_completion_rate_offre_content);
        ratingUser = mParentView.findViewById(R.id.rating_user_offre_content);
        txtCostOffreContent = mParentView.findViewById(R.id.txt_cost_offre_content);
        receivedTxtOffreUserContent = mParentView.findViewById(R.id.received_txt_offre_user_content);
        txtNbrReviewOffreContent = mParentView.findViewById(R.id.txt_nbr_review_offre_content);
        imgNoReviewsOffreContent = mParentView.findViewById(R.id.img_no_reviews_offre_content);
        txtNoReviewsOffreContent = mParentView.findViewById(R.id.txt_no_reviews_offre_content);
        txtNoReviewsOffreContent.setText(translationModel.getNoReviews());
        btnAcceptOffer = mParentView.findViewById(R.id.btn_accept_offer);
        btnAcceptOffer.setText(translationModel.getAcceptOffer());
        txtLastReview = mParentView.findViewById(R.id.txt_label_reviews_content_offre);
        txtLastReview.setText(translationModel.getLatestReviews());
        txtCoin = mParentView.findViewById(R.id.txt_amount_category_offre_content);
        txtCoin.setText(mCountryInfo.getCurrency_name());
        txtOfferLable = mParentView.findViewById(R.id.txt_label_offer_offre_content);
        txtOfferLable.setText(translationModel.getOffers());

        //Set Offer Information
        if (mCurrentOffersInformation.getUser().getPicture() != null) {
            // The stored picture path is expanded into a full URI for the drawee view; a user
            // without a picture gets the placeholder drawable instead.
            imgProfileOffreContent.setImageURI(StringUtility.getInstance().
                    getCompleteUriFromPicPath(mCurrentOffersInformation.getUser().getPicture().getPath()));
        } else {
            imgProfileOffreContent.setImageResource(R.drawable.icon_placeholder);
        }
        txtUserNameOffreContent.setText(mCurrentOffersInformation.getUser().getFirstName());
        // The tasker rating arrives as a string and is parsed to a float. setRateView fills both
        // the rating text and the rating bar, with translationModel.getProfileNew() passed as an
        // extra label.
        StringUtility.getInstance().setRateView(Float.parseFloat(mCurrentOffersInformation.getUser().getRatingAsTasker()),
                getActivity().getApplicationContext(), txtUserRateReviewOffreContent, ratingUser
                , translationModel.getProfileNew());
        // The price and message are shown as the offer gives them, without number formatting; the
        // currency name sits in its own view.
        txtCostOffreContent.setText(mCurrentOffersInformation.getPrice());
        receivedTxtOffreUserContent.setText(mCurrentOffersInformation.getText());
        StringUtility.getInstance().setTextCompletionRate(txtUserCompletionRateOffreContent, getContext(),
                mCurrentOffersInformation.getUser().getProfileCompletion(), translationModel);

        // The no-reviews image and text are shown when the user's profile completion is 0, not
        // based on a count of reviews.
        if (mCurrentOffersInformation.getUser().getProfileCompletion() == 0) {
            imgNoReviewsOffreContent.setVisibility(View.VISIBLE);
            txtNoReviewsOffreContent.setVisibility(View.VISIBLE);
        } else {
            imgNoReviewsOffreContent.setVisibility(View.GONE);
            txtNoReviewsOffreContent.setVisibility(View.GONE);
        }

        // Each tap shows the progress bar and sends the acceptance for this offer's id; onFailure
        // hides the bar again.
        btnAcceptOffer.setOnClickListener(view -> {
            showBlockingProgressBar();
            WebServiceTasker.getInstance(getContext()).
                    acceptOfferTask(mCurrentOffersInformation.getId(), callBackAcceptOfferTask);
        });

        return mParentView;
    }


}
