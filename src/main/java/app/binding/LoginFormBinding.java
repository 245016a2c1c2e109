/*
 * Declares the login form binding: a final field for each view taken from the inflated layout and
 * two @Bindable hint strings. Each hint has an abstract setter that a subclass implements. inflate
 * passes the layout StringIds.loginForm to ViewDataBinding.inflateInternal without a parent, so
 * the caller attaches the returned root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.core.CustomKeyboard;
import com.app.core.StringIds;

public abstract class LoginFormBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View initialFocusView;
    @NonNull
    public final TextView skipText;
    @NonNull
    public final EditText phoneInput;
    /**
     * Guideline is a ConstraintLayout helper that draws nothing. Other views are constrained to
     * it, so moving a guideline shifts those views.
     */
    @NonNull
    public final Guideline startGuide;
    @NonNull
    public final TextView fieldsTitleText;
    @NonNull
    public final ConstraintLayout footerLayout;
    /**
     * firstRow to sixthRow are six LinearLayouts, passed as consecutive constructor arguments in
     * that order.
     */
    @NonNull
    public final LinearLayout sixthRow;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final Guideline endGuide;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final CustomKeyboard keyboard;
    @NonNull
    public final LinearLayout fourthRow;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final Guideline centerGuide;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView forgotText;
    @NonNull
    public final ImageView iconImage;
    /**
     * bottomDivider, divider and topDivider are plain Views, like initialFocusView.
     */
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final LinearLayout fifthRow;
    @NonNull
    public final TextView signUpText;
    @NonNull
    public final View divider;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final TextView helpText;
    /**
     * A Group applies its visibility and elevation to every view it references. Hiding fieldsGroup
     * therefore hides those views together.
     */
    @NonNull
    public final Group fieldsGroup;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final Button submitButton;
    @Bindable
    protected String mEmailHint;
    @Bindable
    protected String mPasswordHint;

    /**
     * The parameters follow their own order, not the field order. The form has several EditTexts,
     * TextViews and Guidelines of the same type, so a subclass that passes them out of order still
     * compiles and silently swaps views. Keep the order exact.
     */
    protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ConstraintLayout rootLayout, CustomKeyboard keyboard, TextView helpText, View divider, View initialFocusView, TextView errorText, EditText emailInput, Guideline startGuide, Guideline centerGuide, Guideline endGuide, TextView forgotText, TextView signUpText, TextView skipText, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow, LinearLayout fifthRow, LinearLayout sixthRow, Button submitButton, TextView fieldsTitleText, Group fieldsGroup, TextView statusText, TextView hintText, EditText passwordInput, TextView codeText, EditText codeInput, EditText phoneInput, ImageView logoImage, ImageView iconImage, ConstraintLayout footerLayout, TextView footerText, TextView versionText, View bottomDivider, View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.keyboard = keyboard;
        this.helpText = helpText;
        this.divider = divider;
        this.initialFocusView = initialFocusView;
        this.errorText = errorText;
        this.emailInput = emailInput;
        this.startGuide = startGuide;
        this.centerGuide = centerGuide;
        this.endGuide = endGuide;
        this.forgotText = forgotText;
        this.signUpText = signUpText;
        this.skipText = skipText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.submitButton = submitButton;
        this.fieldsTitleText = fieldsTitleText;
        this.fieldsGroup = fieldsGroup;
        this.statusText = statusText;
        this.hintText = hintText;
        this.passwordInput = passwordInput;
        this.codeText = codeText;
        this.codeInput = codeInput;
        this.phoneInput = phoneInput;
        this.logoImage = logoImage;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.versionText = versionText;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which is null unless the app has set one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because the parent is null and attachToParent is false, the root comes back detached.
        // Layout params that a parent would supply are not applied.
        return ViewDataBinding.inflateInternal(inflater, StringIds.loginForm,
        null, false, component);
    }

    public abstract void setEmailHint(String emailHint);
    public abstract void setPasswordHint(String passwordHint);
}
