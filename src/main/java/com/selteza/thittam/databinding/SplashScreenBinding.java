/*
 * Wraps the splash layout's inflated view tree and hands out typed references to its root, two
 * relative layouts, the image and the header text. Every inflate and bind path ends in the
 * constructor, which resolves the views once and then schedules a first bind pass. An activity
 * reference can be stored and read back, but the bind pass only clears the pending flags and
 * updates no view.
 */
package com.selteza.thittam.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selteza.thittam.R;
import com.selteza.thittam.activity.SplashScreen;

public class SplashScreenBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.RL1, 1);
    sViewsWithIds.put(R.id.imageView1, 2);
    sViewsWithIds.put(R.id.headtext, 3);
    sViewsWithIds.put(R.id.RL2, 4);
  }

  @NonNull
  public final RelativeLayout RL1;

  @NonNull
  public final RelativeLayout RL2;

  @NonNull
  public final TextView headtext;

  @Nullable
  private SplashScreen mActivity;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public SplashScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root_) {
    super(bindingComponent, root_, 0);
    // The count 5 is one slot for the root plus the four ids in sViewsWithIds, so each index read
    // below falls inside the array.
    final Object[] bindings = mapBindings(bindingComponent, root_, 5, sIncludes, sViewsWithIds);
    this.RL1 = (RelativeLayout) bindings[1];
    this.RL2 = (RelativeLayout) bindings[4];
    this.headtext = (TextView) bindings[3];
    this.imageView1 = (ImageView) bindings[2];
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the layout tag that bind checked; setRootTag then ties the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier flags are replaced by the single initial-bind
        // bit.
        mDirtyFlags = 0x2l;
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
    switch (variableId) {
        // Only id 2 is accepted; a value that is not a SplashScreen fails the cast with
        // ClassCastException, and any other id returns false.
        case 2 :
          setActivity((SplashScreen) variable);
          break;
        default:
          variableSet = false;
          break;
    }    return variableSet;
  }

  public void setActivity(@Nullable SplashScreen activity) {
    // Only stores the reference; no flag is set and no rebind is requested.
    this.mActivity = activity;
  }

  @Nullable
  public SplashScreen getActivity() {
    return mActivity;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and zeroes the flags in one locked step, so afterwards hasPendingBindings reports
        // false.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<SplashScreenBinding>inflate(inflater, R.layout.splash_screen, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.splash_screen, null, false), bindingComponent);
  }
  @NonNull
  public static SplashScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SplashScreenBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Calling equals on the literal also covers a null tag, so an untagged view raises the
    // RuntimeException rather than a NullPointerException.
    if (!"layout/splash_screen_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SplashScreenBinding(bindingComponent, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers 0 observable fields with super, so no field change ever triggers a
    // rebind.
    return false;
  }
}
