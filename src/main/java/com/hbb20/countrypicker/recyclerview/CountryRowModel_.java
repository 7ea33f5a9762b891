/*
 * Describes one CountryRow list item for an Epoxy controller. It holds the country, the row
 * configuration, an optional click callback and four optional lifecycle listeners. Setters record
 * whether the country and configuration were given, and addTo refuses to add the model without
 * them. Binding pushes the values onto the view, or only the changed ones when a previous model is
 * supplied. handlePostBind then runs the bound listener and calls updateViews, and unbind detaches
 * the click callback. equals and hashCode compare listeners only by whether they are present, so
 * they decide when a row needs rebinding.
 */
package com.hbb20.countrypicker.recyclerview;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.hbb20.countrypicker.config.CPRowConfig;
import com.hbb20.countrypicker.models.CPCountry;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated Epoxy model for {@link CountryRow}.
 */
public class CountryRowModel_ extends EpoxyModel<CountryRow> implements GeneratedModel<CountryRow>, CountryRowModelBuilder {

  private OnModelBoundListener<CountryRowModel_, CountryRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CountryRowModel_, CountryRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CountryRowModel_, CountryRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CountryRowModel_, CountryRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set once country() is called and bit 1 once rowConfig() is called. addTo reads both
   * bits, and reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  private CPCountry country_CPCountry;
  private CPRowConfig rowConfig_CPRowConfig;
  /**
   * Optional, so it has no assigned bit. Null means the row gets no click handler.
   */
  private Function1<? super CPCountry, Unit> clickListener_Function1 = null;

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // The superclass registration and the debug check run before the required-field checks, so a
    // missing field is reported after the model is already handed to the controller.
    addWithDebugValidation(epoxyController);
    // A model that is new or has been reset and lacks country() or rowConfig() fails here.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setCountry");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setRowConfig");
    }
  }

  @Override
  public CountryRow buildView(ViewGroup parent) {
    // The view is built in code from the parent's context rather than inflated from a layout
    // resource. It fills the parent's width and wraps its content height.
    CountryRow countryRow = new CountryRow(parent.getContext());
    countryRow.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return countryRow;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CountryRow viewToBind,
      final int position) {
    // Fails if the model's state differs from its state when it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public void bind(CountryRow viewToBind) {
    // A full bind sets all three values unconditionally, including a null click callback.
    super.bind(viewToBind);
    viewToBind.setCountry(country_CPCountry);
    viewToBind.setRowConfig(rowConfig_CPRowConfig);
    viewToBind.clickListener(clickListener_Function1);
  }

  /**
   * Binds only the values that differ from the previously bound model.
   *
   * @param previousModel The previous model that was bound to this view, for comparison.
   */
  @SuppressWarnings({"unchecked", "deprecation"})
  @Override
  public void bind(CountryRow viewToBind, EpoxyModel previousModel) {
    // The model can only be compared field by field against a model of this same type. Any other
    // previous model falls back to a full bind.
    if (!(previousModel instanceof CountryRowModel_)) {
      bind(viewToBind);
      return;
    }
    CountryRowModel_ that = (CountryRowModel_) previousModel;
    super.bind(viewToBind);
    // A setter is re-called only when exactly one side is null or the values differ by equals. For
    // example, if the old and new countries are equal, setCountry is skipped and the view keeps
    // its current country.
    if ((country_CPCountry == null) != (that.country_CPCountry == null)) {
      viewToBind.setCountry(country_CPCountry);
    } else if (country_CPCountry != null && !country_CPCountry.equals(that.country_CPCountry)) {
      viewToBind.setCountry(country_CPCountry);
    }
    if ((rowConfig_CPRowConfig == null) != (that.rowConfig_CPRowConfig == null)) {
      viewToBind.setRowConfig(rowConfig_CPRowConfig);
    } else if (rowConfig_CPRowConfig != null && !rowConfig_CPRowConfig.equals(that.rowConfig_CPRowConfig)) {
      viewToBind.setRowConfig(rowConfig_CPRowConfig);
    }
    // The callback is compared only by presence, as equals does. Only a switch between null and
    // non-null re-sets it here.
    if ((clickListener_Function1 == null) != (that.clickListener_Function1 == null)) {
      viewToBind.clickListener(clickListener_Function1);
    }
  }

  @Override
  public void handlePostBind(final CountryRow object, int position) {
    // This runs after bind has applied the setters. The listener sees the view before updateViews
    // refreshes it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check comes after the listener, so a listener that changes this model is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // This is the final step of every bind. It lets the view apply all values set during bind
    // together.
    object.updateViews();
  }

  @Override
  public CountryRowModel_ onBind(
      OnModelBoundListener<CountryRowModel_, CountryRow> listener) {
    // onMutation runs before each field change so Epoxy can check the edit. Every setter in this
    // class follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CountryRow viewToUnbind) {
    super.unbind(viewToUnbind);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, viewToUnbind);
    }
    // Clearing the callback means a recycled view cannot call back into this model's listener.
    viewToUnbind.clickListener(null);
  }

  @Override
  public CountryRowModel_ onUnbind(
      OnModelUnboundListener<CountryRowModel_, CountryRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CountryRow object) {
    // The user listener is notified before the superclass handles the visibility change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CountryRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CountryRowModel_, CountryRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CountryRow view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public CountryRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CountryRowModel_, CountryRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CountryRowModel_ country(CPCountry country) {
    // Null is rejected before the assigned bit is set, so a failed call leaves the model still
    // missing its country.
    if (country == null) {
      throw new IllegalArgumentException("country cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.country_CPCountry = country;
    return this;
  }

  public CPCountry country() {
    return country_CPCountry;
  }

  @Override
  public CountryRowModel_ rowConfig(CPRowConfig rowConfig) {
    if (rowConfig == null) {
      throw new IllegalArgumentException("rowConfig cannot be null");
    }
    // Setting bit 1 is what satisfies the rowConfig check in addTo.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.rowConfig_CPRowConfig = rowConfig;
    return this;
  }

  public CPRowConfig rowConfig() {
    return rowConfig_CPRowConfig;
  }

  @Override
  public CountryRowModel_ clickListener(Function1<? super CPCountry, Unit> clickListener) {
    onMutation();
    this.clickListener_Function1 = clickListener;
    return this;
  }

  public Function1<? super CPCountry, Unit> clickListener() {
    return clickListener_Function1;
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this class's type, so chaining continues
   * with country and row setters.
   */
  @Override
  public CountryRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CountryRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CountryRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CountryRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CountryRowModel_ id(CharSequence key1, CharSequence... extraValuesIn) {
    super.id(key1, extraValuesIn);
    return this;
  }

  @Override
  public CountryRowModel_ id(CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public CountryRowModel_ layout(int layoutRes) {
    // Rows come only from buildView, so a layout resource cannot be set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CountryRowModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public CountryRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CountryRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CountryRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No default layout exists because buildView constructs the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CountryRowModel_ reset() {
    // All listeners and values are nulled and both assigned bits cleared. After reset, addTo fails
    // again until country() and rowConfig() are called again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    country_CPCountry = null;
    rowConfig_CPRowConfig = null;
    clickListener_Function1 = null;

    super.reset();
    return this;
  }

  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CountryRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CountryRowModel_ that = (CountryRowModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((country_CPCountry != null ? !country_CPCountry.equals(that.country_CPCountry) : that.country_CPCountry != null)) {
      return false;
    }
    if ((rowConfig_CPRowConfig != null ? !rowConfig_CPRowConfig.equals(that.rowConfig_CPRowConfig) : that.rowConfig_CPRowConfig != null)) {
      return false;
    }
    if ((clickListener_Function1 == null) != (that.clickListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @SuppressWarnings({"ConstantConditions", "VariableNotUsedInsideIf"})
  @Override
  public int hashCode() {
    // Each field contributes in the same way it counts in equals. A present listener adds 1 and an
    // absent one adds 0, so equal models give equal hashes.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (country_CPCountry != null ? country_CPCountry.hashCode() : 0);
    _result = 31 * _result + (rowConfig_CPRowConfig != null ? rowConfig_CPRowConfig.hashCode() : 0);
    _result = 31 * _result + (clickListener_Function1 != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the country and row configuration are printed; listeners and the callback are left out.
    return "CountryRowModel_{" +
        "country_CPCountry=" + country_CPCountry +
        ", rowConfig_CPRowConfig=" + rowConfig_CPRowConfig +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans every column. With totalSpanCount 3, it takes all 3.
    return totalSpanCount;
  }
}
