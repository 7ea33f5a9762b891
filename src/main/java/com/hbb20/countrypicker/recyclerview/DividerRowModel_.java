/*
 * Describes one full-width divider row for an Epoxy RecyclerView list. buildView creates a
 * DividerRow in code, and the model holds no data of its own, so binding only forwards to the base
 * class. Its only state is four optional lifecycle listeners. Each is set through a chaining
 * setter that calls onMutation first, and each is invoked from the matching bind, unbind or
 * visibility callback. After a controller adds the model with addTo, the state is checked again
 * before and after every bind, so the model must not be changed once added.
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

@SuppressWarnings("all")
public class DividerRowModel_ extends EpoxyModel<DividerRow>
    implements GeneratedModel<DividerRow>, DividerRowModelBuilder {
  /**
   * Optional callback run from handlePostBind after each bind, where null means none. In equals
   * and hashCode only its presence counts, not which instance it is.
   */
  private OnModelBoundListener<DividerRowModel_, DividerRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DividerRowModel_, DividerRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DividerRowModel_, DividerRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DividerRowModel_, DividerRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DividerRowModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs the base class's debug checks for this add. Together with handlePreBind and
    // handlePostBind, these let a change made after adding be reported.
    addWithDebugValidation(controller);
  }

  @Override
  public DividerRow buildView(ViewGroup parent) {
    DividerRow dividerRow_ = new DividerRow(parent.getContext());
    // Width fills the parent and height wraps the divider's own content.
    dividerRow_.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return dividerRow_;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DividerRow dividerRow_, int position) {
    // Fails if the model's state differs from when it was added, for example when onBind is called
    // on a model already in the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(DividerRow dividerRow_) {
    super.bind(dividerRow_);
  }

  @Override
  public void bind(DividerRow dividerRow_, EpoxyModel previousModel) {
    // With no earlier DividerRowModel_ to compare against, this falls back to a full bind. Either
    // way there is no attribute to diff, so only the base bind runs.
    if (!(previousModel instanceof DividerRowModel_)) {
      bind(dividerRow_);
      return;
    }
    DividerRowModel_ that = (DividerRowModel_) previousModel;
    super.bind(dividerRow_);
  }

  @Override
  public void handlePostBind(DividerRow object, int position) {
    // The bound listener sees the view after binding has finished.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener runs, so a listener that changes the model is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DividerRowModel_ onBind(
      OnModelBoundListener<DividerRowModel_, DividerRow> listener) {
    // onMutation lets the base class reject a change once the model has been added. Every listener
    // setter below makes the same call before storing.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DividerRow dividerRow_) {
    // The base unbind runs before the listener is told.
    super.unbind(dividerRow_);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dividerRow_);
    }
  }

  @Override
  public DividerRowModel_ onUnbind(
      OnModelUnboundListener<DividerRowModel_, DividerRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DividerRow dividerRow_) {
    // The listener is notified before the base class handles the same state change, and
    // visibilityState is passed through unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dividerRow_, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dividerRow_);
  }

  @Override
  public DividerRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DividerRowModel_, DividerRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DividerRow dividerRow_) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dividerRow_, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dividerRow_);
  }

  @Override
  public DividerRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DividerRowModel_, DividerRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DividerRowModel_ id(long id) {
    // Each id overload delegates to the base class and returns this, typed as DividerRowModel_, so
    // calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public DividerRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DividerRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DividerRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DividerRowModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DividerRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DividerRowModel_ layout(int layoutRes) {
    // The view comes only from buildView, so a layout resource is refused outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DividerRowModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DividerRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DividerRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DividerRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DividerRowModel_ reset() {
    // Clears all four listeners before the base reset, so a reused model carries none of them.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DividerRowModel_)) {
      return false;
    }
    // Base fields are compared first. The listeners are then compared only by whether each is set,
    // so two models with different non-null listeners are still equal.
    if (!super.equals(o)) {
      return false;
    }
    DividerRowModel_ that = (DividerRowModel_) o;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not. With base hash h and only the bound listener set,
    // the result is h*923521 + 29791 (31^4 and 31^3), wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no attributes to print, so the braces are empty before the base description.
    return "DividerRowModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the full span count makes the divider take a whole row in a grid; with 3 spans it
    // gets 3.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a constant view type, since this model has no layout id to derive one from.
    return 0;
  }
}
