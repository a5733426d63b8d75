/*
 * Shows a horizontal row of payout wallet logos, one for each string code in payoutWalletModels.
 * onCreateViewHolder stores the parent's context, and onBindViewHolder hands it to Glide to load
 * the mipmap matching each code into the row's image view. Codes outside the six known ones leave
 * the view blank. setList replaces the codes and redraws every row.
 */
package com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quatano.matloob.R

class RecycleHorizontalPayoutWalletAdapter(var payoutWalletModels: ArrayList<String?>) : RecyclerView.Adapter<RecycleHorizontalPayoutWalletAdapter.ViewHolder>() {

    /**
     * This is set in onCreateViewHolder, and a holder is always created before it is bound, so it
     * is initialised before Glide uses it.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val convertView = inflater.inflate(R.layout.item_recycle_horizontal_payout_wallet_adapter, parent, false)
        context = parent.context

        val holder = ViewHolder(convertView)

        return holder
    }

    override fun getItemCount(): Int {
        return payoutWalletModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


      // Codes are compared exactly and case-sensitively, so "ovo" or "Dana" fall through to the
      // blank branch. A null entry throws here.
      if (payoutWalletModels[position]!!.contentEquals("OVO")) {

          // Only this logo is loaded with DiskCacheStrategy.ALL; the other logos use Glide's
          // default caching.
          Glide
              .with(context)
              .load(R.mipmap.ovo)
              .diskCacheStrategy(DiskCacheStrategy.ALL)
              .into(holder.ivIconItemRecycleHorizontalPayoutWalletAdapter)

      } else if (payoutWalletModels[position]!!.contentEquals("GOPAY")) {

          Glide
              .with(context)
              .load(R.mipmap.gopay_logo)
              .into(holder.ivIconItemRecycleHorizontalPayoutWalletAdapter)

      } else if (payoutWalletModels[position]!!.contentEquals("MANDIRI")) {

          Glide
              .with(context)
              .load(R.mipmap.mandiri)
              .into(holder.ivIconItemRecycleHorizontalPayoutWalletAdapter)

      } else if (payoutWalletModels[position]!!.contentEquals("LINKAJA")) {

          Glide
              .with(context)
              .load(R.mipmap.linkaja)
              .into(holder.ivIconItemRecycleHorizontalPayoutWalletAdapter)

      } else if (payoutWalletModels[position]!!.contentEquals("SHOPEEPAY")) {

          Glide
              .with(context)
              .load(R.mipmap.shopeepay)
              .into(holder.ivIconItemRecycleHorizontalPayoutWalletAdapter)

      } else if (payoutWalletModels[position]!!.contentEquals("DANA")) {

          Glide
              .with(context)
              .load(R.mipmap.dana_blue)
              .into(holder.ivIconItemRecycleHorizontalPayoutWalletAdapter)

      } else {

          // A recycled view may still show an earlier logo or have a load in progress. The pending
          // request is therefore cancelled and the image cleared, so an unknown code shows nothing
          // instead of a stale logo.
          Glide
              .with(context)
              .clear(holder.ivIconItemRecycleHorizontalPayoutWalletAdapter)
          holder.ivIconItemRecycleHorizontalPayoutWalletAdapter.setImageDrawable(null)

      }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var ivIconItemRecycleHorizontalPayoutWalletAdapter: ImageView

        init {

            // The view lookup runs once for each inflated row, not on every bind.
            ivIconItemRecycleHorizontalPayoutWalletAdapter =
                itemView.findViewById(R.id.ivIconItemRecycleHorizontalPayoutWalletAdapter)

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<String?>) {
        // The new list replaces the old reference without being copied, and every row is redrawn
        // because any entry may have changed.
        this.payoutWalletModels = list
        notifyDataSetChanged()
    }

}
