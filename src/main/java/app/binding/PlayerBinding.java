/*
 * Declares the player layout's views as final fields and inflates that layout into a binding whose
 * concrete subclass fills them. The views include playback buttons, a seek bar, time texts, a
 * SurfaceView for video, a media3 SubtitleView, a RecyclerView, two LoginIndicator views and
 * several nested layouts. There are no variables, so the binding only holds references, and any
 * change to text or visibility is made by code that reads these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.SubtitleView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.core.LayoutIds;
import com.app.core.LoginIndicator;

public abstract class PlayerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final Button playButton;

  @NonNull
  public final Button rewindButton;

  @NonNull
  public final Button forwardButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * LoginIndicator comes from com.app.core; the layout must declare that class or a subclass at
   * both indicator positions for the casts to succeed.
   */
  @NonNull
  public final LoginIndicator leftIndicator;

  @NonNull
  public final LoginIndicator rightIndicator;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout subLayout1;

  @NonNull
  public final RelativeLayout subLayout2;

  @NonNull
  public final RelativeLayout subLayout3;

  @NonNull
  public final RelativeLayout subLayout4;

  /**
   * Unlike its numbered siblings, this field is named videoFrame, yet the concrete class fills it
   * from the playerSubLayout5 id.
   */
  @NonNull
  public final RelativeLayout videoFrame;

  @NonNull
  public final RelativeLayout subLayout6;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView timeText;

  /**
   * A SurfaceView renders into its own surface, so its content comes from whatever draws to its
   * holder rather than from normal view drawing.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView bufferText;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final TextView brightnessText;

  /**
   * Filled from the playerInfoText id, not from an id matching this field's name.
   */
  @NonNull
  public final TextView productNameText;

  @NonNull
  public final SubtitleView subtitleView;

  @NonNull
  public final TextView statusText;

  /**
   * Typed as plain View, so any view class at that slot in the layout casts without error.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Thirty-five view arguments in field order. The concrete class supplies them from slot numbers
   * that follow its id table rather than this order, so the two lists must be kept aligned by
   * hand.
   */
  protected PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout controlsLayout, Button playButton, Button rewindButton,
      Button forwardButton, TextView titleText, ImageView posterImage,
      RelativeLayout topLayout, RelativeLayout bottomLayout, LoginIndicator leftIndicator,
      LoginIndicator rightIndicator, ImageView thumbImage, ProgressBar progressBar,
      RelativeLayout subLayout1, RelativeLayout subLayout2, RelativeLayout subLayout3,
      RelativeLayout subLayout4, RelativeLayout videoFrame, RelativeLayout subLayout6,
      AppCompatSeekBar seekBar, TextView timeText, SurfaceView surfaceView, TextView durationText,
      TextView positionText, TextView bufferText, TextView speedText, TextView qualityText,
      TextView volumeText, TextView brightnessText, TextView productNameText, SubtitleView subtitleView,
      TextView statusText, View overlayView, ImageView coverImage, RecyclerView recyclerView,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsLayout = controlsLayout;
    this.playButton = playButton;
    this.rewindButton = rewindButton;
    this.forwardButton = forwardButton;
    this.titleText = titleText;
    this.posterImage = posterImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.leftIndicator = leftIndicator;
    this.rightIndicator = rightIndicator;
    this.thumbImage = thumbImage;
    this.progressBar = progressBar;
    this.subLayout1 = subLayout1;
    this.subLayout2 = subLayout2;
    this.subLayout3 = subLayout3;
    this.subLayout4 = subLayout4;
    this.videoFrame = videoFrame;
    this.subLayout6 = subLayout6;
    this.seekBar = seekBar;
    this.timeText = timeText;
    this.surfaceView = surfaceView;
    this.durationText = durationText;
    this.positionText = positionText;
    this.bufferText = bufferText;
    this.speedText = speedText;
    this.qualityText = qualityText;
    this.volumeText = volumeText;
    this.brightnessText = brightnessText;
    this.productNameText = productNameText;
    this.subtitleView = subtitleView;
    this.statusText = statusText;
    this.overlayView = overlayView;
    this.coverImage = coverImage;
    this.recyclerView = recyclerView;
    this.iconImage = iconImage;
  }

  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attachToRoot unchanged, together with the library default component;
    // pass false when the caller adds the root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerBinding>inflateInternal(inflater, LayoutIds.player, root, 
        attachToRoot, component);
  }
}
