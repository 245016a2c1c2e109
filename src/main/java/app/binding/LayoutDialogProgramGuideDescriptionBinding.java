/*
 * Holds the views that LayoutDialogProgramGuideDescriptionBindingImpl casts out of its slot array,
 * along with the values its three setters store. inflate builds the pair through the data binding
 * library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.core.StringIds;

/**
 * Fields for the program guide description dialog, with three text variables.
 */
public abstract class LayoutDialogProgramGuideDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView statusView;

  /**
   * Set by setFirstText and copied into captionView on rebind; null until set.
   */
  protected String firstText;

  /**
   * Set by setThirdText and copied into statusView on rebind; null until set.
   */
  protected String thirdText;

  /**
   * Set by setSecondText and copied into hintView on rebind; null until set.
   */
  protected String secondText;

  protected LayoutDialogProgramGuideDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, TextView valueView, TextView captionView, LinearLayout container,
      Button actionButton, ConstraintLayout content, ScrollView scroll, TextView noteView,
      TextView hintView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.valueView = valueView;
    this.captionView = captionView;
    this.container = container;
    this.actionButton = actionButton;
    this.content = content;
    this.scroll = scroll;
    this.noteView = noteView;
    this.hintView = hintView;
    this.statusView = statusView;
  }

  /**
   * Each setter marks only its own dirty bit, so a rebind updates only the matching TextView
   * unless a full rebind is pending.
   */
  public abstract void setFirstText(@Nullable String text);

  public abstract void setThirdText(@Nullable String text);

  public abstract void setSecondText(@Nullable String text);

  @NonNull
  public static LayoutDialogProgramGuideDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return LayoutDialogProgramGuideDescriptionBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogProgramGuideDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the returned root view is detached and
    // gets no parent layout params.
    return ViewDataBinding.<LayoutDialogProgramGuideDescriptionBinding>inflateInternal(inflater, StringIds.scrollFormLayout, null, false, component);
  }
}
