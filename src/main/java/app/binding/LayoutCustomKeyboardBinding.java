/*
 * Gives typed, direct access to the views of the layout passed as StringIds.player_controls, and
 * inflates that layout through the data binding runtime. The two inflate overloads chain. The
 * short one supplies the default binding component, and the long one hands the layout id, parent
 * and attach flag to ViewDataBinding.inflateInternal. LayoutCustomKeyboardBindingImpl then fills
 * every field through this constructor. Two fields, firstKey and rightEdgeKey, are not separate
 * views but second names for rewindButton and nextButton.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.core.StringIds;

/**
 * Holds direct references to the views of the custom keyboard layout so callers skip findViewById;
 * every field is final and set once in the constructor.
 */
public abstract class LayoutCustomKeyboardBinding extends ViewDataBinding {

    public final Button playButton;
    public final Button rewindButton;
    public final Button forwardButton;
    public final Button nextButton;
    public final Button previousButton;
    public final Button speedButton;
    public final Button subtitleButton;
    public final Button qualityButton;
    public final Button lockButton;
    public final Button fullscreenButton;
    /** The "1" key, where focus enters the keyboard. */
    public final Button firstKey;
    /** The "3" key, on the right edge of the top row. */
    public final Button rightEdgeKey;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton shareButton;
    public final LinearLayoutCompat topBar;
    public final LinearLayoutCompat bottomBar;
    public final LinearLayoutCompat progressRow;
    public final RelativeLayout rootLayout;
    public final LinearLayoutCompat volumeRow;
    public final LinearLayoutCompat bottomRow;

    /**
     * Parameters arrive in a fixed order that LayoutCustomKeyboardBindingImpl relies on when it
     * casts slots of its bindings array. Swapping two parameters of the same type would still
     * compile but would wire the wrong views.
     */
    protected LayoutCustomKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button playButton, Button rewindButton, Button forwardButton, Button nextButton, Button previousButton
            , Button speedButton, Button subtitleButton, Button qualityButton, Button lockButton
            , Button fullscreenButton, AppCompatImageButton backButton, AppCompatImageButton shareButton
            , LinearLayoutCompat topBar, LinearLayoutCompat bottomBar, LinearLayoutCompat progressRow
            , RelativeLayout rootLayout, LinearLayoutCompat volumeRow, LinearLayoutCompat bottomRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.rewindButton = rewindButton;
        this.forwardButton = forwardButton;
        this.nextButton = nextButton;
        // firstKey is the very same object as rewindButton, so any change made through either name
        // acts on one view.
        this.firstKey = rewindButton;
        // Likewise, rightEdgeKey aliases nextButton; no separate view is passed in for either key.
        this.rightEdgeKey = nextButton;
        this.previousButton = previousButton;
        this.speedButton = speedButton;
        this.subtitleButton = subtitleButton;
        this.qualityButton = qualityButton;
        this.lockButton = lockButton;
        this.fullscreenButton = fullscreenButton;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.progressRow = progressRow;
        this.rootLayout = rootLayout;
        this.volumeRow = volumeRow;
        this.bottomRow = bottomRow;
    }

    public static LayoutCustomKeyboardBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which is null unless one
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCustomKeyboardBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated tree is added to root. With a null root nothing
        // is attached, and the root's layout params are not built from any parent.
        return ViewDataBinding.inflateInternal(inflater, StringIds.player_controls, root, attachToRoot, component);
    }

}
