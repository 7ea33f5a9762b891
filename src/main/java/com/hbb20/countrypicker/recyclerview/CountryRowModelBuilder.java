/*
 * Declares the chained setters for building a country row model: the country, the row
 * configuration, an optional click callback, an id, the bind, unbind and visibility listeners, and
 * a span-size callback. Every method returns the builder, so calls can be chained in any order.
 * CountryRowModel_ implements this interface.
 */
package com.hbb20.countrypicker.recyclerview;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.hbb20.countrypicker.config.CPRowConfig;
import com.hbb20.countrypicker.models.CPCountry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder interface for CountryRowModel_
 */
public interface CountryRowModelBuilder
    {
    /**
     * In CountryRowModel_ this value is required: null throws IllegalArgumentException, and adding
     * the model to a controller without it throws IllegalStateException.
     */
    CountryRowModelBuilder country(CPCountry country);

    CountryRowModelBuilder rowConfig(CPRowConfig rowConfig);

    /**
     * Optional. The callback receives the row's CPCountry, and null leaves the row with no click
     * handler.
     */
    CountryRowModelBuilder clickListener(Function1<? super CPCountry, Unit> clickListener);

    CountryRowModelBuilder id(long id);

    CountryRowModelBuilder id(long id, long id2);

    CountryRowModelBuilder id(CharSequence key);

    CountryRowModelBuilder id(CharSequence key, long id2);

    /**
     * The key and the extra values together form a single id.
     */
    CountryRowModelBuilder id(CharSequence key, CharSequence... otherValues);

    CountryRowModelBuilder id(Number... ids);

    CountryRowModelBuilder onBind(
        OnModelBoundListener<CountryRowModel_, CountryRow> listener
    );

    CountryRowModelBuilder onUnbind(
        OnModelUnboundListener<CountryRowModel_, CountryRow> listener
    );

    CountryRowModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<CountryRowModel_, CountryRow> listener
    );

    CountryRowModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<CountryRowModel_, CountryRow> listener
    );

    CountryRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
