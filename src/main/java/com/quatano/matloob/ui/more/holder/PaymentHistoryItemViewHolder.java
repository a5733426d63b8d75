/*
 * RecyclerView row holder for one payment-history entry. The constructor finds the date, task
 * title, price, assignee, profile image and two transaction-type views in the inflated row once.
 * An adapter then fills those public fields directly each time the row is bound.
 */
package com.quatano.matloob.ui.more.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quatano.matloob.R;

public class PaymentHistoryItemViewHolder extends RecyclerView.ViewHolder {
    public TextView mTxtDatePaymentHistory;
    public TextView mTxtTitleTask;
    public TextView mTxtPriceTask;
    public TextView mTxtAssignedTo;
    /**
     * Fresco's SimpleDraweeView, so the picture is set through Fresco's calls rather than as a
     * plain ImageView bitmap.
     */
    public SimpleDraweeView mImgProfilePaymentHistory;
    public TextView mTxtTransactiontype;
    public TextView mTransactionType;

    public PaymentHistoryItemViewHolder(View parentView) {
        super(parentView);
        mTxtDatePaymentHistory = parentView.findViewById(R.id.txt_payment_history_date);
        mTxtTitleTask = parentView.findViewById(R.id.txt_title_task);
        mTxtPriceTask = parentView.findViewById(R.id.txt_price_task);
        mTxtAssignedTo= parentView.findViewById(R.id.txt_assigned_to);
        mImgProfilePaymentHistory =  parentView.findViewById(R.id.img_user_profile_item_payment_history);
        // Two different ids feed these two transaction-type fields, so renaming either id in the
        // layout must be matched on the right field.
        mTxtTransactiontype = parentView.findViewById(R.id.txt_transaction_type);
        mTransactionType = parentView.findViewById(R.id.transaction_type);
    }
}
