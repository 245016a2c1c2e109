/*
 * Declares the fields for a promo-code keypad and the static factories that inflate it. The
 * three-argument inflate takes the default component from DataBindingUtil and delegates to the
 * four-argument form. That form asks ViewDataBinding.inflateInternal to inflate the layout
 * resource StringIds.panel and return its binding. The subclass KeyboardPromocodeBindingImpl
 * supplies every view through the long constructor, whose parameter order must match its casts
 * argument for argument.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.core.StringIds;

/**
 * Holds the 51 views of the promo code keyboard layout, including 37 Buttons, three image buttons and an
 * EditText; no variables are declared, so nothing is bound beyond the views.
 */
public abstract class KeyboardPromocodeBinding extends ViewDataBinding {

    /**
     * padButton1 to padButton15 come from the Impl's slots out of sequence; for example padButton6
     * to padButton11 take slots 41 to 46, which the table ties to LayoutIds.button5 to button10.
     */
    public final Button padButton1;
    public final Button padButton2;
    public final Button padButton3;
    public final Button padButton4;
    public final Button padButton5;
    public final Button padButton6;
    public final Button padButton7;
    public final Button padButton8;
    public final Button padButton9;
    public final Button padButton10;
    public final Button padButton11;
    public final Button padButton12;
    public final Button padButton13;
    public final Button padButton14;
    public final Button padButton15;
    /**
     * padImageButton1 is slot 48, which the table ties to LayoutIds.frameButton1; that view must
     * be an AppCompatImageButton in the layout, or the Impl's cast fails.
     */
    public final AppCompatImageButton padImageButton1;
    public final Button padButton16;
    public final Button padButton17;
    public final Button padButton18;
    public final Button padButton19;
    public final Button padButton20;
    public final Button padButton21;
    public final Button padButton22;
    public final Button padButton23;
    public final Button padButton24;
    public final Button padButton25;
    public final Button padButton26;
    public final Button padButton27;
    public final Button padButton28;
    public final Button padButton29;
    /**
     * padButton30 is slot 27, not 26, because slot 26 in the table is LayoutIds.layout5, which
     * becomes padLayout4.
     */
    public final Button padButton30;
    /**
     * padImageButton2 is slot 49, LayoutIds.imageButton1.
     */
    public final AppCompatImageButton padImageButton2;
    public final Button padButton31;
    public final Button padButton32;
    public final Button padButton33;
    public final Button padButton34;
    public final Button padButton35;
    public final Button padButton36;
    public final Button padButton37;
    /**
     * padImageButton3 is slot 50, the last entry in the table, tied to LayoutIds.frameButton2.
     */
    public final AppCompatImageButton padImageButton3;
    /**
     * The layout fields do not follow id order: padLayout1 is LayoutIds.layout6 (slot 1),
     * padLayout3 is layout2 (slot 5) and padLayout5 is layout1 (slot 4).
     */
    public final LinearLayoutCompat padLayout1;
    public final LinearLayoutCompat padLayout2;
    public final LinearLayoutCompat padLayout3;
    public final LinearLayoutCompat padLayout4;
    public final LinearLayoutCompat padLayout5;
    /**
     * padInput is slot 2 (LayoutIds.input); padRoot is slot 0, the root view itself, which the
     * Impl gets without a table entry.
     */
    public final EditText padInput;
    public final RelativeLayout padRoot;
    public final LinearLayoutCompat padLayout6;
    public final LinearLayoutCompat padLayout7;
    public final LinearLayoutCompat padLayout8;
    public final LinearLayoutCompat padLayout9;
    /**
     * Assigns each argument to its field unchanged; the base class first receives the root and the
     * local field count, which the Impl passes as 0 because it watches no observables.
     */
    protected KeyboardPromocodeBinding(Object bindingComponent, View root,
                           int localFieldCount, Button padButton1, Button padButton2, Button padButton3,
                           Button padButton4, Button padButton5,
                           Button padButton6, Button padButton7, Button padButton8, Button padButton9,
                           Button padButton10, Button padButton11, Button padButton12, Button padButton13,
                           Button padButton14, Button padButton15, AppCompatImageButton padImageButton1,
                           Button padButton16, Button padButton17, Button padButton18, Button padButton19,
                           Button padButton20, Button padButton21, Button padButton22, Button padButton23,
                           Button padButton24, Button padButton25, Button padButton26, Button padButton27,
                           Button padButton28, Button padButton29, Button padButton30,
                           AppCompatImageButton padImageButton2, Button padButton31, Button padButton32,
                           Button padButton33, Button padButton34, Button padButton35, Button padButton36,
                           Button padButton37, AppCompatImageButton padImageButton3,
                           LinearLayoutCompat padLayout1, LinearLayoutCompat padLayout2, LinearLayoutCompat padLayout3,
                           LinearLayoutCompat padLayout4, LinearLayoutCompat padLayout5, EditText padInput,
                           RelativeLayout padRoot, LinearLayoutCompat padLayout6, LinearLayoutCompat padLayout7,
                           LinearLayoutCompat padLayout8, LinearLayoutCompat padLayout9) {
        super(bindingComponent, root, localFieldCount);
        this.padButton1 = padButton1;
        this.padButton2 = padButton2;
        this.padButton3 = padButton3;
        this.padButton4 = padButton4;
        this.padButton5 = padButton5;
        this.padButton6 = padButton6;
        this.padButton7 = padButton7;
        this.padButton8 = padButton8;
        this.padButton9 = padButton9;
        this.padButton10 = padButton10;
        this.padButton11 = padButton11;
        this.padButton12 = padButton12;
        this.padButton13 = padButton13;
        this.padButton14 = padButton14;
        this.padButton15 = padButton15;
        this.padImageButton1 = padImageButton1;
        this.padButton16 = padButton16;
        this.padButton17 = padButton17;
        this.padButton18 = padButton18;
        this.padButton19 = padButton19;
        this.padButton20 = padButton20;
        this.padButton21 = padButton21;
        this.padButton22 = padButton22;
        this.padButton23 = padButton23;
        this.padButton24 = padButton24;
        this.padButton25 = padButton25;
        this.padButton26 = padButton26;
        this.padButton27 = padButton27;
        this.padButton28 = padButton28;
        this.padButton29 = padButton29;
        this.padButton30 = padButton30;
        this.padImageButton2 = padImageButton2;
        this.padButton31 = padButton31;
        this.padButton32 = padButton32;
        this.padButton33 = padButton33;
        this.padButton34 = padButton34;
        this.padButton35 = padButton35;
        this.padButton36 = padButton36;
        this.padButton37 = padButton37;
        this.padImageButton3 = padImageButton3;
        this.padLayout1 = padLayout1;
        this.padLayout2 = padLayout2;
        this.padLayout3 = padLayout3;
        this.padLayout4 = padLayout4;
        this.padLayout5 = padLayout5;
        this.padInput = padInput;
        this.padRoot = padRoot;
        this.padLayout6 = padLayout6;
        this.padLayout7 = padLayout7;
        this.padLayout8 = padLayout8;
        this.padLayout9 = padLayout9;
    }

    /**
     * Inflates with DataBindingUtil's default component; root and attachToRoot keep
     * LayoutInflater's meaning, so with attachToRoot false the root only supplies layout
     * parameters.
     */
    public static KeyboardPromocodeBinding inflate(LayoutInflater inflater,
                                       ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets callers pass their own component object; the layout id is fixed to StringIds.panel, so
     * inflating a different resource means changing this argument.
     */
    @Deprecated
    public static KeyboardPromocodeBinding inflate(LayoutInflater inflater, ViewGroup root,
                                       boolean attachToRoot, Object component) {
        return ViewDataBinding.<KeyboardPromocodeBinding>inflateInternal(inflater, StringIds.panel, root, attachToRoot,
                component);
    }

}
