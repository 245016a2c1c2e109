/*
 * Maps the inflated player layout's views into the PlayerBinding fields through a table of 35 view
 * ids and a 36-slot array, with slot 0 holding the root RelativeLayout. The layout binds no
 * variables, so after construction the only work is the dirty-flag cycle: invalidateAll marks a
 * pass pending and requests it, executeBindings clears the flag, and hasPendingBindings reports
 * whether the flag is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.SubtitleView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.core.LoginIndicator;
import com.app.core.ViewIds;

public class PlayerBindingImpl extends PlayerBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers are fixed by this table, not by field order. For example, playerTitleText goes to
   * 35, and titleText, fifth in the constructor, reads bindings[35].
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.playerTopLayout, 1);
    sViewsWithIds.put(ViewIds.playerPositionText, 2);
    // playerInfoText in slot 3 becomes productNameText.
    sViewsWithIds.put(ViewIds.playerInfoText, 3);
    sViewsWithIds.put(ViewIds.playerStatusText, 4);
    sViewsWithIds.put(ViewIds.playerLeftIndicator, 5);
    sViewsWithIds.put(ViewIds.playerRecyclerView, 6);
    sViewsWithIds.put(ViewIds.playerQualityText, 7);
    sViewsWithIds.put(ViewIds.playerControlsLayout, 8);
    sViewsWithIds.put(ViewIds.playerForwardButton, 9);
    sViewsWithIds.put(ViewIds.playerPlayButton, 10);
    sViewsWithIds.put(ViewIds.playerRewindButton, 11);
    sViewsWithIds.put(ViewIds.playerSubLayout3, 12);
    // The playerSubLayout5 view lands in slot 13, which the constructor passes as videoFrame.
    sViewsWithIds.put(ViewIds.playerSubLayout5, 13);
    sViewsWithIds.put(ViewIds.playerSurfaceView, 14);
    sViewsWithIds.put(ViewIds.playerSubtitleView, 15);
    sViewsWithIds.put(ViewIds.playerBottomLayout, 16);
    sViewsWithIds.put(ViewIds.playerIconImage, 17);
    sViewsWithIds.put(ViewIds.playerSeekBar, 18);
    sViewsWithIds.put(ViewIds.playerCoverImage, 19);
    sViewsWithIds.put(ViewIds.playerProgressBar, 20);
    sViewsWithIds.put(ViewIds.playerSubLayout2, 21);
    sViewsWithIds.put(ViewIds.playerThumbImage, 22);
    sViewsWithIds.put(ViewIds.playerTimeText, 23);
    sViewsWithIds.put(ViewIds.playerRightIndicator, 24);
    sViewsWithIds.put(ViewIds.playerSubLayout4, 25);
    sViewsWithIds.put(ViewIds.playerVolumeText, 26);
    sViewsWithIds.put(ViewIds.playerOverlayView, 27);
    sViewsWithIds.put(ViewIds.playerBufferText, 28);
    sViewsWithIds.put(ViewIds.playerDurationText, 29);
    sViewsWithIds.put(ViewIds.playerSubLayout6, 30);
    sViewsWithIds.put(ViewIds.playerSpeedText, 31);
    sViewsWithIds.put(ViewIds.playerBrightnessText, 32);
    sViewsWithIds.put(ViewIds.playerSubLayout1, 33);
    sViewsWithIds.put(ViewIds.playerPosterImage, 34);
    sViewsWithIds.put(ViewIds.playerTitleText, 35);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  /**
   * Starts at -1 so the binding is pending before the constructor's invalidateAll replaces the
   * value with 0x1.
   */
  private long dirtyFlags = -1L;
  /**
   * The constructor for data binding components
   */
  public PlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 36 slots: slot 0 for the root plus one per id in the table. A new id here needs the count
    // raised, or its slot index falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  private PlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A slot whose view type differs from its cast, such as the SurfaceView at 14 or the
    // SubtitleView at 15, would make construction throw ClassCastException.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[8]
        , (Button) bindings[10]
        , (Button) bindings[11]
        , (Button) bindings[9]
        , (TextView) bindings[35]
        , (ImageView) bindings[34]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[16]
        , (LoginIndicator) bindings[5]
        , (LoginIndicator) bindings[24]
        , (ImageView) bindings[22]
        , (ProgressBar) bindings[20]
        , (RelativeLayout) bindings[33]
        , (RelativeLayout) bindings[21]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[25]
        , (RelativeLayout) bindings[13]
        , (RelativeLayout) bindings[30]
        , (AppCompatSeekBar) bindings[18]
        , (TextView) bindings[23]
        , (SurfaceView) bindings[14]
        , (TextView) bindings[29]
        , (TextView) bindings[2]
        , (TextView) bindings[28]
        , (TextView) bindings[31]
        , (TextView) bindings[7]
        , (TextView) bindings[26]
        , (TextView) bindings[32]
        , (TextView) bindings[3]
        , (SubtitleView) bindings[15]
        , (TextView) bindings[4]
        , (View) bindings[27]
        , (ImageView) bindings[19]
        , (RecyclerView) bindings[6]
        , (ImageView) bindings[17]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag once the view sits in rootLayout; setRootTag then ties this binding to
    // the root view so the library can look it up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    // The lock pairs with the writes in executeBindings and invalidateAll; a long field read
    // without it is not guaranteed to be atomic.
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
