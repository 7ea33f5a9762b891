/*
 * Gives direct typed references to the views of the cp_no_match_row layout. rowHolder is the root
 * view itself, cast to ConstraintLayout, and tvMsg is the one child looked up by id. Either
 * inflate overload produces the root and hands it to bind, which returns an immutable holder when
 * tvMsg is present. It throws a NullPointerException naming tvMsg's resource when tvMsg is absent.
 */
package com.hbb20.countrypicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.countrypicker.R;

/**
 * Binding class for layout {@code cp_no_match_row}.
 */
public final class CpNoMatchRowBinding implements ViewBinding {
  /**
   * Same object as rowHolder, because bind passes the one cast root for both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rowHolder;

  @NonNull
  public final TextView tvMsg;

  private CpNoMatchRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rowHolder, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.rowHolder = rowHolder;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpNoMatchRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpNoMatchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root is returned; attaching is a separate addView call when
    // requested.
    View root = inflater.inflate(R.layout.cp_no_match_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpNoMatchRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The only possible break is a missing tvMsg, and id then still holds tvMsg's id for the
    // message.
    missingId: {
      // The cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
      // before tvMsg is searched.
      ConstraintLayout rowHolder = (ConstraintLayout) rootView;

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new CpNoMatchRowBinding((ConstraintLayout) rootView, rowHolder, tvMsg);
    }
    // Converts tvMsg's numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
