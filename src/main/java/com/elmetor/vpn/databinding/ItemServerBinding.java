/*
 * Binds one server row from the item_server layout and exposes its background frame, flag and
 * premium images and name text to the code that fills the row. inflate creates the row, optionally
 * attaches it to a parent, and delegates to bind. bind checks the four children in a fixed order
 * and throws for the first missing one.
 */
package com.elmetor.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.vpn.R;

public final class ItemServerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout backgroundLayout;
    @NonNull
    public final ImageView flag;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView premium;
    /**
     * Kept private and handed out only through getRoot, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ItemServerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout backgroundLayout, @NonNull ImageView flag, @NonNull TextView name, @NonNull ImageView premium) {
        this.rootView = rootView;
        this.backgroundLayout = backgroundLayout;
        this.flag = flag;
        this.name = name;
        this.premium = premium;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached, so the layout root is returned and parent only supplies
        // layout params; attaching is left to the branch below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_server, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServerBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the exception names the first missing child; if
        // flag is absent, name and premium are never searched and the message reports flag.
        int id = R.id.backgroundLayout;
        FrameLayout backgroundLayout = ViewBindings.findChildViewById(rootView, R.id.backgroundLayout);
        if (backgroundLayout != null) {
            id = R.id.flag;
            ImageView flag = ViewBindings.findChildViewById(rootView, R.id.flag);
            if (flag != null) {
                id = R.id.name;
                TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
                if (name != null) {
                    id = R.id.premium;
                    ImageView premium = ViewBindings.findChildViewById(rootView, R.id.premium);
                    if (premium != null) {
                        // Casting the root throws ClassCastException when the layout's root is not
                        // a ConstraintLayout.
                        return new ItemServerBinding((ConstraintLayout) rootView, backgroundLayout, flag, name, premium);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
