/*
 * Binds user reports into item_recyclerview_reports rows. For each report, onBindViewHolder picks
 * the displayed object name from the section string and shows the section itself on a button. It
 * then fills in the reason, the message and the reported user's picture. The list is held by
 * reference and replaced through updateReportsList, which redraws all rows.
 */
package com.quatano.matloob.ui.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.UserReports;
import com.quatano.matloob.ui.home.holder.ReportsItemViewHolder;
import com.quatano.matloob.utils.utilities.StringUtility;

import java.util.List;

public class ReportsListAdapter extends RecyclerView.Adapter<ReportsItemViewHolder> {
    private Context mContext;
    private List<UserReports> mListReports;


    public ReportsListAdapter(Context context, List<UserReports> mListReports) {
        this.mContext = context;
        this.mListReports = mListReports;
    }


    @Override
    public ReportsItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_reports, parent, false);
        return new ReportsItemViewHolder(itemLayoutView, mContext);
    }

    @Override
    public void onBindViewHolder(final ReportsItemViewHolder holder, final int position) {

        // Sections are matched exactly and case-sensitively. USER, OFFER and QUESTION all show the
        // reported user's full name from concatUserName, while TASK shows the reported object's
        // title, or empty text when there is no object. For any other section, neither the name
        // nor the button is set here.
        if (mListReports.get(position).getSection().equals("USER")) {
            holder.mTxtObjectNameReport.setText(StringUtility.getInstance().concatUserName(mListReports.get(position).getReportedUser().getFirstName(), mListReports.get(position).getReportedUser().getLastName()));
            holder.mBtnSectionReported.setText(mListReports.get(position).getSection());

        } else if (mListReports.get(position).getSection().equals("TASK")) {
            if (mListReports.get(position).getReportedObject() != null)
                holder.mTxtObjectNameReport.setText(mListReports.get(position).getReportedObject().getTitle());
            else
                holder.mTxtObjectNameReport.setText("");
            holder.mBtnSectionReported.setText(mListReports.get(position).getSection());
        } else if (mListReports.get(position).getSection().equals("OFFER")) {
            holder.mBtnSectionReported.setText(mListReports.get(position).getSection());
            holder.mTxtObjectNameReport.setText(StringUtility.getInstance().concatUserName(mListReports.get(position).getReportedUser().getFirstName(), mListReports.get(position).getReportedUser().getLastName()));

        } else if (mListReports.get(position).getSection().equals("QUESTION")) {
            holder.mBtnSectionReported.setText(mListReports.get(position).getSection());
            holder.mTxtObjectNameReport.setText(StringUtility.getInstance().concatUserName(mListReports.get(position).getReportedUser().getFirstName(), mListReports.get(position).getReportedUser().getLastName()));
        }


        // The reason text comes from the report type's name, so every report needs a type.
        holder.mTxtReportReason.setText(mListReports.get(position).getType().getName());
        holder.mTxtDescriptionReport.setText(mListReports.get(position).getMessage());
        // Without a picture, the image is cleared.
        if (mListReports.get(position).getReportedUser().getPicture() != null) {
            holder.mImgProfileReported.setImageURI(StringUtility.getInstance().getCompleteUriFromPicPath(mListReports.get(position).getReportedUser().getPicture().getPath()));
        } else {
            // The cast fixes which setImageURI overload receives the null.
            holder.mImgProfileReported.setImageURI((Uri) null);
        }

    }


    @Override
    public int getItemCount() {
        return mListReports.size();
    }


    public void updateReportsList(List<UserReports> mListReports) {
        // The list is kept by reference, and every visible row is rebound.
        this.mListReports = mListReports;
        notifyDataSetChanged();
    }


}
