/*
 * Binds the list-row layout adapter_group_work_list to view fields, so the row's views are reached
 * through fields rather than looked up by id. Every inflate and bind factory ends in the
 * constructor. The constructor resolves the root and twelve id-bearing views through
 * sViewsWithIds, clears the root's layout tag and marks a rebind pending. The adapter variable is
 * only stored, and executeBindings writes no view, so callers set view contents through the public
 * fields.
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
import com.selteza.thittam.adapter.GroupWorkListAdapter;

public class AdapterGroupWorkListBinding extends ViewDataBinding {

  /**
   * The constructor fills each view field once from the bindings slot that sViewsWithIds gives its
   * id; for example, R.id.take_photo maps to slot 12 and becomes takePhoto.
   */
  public final RelativeLayout additioanlLayout;

  public final ImageView nowifi;

  public final ImageView takePhoto;

  public final LinearLayout tvCdWorkNameLayout;

  public final TextView tvWorkstage;

  public final TextView tvWorkstageLabel;

  public final LinearLayout tvWorkstageLayout;

  public final TextView viewOfflineImage;

  public final TextView viewOnlineImage;

  public final ImageView wifi;

  public final TextView workName;

  public final TextView workid;

  @Nullable
  private GroupWorkListAdapter mAdapter;

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * These are the pending-rebind bits, guarded by this instance's lock. They start as -1 (every
   * bit set), and the constructor's invalidateAll replaces them with 0x2, which is still nonzero,
   * so hasPendingBindings stays true until executeBindings zeroes them.
   */
  private long mDirtyFlags = -1;

  public AdapterGroupWorkListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      // The slot count of 13 has to exceed the highest index in sViewsWithIds, which is 12; slot 0
      // is the root.
      final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
      this.additioanlLayout = (RelativeLayout) bindings[1];
      this.mboundView0 = (RelativeLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.nowifi = (ImageView) bindings[8];
      this.takePhoto = (ImageView) bindings[12];
      this.tvCdWorkNameLayout = (LinearLayout) bindings[3];
      this.tvWorkstage = (TextView) bindings[7];
      this.tvWorkstageLabel = (TextView) bindings[6];
      this.tvWorkstageLayout = (LinearLayout) bindings[5];
      this.viewOfflineImage = (TextView) bindings[9];
      this.viewOnlineImage = (TextView) bindings[11];
      this.wifi = (ImageView) bindings[10];
      this.workName = (TextView) bindings[4];
      this.workid = (TextView) bindings[2];
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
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
    // Only variable id 1, the adapter, is accepted. Any other id returns false so the caller knows
    // this layout lacks that variable, and an object of the wrong type for id 1 fails the cast
    // with ClassCastException.
    if (1 == variableId) {
          setAdapter((com.selteza.thittam.adapter.GroupWorkListAdapter) variable);
    }
          else {
          variableSet = false;
      }
          return variableSet;
  }

  public void setAdapter(@Nullable GroupWorkListAdapter Adapter) {
      this.mAdapter = Adapter;
  }
  @Nullable
  public GroupWorkListAdapter getAdapter() {
      return mAdapter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
    // Reading and zeroing happen together under the lock, so a concurrent invalidateAll is either
    // consumed by this pass or left pending for the next one.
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
      // Maps each view id to its slot in the constructor's bindings array; slot 0 is the root and
      // is not listed here.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.additioanl_layout, 1);
      sViewsWithIds.put(R.id.workid, 2);
      sViewsWithIds.put(R.id.tv_cdWorkName_layout, 3);
      sViewsWithIds.put(R.id.work_name, 4);
      sViewsWithIds.put(R.id.tv_workstage_layout, 5);
      sViewsWithIds.put(R.id.tv_workstage_label, 6);
      sViewsWithIds.put(R.id.tv_workstage, 7);
      sViewsWithIds.put(R.id.nowifi, 8);
      sViewsWithIds.put(R.id.view_offline_Image, 9);
      sViewsWithIds.put(R.id.wifi, 10);
      sViewsWithIds.put(R.id.view_online_Image, 11);
      sViewsWithIds.put(R.id.take_photo, 12);
  }
  @NonNull
  public static AdapterGroupWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterGroupWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<AdapterGroupWorkListBinding>inflate(inflater, R.layout.adapter_group_work_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AdapterGroupWorkListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterGroupWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates with no parent and without attaching, so the row comes back detached, with no
      // layout params from a parent.
      return bind(inflater.inflate(R.layout.adapter_group_work_list, null, false), bindingComponent);
  }
  @NonNull
  public static AdapterGroupWorkListBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterGroupWorkListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root carrying this layout's tag is accepted. Any other view, or one whose tag is
    // null, throws, because the literal's equals returns false.
    if (!"layout/adapter_group_work_list_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
      return new AdapterGroupWorkListBinding(bindingComponent, view);
  }
}
