package com.syviza;

import android.content.Context;
import android.util.AttributeSet;

import photo.editor.collage.widget.SmartImageView;

/** The blend screen's background photo: an image view the user drags and pinch-zooms (no rotation). */
public class PhotoView extends SmartImageView {

    public PhotoView(Context context) {
        super(context);
        setRotatable(false);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRotatable(false);
    }
}
