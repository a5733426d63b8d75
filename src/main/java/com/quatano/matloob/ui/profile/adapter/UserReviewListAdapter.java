/*
 * Lists ReviewModel entries. Each row shows the creator's name, the task title, a star rating, the
 * description, a relative date and the creator's picture. onBindViewHolder reads the translation
 * model from PreferencesUtility for the date text, and falls back to a fresh TranslationModel when
 * none is stored. Row taps report the current adapter position to the listener from
 * setTaskItemClickListener, and updateListReview swaps the list and rebinds every row.
 */
package com.quatano.matloob.ui.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.ReviewModel;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.ui.profile.holder.ReviewHolder;
import com.quatano.matloob.utils.interfaces.OnListItemClick;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;
import com.quatano.matloob.utils.utilities.TimeAgoUtility;

import java.util.List;

public class UserReviewListAdapter extends RecyclerView.Adapter<ReviewHolder> {

  private Context mContext;
  private List<ReviewModel> mListReviews;
  private OnListItemClick clickReviewListener;

  public UserReviewListAdapter(Context context, List<ReviewModel> list) {
    this.mContext = context;
    this.mListReviews = list;
  }

  public void setTaskItemClickListener(OnListItemClick listener) {
    clickReviewListener = listener;
  }

  @NonNull
  @Override
  public ReviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review, parent, false);
    return new ReviewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ReviewHolder holder, int position) {
    // A default model is used unless preferences hold one, so getTimeAgo always receives a
    // non-null model.
    TranslationModel translationModel = new TranslationModel();
    if (PreferencesUtility.getInstance().getTranslationModel() != null)
      translationModel = PreferencesUtility.getInstance().getTranslationModel();


    ReviewModel reviewItem = mListReviews.get(position);

    holder.mTxtUserName
      .setText(StringUtility.getInstance().concatUserName(reviewItem.getCreatedBy().getFirstName(), reviewItem.getCreatedBy().getLastName()));

    holder.mTxtTaskTitle.setText(reviewItem.getTask().getTitle());
    // The note is stored as text and parsed to a float; e.g. "4.5" shows four and a half stars.
    holder.mRatingBarUserReview.setRating(Float.parseFloat(reviewItem.getNote()));
    holder.mTxtDescReview.setText(reviewItem.getDescription());

    // The date text is cleared when getCreatedAt is null.
    if (reviewItem.getCreatedAt() != null)
      holder.mTxtDateReview.setText(TimeAgoUtility.getInstance().getTimeAgo(reviewItem.getCreatedAt(), mContext, translationModel));
    else
      holder.mTxtDateReview.setText("");


    // A creator without a picture gets the placeholder drawable, which also replaces any image
    // left over from a recycled row.
    if (reviewItem.getCreatedBy().getPicture() != null) {
      holder.mImgProfileUserReview.setImageURI(StringUtility.getInstance().getCompleteUriFromPicPath(reviewItem.getCreatedBy().getPicture().getPath()));
    } else {
      holder.mImgProfileUserReview.setImageResource(R.drawable.icon_placeholder);
    }

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (clickReviewListener != null)
          clickReviewListener.onClick(view, holder.getAdapterPosition());
      }
    });

  }

  @Override
  public int getItemCount() {
    return mListReviews.size();
  }

  public void updateListReview(List<ReviewModel> listReviews) {
    mListReviews = listReviews;
    // notifyDataSetChanged rebinds every row against the new list.
    notifyDataSetChanged();
  }
}
