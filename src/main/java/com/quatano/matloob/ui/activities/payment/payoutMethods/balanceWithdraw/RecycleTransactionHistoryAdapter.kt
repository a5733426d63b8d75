/*
 * Shows a list of transactions as expandable rows, each with an amount, a currency, dates and a
 * status. Each row's header flips the `expand` flag on its model and re-binds only that row, so
 * the open or closed state lives in `transactionModels` and not in the recycled views.
 * `onBindViewHolder` maps status codes 0 to 4 to a status text, an icon, the cancel button's
 * visibility, a completion row and a header colour. Tapping the cancel button reports the row's
 * position to `onPaymentMethodActions`. `context` is captured in `onCreateViewHolder`, and binding
 * depends on that having already run.
 */
package com.quatano.matloob.ui.activities.payment.payoutMethods.balanceWithdraw

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quatano.matloob.R
import com.quatano.matloob.data.model.CountryInfo
import com.quatano.matloob.data.model.TransactionModel
import com.quatano.matloob.data.model.TranslationModel
import com.quatano.matloob.utils.interfaces.OnPaymentMethodActions
import com.quatano.matloob.utils.utilities.DateUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.StringUtility
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import views.customtextview.TajawalRegularTextView

/**
 * The adapter holds the caller's list by reference and writes `expand` flags back into its models,
 * so the caller sees those toggles in its own list.
 */
class RecycleTransactionHistoryAdapter (var transactionModels: ArrayList<TransactionModel>, var onPaymentMethodActions: OnPaymentMethodActions) : RecyclerView.Adapter<RecycleTransactionHistoryAdapter.ViewHolder>() {
    /**
     * Written only by `setSelectedPosition`, which re-binds every row; the binding code here does
     * not read it.
     */
    var selected:Int = 0
    /**
     * Assigned in `onCreateViewHolder` and used by Glide and `getColor` during binding. Reading it
     * before any holder has been created throws `UninitializedPropertyAccessException`.
     */
    lateinit var context: Context

    /**
     * Looks up each child view once when the row is inflated, so binding a recycled row does no
     * `findViewById` calls.
     */
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        var layoutContentHeader: ConstraintLayout = itemView.findViewById(R.id.layoutContentHeader)
        var layoutContentDetails: ConstraintLayout = itemView.findViewById(R.id.layoutContentDetails)

        var ivStatusItemRecycleTransaction: ImageView = itemView.findViewById(R.id.ivStatusItemRecycleTransaction)
        var ivDropDownItemRecycleTransaction: ImageView = itemView.findViewById(R.id.ivDropDownItemRecycleTransaction)

        var tvCurrencyHeaderItemRecycleTransaction: TajawalRegularTextView = itemView.findViewById(R.id.tvCurrencyHeaderItemRecycleTransaction)
        var tvPriceHeaderItemRecycleTransaction: TajawalRegularTextView = itemView.findViewById(R.id.tvPriceHeaderItemRecycleTransaction)
        var tvDateHeaderItemRecycleTransaction: TajawalRegularTextView = itemView.findViewById(R.id.tvDateHeaderItemRecycleTransaction)
        var tvCurrencyDetailsItemRecycleTransaction: TajawalRegularTextView = itemView.findViewById(R.id.tvCurrencyDetailsItemRecycleTransaction)
        var tvPriceDetailsItemRecycleTransaction: TajawalRegularTextView = itemView.findViewById(R.id.tvPriceDetailsItemRecycleTransaction)
        var tvDateOfWithdrawItemRecycleTransaction: TajawalRegularTextView = itemView.findViewById(R.id.tvDateOfWithdrawItemRecycleTransaction)
        var tvStatusItemRecycleTransaction: TajawalRegularTextView = itemView.findViewById(R.id.tvStatusItemRecycleTransaction)
        var tvCompletionDateItemRecycleTransaction: TajawalRegularTextView = itemView.findViewById(R.id.tvCompletionDateItemRecycleTransaction)

        var tvWithdrawAmountItemRecycleTransaction: TajawalRegularTextView = itemView.findViewById(R.id.tvWithdrawAmountItemRecycleTransaction)
        var tvDateTitleItemRecycleTransaction: TajawalRegularTextView = itemView.findViewById(R.id.tvDateTitleItemRecycleTransaction)
        var tvStatusTitleItemRecycleTransaction: TajawalRegularTextView = itemView.findViewById(R.id.tvStatusTitleItemRecycleTransaction)
        var tvCompletionTitleItemRecycleTransaction: TajawalRegularTextView = itemView.findViewById(R.id.tvCompletionTitleItemRecycleTransaction)


        var btnCancelItemRecycleTransaction: Button = itemView.findViewById(R.id.btnCancelItemRecycleTransaction)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing `false` for attach leaves it to RecyclerView to add the row, while the parent's
        // layout params still apply.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_recycle_transaction_history_adapter, parent, false)
        context = parent.context
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int = transactionModels.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Translations and country are read from preferences on every bind, so a change there
        // shows up the next time a row is bound.
        val translationModel: TranslationModel = PreferencesUtility.getInstance().translationModel
        val countryModel: CountryInfo = PreferencesUtility.getInstance().countryModel

        holder.tvCurrencyHeaderItemRecycleTransaction.text = countryModel.currency_code
        // A null price is passed on to `getPrice` as null; any other price is converted with
        // `toBigDecimal` first. The details price on the second price line repeats this.
        holder.tvPriceHeaderItemRecycleTransaction.text = StringUtility.getInstance().getPrice(if (transactionModels[holder.adapterPosition].price!=null) transactionModels[holder.adapterPosition].price!!.toBigDecimal() else null)
        // The creation date goes through `DateUtility.getDateFormat` and then through
        // `convertToEnglishDigits`. The withdraw date in the details section uses the same chain.
        holder.tvDateHeaderItemRecycleTransaction.text = StringUtility.getInstance().convertToEnglishDigits(DateUtility.getInstance().getDateFormat(transactionModels[holder.adapterPosition].createdAt))
        holder.tvWithdrawAmountItemRecycleTransaction.text = translationModel.LedgerWithdrawAmount_mobile

        holder.tvCurrencyDetailsItemRecycleTransaction.text = countryModel.currency_code
        holder.tvPriceDetailsItemRecycleTransaction.text = StringUtility.getInstance().getPrice(if (transactionModels[holder.adapterPosition].price!=null) transactionModels[holder.adapterPosition].price!!.toBigDecimal() else null)
        holder.tvDateTitleItemRecycleTransaction.text = translationModel.LedgerDateOfWithdraw_mobile
        holder.tvDateOfWithdrawItemRecycleTransaction.text = StringUtility.getInstance().convertToEnglishDigits(DateUtility.getInstance().getDateFormat(transactionModels[holder.adapterPosition].createdAt))
        holder.tvStatusTitleItemRecycleTransaction.text = translationModel.LedgerStatusTitle_mobile

        holder.btnCancelItemRecycleTransaction.text = translationModel.LedgerCancelBtn_mobile
        // Clearing the completion date matters because a recycled view would otherwise keep an
        // earlier row's date. Statuses 2 to 4 overwrite it only when `processedAt` is non-empty.
        holder.tvCompletionDateItemRecycleTransaction.text = ""

        // The toggle icon reflects `expand`. A true value shows the indeterminate box and a false
        // value shows the add box.
        if (transactionModels[holder.adapterPosition].expand){
            Glide.with(context).load(R.mipmap.ic_indeterminate_check_box).into(holder.ivDropDownItemRecycleTransaction)
        }else{
            Glide.with(context).load(R.mipmap.ic_add_box).into(holder.ivDropDownItemRecycleTransaction)
        }

        // Status: 0 pending, 1 waiting, 2 completed, 3 canceled, 4 rejected
        if (transactionModels[holder.adapterPosition].status.toString().contentEquals("0")){
            // Status is matched through its `toString()` form, so status 0 gives "0" and lands
            // here. Only this branch makes the cancel button visible.
            holder.tvStatusItemRecycleTransaction.text = translationModel.processPending_mobile
            Glide.with(context).load(R.mipmap.hour_glass).into(holder.ivStatusItemRecycleTransaction)
            holder.btnCancelItemRecycleTransaction.visibility = View.VISIBLE

            // Pending and waiting rows have no completion or cancellation date, so both completion
            // views are hidden.
            holder.tvCompletionTitleItemRecycleTransaction.visibility = View.GONE
            holder.tvCompletionDateItemRecycleTransaction.visibility = View.GONE

            holder.tvPriceHeaderItemRecycleTransaction.setTextColor(context.getColor(R.color.grey_text))
            holder.tvCurrencyHeaderItemRecycleTransaction.setTextColor(context.getColor(R.color.grey_text))
        }else if (transactionModels[holder.adapterPosition].status.toString().contentEquals("1")) {
            // Status 1 uses the same hour-glass icon and grey header as status 0 but hides the
            // cancel button.
            holder.tvStatusItemRecycleTransaction.text = translationModel.processWaiting_mobile
            Glide.with(context).load(R.mipmap.hour_glass).into(holder.ivStatusItemRecycleTransaction)
            holder.btnCancelItemRecycleTransaction.visibility = View.GONE

            holder.tvCompletionTitleItemRecycleTransaction.visibility = View.GONE
            holder.tvCompletionDateItemRecycleTransaction.visibility = View.GONE

            holder.tvPriceHeaderItemRecycleTransaction.setTextColor(context.getColor(R.color.grey_text))
            holder.tvCurrencyHeaderItemRecycleTransaction.setTextColor(context.getColor(R.color.grey_text))
        }else if (transactionModels[holder.adapterPosition].status.toString().contentEquals("2")) {
            // Completed rows show the completion title and date and keep the header grey.
            holder.tvStatusItemRecycleTransaction.text = translationModel.proccessComplete_mobile
            Glide.with(context).load(R.mipmap.completed_small_icon).into(holder.ivStatusItemRecycleTransaction)
            holder.btnCancelItemRecycleTransaction.visibility = View.GONE

            holder.tvCompletionDateItemRecycleTransaction.visibility = View.VISIBLE
            holder.tvCompletionTitleItemRecycleTransaction.visibility = View.VISIBLE
            holder.tvCompletionTitleItemRecycleTransaction.text = translationModel.LedgerCompletion_mobile
            // When processedAt is null or empty, the date view is made visible with the empty text
            // set above.
            if (!transactionModels[holder.adapterPosition].processedAt.isNullOrEmpty()) {
                holder.tvCompletionDateItemRecycleTransaction.text = StringUtility.getInstance().convertToEnglishDigits(DateUtility.getInstance().getDateFormat(transactionModels[holder.adapterPosition].processedAt))
            }

            holder.tvPriceHeaderItemRecycleTransaction.setTextColor(context.getColor(R.color.grey_text))
            holder.tvCurrencyHeaderItemRecycleTransaction.setTextColor(context.getColor(R.color.grey_text))
        }else if (transactionModels[holder.adapterPosition].status.toString().contentEquals("3")) {
            // Canceled and rejected rows share the `cancellation_date_mobile` title and the cancel
            // icon. They differ only in the status text.
            holder.tvStatusItemRecycleTransaction.text = translationModel.proccessCanceled_mobile
            Glide.with(context).load(R.mipmap.cancel_small_icon).into(holder.ivStatusItemRecycleTransaction)
            holder.btnCancelItemRecycleTransaction.visibility = View.GONE

            holder.tvCompletionDateItemRecycleTransaction.visibility = View.VISIBLE
            holder.tvCompletionTitleItemRecycleTransaction.visibility = View.VISIBLE
            if (!transactionModels[holder.adapterPosition].processedAt.isNullOrEmpty()) {
                holder.tvCompletionDateItemRecycleTransaction.text = StringUtility.getInstance().convertToEnglishDigits(DateUtility.getInstance().getDateFormat(transactionModels[holder.adapterPosition].processedAt))
            }
            holder.tvCompletionTitleItemRecycleTransaction.text = translationModel.cancellation_date_mobile

            // Only statuses 3 and 4 colour the header amount and currency red; statuses 0 to 2 set
            // them grey. Each branch sets the colour explicitly so a recycled row never keeps the
            // previous status colour.
            holder.tvPriceHeaderItemRecycleTransaction.setTextColor(context.getColor(R.color.btn_red_color2))
            holder.tvCurrencyHeaderItemRecycleTransaction.setTextColor(context.getColor(R.color.btn_red_color2))
        }else if (transactionModels[holder.adapterPosition].status.toString().contentEquals("4")) {
            // A status outside 0 to 4 matches no branch. In that case the status text, icon,
            // button visibility and header colours stay as an earlier bind left them.
            holder.tvStatusItemRecycleTransaction.text = translationModel.proccessRejected_mobile
            Glide.with(context).load(R.mipmap.cancel_small_icon).into(holder.ivStatusItemRecycleTransaction)
            holder.btnCancelItemRecycleTransaction.visibility = View.GONE

            holder.tvCompletionDateItemRecycleTransaction.visibility = View.VISIBLE
            holder.tvCompletionTitleItemRecycleTransaction.visibility = View.VISIBLE
            if (!transactionModels[holder.adapterPosition].processedAt.isNullOrEmpty()) {
                holder.tvCompletionDateItemRecycleTransaction.text = StringUtility.getInstance().convertToEnglishDigits(DateUtility.getInstance().getDateFormat(transactionModels[holder.adapterPosition].processedAt))
            }
            holder.tvCompletionTitleItemRecycleTransaction.text = translationModel.cancellation_date_mobile

            holder.tvPriceHeaderItemRecycleTransaction.setTextColor(context.getColor(R.color.btn_red_color2))
            holder.tvCurrencyHeaderItemRecycleTransaction.setTextColor(context.getColor(R.color.btn_red_color2))
        }

        // Details are visible exactly when `expand` is true. This line and the toggle icon above
        // are both re-evaluated whenever the row is re-bound.
        holder.layoutContentDetails.visibility = if ( transactionModels[holder.adapterPosition].expand) View.VISIBLE else View.GONE
        holder.layoutContentHeader.setOnClickListener {
            // The listener reads `adapterPosition` at click time, not the `position` that was
            // bound. During removals or layout passes it can be `NO_POSITION` (-1), and indexing
            // the list with -1 would throw.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // Flipping the flag in the model and then calling `notifyItemChanged` re-runs
            // `onBindViewHolder` for this row only. That re-bind swaps the icon and shows or hides
            // the details, while other rows keep their state.
            transactionModels[holder.adapterPosition].expand = !transactionModels[holder.adapterPosition].expand
            notifyItemChanged(holder.adapterPosition)
        }

        holder.btnCancelItemRecycleTransaction.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // Only the current list index is passed on, not a transaction. The receiver has to
            // resolve it against the same list, and the index shifts if items are inserted or
            // removed earlier in the list.
            onPaymentMethodActions.onRecyclerItemClickListener(holder.adapterPosition)
        }

    }

    /**
     * Stores the caller's list itself rather than a copy, then re-binds every row. Later changes
     * the caller makes to that list appear only after another notify call.
     */
    fun setList(list: ArrayList<TransactionModel>){
        transactionModels = list
        notifyDataSetChanged()
    }

    /**
     * Re-binds all rows even though only one value changed.
     */
    fun setSelectedPosition(positionSelected:Int) {
        this.selected = positionSelected
        notifyDataSetChanged()
    }

    fun roundOffDecimal(number: Double): Double {

        val format = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
        format.roundingMode = RoundingMode.CEILING
        return format.format(number).toDouble()
    }

}
