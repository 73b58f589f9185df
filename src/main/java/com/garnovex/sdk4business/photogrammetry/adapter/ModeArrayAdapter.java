package com.garnovex.sdk4business.photogrammetry.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Spinner adapter for the photo modes, drawing the items in the given text size (sp).
 */
public class ModeArrayAdapter extends ArrayAdapter<String> {

    private final float textSize;

    public ModeArrayAdapter(Context context, String[] items, float textSize) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.textSize = textSize;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return sized(super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return sized(super.getDropDownView(position, convertView, parent));
    }

    private View sized(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(textSize);
        }
        return view;
    }
}
