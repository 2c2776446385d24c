/*
 * Binds the progress-row layout adapter_progress to ten view fields for ProgressAdapter rows.
 * Every inflate or bind path reaches the constructor, which fills the fields from a ten-slot
 * array, clears the root's tag and marks a rebind pending; the root RelativeLayout itself is
 * exposed as rl1. The stored adapter feeds no view here, and executeBindings only clears the
 * pending flags.
 */
package com.selteza.thittam.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selteza.thittam.R;
import com.selteza.thittam.adapter.ProgressAdapter;

public class AdapterProgressBinding extends ViewDataBinding {

  public final TextView date;

  public final TextView days;

  public final TextView empty1;

  public final ImageView img1;

  public final LinearLayout ll1;

  public final RelativeLayout rl1;

  public final RelativeLayout rlBody1;

  public final RelativeLayout rlBody2;

  public final TextView stage;

  /**
   * Typed as a plain View, so the cast of slot 8 accepts whatever widget the layout uses for that
   * id.
   */
  public final View view1;

  @Nullable
  private ProgressAdapter mAdapter;

  /**
   * Starts at -1, with all bits set, until the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1;

  public AdapterProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      // There are ten slots: index 0 is the root, kept as rl1, and indexes 1 to 9 come from
      // sViewsWithIds, with rlBody1 at slot 1 and rlBody2 at slot 5.
      final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
      this.date = (TextView) bindings[2];
      this.days = (TextView) bindings[9];
      this.empty1 = (TextView) bindings[6];
      this.img1 = (ImageView) bindings[3];
      this.ll1 = (LinearLayout) bindings[7];
      this.rl1 = (RelativeLayout) bindings[0];
      // Once matched, the root keeps no layout tag, so a later bind call on this same view would
      // throw.
      this.rl1.setTag(null);
      this.rlBody1 = (RelativeLayout) bindings[1];
      this.rlBody2 = (RelativeLayout) bindings[5];
      this.stage = (TextView) bindings[4];
      this.view1 = (View) bindings[8];
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Always sets 0x2, so hasPendingBindings reports true from here until executeBindings
          // zeroes the flags.
          mDirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    if (1 == variableId) {
          setAdapter((com.selteza.thittam.adapter.ProgressAdapter) variable);
    }
          else {
          variableSet = false;
      }
          return variableSet;
  }

  /**
   * Only stores the reference: no dirty bit is set and no rebind is requested, so the views stay
   * as they are.
   */
  public void setAdapter(@Nullable ProgressAdapter Adapter) {
      this.mAdapter = Adapter;
  }
  @Nullable
  public ProgressAdapter getAdapter() {
      return mAdapter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returning false means no change was handled; with zero local fields passed to super,
      // nothing is observed.
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
    synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
    }
  }
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.rl_body1, 1);
      sViewsWithIds.put(R.id.date, 2);
      sViewsWithIds.put(R.id.img1, 3);
      sViewsWithIds.put(R.id.stage, 4);
      sViewsWithIds.put(R.id.rl_body2, 5);
      sViewsWithIds.put(R.id.empty1, 6);
      sViewsWithIds.put(R.id.ll1, 7);
      sViewsWithIds.put(R.id.view1, 8);
      sViewsWithIds.put(R.id.days, 9);
  }
  @NonNull
  public static AdapterProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<AdapterProgressBinding>inflate(inflater, R.layout.adapter_progress, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AdapterProgressBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(R.layout.adapter_progress, null, false), bindingComponent);
  }
  @NonNull
  public static AdapterProgressBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Views from any other layout are rejected with a RuntimeException that names the tag actually
    // found.
    if (!"layout/adapter_progress_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
      return new AdapterProgressBinding(bindingComponent, view);
  }
}
