/*
 * Gives direct typed references to the five child views of the cp_country_picker_view_constrained
 * layout: flagHolder, icDropdown, imgFlag, tvCountryInfo and tvEmojiFlag. Here imgFlag is typed as
 * a plain ImageView. Inflation always leads into bind, which resolves the children one by one in
 * that order. If all are present, bind wraps them with the ConstraintLayout root in an immutable
 * holder. The first missing child ends binding with a NullPointerException carrying its resource
 * name, so the fields here and the layout's ids must stay in step.
 */
package com.hbb20.countrypicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.countrypicker.R;

/**
 * Binding class for layout {@code cp_country_picker_view_constrained}.
 */
public final class CpCountryPickerViewConstrainedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given view, which requires the layout root
   * to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flagHolder;

  @NonNull
  public final ImageView icDropdown;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView tvCountryInfo;

  @NonNull
  public final TextView tvEmojiFlag;

  private CpCountryPickerViewConstrainedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flagHolder, @NonNull ImageView icDropdown,
      @NonNull ImageView imgFlag, @NonNull TextView tvCountryInfo, @NonNull TextView tvEmojiFlag) {
    this.rootView = rootView;
    this.flagHolder = flagHolder;
    this.icDropdown = icDropdown;
    this.imgFlag = imgFlag;
    this.tvCountryInfo = tvCountryInfo;
    this.tvEmojiFlag = tvEmojiFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpCountryPickerViewConstrainedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpCountryPickerViewConstrainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root; attaching, when
    // asked, is a separate addView. attachToParent true with a null parent would reach addView on
    // null.
    View root = inflater.inflate(R.layout.cp_country_picker_view_constrained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpCountryPickerViewConstrainedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup the code breaks out with id left at the failing view's id. For
    // instance, a layout lacking tvCountryInfo passes the first three checks and then reports
    // tvCountryInfo.
    missingId: {
      id = R.id.flagHolder;
      ConstraintLayout flagHolder = ViewBindings.findChildViewById(rootView, id);
      if (flagHolder == null) {
        break missingId;
      }

      id = R.id.icDropdown;
      ImageView icDropdown = ViewBindings.findChildViewById(rootView, id);
      if (icDropdown == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.tvCountryInfo;
      TextView tvCountryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryInfo == null) {
        break missingId;
      }

      id = R.id.tvEmojiFlag;
      TextView tvEmojiFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiFlag == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded.
      return new CpCountryPickerViewConstrainedBinding((ConstraintLayout) rootView, flagHolder,
          icDropdown, imgFlag, tvCountryInfo, tvEmojiFlag);
    }
    // The numeric id is turned into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
