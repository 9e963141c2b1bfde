/*
 * Plain view binding for a LinearLayout root that holds one TextView with id isb_progress. inflate
 * builds the view tree, and bind finds the TextView and wraps both views in a new instance. bind
 * throws if the TextView is absent.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnelio.sole_v2.R;

public final class CustomTopContentViewRoundMilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isbProgress;

  private CustomTopContentViewRoundMilesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView isbProgress) {
    this.rootView = rootView;
    this.isbProgress = isbProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTopContentViewRoundMilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTopContentViewRoundMilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_top_content_view_round_miles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTopContentViewRoundMilesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below instead of
    // returning.
    missingId: {
      id = R.id.isb_progress;
      TextView isbProgress = ViewBindings.findChildViewById(rootView, id);
      if (isbProgress == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new CustomTopContentViewRoundMilesBinding((LinearLayout) rootView, isbProgress);
    }
    // Turns the numeric id into its resource name so that the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
