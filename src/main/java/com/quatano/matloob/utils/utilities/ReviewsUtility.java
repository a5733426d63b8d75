/*
 * Computes two summaries from a list of ReviewModel objects, the mean of their note values and the
 * last entry, and colors one substring of a description. getInstance returns a single instance
 * that is created eagerly.
 */
package com.quatano.matloob.utils.utilities;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.ReviewModel;

import java.util.List;

public class ReviewsUtility {

    private static ReviewsUtility ourInstance = new ReviewsUtility();

    public static ReviewsUtility getInstance() {
        return ourInstance;
    }

    /**
     * Averages the notes by summing the parsed ones and dividing by the full list size. Null or
     * empty notes add nothing but still count in the divisor, so notes "4", "" and "5" give 9 / 3
     * = 3.0. An empty list gives 0f / 0, which is NaN for float, and a non-numeric note throws
     * NumberFormatException.
     */
    public float getTotalRating(List<ReviewModel> reviews) {
        float totalRate = 0;
        for (ReviewModel reviewModel : reviews) {
            String rating = reviewModel.getNote();
            if (rating != null && !rating.isEmpty()) {
                totalRate += Float.parseFloat(rating);
            }
        }
        return totalRate / reviews.size();
    }

    public ReviewModel getLastReview(List<ReviewModel> reviews) {
        // Returns the final element, so an empty list throws IndexOutOfBoundsException.
        return reviews.get(reviews.size() - 1);
    }

    public SpannableString setStyleReviewDescription(String description , Context context , String color) {
        SpannableString spannableString2 = new SpannableString(description);
        // Only the first occurrence of the color argument is spanned. That argument is the text
        // searched for; the span's color always comes from R.color.matloobBlue.
        final int startReview = description.indexOf(color);
        ForegroundColorSpan myWordColorReview = new ForegroundColorSpan(context.getResources().getColor(R.color.matloobBlue));
        spannableString2.setSpan(myWordColorReview, startReview, startReview + color.length(), 0);
        return spannableString2;
    }
}
