/*
 * Declares the chained setters for a divider row model. It has no data attributes, only the id
 * overloads, the bind, unbind and visibility listeners, and a span-size callback. Each method
 * returns the builder so calls can be chained.
 */
package com.hbb20.countrypicker.recyclerview;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for DividerRowModel_
 */
public interface DividerRowModelBuilder
    {
    /**
     * The id is the row's only identifying value, since the divider carries no data.
     */
    DividerRowModelBuilder id(long id);

    DividerRowModelBuilder id(long id, long id2);

    DividerRowModelBuilder id(CharSequence key);

    DividerRowModelBuilder id(CharSequence key, long id2);

    DividerRowModelBuilder id(CharSequence key, CharSequence... otherValues);

    DividerRowModelBuilder id(Number... ids);

    /**
     * The listener receives the divider model and its view when the row is bound.
     */
    DividerRowModelBuilder onBind(
        OnModelBoundListener<DividerRowModel_, DividerRow> listener
    );

    DividerRowModelBuilder onUnbind(
        OnModelUnboundListener<DividerRowModel_, DividerRow> listener
    );

    DividerRowModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<DividerRowModel_, DividerRow> listener
    );

    DividerRowModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<DividerRowModel_, DividerRow> listener
    );

    /**
     * The callback decides how many grid columns the divider spans.
     */
    DividerRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
