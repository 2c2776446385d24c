/*
 * Binds the village-row layout adapter_village_list, whose LinearLayout root holds a card, a
 * first-letter image and a name text. The factories inflate or check the view and pass it to the
 * constructor, which resolves those three views by id, clears the root tag and requests a first
 * rebind. The adapter variable is stored only for getAdapter, and this class sets no view content.
 */
package com.selteza.thittam.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selteza.thittam.R;
import com.selteza.thittam.adapter.VillageListAdapter;

public class AdapterVillageListBinding extends ViewDataBinding {

  public final CardView villageCard;

  public final ImageView villageFirstLetter;

  public final TextView villageName;

  @Nullable
  private VillageListAdapter mAdapter;

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public AdapterVillageListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      // There are four slots: the root at 0 and the three ids at 1 to 3. The root is kept
      // privately as mboundView0 and is not exposed.
      final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      this.mboundView0 = (LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.villageCard = (CardView) bindings[1];
      this.villageFirstLetter = (ImageView) bindings[2];
      this.villageName = (TextView) bindings[3];
      setRootTag(root);
      // Construction ends with a rebind pending, so hasPendingBindings is true before the first
      // executeBindings.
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
      // Reads the flags under the same lock that executeBindings uses, so it sees either the value
      // before the clear or the value after it, never a torn long.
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
    // Id 1 is the adapter slot; setVariable(2, x), for instance, returns false and leaves mAdapter
    // untouched.
    if (1 == variableId) {
          setAdapter((com.selteza.thittam.adapter.VillageListAdapter) variable);
    }
          else {
          variableSet = false;
      }
          return variableSet;
  }

  public void setAdapter(@Nullable VillageListAdapter Adapter) {
      this.mAdapter = Adapter;
  }
  @Nullable
  public VillageListAdapter getAdapter() {
      return mAdapter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
    // Consumes the pending flags under the lock, and this is what makes hasPendingBindings turn
    // false.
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
      sViewsWithIds.put(R.id.village_card, 1);
      sViewsWithIds.put(R.id.village_first_letter, 2);
      sViewsWithIds.put(R.id.village_name, 3);
  }
  /**
   * With attachToRoot true, the row is added to root, but the returned binding still refers to the
   * inflated row.
   */
  @NonNull
  public static AdapterVillageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterVillageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<AdapterVillageListBinding>inflate(inflater, R.layout.adapter_village_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AdapterVillageListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterVillageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // A null parent means the row is inflated with no layout params from a parent, and it is
      // returned unattached.
      return bind(inflater.inflate(R.layout.adapter_village_list, null, false), bindingComponent);
  }
  @NonNull
  public static AdapterVillageListBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterVillageListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view inflated without data binding fails this check. So does a root that has already been
    // bound once, because the constructor cleared its tag.
    if (!"layout/adapter_village_list_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
      return new AdapterVillageListBinding(bindingComponent, view);
  }
}
