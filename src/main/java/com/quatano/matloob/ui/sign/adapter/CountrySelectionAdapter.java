/*
 * Fills a country spinner from a list of CountryInfo, inflating item_region_selection rows that
 * show each country's name and a flag image loaded from a URI built by StringUtility. The closed
 * spinner and its drop-down both build rows through initView, and the drop-down then restyles the
 * row. Position 0 is treated as a hint row: it shows a location icon instead of a flag, is drawn
 * gray with the arrow visible, and cannot be selected.
 */
package com.quatano.matloob.ui.sign.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.CountryInfo;
import com.quatano.matloob.utils.utilities.StringUtility;

import java.util.List;

public class CountrySelectionAdapter extends ArrayAdapter<CountryInfo> {

    public CountrySelectionAdapter(Context context, List<CountryInfo> countries) {
        // Resource id 0 is passed because every row is inflated by initView rather than by
        // ArrayAdapter's own layout handling.
        super(context, 0, countries);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = initView(position, convertView, parent);
        TextView label = view.findViewById(R.id.country_name);
        ImageView spinnerIcon = view.findViewById(R.id.icon_spineer);
        ImageView flagIcon = view.findViewById(R.id.icon_flag);

        if (position == 0) { // Set the hint text color gray
            label.setTextColor(Color.GRAY);
            spinnerIcon.setVisibility(View.VISIBLE);
            flagIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_location));

        } else {
            // Both branches set the text colour and arrow visibility because drop-down rows are
            // recycled, so a reused hint row would otherwise keep its gray text and visible arrow;
            // INVISIBLE, unlike GONE, keeps the arrow's space in the layout.
            label.setTextColor(Color.BLACK);
            spinnerIcon.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; a new row is inflated without attaching it, because
        // the spinner attaches it itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_region_selection, parent, false);
        }

        ImageView flagIcon = convertView.findViewById(R.id.icon_flag);
        TextView label = convertView.findViewById(R.id.country_name);
        ImageView spinnerIcon = convertView.findViewById(R.id.icon_spineer);

        CountryInfo currentItem = getItem(position);

        if (currentItem != null) {

            if(position==0)
                flagIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_location));
            else
                flagIcon.setImageURI(StringUtility.getInstance().getCompleteUriFromPicPath(currentItem.getFlag()));

            label.setText(currentItem.getName());

        }

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Keeps the hint at position 0 from being picked in the drop-down, while every other row
        // stays selectable.
        return position != 0;
    }
}
