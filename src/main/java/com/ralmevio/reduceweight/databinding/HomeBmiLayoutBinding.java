/*
 * Gives typed access to the views of R.layout.home_bmi_layout: its root LinearLayout, two
 * TextViews and one nested LinearLayout. Both inflate overloads end in bind, which finds each
 * child by id and only then calls the private constructor, so every field of a built instance is
 * non-null. A child that cannot be found stops binding with an exception instead of yielding a
 * partial object.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class HomeBmiLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bmiMessageView;

    @NonNull
    public final LinearLayout bmiRecordGroup;

    @NonNull
    public final TextView bmiValueView;

    private HomeBmiLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bmiMessageView,
            @NonNull LinearLayout bmiRecordGroup, @NonNull TextView bmiValueView) {
        this.rootView = rootView;
        this.bmiMessageView = bmiMessageView;
        this.bmiRecordGroup = bmiRecordGroup;
        this.bmiValueView = bmiValueView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflater has no parent to build layout params for the root, and the
     * root is returned unattached.
     */
    @NonNull
    public static HomeBmiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBmiLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the root by hand keeps parent available for
        // layout params; attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.home_bmi_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBmiLayoutBinding bind(@NonNull View rootView) {
        // The name of the view that was not found ends up in the exception message
        String missingId;
        // missingId is set before each lookup, so a break leaves it naming the field, not the XML
        // id: if bmi_record_group is absent the message ends in "bmiRecordGroup" and
        // bmi_value_view is never searched.
        missingView: {
            missingId = "bmiMessageView";
            TextView bmiMessageView = rootView.findViewById(R.id.bmi_message_view);
            if (bmiMessageView == null) {
                break missingView;
            }

            missingId = "bmiRecordGroup";
            LinearLayout bmiRecordGroup = rootView.findViewById(R.id.bmi_record_group);
            if (bmiRecordGroup == null) {
                break missingView;
            }

            missingId = "bmiValueView";
            TextView bmiValueView = rootView.findViewById(R.id.bmi_value_view);
            if (bmiValueView == null) {
                break missingView;
            }

            // The cast throws ClassCastException when the given root is not a LinearLayout.
            return new HomeBmiLayoutBinding((LinearLayout) rootView, bmiMessageView, bmiRecordGroup,
                    bmiValueView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
