/*
 * Lists payment transactions, each row showing a title, a formatted price, the counterparty, a
 * date and the transaction type. Amounts go through one DecimalFormat built in the constructor,
 * whose separators depend on the country stored when the adapter is created. The from flag, set in
 * the constructor and replaced by updateTransactionList, picks the "from" or "to" label for the
 * counterparty line. Labels come from the TranslationModel in PreferencesUtility, read on every
 * bind, and row taps report the adapter position to the listener set through
 * setTransactionClickListener.
 */
package com.quatano.matloob.ui.more.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.CountryInfo;
import com.quatano.matloob.data.model.TransactionInformation;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.ui.more.holder.PaymentHistoryItemViewHolder;
import com.quatano.matloob.utils.interfaces.OnListItemClick;
import com.quatano.matloob.utils.utilities.DateUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class PaymentHistoryListAdapter extends RecyclerView.Adapter<PaymentHistoryItemViewHolder> {

    private OnListItemClick clickNotificationListener;
    private Context mContext;
    private List<TransactionInformation> mListTransaction;
    /**
     * True labels the counterparty line with getFrom, false with getTo.
     */
    private boolean from;
    NumberFormat numberFormat;
    DecimalFormat formatter;

    private CountryInfo countryInfo;

    public PaymentHistoryListAdapter(Context context, List<TransactionInformation> mListTransactions, boolean from) {
        this.mContext = context;
        this.mListTransaction = mListTransactions;
        this.from = from;

        // The English number instance is cast to DecimalFormat so its pattern and symbols can be
        // changed; formatter and numberFormat refer to the same object.
        numberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH);
        formatter = (DecimalFormat) numberFormat;
        // Built for the default locale, with only the decimal and grouping separators overridden.
        DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols();
        formatSymbols.setDecimalSeparator(',');
        formatSymbols.setGroupingSeparator('.');
        // country "id" uses '.' for grouping and ',' for decimals
        if(PreferencesUtility.getInstance().getCountryModel()!=null)
            if(PreferencesUtility.getInstance().getCountryModel().getIdentifier().equals("id")){
                formatter.setDecimalFormatSymbols(formatSymbols);
            }
        // Groups digits by three and shows at most two fraction digits, dropping trailing zeros:
        // 1234567.5 becomes "1,234,567.5", or "1.234.567,5" when the id symbols were applied. The
        // formatter is fixed here, so a later country change only applies to a newly built
        // adapter.
        formatter.applyPattern("#,###,###.##");
    }

    public void setTransactionClickListener(OnListItemClick clickNotificationListener) {
        this.clickNotificationListener = clickNotificationListener;
    }

    @Override
    public PaymentHistoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_payment_history,parent,false);
        return new PaymentHistoryItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final PaymentHistoryItemViewHolder holder, int position) {
        countryInfo=PreferencesUtility.getInstance().getCountryModel();
        TranslationModel translationModel= PreferencesUtility.getInstance().getTranslationModel();
        TransactionInformation transactionInfo = mListTransaction.get(position);

        // A transaction tied to a task shows the task title in black; otherwise its type stands in
        // as the title, in green.
        if (transactionInfo.getTask() != null) {
            holder.mTxtTitleTask.setText(transactionInfo.getTask().getTitle());

            holder.mTxtTitleTask.setTextColor(mContext.getResources().getColor(R.color.txt_black));
        }else{
            holder.mTxtTitleTask.setText(transactionInfo.getType());

            holder.mTxtTitleTask.setTextColor(mContext.getResources().getColor(R.color.matloobGreen));
        }
        // The price is formatted, passed through convertToEnglishDigits, then combined with the
        // currency as HTML.
        holder.mTxtPriceTask.setText(StringUtility.getInstance().setTextWithCurrencyUsingHtml(StringUtility.getInstance().convertToEnglishDigits(formatter.format(transactionInfo.getPrice()))));

        if(transactionInfo.getFromUser() != null) {

            // In both branches the name shown is that of getFromUser; only the leading label
            // changes.
            if (from)
                holder.mTxtAssignedTo.setText(translationModel.getFrom() + " " +StringUtility.getInstance().concatUserName(transactionInfo.getFromUser().getFirstName(),
                        transactionInfo.getFromUser().getLastName()));
            else
                holder.mTxtAssignedTo.setText(translationModel.getTo() +" " + StringUtility.getInstance().concatUserName(transactionInfo.getFromUser().getFirstName(),
                        transactionInfo.getFromUser().getLastName()));

            // With no picture, the image view is cleared.
            if(transactionInfo.getFromUser().getPicture() != null ){
                holder.mImgProfilePaymentHistory.setImageURI(StringUtility.getInstance().getCompleteUriFromPicPath(transactionInfo.getFromUser().getPicture().getPath()));
            }else{
                holder.mImgProfilePaymentHistory.setImageURI((Uri) null);
            }
        }else{
            // With no counterparty user, the app name and the launcher icon stand in for the other
            // party.
            if (from)
                holder.mTxtAssignedTo.setText(translationModel.getFrom() + " " + translationModel.getAppName())   ;
            else
                holder.mTxtAssignedTo.setText(translationModel.getTo() + " " + translationModel.getAppName());

            holder.mImgProfilePaymentHistory.setImageResource(R.drawable.ic_launcher);
        }

        // When createdAt is null, this bind does not set the date text.
        if(transactionInfo.getCreatedAt()!= null)
            holder.mTxtDatePaymentHistory.setText(StringUtility.getInstance().convertToEnglishDigits(DateUtility.getInstance().getDateFormat(transactionInfo.getCreatedAt())));

        holder.mTxtTransactiontype.setText(translationModel.getTransactionType());
        // Checking for null first keeps the Boolean from being unboxed when cash is unknown; only
        // an explicit true adds the cash label.
        if(transactionInfo.getCash()!=null && transactionInfo.getCash()){
            holder.mTransactionType.setText(transactionInfo.getType() +  " ("+ translationModel.getCash() + ")");
        }else{
            holder.mTransactionType.setText(transactionInfo.getType());
        }

        // getAdapterPosition is read at tap time, so it matches the row's current place even if
        // items moved after binding; it can be RecyclerView.NO_POSITION (-1) while the row is
        // being removed.
        holder.itemView.setOnClickListener(view -> {
            if(clickNotificationListener != null) {
                clickNotificationListener.onClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListTransaction.size();
    }

    /**
     * Replaces the list reference and the label direction together, then redraws all rows; the
     * adapter keeps the passed list itself, not a copy.
     */
    public void updateTransactionList(List<TransactionInformation> transactionInformationList, boolean fromValue) {
        this.mListTransaction = transactionInformationList;
        this.from = fromValue;
        notifyDataSetChanged();
    }
}
