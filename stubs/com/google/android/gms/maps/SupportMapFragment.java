/*
 * Stand-in for Google Maps (com.google.android.gms:play-services-maps). The served library draws
 * its map only through Google Play services, which this host lacks, so getMapAsync never answers
 * there. This plain stand-in renders no map: a fragment showing a plain grey area. getMapAsync hands its one
 * GoogleMap to the callback on the main thread, and a tap on the area reaches the map's click
 * listener with the camera's target.
 */
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View area = new View(inflater.getContext());
        area.setBackgroundColor(Color.rgb(0xDD, 0xE3, 0xE8));
        area.setOnClickListener(v -> map.click());
        return area;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
