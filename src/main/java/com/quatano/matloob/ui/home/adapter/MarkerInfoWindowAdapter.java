/*
 * Fills one reusable info window view for map markers with a task's title, location and price. The
 * layout is inflated once in the constructor, and both getInfoWindow and getInfoContents refill
 * and return that same view. Each render reads the stored country for its currency code and takes
 * the TasksInformation from the marker's tag. The location first comes from reverse-geocoding the
 * marker position. When the task has a price and address info, the location becomes the full place
 * for the task's owner or a user whose offer has status "2". For other users it becomes area,
 * street and unique mark when the address is hidden.
 */
package com.quatano.matloob.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.CountryInfo;
import com.quatano.matloob.data.model.OffersInformation;
import com.quatano.matloob.data.model.TasksInformation;
import com.quatano.matloob.utils.utilities.GPSUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;

public class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private Context context;
    private View mParentView;
    CountryInfo mCountryInfo;
    TasksInformation tasksInformation;

    public MarkerInfoWindowAdapter(Context ct) {
        context = ct;
        // The view is inflated with no parent, so width MATCH_PARENT and height WRAP_CONTENT are
        // set here explicitly.
        mParentView = LayoutInflater.from(context).inflate(R.layout.map_marker_info_window, null, false);
        mParentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void rendowWindowText(Marker marker, View view) {
        mCountryInfo = PreferencesUtility.getInstance().getCountryModel();

        tasksInformation = (TasksInformation) marker.getTag();

        TextView tvTitle = (TextView) view.findViewById(R.id.txt_task_title);
        // Each text view is cleared before being set, so nothing from the previous marker stays on
        // the shared view.
        tvTitle.setText("");
        if (marker.getTitle() != null && !marker.getTitle().equals(""))
            tvTitle.setText(marker.getTitle());

        TextView tvLocation = (TextView) view.findViewById(R.id.txt_task_location);
        tvLocation.setText("");
        // The geocoded place is shown only when it is non-empty.
        if (marker.getPosition() != null && !GPSUtility.getInstance().convertLatLngToAddress(context, marker.getPosition()).getPlace().equals(""))
            tvLocation.setText(GPSUtility.getInstance().convertLatLngToAddress(context, marker.getPosition()).getPlace());

        TextView tvCost = (TextView) view.findViewById(R.id.txt_task_price);
        tvCost.setText("");
        if (tasksInformation != null && !tasksInformation.getPrice().equals("")) {
            // The currency code goes directly before the price with no separator; code "USD" and
            // price "5" give "USD5".
            tvCost.setText(mCountryInfo.getCurrency_code() + tasksInformation.getPrice());
            if (tasksInformation.getAddressInfo() != null) {
                if (PreferencesUtility.getInstance().getUserModel() != null && (tasksInformation.getUser().getId() == PreferencesUtility.getInstance().getUserModel().getId() || userAssigned())) {
                    tvLocation.setText(tasksInformation.getAddressInfo().getPlace());
                } else {
                    if (tasksInformation.getAddressInfo().getHideAddress()) {
                        tvLocation.setText(tasksInformation.getAddressInfo().getArea() + ", " + tasksInformation.getAddressInfo().getStreet() + ", " + tasksInformation.getAddressInfo().getUniqueMark());
                    } else {
                        tvLocation.setText(tasksInformation.getAddressInfo().getPlace());
                    }
                }
            }
        }
    }

    /**
     * Returns true when any offer on the tagged task belongs to the stored user and has status
     * "2", and false when no user is stored or no offer matches. It reads tasksInformation, so
     * rendowWindowText must set that field first.
     */
    private boolean userAssigned() {
        for (OffersInformation offersInformation : tasksInformation.getOffres()) {
            if (PreferencesUtility.getInstance().getUserModel() != null && offersInformation.getUser().getId() == PreferencesUtility.getInstance().getUserModel().getId() && offersInformation.getStatus().equals("2"))
                return true;
        }
        return false;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Refills the shared view on every call, because the same instance serves every marker.
        rendowWindowText(marker, mParentView);
        return mParentView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        rendowWindowText(marker, mParentView);
        return mParentView;
    }
}
