/*
 * Binds the fixed labels of one report row and keeps references to its changing fields. The
 * constructor looks up the description, the reason, the reported object name, the profile image
 * and the section button. It then calls setLinkedStringToSML, which reads the stored
 * TranslationModel and writes the translated label texts once, at creation rather than on each
 * bind.
 */
package com.quatano.matloob.ui.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.utils.utilities.PreferencesUtility;

public class ReportsItemViewHolder extends RecyclerView.ViewHolder {
    public TextView mTxtDescriptionReport;
    public TextView mTxtReportReason;
    public SimpleDraweeView mImgProfileReported;
    public TextView mTxtObjectNameReport;
    public Button mBtnSectionReported;

    public ReportsItemViewHolder(View itemView, Context context) {
        super(itemView);

        mTxtDescriptionReport = (TextView) itemView.findViewById(R.id.txt_description_report);
        mImgProfileReported = (SimpleDraweeView) itemView.findViewById(R.id.img_profile_reported_user);
        mTxtObjectNameReport = (TextView) itemView.findViewById(R.id.txt_reported_object_name);
        mTxtReportReason = (TextView) itemView.findViewById(R.id.txt_report_reason);
        mBtnSectionReported = (Button) itemView.findViewById(R.id.btn_section_reported);

        // This call must come after mBtnSectionReported is assigned, because the helper sets that
        // button's text.
        setLinkedStringToSML(itemView, context);
    }

    /**
     * Falls back to a new TranslationModel when the preferences hold none, so the getters below
     * always run on a non-null object. Their return values become the label texts.
     */
    private void setLinkedStringToSML(View itemView, Context context) {
        TranslationModel translationModel = new TranslationModel();
        if (PreferencesUtility.getInstance().getTranslationModel() != null) {
            translationModel = PreferencesUtility.getInstance().getTranslationModel();
        }

        TextView desTxt = (TextView) itemView.findViewById(R.id.txt_description);
        desTxt.setText(translationModel.getDescription());

        TextView resonTxt = (TextView) itemView.findViewById(R.id.txt_reason_for_report);
        resonTxt.setText(translationModel.getReasonForReport());

        mBtnSectionReported.setText(translationModel.getQuestion());
    }
}
