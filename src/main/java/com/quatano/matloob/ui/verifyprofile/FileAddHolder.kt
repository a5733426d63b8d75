/*
 * Holds the three image views of one file grid cell (the file image, its remove icon and the add
 * icon), each looked up once when the holder is built.
 */
package com.quatano.matloob.ui.verifyprofile

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.quatano.matloob.R

class FileAddHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {



    val imgItemFile: ImageView = itemView.findViewById(R.id.img_portfolio)
    val imgItemRemoveFile : ImageView =itemView.findViewById(R.id.img_remove_porfolio)
    val imgAddFile : ImageView =itemView.findViewById(R.id.img_add_portfolio)
}
