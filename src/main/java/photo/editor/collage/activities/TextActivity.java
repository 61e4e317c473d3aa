/*
 * Text screen where the user types text, styles it with an asset font, bold, italic, underline,
 * color and size, and on Done turns the EditText into a bitmap passed to the editor and mirror
 * activities held in SingletonHelper. Style flags live in fields and are reapplied after every
 * toggle or font change, so all the choices combine. iCurrentPaint keeps the EditText's starting
 * paint flags, so underline can be switched off by restoring them.
 */
package photo.editor.collage.activities;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.SeekBar;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import java.util.ArrayList;

import photo.editor.collage.PCMBaseApplication;
import photo.editor.collage.R;
import photo.editor.collage.adapter.SpinnerFontAdapter;
import photo.editor.collage.databinding.ActivityTextBinding;
import photo.editor.collage.helpers.DataUtils;
import photo.editor.collage.helpers.FunctionUtils;
import photo.editor.collage.helpers.SingletonHelper;

public class TextActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private ActivityTextBinding binding;
    /**
     * Paint flags captured in onCreate before any underline is added; turning underline off
     * restores exactly this value.
     */
    int iCurrentPaint;
    /**
     * Starting color for the picker, updated only when the user confirms a color.
     */
    int currentColor = Color.WHITE;
    /**
     * Typefaces in the same order as the spinner names; index 0 is null for "None", which uses the
     * default typeface.
     */
    ArrayList<Typeface> listTypeface;
    boolean bBold, bItalic;
    boolean bUnderline;

    @Override
    protected void onResume() {
        super.onResume();
        PCMBaseApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_text);
        binding.tvCancel.setOnClickListener(v -> onBackPressed());
        binding.AviaryAppCompatButtonDone.setOnClickListener(v -> {
            // Empty text just closes the screen without sending anything.
            if (binding.editText.getText().length() <= 0) {
                onBackPressed();
            } else {
                // The cursor is hidden before capture, so the caret is not drawn into the bitmap.
                binding.editText.setCursorVisible(false);
                Bitmap bitmap = FunctionUtils.getViewBitmap(binding.editText);
                try {
                    // Both receivers are tried, each in its own try, so a missing editor or mirror
                    // activity does not block the other.
                    SingletonHelper.getInstance().activityEditor.onResultTextBitmap(bitmap);
                } catch (Exception ignored) {
                }
                try {
                    SingletonHelper.getInstance().activityMirror.onResultTextBitmap(bitmap);
                } catch (Exception ignored) {
                }
                onBackPressed();
            }
        });

        binding.ivBold.setOnClickListener(this);
        binding.ivItalic.setOnClickListener(this);
        binding.ivUnderline.setOnClickListener(this);
        binding.ivColor.setOnClickListener(this);
        binding.ivBold.setColorFilter(color(R.color.editor_gray_color));
        binding.ivItalic.setColorFilter(color(R.color.editor_gray_color));
        binding.ivUnderline.setColorFilter(color(R.color.editor_gray_color));
        iCurrentPaint = binding.editText.getPaintFlags();
        // The size range is 0–100 with 35 as the start. The listener is attached after
        // setProgress, so the 35 is not applied and the text keeps its layout size until the bar
        // is moved.
        binding.textSeekBar.setMax(100);
        binding.textSeekBar.setProgress(35);
        binding.textSeekBar.setOnSeekBarChangeListener(this);
        ArrayList<String> listFont = DataUtils.getListFont(this);
        ArrayList<String> listName = new ArrayList<>();
        listTypeface = new ArrayList<>();
        for (int i = 0; i < listFont.size(); i++) {
            Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/" + listFont.get(i));
            listTypeface.add(tf);
            // The shown name is the file name up to its first dot, for example "Script.ttf"
            // becomes "Script". Each font file name must therefore contain a dot.
            String s = listFont.get(i).substring(0, listFont.get(i).indexOf("."));
            listName.add(s);
        }
        // "None" and null are inserted at index 0 of both lists together, so spinner position i
        // still maps to listTypeface.get(i).
        listName.add(0, "None");
        listTypeface.add(0, null);
        SpinnerFontAdapter spinnerFontAdapter = new SpinnerFontAdapter(this, R.layout.item_spinner_font, R.id.tvFontName, listName, listTypeface);
        binding.spinner.setAdapter(spinnerFontAdapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The bold and italic bits are ORed into one style; with both set this gives
                // BOLD|ITALIC, which is BOLD_ITALIC.
                binding.editText.setTypeface(listTypeface.get(i), (bBold ? Typeface.BOLD : Typeface.NORMAL) | (bItalic ? Typeface.ITALIC : Typeface.NORMAL));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Context.getColor exists from API 23; older devices use the Resources lookup.
     */
    public int color(int id) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? getColor(id) : getResources().getColor(id);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBold:
                bBold = !bBold;
                if (bBold) {
                    view.setBackgroundColor(color(R.color.editor_gray_color));
                    binding.ivBold.setColorFilter(Color.WHITE);
                } else {
                    // Resource 0 removes the highlight background from the toggle button.
                    view.setBackgroundResource(0);
                    binding.ivBold.setColorFilter(color(R.color.editor_gray_color));
                }
                break;
            case R.id.ivItalic:
                bItalic = !bItalic;
                if (bItalic) {
                    view.setBackgroundColor(color(R.color.editor_gray_color));
                    binding.ivItalic.setColorFilter(Color.WHITE);
                } else {
                    view.setBackgroundResource(0);
                    binding.ivItalic.setColorFilter(color(R.color.editor_gray_color));
                }
                break;
            case R.id.ivColor:
                ColorPickerDialogBuilder.with(this)
                        .setTitle("Choose color")
                        .initialColor(currentColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(8)
                        .setOnColorSelectedListener(selectedColor -> {
                        })
                        .setPositiveButton("ok", (dialog, selectedColor, allColors) -> {
                            currentColor = selectedColor;
                            binding.editText.setTextColor(selectedColor);
                        })
                        .setNegativeButton("cancel", (dialog, which) -> {
                        })
                        .lightnessSliderOnly()
                        .build()
                        .show();
                break;
            case R.id.ivUnderline:
                bUnderline = !bUnderline;
                if (bUnderline) {
                    binding.ivUnderline.setColorFilter(Color.WHITE);
                    view.setBackgroundColor(color(R.color.editor_gray_color));
                    // Underline is added on top of the original flags, not the current ones, so
                    // turning it off cleanly restores the starting paint.
                    binding.editText.setPaintFlags(iCurrentPaint | Paint.UNDERLINE_TEXT_FLAG);
                } else {
                    view.setBackgroundResource(0);
                    binding.ivUnderline.setColorFilter(color(R.color.editor_gray_color));
                    binding.editText.setPaintFlags(iCurrentPaint);
                }
                break;
        }
        // This runs after every click, including color. The current typeface is first reset to
        // NORMAL, then restyled from the flags, so toggling bold off while italic stays on gives
        // plain ITALIC with no leftover bold.
        Typeface typeface = binding.editText.getTypeface();
        typeface = Typeface.create(typeface, Typeface.NORMAL);
        if (bBold && bItalic) {
            binding.editText.setTypeface(typeface, Typeface.BOLD_ITALIC);
        } else if (bBold) {
            binding.editText.setTypeface(typeface, Typeface.BOLD);
        } else if (bItalic) {
            binding.editText.setTypeface(typeface, Typeface.ITALIC);
        } else {
            binding.editText.setTypeface(typeface, Typeface.NORMAL);

        }
        binding.editText.invalidate();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Progress is used directly as the text size in sp, so 35 gives 35sp.
        binding.editText.setTextSize(i);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onPause() {
        PCMBaseApplication.getInstance().setCurrentActivity(null);
        super.onPause();
    }

}
