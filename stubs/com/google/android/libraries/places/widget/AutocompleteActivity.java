/*
 * Stand-in for Google Places (com.google.android.libraries.places:places), which no registry here
 * serves in a version that has these members: the autocomplete screen, built in code. The user
 * types a place name and, optionally, its position as "latitude, longitude"; OK answers
 * RESULT_OK with that place (read it with Autocomplete.getPlaceFromIntent), Cancel or Back
 * answers RESULT_CANCELED. It never searches and never answers RESULT_ERROR.
 * The app's manifest must declare this activity.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class AutocompleteActivity extends Activity {

    /** The result code of a failed search (the stand-in screen never gives it). */
    public static final int RESULT_ERROR = 2;

    private EditText nameEdit;
    private EditText positionEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);

        nameEdit = new EditText(this);
        nameEdit.setHint("Place name");
        nameEdit.setSingleLine(true);
        layout.addView(nameEdit, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        positionEdit = new EditText(this);
        positionEdit.setHint("Latitude, longitude (optional)");
        positionEdit.setSingleLine(true);
        positionEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        layout.addView(positionEdit, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> answer());
        buttons.addView(cancel);
        buttons.addView(ok);
        layout.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(layout);
    }

    private void answer() {
        String name = nameEdit.getText().toString().trim();
        if (name.isEmpty()) {
            nameEdit.setError("Type a place name");
            return;
        }
        Intent data = new Intent();
        data.putExtra(Autocomplete.EXTRA_NAME, name);
        String position = positionEdit.getText().toString().trim();
        if (!position.isEmpty()) {
            double[] latLng = parsePosition(position);
            if (latLng == null) {
                positionEdit.setError("Write it as latitude, longitude");
                return;
            }
            data.putExtra(Autocomplete.EXTRA_LATITUDE, latLng[0]);
            data.putExtra(Autocomplete.EXTRA_LONGITUDE, latLng[1]);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    private static double[] parsePosition(String text) {
        String[] parts = text.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            if (lat < -90 || lat > 90 || lng < -180 || lng > 180) {
                return null;
            }
            return new double[]{lat, lng};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
