// Stand-in for the flask ColorPicker library (com.github.QuadFlask:colorpicker, not served here): a small palette dialog.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
