/*
 * Describes a full-width list row, built as a NoMatchRow in code, that shows one text value. A
 * controller sets noMatchAckText, may attach lifecycle listeners, then calls addTo, which fails
 * unless the text was set; a one-bit BitSet records that it was. Binding pushes the text into the
 * view, skipping the setter when the previous model had equal text, and handlePostBind then calls
 * updateViews so the row refreshes once per bind. equals and hashCode include the text by value
 * but the listeners only by presence, and the base class uses them to detect changes made after
 * adding.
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

import java.util.BitSet;

@SuppressWarnings("all")
public class NoMatchRowModel_ extends EpoxyModel<NoMatchRow>
    implements GeneratedModel<NoMatchRow>, NoMatchRowModelBuilder {
  /**
   * Bit 0 is set once noMatchAckText has been given. addTo reads it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private OnModelBoundListener<NoMatchRowModel_, NoMatchRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NoMatchRowModel_, NoMatchRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NoMatchRowModel_, NoMatchRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NoMatchRowModel_, NoMatchRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Null until set, and the setter never stores null.
   */
  private String noMatchAckText_String;

  public NoMatchRowModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checked after the base add, so a model whose text was never set, or was cleared by reset,
    // throws here.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setNoMatchAckText");
    }
  }

  @Override
  public NoMatchRow buildView(ViewGroup parent) {
    NoMatchRow noMatchRow_ = new NoMatchRow(parent.getContext());
    noMatchRow_.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return noMatchRow_;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, NoMatchRow noMatchRow_, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(NoMatchRow noMatchRow_) {
    super.bind(noMatchRow_);
    // A full bind always passes the text, even when it is unchanged.
    noMatchRow_.setNoMatchAckText(noMatchAckText_String);
  }

  @Override
  public void bind(NoMatchRow noMatchRow_, EpoxyModel previousModel) {
    if (!(previousModel instanceof NoMatchRowModel_)) {
      bind(noMatchRow_);
      return;
    }
    NoMatchRowModel_ that = (NoMatchRowModel_) previousModel;
    super.bind(noMatchRow_);
    // Null-safe comparison. With previous text "No results" and the same new text the setter is
    // skipped, while "None found" would be set; updateViews still runs in handlePostBind either
    // way.
    if ((noMatchAckText_String != null ? !noMatchAckText_String.equals(that.noMatchAckText_String) : that.noMatchAckText_String != null)) {
      noMatchRow_.setNoMatchAckText(noMatchAckText_String);
    }
  }

  @Override
  public void handlePostBind(NoMatchRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Called last, after every setter and the bound listener have run, so the view refreshes from
    // its final state once per bind.
    object.updateViews();
  }

  @Override
  public NoMatchRowModel_ onBind(
      OnModelBoundListener<NoMatchRowModel_, NoMatchRow> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NoMatchRow noMatchRow_) {
    // The base unbind runs first, then the listener.
    super.unbind(noMatchRow_);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, noMatchRow_);
    }
  }

  @Override
  public NoMatchRowModel_ onUnbind(
      OnModelUnboundListener<NoMatchRowModel_, NoMatchRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NoMatchRow noMatchRow_) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, noMatchRow_, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, noMatchRow_);
  }

  @Override
  public NoMatchRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoMatchRowModel_, NoMatchRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NoMatchRow noMatchRow_) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, noMatchRow_, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, noMatchRow_);
  }

  @Override
  public NoMatchRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NoMatchRowModel_, NoMatchRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NoMatchRowModel_ noMatchAckText(String noMatchAckText) {
    // Null is rejected before the bit, the mutation check or the field are touched, so a failed
    // call leaves the model as it was.
    if (noMatchAckText == null) {
      throw new IllegalArgumentException("noMatchAckText cannot be null");
    }
    // Marks the required attribute as given. onMutation then lets the base class refuse the change
    // if the model is already added.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.noMatchAckText_String = noMatchAckText;
    return this;
  }

  /**
   * Returns null on a new or reset model.
   */
  public String noMatchAckText() {
    return noMatchAckText_String;
  }

  @Override
  public NoMatchRowModel_ id(long id) {
    // Like the other id overloads, delegates to the base class and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public NoMatchRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NoMatchRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NoMatchRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoMatchRowModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NoMatchRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NoMatchRowModel_ layout(int layoutRes) {
    // Views come only from buildView, so any layout resource is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NoMatchRowModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NoMatchRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NoMatchRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoMatchRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public NoMatchRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bit and the text means the model must be given a text again before the next
    // addTo.
    assignedAttributes_epoxyGeneratedModel.clear();
    noMatchAckText_String = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NoMatchRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NoMatchRowModel_ that = (NoMatchRowModel_) o;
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
    // The text is compared by value, with two nulls counted as equal, unlike the listeners above,
    // which count only when set or not.
    if ((noMatchAckText_String != null ? !noMatchAckText_String.equals(that.noMatchAckText_String) : that.noMatchAckText_String != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null text adds 0, otherwise its String.hashCode. Changing the text therefore changes the
    // hash, which the bind-time checks notice once the model is added.
    result = 31 * result + (noMatchAckText_String != null ? noMatchAckText_String.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NoMatchRowModel_{"
        + "noMatchAckText_String=" + noMatchAckText_String
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returns the full span count so the row fills a whole grid row.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a constant view type, since no layout id exists to derive one from.
    return 0;
  }
}
