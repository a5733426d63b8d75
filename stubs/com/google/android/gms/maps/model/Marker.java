/*
 * Stand-in for Google Maps (com.google.android.gms:play-services-maps), whose served map needs
 * Google Play services, which this host lacks; see maps/GoogleMap.java. A marker on the map: position, title and a caller's tag.
 */
package com.google.android.gms.maps.model;

public final class Marker {

    private LatLng position;
    private String title;
    private Object tag;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
