package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.core.LoginIndicator;
import com.app.core.StringIds;

/**
 * Fields for the recently-on-air screen. The field named root is a RelativeLayout in slot 1, not the
 * binding's root view.
 */
public abstract class FragmentRecentlyOnAirBinding extends ViewDataBinding {
  /**
   * LinearLayout found through the id buttonContainer, in slot 7.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button registerButton;

  /**
   * An inner RelativeLayout in slot 1, not the binding's top view. Use getRoot() for the top view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LoginIndicator indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView footerView;

  /**
   * The parameter order must match the casts in FragmentRecentlyOnAirBindingImpl.
   */
  protected FragmentRecentlyOnAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, Button loginButton, Button registerButton, RelativeLayout root,
      LoginIndicator indicator, RecyclerView recyclerView, TextView titleView, TextView messageView,
      TextView footerView) {
    // _localFieldCount sizes the parent's tracking of observable fields. The Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.root = root;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.footerView = footerView;
  }

  /**
   * Here root is the parent ViewGroup and is unrelated to the root field. It may be null when
   * attachToRoot is false.
   */
  @NonNull
  public static FragmentRecentlyOnAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach choice on to the overload below.
    return FragmentRecentlyOnAirBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentRecentlyOnAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must name the recently-on-air layout, or the cast to FragmentRecentlyOnAirBinding fails.
    return ViewDataBinding.<FragmentRecentlyOnAirBinding>inflateInternal(inflater, StringIds.loginLayout, root, attachToRoot, component);
  }
}
