// Stand-in for the flask ColorPicker library (com.github.QuadFlask:colorpicker, not served here): a small palette dialog.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
