/*
 * An ArrayAdapter of font names in which both the closed spinner view and each dropdown row pass
 * through applyTypeface. applyTypeface sets the Typeface at the same index in typefaces. names and
 * typefaces are parallel lists: the font at index i is used to show the name at index i.
 */
package photo.editor.collage.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/** Font spinner: each font name shown in its own typeface. */
public class SpinnerFontAdapter extends ArrayAdapter<String> {
    private final int textViewId;
    private final List<Typeface> typefaces;

    /**
     * textViewId is passed to ArrayAdapter for the text and kept here to find the same TextView
     * again.
     */
    public SpinnerFontAdapter(Context context, int layout, int textViewId, List<String> names, List<Typeface> typefaces) {
        super(context, layout, textViewId, names);
        this.textViewId = textViewId;
        this.typefaces = typefaces;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return applyTypeface(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return applyTypeface(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * A row without that TextView is returned unchanged. A null list, or a position past its end,
     * gives the default typeface. Setting the typeface every time, even to null, matters because
     * recycled views would otherwise keep the previous row's font.
     */
    private View applyTypeface(View view, int position) {
        TextView textView = (TextView) view.findViewById(textViewId);
        if (textView != null) {
            // a null typeface is the default one
            textView.setTypeface(typefaces != null && position < typefaces.size() ? typefaces.get(position) : null);
        }
        return view;
    }
}
