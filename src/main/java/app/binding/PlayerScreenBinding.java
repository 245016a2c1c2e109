/*
 * Declares typed handles for the player screen's views, including a nested binding for an included
 * error layout, and inflates that screen through the data binding runtime. The short inflate
 * supplies the default component to the long one. The long one calls
 * ViewDataBinding.inflateInternal with StringIds.player_screen, no parent and no attachment.
 * PlayerScreenBindingImpl fills every field in constructor order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.core.StringIds;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.app.core.LoginIndicator;

public abstract class PlayerScreenBinding extends ViewDataBinding {

    public final MaterialCardView cardTop;
    public final MaterialCardView cardBottom;
    /**
     * A binding object, not a view: it wraps the included error layout. PlayerScreenBindingImpl
     * registers it as contained and runs its bindings along with its own.
     */
    public final LayoutErrorVideoBinding errorLayout;
    public final FrameLayout bufferingOverlay;
    /**
     * In PlayerScreenBindingImpl, this is the view the error layout is included into.
     */
    public final FrameLayout subtitleContainer;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView titleText;
    /**
     * Two LoginIndicator handles, filled from different slots, so they are two distinct views.
     */
    public final LoginIndicator loginIndicatorTop;
    public final LoginIndicator loginIndicatorBottom;
    public final MaterialCardView infoCard;
    public final RecyclerView episodeList;
    public final ImageView thumbnail;
    /**
     * A Media3 PlayerView, held together with separate SurfaceView and SubtitleView handles below.
     * This class only holds them and attaches no player.
     */
    public final PlayerView playerView;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final SubtitleView subtitleView;
    public final View touchOverlay;
    public final SurfaceView videoSurface;

    /**
     * _localFieldCount is passed on unchanged; PlayerScreenBindingImpl gives 1.
     */
    protected PlayerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView cardTop, MaterialCardView cardBottom, LayoutErrorVideoBinding errorLayout
            , FrameLayout bufferingOverlay, FrameLayout subtitleContainer, Guideline guidelineStart
            , Guideline guidelineEnd, ConstraintLayout contentLayout, MaterialTextView titleText
            , LoginIndicator loginIndicatorTop, LoginIndicator loginIndicatorBottom
            , MaterialCardView infoCard, RecyclerView episodeList, ImageView thumbnail
            , PlayerView playerView, ProgressBar progressBar, TextView statusText
            , SubtitleView subtitleView, View touchOverlay, SurfaceView videoSurface) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.errorLayout = errorLayout;
        this.bufferingOverlay = bufferingOverlay;
        this.subtitleContainer = subtitleContainer;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.loginIndicatorTop = loginIndicatorTop;
        this.loginIndicatorBottom = loginIndicatorBottom;
        this.infoCard = infoCard;
        this.episodeList = episodeList;
        this.thumbnail = thumbnail;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.subtitleView = subtitleView;
        this.touchOverlay = touchOverlay;
        this.videoSurface = videoSurface;
    }

    public static PlayerScreenBinding inflate(LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerScreenBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent, the root comes back unattached, so the caller must add it to a
        // container or set it as content.
        return ViewDataBinding.inflateInternal(inflater, StringIds.player_screen, null, false, component);
    }
}
