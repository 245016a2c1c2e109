/*
 * Gives typed, final access to nineteen views of the scroll form layout: two buttons, two
 * containers, radio choices, a switch, a login indicator, a scroll view and many text views. A
 * subclass constructor supplies every view. The static inflate overloads produce that subclass
 * through ViewDataBinding.inflateInternal with the scrollForm layout id, and the one-argument form
 * uses the default component set in DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.core.LayoutIds;
import com.app.core.LoginIndicator;

public abstract class ScrollFormBinding extends ViewDataBinding {

    public final AppCompatButton acceptButton;
    public final AppCompatButton cancelButton;
    /**
     * Filled from the view whose id is buttonContainer, which is slot 11 in the concrete binding.
     */
    public final LinearLayout ccContainer;
    public final LinearLayout contentContainer;
    public final AppCompatTextView titleText;
    public final LoginIndicator loginIndicator;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioGroup radioGroup;
    public final SwitchCompat toggleSwitch;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView hintText;
    /**
     * This is the only plain TextView among the text fields. The concrete binding casts its slot
     * to this type, so changing the widget in the layout without changing this declaration makes
     * that cast fail.
     */
    public final TextView footerText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView detailText;
    public final ScrollView scrollView;

    /**
     * Views are stored in parameter order, and it is that order, not the parameter names, that
     * decides which view lands in which field. So the concrete binding's argument list must match
     * this signature position by position.
     */
    protected ScrollFormBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatButton acceptButton,
            AppCompatButton cancelButton,
            LinearLayout ccContainer,
            LinearLayout contentContainer,
            AppCompatTextView titleText,
            LoginIndicator loginIndicator,
            RadioButton firstRadio,
            RadioButton secondRadio,
            RadioGroup radioGroup,
            SwitchCompat toggleSwitch,
            AppCompatTextView subtitleText,
            AppCompatTextView amountText,
            AppCompatTextView dateText,
            AppCompatTextView statusText,
            AppCompatTextView hintText,
            TextView footerText,
            AppCompatTextView noteText,
            AppCompatTextView detailText,
            ScrollView scrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.ccContainer = ccContainer;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
        this.loginIndicator = loginIndicator;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.toggleSwitch = toggleSwitch;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.noteText = noteText;
        this.detailText = detailText;
        this.scrollView = scrollView;
    }

    public static ScrollFormBinding inflate(LayoutInflater inflater) {
        // Shortcut for callers that have no binding component of their own.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScrollFormBinding inflate(
            LayoutInflater inflater,
            Object component
    ) {
        // With no parent and attachToParent false, the returned root is detached, and the caller
        // adds getRoot() to a container itself.
        return ViewDataBinding.inflateInternal(
                inflater,
                LayoutIds.scrollForm,
                null,
                false,
                component
        );
    }
}
