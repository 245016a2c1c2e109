/*
 * Holds the card layout's views and the text variable, and inflates that layout into a binding.
 * setText is left to the concrete class, which stores the value here and schedules a pass that
 * copies it into messageText. Unlike ActionBinding, both inflate forms take a parent and
 * attachToRoot and pass them to the inflater.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.app.core.LayoutIds;

public abstract class CardBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Last value given to setText; it stays null until the first call, so the first pass writes null
   * to messageText.
   */
  protected String text;

  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView messageText, MaterialCardView cardView, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.cardView = cardView;
    this.containerLayout = containerLayout;
  }

  public abstract void setText(@Nullable String text);

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardBinding>inflateInternal(inflater, LayoutIds.card, root, attachToRoot, 
        component);
  }
}
