/*
 * Binds the layout_menu layout, a ConstraintLayout root holding three FrameLayout items named
 * menuHome, menuPrivacy and menuRate, so callers can reach each item directly. The inflate
 * overloads build the view and pass it to bind. bind looks up the three items in order and throws
 * a NullPointerException naming the first absent one.
 */
package com.elmetor.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.vpn.R;

public final class LayoutMenuBinding implements ViewBinding {
    @NonNull
    public final FrameLayout menuHome;
    @NonNull
    public final FrameLayout menuPrivacy;
    @NonNull
    public final FrameLayout menuRate;
    /**
     * Exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutMenuBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout menuHome, @NonNull FrameLayout menuPrivacy, @NonNull FrameLayout menuRate) {
        this.rootView = rootView;
        this.menuHome = menuHome;
        this.menuPrivacy = menuPrivacy;
        this.menuRate = menuRate;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the menu root itself, which bind then casts;
        // passing parent still lets it supply layout params.
        View root = inflater.inflate(R.layout.layout_menu, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMenuBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup; if menuPrivacy is missing, id was just set to it,
        // so the message names menuPrivacy and menuRate is never searched.
        int id = R.id.menuHome;
        FrameLayout menuHome = ViewBindings.findChildViewById(rootView, R.id.menuHome);
        if (menuHome != null) {
            id = R.id.menuPrivacy;
            FrameLayout menuPrivacy = ViewBindings.findChildViewById(rootView, R.id.menuPrivacy);
            if (menuPrivacy != null) {
                id = R.id.menuRate;
                FrameLayout menuRate = ViewBindings.findChildViewById(rootView, R.id.menuRate);
                if (menuRate != null) {
                    // Each child assignment and this root cast throw ClassCastException if the
                    // layout declares a different view type.
                    return new LayoutMenuBinding((ConstraintLayout) rootView, menuHome, menuPrivacy, menuRate);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
