/*
 * Draws a bitmap scaled to fit the padded view and lets one finger trace a freehand outline over
 * it. The outline is kept in view coordinates and drawn as a white line on a dark stroke. When the
 * finger lifts, an outline with some area is closed and reported through HandleCrop.allowCrop.
 * getResultBitmap maps the outline back through the inverse of fitMatrix into image pixels and
 * masks the full-resolution image with it. fitMatrix and outline are shared by every step, so the
 * outline must always match the current fitMatrix.
 */
package photo.editor.collage.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/** Shows a bitmap fitted in the view; one finger draws a free outline, and the image is cut along it. */
public class HandCropView extends View {
    private final Bitmap bitmap;
    private final HandleCrop handleCrop;
    private final Matrix fitMatrix = new Matrix();
    private final Path outline = new Path();
    /**
     * Set only after a finger lift that gave an area, and cleared on the next touch-down or reset.
     * While a stroke is still in progress, getResultBitmap returns a plain copy.
     */
    private boolean hasOutline;

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HandCropView(Context context, Bitmap bitmap, HandleCrop handleCrop) {
        super(context);
        this.bitmap = bitmap;
        this.handleCrop = handleCrop;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{shadowPaint, linePaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        shadowPaint.setColor(0x99000000);
        shadowPaint.setStrokeWidth(4 * density);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2 * density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap == null) {
            return;
        }
        // The old inverse is taken before fitMatrix changes. Composing it with the new matrix
        // moves points from the old layout to the new one. On the first layout fitMatrix is the
        // identity and the outline is empty, so nothing moves.
        Matrix oldInverse = new Matrix();
        fitMatrix.invert(oldInverse);
        // CENTER keeps the aspect ratio. With no padding, a 2000x1000 bitmap in a 1000x1000 view
        // scales by 0.5 to 1000x500 and sits 250 pixels from the top.
        fitMatrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom()),
                Matrix.ScaleToFit.CENTER);
        // keep an outline drawn before the resize on the same part of the image
        oldInverse.postConcat(fitMatrix);
        outline.transform(oldInverse);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, fitMatrix, bitmapPaint);
        if (!outline.isEmpty()) {
            canvas.drawPath(outline, shadowPaint);
            canvas.drawPath(outline, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                outline.reset();
                hasOutline = false;
                // Points stay in view coordinates here; they are turned into image pixels only in
                // getResultBitmap.
                outline.moveTo(event.getX(), event.getY());
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the stroke once the finger starts
                    // to move.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                invalidate();
                return true;

            case MotionEvent.ACTION_MOVE:
                // Batched historical points are added first, so a fast stroke keeps its curve
                // instead of becoming one straight segment per event. Only pointer 0 is followed.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    outline.lineTo(event.getHistoricalX(0, i), event.getHistoricalY(0, i));
                }
                outline.lineTo(event.getX(), event.getY());
                invalidate();
                return true;

            case MotionEvent.ACTION_UP:
                outline.lineTo(event.getX(), event.getY());
                RectF bounds = new RectF();
                outline.computeBounds(bounds, true);
                // A tap, or a purely horizontal or vertical line, has zero width or height and is
                // dropped instead of being closed.
                if (bounds.width() > 0 && bounds.height() > 0) {
                    outline.close();
                    // hasOutline is set before allowCrop, so the listener can already call
                    // getResultBitmap and get the masked image.
                    hasOutline = true;
                    if (handleCrop != null) {
                        handleCrop.allowCrop();
                    }
                } else {
                    outline.reset();
                }
                invalidate();
                return true;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the partial stroke completely.
                resetView();
                return true;
        }
        // Any other action, such as a second pointer, is consumed and leaves the outline
        // unchanged.
        return true;
    }

    public void resetView() {
        outline.reset();
        hasOutline = false;
        invalidate();
    }

    /**
     * The image at full resolution, pixels outside the outline at alpha percent opacity (0 = removed);
     * cut to the outline's bounds when crop. Without an outline: a copy of the whole image.
     */
    public Bitmap getResultBitmap(boolean crop, int alpha) {
        if (bitmap == null) {
            return null;
        }
        if (!hasOutline) {
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix inverse = new Matrix();
        fitMatrix.invert(inverse);
        Path path = new Path();
        // The inverse fit matrix maps view points to bitmap pixels, so the result keeps the
        // bitmap's full resolution whatever the scale on screen.
        outline.transform(inverse, path);

        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(mask);
        // alpha is clamped to 0..100 and scaled to 0..255, so 40 gives 40*255/100 = 102 after
        // integer division. SRC writes that alpha over the whole mask.
        maskCanvas.drawColor(Color.argb(Math.max(0, Math.min(100, alpha)) * 255 / 100, 0, 0, 0), PorterDuff.Mode.SRC);
        Paint inside = new Paint(Paint.ANTI_ALIAS_FLAG);
        inside.setColor(Color.BLACK);
        inside.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        // SRC makes the inside of the path fully opaque, whatever alpha the background was given.
        maskCanvas.drawPath(path, inside);

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, 0, 0, null);
        Paint dstIn = new Paint();
        dstIn.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // DST_IN multiplies each image pixel by the mask's alpha: fully kept inside the outline,
        // and kept at alpha percent outside it.
        canvas.drawBitmap(mask, 0, 0, dstIn);
        mask.recycle();

        if (crop) {
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            Rect rect = new Rect();
            bounds.roundOut(rect);
            // intersect clips the rounded-out bounds to the image and is false when the outline
            // lies wholly outside it. When the bounds already cover the whole image, the uncropped
            // result is returned instead.
            if (rect.intersect(0, 0, width, height) && (rect.width() < width || rect.height() < height)) {
                // The sub-rectangle is copied into a new bitmap, so the full-size result can be
                // recycled.
                Bitmap cropped = Bitmap.createBitmap(result, rect.left, rect.top, rect.width(), rect.height());
                result.recycle();
                return cropped;
            }
        }
        return result;
    }

    public interface HandleCrop {
        void allowCrop();
    }
}
