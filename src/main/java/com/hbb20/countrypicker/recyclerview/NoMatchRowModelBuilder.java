/*
 * Declares the chaining setters a controller uses to configure a NoMatchRowModel_: ids, span size,
 * four lifecycle listeners and the required noMatchAckText. Each method returns the builder, and
 * NoMatchRowModel_ implements each by returning itself, so calls can be strung together.
 */
package com.hbb20.countrypicker.recyclerview;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builds NoMatchRowModel_ using a builder-like API.
 */
public interface NoMatchRowModelBuilder {

  NoMatchRowModelBuilder id(long id);

  NoMatchRowModelBuilder id(long p0, long p1);

  NoMatchRowModelBuilder id(CharSequence p0);

  NoMatchRowModelBuilder id(CharSequence p0, long p1);

  NoMatchRowModelBuilder id(CharSequence p0, CharSequence... p1);

  NoMatchRowModelBuilder id(Number... p0);

  NoMatchRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  NoMatchRowModelBuilder onBind(OnModelBoundListener<NoMatchRowModel_, NoMatchRow> p0);

  NoMatchRowModelBuilder onUnbind(OnModelUnboundListener<NoMatchRowModel_, NoMatchRow> p0);

  NoMatchRowModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<NoMatchRowModel_, NoMatchRow> p0);

  NoMatchRowModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<NoMatchRowModel_, NoMatchRow> p0);

  /**
   * The one data attribute. NoMatchRowModel_ rejects null here and refuses to be added to a
   * controller until it is set.
   */
  NoMatchRowModelBuilder noMatchAckText(String noMatchAckText);
}
