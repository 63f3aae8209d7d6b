/*
 * Gives typed access to the views of layout activity_cgw. The static inflate method builds the
 * layout without a parent, and the constructor looks up each child once by id and keeps it in a
 * final field. getRoot hands back the CoordinatorLayout that inflate produced.
 */
package com.app.zhuaagytypo33.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.zhuaagytypo33.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

/** Binding of layout activity_cgw. */
public final class ActivityCgwBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final MaterialButton button2;
    public final CollapsingToolbarLayout ctl;
    public final TabLayout tab;
    public final TextInputEditText textInputEditText1;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * Each id is searched once across the inflated tree; an id absent from the layout leaves its
     * field null instead of failing here.
     */
    private ActivityCgwBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.button2 = rootView.findViewById(R.id.button2);
        this.ctl = rootView.findViewById(R.id.ctl);
        this.tab = rootView.findViewById(R.id.tab);
        this.textInputEditText1 = rootView.findViewById(R.id.textInputEditText1);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.viewPager = rootView.findViewById(R.id.viewPager);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityCgwBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached; the cast throws ClassCastException if the
        // layout's root is not a CoordinatorLayout.
        return new ActivityCgwBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_cgw, null, false));
    }
}
