/*
 * Gives typed access to the three views of the fragment_dispute_check layout and provides static
 * factories that produce it. The inflate overloads end in inflateInternal with that layout id, and
 * the bind overloads end in the base bind with the same id. The result is the concrete subclass
 * with all fields set. Overloads without a component fill in DataBindingUtil's default component.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class FragmentDisputeCheckBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView addDisputeCheck;

  @NonNull
  public final RecyclerView disputeCheckRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Called by the concrete subclass with views already found in the tree. _localFieldCount is the
   * number of observed local fields the base class must track.
   */
  protected FragmentDisputeCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView addDisputeCheck, RecyclerView disputeCheckRv, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDisputeCheck = addDisputeCheck;
    this.disputeCheckRv = disputeCheckRv;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentDisputeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates, keeping one inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDisputeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller attaches the
    // view later.
    return ViewDataBinding.<FragmentDisputeCheckBinding>inflateInternal(inflater, R.layout.fragment_dispute_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDisputeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's XML layout parameters are not applied at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDisputeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDisputeCheckBinding>inflateInternal(inflater, R.layout.fragment_dispute_check, null, false, component);
  }

  /**
   * Binds an existing tree inflated from fragment_dispute_check instead of inflating a new one.
   */
  public static FragmentDisputeCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDisputeCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDisputeCheckBinding)bind(component, view, R.layout.fragment_dispute_check);
  }
}
