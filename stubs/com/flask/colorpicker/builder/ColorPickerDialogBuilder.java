// Stand-in for the flask ColorPicker library (com.github.QuadFlask:colorpicker, not served here): a small palette dialog.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * A dialog of 12 colour swatches (tap one to choose it), a lightness bar (HSV value, 0..100) and a
 * preview strip. The positive button hands the chosen colour (at first the initial colour) on.
 */
public class ColorPickerDialogBuilder {
    static final int[] PALETTE = {0xFFFF0000, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50, 0xFF009688, 0xFF00BCD4,
            0xFF2196F3, 0xFF3F51B5, 0xFF9C27B0, 0xFFE91E63, 0xFFFFFFFF, 0xFF000000};

    private final Context context;
    private final AlertDialog.Builder builder;
    private int baseColor = Color.WHITE;
    private int selectedColor = Color.WHITE;
    private OnColorSelectedListener onColorSelected;
    private boolean settingBar;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        baseColor = color;
        selectedColor = color;
        return this;
    }

    /**
     * The wheel type is ignored in this stub, which always shows a fixed 12-swatch palette; the
     * library draws a colour wheel of the given type.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        return this;
    }

    /**
     * Ignored in this stub, unlike the library, where density changes how the colour wheel is laid
     * out.
     */
    public ColorPickerDialogBuilder density(int density) {
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        onColorSelected = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        builder.setPositiveButton(text, (d, which) -> listener.onClick(d, selectedColor, new Integer[]{selectedColor}));
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /** The lightness bar is always shown and there is no alpha bar, so nothing changes here. */
    public ColorPickerDialogBuilder lightnessSliderOnly() {
        return this;
    }

    public AlertDialog build() {
        int dp = Math.round(context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(16 * dp, 8 * dp, 16 * dp, 0);
        View preview = new View(context);
        preview.setBackgroundColor(selectedColor);
        SeekBar lightness = new SeekBar(context);
        lightness.setMax(100);
        lightness.setProgress(value(selectedColor));
        lightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (settingBar) return;
                float[] hsv = new float[3];
                Color.colorToHSV(baseColor, hsv);
                hsv[2] = progress / 100f;
                select(Color.HSVToColor(Color.alpha(baseColor), hsv), preview);
            }
            @Override public void onStartTrackingTouch(SeekBar bar) { }
            @Override public void onStopTrackingTouch(SeekBar bar) { }
        });
        for (int row = 0; row < 2; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int i = row * 6; i < row * 6 + 6; i++) {
                int color = PALETTE[i];
                View swatch = new View(context);
                swatch.setBackgroundColor(color);
                swatch.setTag(color);
                swatch.setContentDescription(String.format("#%08X", color));
                swatch.setOnClickListener(v -> {
                    baseColor = color;
                    settingBar = true;
                    lightness.setProgress(value(color));
                    settingBar = false;
                    select(color, preview);
                });
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 40 * dp, 1f);
                lp.setMargins(2 * dp, 2 * dp, 2 * dp, 2 * dp);
                line.addView(swatch, lp);
            }
            root.addView(line);
        }
        root.addView(lightness, new LinearLayout.LayoutParams(-1, -2));
        root.addView(preview, new LinearLayout.LayoutParams(-1, 24 * dp));
        return builder.setView(root).create();
    }

    private void select(int color, View preview) {
        selectedColor = color;
        preview.setBackgroundColor(color);
        if (onColorSelected != null) onColorSelected.onColorSelected(color);
    }

    private static int value(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return Math.round(hsv[2] * 100);
    }
}
