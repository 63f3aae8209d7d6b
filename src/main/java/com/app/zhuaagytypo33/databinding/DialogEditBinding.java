/*
 * Exposes the views of layout dialog_edit as final fields filled once at construction, with
 * getRoot returning the LinearLayout that inflate created.
 */
package com.app.zhuaagytypo33.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.zhuaagytypo33.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of layout dialog_edit. */
public final class DialogEditBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final TextView subTitle;
    public final TextInputEditText textInputEditText1;
    public final TextInputLayout textInputLayout1;
    public final TextView title;

    /**
     * The lookups run once against the inflated root; an id the layout lacks leaves that field
     * null.
     */
    private DialogEditBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.button1 = rootView.findViewById(R.id.button1);
        this.button2 = rootView.findViewById(R.id.button2);
        this.subTitle = rootView.findViewById(R.id.subTitle);
        this.textInputEditText1 = rootView.findViewById(R.id.textInputEditText1);
        this.textInputLayout1 = rootView.findViewById(R.id.textInputLayout1);
        this.title = rootView.findViewById(R.id.title);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogEditBinding inflate(LayoutInflater inflater) {
        // Builds the tree with no parent and no attachment; a layout whose root is not a
        // LinearLayout makes the cast throw ClassCastException.
        return new DialogEditBinding((LinearLayout) inflater.inflate(R.layout.dialog_edit, null, false));
    }
}
