/*
 * An array adapter for a spinner of mode names. It applies one text size in sp to both the closed
 * spinner view and the drop-down rows, using the platform's simple spinner layouts.
 */
package com.garnovex.sdk4business.photogrammetry.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 拍照模式下拉框: the modes in one text size (sp), in the spinner and in its drop-down.
 */
public class ModeArrayAdapter extends ArrayAdapter<String> {
    private final float textSize;

    public ModeArrayAdapter(@NonNull Context context, @NonNull String[] modes, float textSize) {
        super(context, android.R.layout.simple_spinner_item, modes);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.textSize = textSize;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // super may hand back a recycled convertView, so the size is set on every call to keep
        // reused rows the same.
        return sized(super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return sized(super.getDropDownView(position, convertView, parent));
    }

    private View sized(View view) {
        // The platform spinner layouts have a TextView root; any other view is returned unchanged
        // instead of failing the cast.
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        return view;
    }
}
