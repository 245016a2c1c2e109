/*
 * Declares the view fields for a keypad layout of 21 views: eleven Buttons, two FrameLayouts, two
 * ImageViews, five LinearLayouts and one RelativeLayout. It only stores views. The subclass
 * KeyboardCreditBindingImpl finds them in the inflated tree and hands them to the constructor in
 * its fixed parameter order, while the ViewDataBinding base keeps the root and the rebind state.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class KeyboardCreditBinding extends ViewDataBinding {
    /**
     * The Impl fills keyButton1 through keyButton11 from slots 17, 3, 4, 5, 7, 8, 9, 11, 12, 13
     * and 20, so a field's number and its slot number differ.
     */
    public final Button keyButton1;
    public final Button keyButton2;
    public final Button keyButton3;
    public final Button keyButton4;
    public final Button keyButton5;
    public final Button keyButton6;
    public final Button keyButton7;
    public final Button keyButton8;
    public final Button keyButton9;
    public final Button keyButton10;
    public final Button keyButton11;
    public final FrameLayout keyFrame1;
    public final FrameLayout keyFrame2;
    public final ImageView keyImage1;
    public final ImageView keyImage2;
    public final LinearLayout keyLayout1;
    public final LinearLayout keyLayout2;
    public final LinearLayout keyLayout3;
    public final RelativeLayout keyRelativeLayout;
    public final LinearLayout keyLayout4;
    public final LinearLayout keyLayout5;
    /**
     * Stores each argument exactly as given, with no null or type checks; the Impl passes slot 0
     * of its mapped array, the root view, as keyRelativeLayout.
     */
    protected KeyboardCreditBinding(Object _bindingComponent, View _root, int _localFieldCount, Button keyButton1,
                             Button keyButton2, Button keyButton3, Button keyButton4, Button keyButton5, Button keyButton6,
                             Button keyButton7, Button keyButton8, Button keyButton9, Button keyButton10, Button keyButton11,
                             FrameLayout keyFrame1, FrameLayout keyFrame2, ImageView keyImage1, ImageView keyImage2, LinearLayout keyLayout1,
                             LinearLayout keyLayout2, LinearLayout keyLayout3, RelativeLayout keyRelativeLayout, LinearLayout keyLayout4, LinearLayout keyLayout5) {
        // Java requires the super call first, so the base class receives the root and the local
        // field count before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.keyButton1 = keyButton1;
        this.keyButton2 = keyButton2;
        this.keyButton3 = keyButton3;
        this.keyButton4 = keyButton4;
        this.keyButton5 = keyButton5;
        this.keyButton6 = keyButton6;
        this.keyButton7 = keyButton7;
        this.keyButton8 = keyButton8;
        this.keyButton9 = keyButton9;
        this.keyButton10 = keyButton10;
        this.keyButton11 = keyButton11;
        this.keyFrame1 = keyFrame1;
        this.keyFrame2 = keyFrame2;
        this.keyImage1 = keyImage1;
        this.keyImage2 = keyImage2;
        this.keyLayout1 = keyLayout1;
        this.keyLayout2 = keyLayout2;
        this.keyLayout3 = keyLayout3;
        this.keyRelativeLayout = keyRelativeLayout;
        this.keyLayout4 = keyLayout4;
        this.keyLayout5 = keyLayout5;
    }


}
