/*
 * Gives direct typed references to the views of one country row in the cp_country_row layout.
 * countryRow is the root view itself, cast to ConstraintLayout, while the other five views are
 * looked up by id under it. inflate produces the root and hands it to bind, which resolves the
 * children in order and builds an immutable holder. The first child that cannot be found causes a
 * NullPointerException naming that view's resource, so the layout must keep every id listed here.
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
 * Binding class for layout {@code cp_country_row}.
 */
public final class CpCountryRowBinding implements ViewBinding {
  /**
   * Same object as countryRow, since bind passes the one cast root for both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself, so changing it changes the whole row's
   * root.
   */
  @NonNull
  public final ConstraintLayout countryRow;

  @NonNull
  public final ConstraintLayout flagHolder;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView tvEmojiFlag;

  @NonNull
  public final TextView tvHighlightedInfo;

  @NonNull
  public final TextView tvPrimaryText;

  @NonNull
  public final TextView tvSecondaryText;

  private CpCountryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout countryRow, @NonNull ConstraintLayout flagHolder,
      @NonNull ImageView imgFlag, @NonNull TextView tvEmojiFlag,
      @NonNull TextView tvHighlightedInfo, @NonNull TextView tvPrimaryText,
      @NonNull TextView tvSecondaryText) {
    this.rootView = rootView;
    this.countryRow = countryRow;
    this.flagHolder = flagHolder;
    this.imgFlag = imgFlag;
    this.tvEmojiFlag = tvEmojiFlag;
    this.tvHighlightedInfo = tvHighlightedInfo;
    this.tvPrimaryText = tvPrimaryText;
    this.tvSecondaryText = tvSecondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpCountryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpCountryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated row root is returned rather than the parent, and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.cp_country_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpCountryRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks here with id holding the view being searched for, and the code after
    // the block builds the message from it.
    missingId: {
      // Cast happens before any lookup, so a non-ConstraintLayout root throws ClassCastException
      // immediately, not the missing-view exception.
      ConstraintLayout countryRow = (ConstraintLayout) rootView;

      id = R.id.flagHolder;
      ConstraintLayout flagHolder = ViewBindings.findChildViewById(rootView, id);
      if (flagHolder == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.tvEmojiFlag;
      TextView tvEmojiFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiFlag == null) {
        break missingId;
      }

      // For example, a row layout without tvHighlightedInfo gets past flagHolder, imgFlag and
      // tvEmojiFlag and then fails here, and the message names tvHighlightedInfo.
      id = R.id.tvHighlightedInfo;
      TextView tvHighlightedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightedInfo == null) {
        break missingId;
      }

      id = R.id.tvPrimaryText;
      TextView tvPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryText == null) {
        break missingId;
      }

      id = R.id.tvSecondaryText;
      TextView tvSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryText == null) {
        break missingId;
      }

      // Reached only when all five looked-up children exist; the root cast repeats the earlier one
      // and passes for the same object.
      return new CpCountryRowBinding((ConstraintLayout) rootView, countryRow, flagHolder, imgFlag,
          tvEmojiFlag, tvHighlightedInfo, tvPrimaryText, tvSecondaryText);
    }
    // Turns the numeric id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
