/*
 * Gives direct typed references to the six child views of the cp_dialog layout, whose root is a
 * RelativeLayout. The children are the clear-selection button, the ConstraintLayout container, the
 * query field, the clear-query icon, the country RecyclerView and the title. Either inflate
 * overload leads into bind, which resolves the children in a fixed order. Only when all six are
 * present does bind build the immutable holder. A missing child raises a NullPointerException with
 * its resource name, so the layout and the field types here must agree.
 */
package com.hbb20.countrypicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.countrypicker.R;

/**
 * Binding class for layout {@code cp_dialog}.
 */
public final class CpDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so the dialog layout's root
   * must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnClearSelection;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText etQuery;

  @NonNull
  public final ImageView imgClearQuery;

  @NonNull
  public final RecyclerView rvCountryList;

  @NonNull
  public final TextView tvTitle;

  private CpDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnClearSelection, @NonNull ConstraintLayout clParent,
      @NonNull EditText etQuery, @NonNull ImageView imgClearQuery,
      @NonNull RecyclerView rvCountryList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClearSelection = btnClearSelection;
    this.clParent = clParent;
    this.etQuery = etQuery;
    this.imgClearQuery = imgClearQuery;
    this.rvCountryList = rvCountryList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the dialog root itself is returned; the parent only shapes
    // layout params, and attaching happens through addView when requested.
    View root = inflater.inflate(R.layout.cp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves id set to the missing view's id and breaks to the throw below. For
    // instance, without rvCountryList the first four lookups succeed and the message then names
    // rvCountryList.
    missingId: {
      id = R.id.btnClearSelection;
      AppCompatButton btnClearSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSelection == null) {
        break missingId;
      }

      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.etQuery;
      EditText etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.imgClearQuery;
      ImageView imgClearQuery = ViewBindings.findChildViewById(rootView, id);
      if (imgClearQuery == null) {
        break missingId;
      }

      id = R.id.rvCountryList;
      RecyclerView rvCountryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups returned views; the RelativeLayout cast is the final type
      // check.
      return new CpDialogBinding((RelativeLayout) rootView, btnClearSelection, clParent, etQuery,
          imgClearQuery, rvCountryList, tvTitle);
    }
    // getResourceName yields the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
