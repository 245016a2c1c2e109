/*
 * Fills the LayoutDialogReviewBinding fields from the inflated review layout. The static table
 * sends each view id to a slot, mapBindings collects the views into an array of 18, and the
 * private constructor casts each slot into its field. Construction ends with invalidateAll, so a
 * pass stays pending until the library runs executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.core.ViewIds;
import com.quavavel.ratingbar.AndRatingBar;

/**
 * Concrete review dialog binding. It has no variables, so binding only clears its dirty state.
 */
public class LayoutDialogReviewBindingImpl extends LayoutDialogReviewBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Seventeen ids fill slots 1 to 17, and slot 0 is the root, which becomes bottomLayout. For
   * example, ratingBar is registered at 16, so the constructor passes bindings[16] as the first
   * view argument.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.actionButton, 1);
    sViewsWithIds.put(ViewIds.ratingStarLayout, 2);
    sViewsWithIds.put(ViewIds.ratingLikeButton, 3);
    sViewsWithIds.put(ViewIds.ratingThumbImage, 4);
    sViewsWithIds.put(ViewIds.ratingDislikeButton, 5);
    sViewsWithIds.put(ViewIds.ratingLayout, 6);
    sViewsWithIds.put(ViewIds.ratingTimeText, 7);
    sViewsWithIds.put(ViewIds.ratingScrollView, 8);
    sViewsWithIds.put(ViewIds.ratingCountText, 9);
    sViewsWithIds.put(ViewIds.ratingTopLayout, 10);
    sViewsWithIds.put(ViewIds.ratingNameText, 11);
    sViewsWithIds.put(ViewIds.ratingAuthorText, 12);
    sViewsWithIds.put(ViewIds.ratingTitleText, 13);
    sViewsWithIds.put(ViewIds.ratingBodyText, 14);
    sViewsWithIds.put(ViewIds.ratingDateText, 15);
    sViewsWithIds.put(ViewIds.ratingBar, 16);
    sViewsWithIds.put(ViewIds.ratingStatusText, 17);
  }
  /**
   * Nonzero from the start, so hasPendingBindings is true even before the constructor's
   * invalidateAll sets it to 0x1.
   */
  private long dirtyFlags = -1L;
  /**
   * The constructor for data binding components
   */
  public LayoutDialogReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private LayoutDialogReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AndRatingBar) bindings[16]
        , (AppCompatImageButton) bindings[3]
        , (AppCompatImageButton) bindings[5]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[0]
        , (Button) bindings[1]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[6]
        , (ScrollView) bindings[8]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[9]
        , (TextView) bindings[15]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[7]
        , (TextView) bindings[17]
        );
    // Only the root's tag is cleared here; setRootTag then records this binding on the root view.
    this.bottomLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The lock matches the one used in invalidateAll and hasPendingBindings, so the reset cannot
    // interleave with their access to the flag.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that executeBindings and invalidateAll write under; a non-volatile
    // long read without it is not guaranteed to be atomic.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields.
    return false;
  }
}
