/*
 * Binds the views of the dialog_base layout so callers get a frame root with a title, a
 * description and two buttons as typed fields instead of repeated lookups. Callers either inflate
 * the layout, optionally adding it to a parent, or pass an already inflated view to bind. Both
 * paths end in bind, which resolves each child in turn and fails on the first absent one.
 * Instances never change after construction.
 */
package com.elmetor.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.vpn.R;

public final class DialogBaseBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton dialogButtonNegative;
    @NonNull
    public final AppCompatButton dialogButtonPositive;
    @NonNull
    public final TextView dialogDescription;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    private final FrameLayout rootView;

    /**
     * Private so that every instance comes from bind, which has already checked that each view is
     * non-null.
     */
    private DialogBaseBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton dialogButtonNegative, @NonNull AppCompatButton dialogButtonPositive, @NonNull TextView dialogDescription, @NonNull TextView dialogTitle) {
        this.rootView = rootView;
        this.dialogButtonNegative = dialogButtonNegative;
        this.dialogButtonPositive = dialogButtonPositive;
        this.dialogDescription = dialogDescription;
        this.dialogTitle = dialogTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs, while
        // a non-null parent still supplies layout params; attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_base, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, so parent must be non-null in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBaseBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup puts that view's name in
        // the thrown message; for example, a missing dialogDescription after both buttons were
        // found leaves id as dialogDescription.
        int id = R.id.dialogButtonNegative;
        AppCompatButton dialogButtonNegative = ViewBindings.findChildViewById(rootView, R.id.dialogButtonNegative);
        if (dialogButtonNegative != null) {
            id = R.id.dialogButtonPositive;
            AppCompatButton dialogButtonPositive = ViewBindings.findChildViewById(rootView, R.id.dialogButtonPositive);
            if (dialogButtonPositive != null) {
                id = R.id.dialogDescription;
                TextView dialogDescription = ViewBindings.findChildViewById(rootView, R.id.dialogDescription);
                if (dialogDescription != null) {
                    id = R.id.dialogTitle;
                    TextView dialogTitle = ViewBindings.findChildViewById(rootView, R.id.dialogTitle);
                    if (dialogTitle != null) {
                        return new DialogBaseBinding((FrameLayout) rootView, dialogButtonNegative, dialogButtonPositive, dialogDescription, dialogTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
