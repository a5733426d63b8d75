/*
 * Feeds a spinner with plain strings, inflating one row layout for both the closed view and the
 * drop-down list. The first entry works as a heading that cannot be chosen: isEnabled refuses
 * position 0, and in the drop-down it is drawn grey with its icon shown, while every later row is
 * black with the icon hidden.
 */
package com.quatano.matloob.ui.misc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatano.matloob.R;

import java.util.List;

public class SpinnerReportAdapter extends ArrayAdapter<String> {

    public SpinnerReportAdapter(Context context, List<String> listItems) {
        // Resource id 0 is passed because the built-in layout is never used; both view methods
        // inflate their own row through initView.
        super(context, 0, listItems);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = initView(position, convertView, parent);
        TextView txtType = (TextView) view.findViewById(R.id.report_type);
        ImageView iconSpinnerReport = (ImageView) view.findViewById(R.id.icon_spineer_report);

        // Both branches set colour and visibility because rows are recycled, so a view last used
        // for position 0 must be reset to black when reused for position 3. INVISIBLE still
        // reserves the icon's space in the row.
        if (position == 0) {
            txtType.setTextColor(Color.GRAY);
            iconSpinnerReport.setVisibility(View.VISIBLE);
        } else {
            txtType.setTextColor(Color.BLACK);
            iconSpinnerReport.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        if (position == 0) {
            return false;
        } else {
            return true;
        }
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_spinner_report_type, parent, false);
        }
        TextView txtType = (TextView) convertView.findViewById(R.id.report_type);
        ImageView iconSpinnerReport = (ImageView) convertView.findViewById(R.id.icon_spineer_report);

        if (getItem(position) != null) {
            txtType.setText(getItem(position));
        }
        return convertView;
    }
}
