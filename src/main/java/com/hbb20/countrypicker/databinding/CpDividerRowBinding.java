/*
 * Binds the cp_divider_row layout, whose only required view is divider. Unlike the other bindings,
 * inflate merges the layout directly into a required parent and binds that parent. As a result,
 * getRoot returns the parent passed in, not a view created from the layout.
 */
package com.hbb20.countrypicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.countrypicker.R;

/**
 * Binding class for layout {@code cp_divider_row}.
 */
public final class CpDividerRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  private CpDividerRowBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CpDividerRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails right away with the message "parent" rather than
    // deeper inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent, which is why bind is called
    // on parent afterwards.
    inflater.inflate(R.layout.cp_divider_row, parent);
    return bind(parent);
  }

  @NonNull
  public static CpDividerRowBinding bind(@NonNull View rootView) {
    // Single lookup without a labeled block: if divider is missing, its resource name is reported
    // directly.
    int id = R.id.divider;
    View divider = ViewBindings.findChildViewById(rootView, id);
    if (divider == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView is stored as given, with no cast, so any View type is accepted as the root.
    return new CpDividerRowBinding(rootView, divider);
  }
}
