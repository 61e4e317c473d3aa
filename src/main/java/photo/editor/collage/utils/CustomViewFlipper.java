/*
 * Declares a ViewFlipper subclass that adds no behaviour: both constructors only pass their
 * arguments to ViewFlipper.
 */
package photo.editor.collage.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/** The editors' ViewFlipper. */
public class CustomViewFlipper extends ViewFlipper {

    public CustomViewFlipper(Context context) {
        super(context);
    }

    public CustomViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
