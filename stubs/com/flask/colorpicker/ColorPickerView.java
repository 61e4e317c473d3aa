// Stand-in for the flask ColorPicker library (com.github.QuadFlask:colorpicker, not served here): a small palette dialog.
package com.flask.colorpicker;

/** Only the wheel-type enum is used; the stand-in dialog shows a palette whatever the type. */
public class ColorPickerView {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }
}
