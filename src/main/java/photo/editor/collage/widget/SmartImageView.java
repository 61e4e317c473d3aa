/*
 * Lets the user move, pinch-zoom and rotate a drawable by editing its image matrix. A new drawable
 * is fitted and centred as soon as the view has a size and MATRIX scale type, tracked by
 * fitPending; the first touch instead switches any other scale type to MATRIX while keeping the
 * current placement. Touch events set a baseline in startGesture, one finger for a drag and two or
 * more for a pinch, and each move applies only the change since that baseline before replacing it,
 * so mode and the last fields carry state across the whole gesture.
 */
package photo.editor.collage.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/** An ImageView the user drags, pinch-zooms and rotates; the transform is its image matrix (MATRIX scale type). */
public class SmartImageView extends ImageView {
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_MULTI = 2;

    /**
     * With the default 2 every pinch also rotates; a value of 3 leaves two-finger pinches to move
     * and scale only.
     */
    private int rotateTouchCount = 2;
    /**
     * Set by each new drawable and cleared once it is fitted or touched, so later size changes
     * never undo the user's transform.
     */
    private boolean fitPending;

    private int mode = MODE_NONE;
    /**
     * Baseline from the previous event: finger or midpoint position, plus for pinches the finger
     * distance and angle in degrees.
     */
    private float lastX, lastY, lastDistance, lastAngle;

    public SmartImageView(Context context) {
        super(context);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How many fingers rotate the image (2 = pinch also rotates). */
    public void setRotateTouchCount(int rotateTouchCount) {
        this.rotateTouchCount = rotateTouchCount;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitPending = true;
        fitIfReady();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        super.setScaleType(scaleType);
        fitIfReady();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitIfReady();
    }

    // In MATRIX mode a new image starts centred and fitted inside the view
    private void fitIfReady() {
        if (!fitPending || getScaleType() != ScaleType.MATRIX) {
            return;
        }
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Without a drawable size or a laid-out view fitPending stays set, so the next size or
        // scale type change retries.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0 || width <= 0 || height <= 0) {
            return;
        }
        fitPending = false;
        Matrix matrix = new Matrix();
        // CENTER keeps the aspect ratio: a 400 x 300 image in an 800 x 800 content area scales by
        // 2 to 800 x 600 and shifts down 100.
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        setImageMatrix(matrix);
    }

    // Switches to MATRIX keeping what is drawn now, so the image does not jump
    private void takeOverMatrix() {
        fitPending = false;
        if (getScaleType() == ScaleType.MATRIX) {
            return;
        }
        Matrix matrix = new Matrix(getImageMatrix());
        Drawable drawable = getDrawable();
        // FIT_XY stretches the drawable through its bounds rather than the image matrix, so the
        // equivalent FILL matrix is built here; 200 x 100 in 400 x 400 gives scales of 2 and 4.
        if (getScaleType() == ScaleType.FIT_XY && drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()),
                    Matrix.ScaleToFit.FILL);
        }
        super.setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getDrawable() == null) {
            // Returning false leaves the events to the parent when there is nothing to move.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                takeOverMatrix();
                startGesture(event, -1);
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture midway.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;

            case MotionEvent.ACTION_POINTER_DOWN:
                startGesture(event, -1);
                return true;

            case MotionEvent.ACTION_POINTER_UP:
                // The lifted finger still counts in this event, so it is skipped; with two fingers
                // down this falls back to a drag by the remaining one.
                startGesture(event, event.getActionIndex());
                return true;

            case MotionEvent.ACTION_MOVE:
                Matrix matrix = new Matrix(getImageMatrix());
                if (mode == MODE_DRAG) {
                    matrix.postTranslate(event.getX(0) - lastX, event.getY(0) - lastY);
                    lastX = event.getX(0);
                    lastY = event.getY(0);
                } else if (mode == MODE_MULTI && event.getPointerCount() >= 2) {
                    float midX = (event.getX(0) + event.getX(1)) / 2f;
                    float midY = (event.getY(0) + event.getY(1)) / 2f;
                    float distance = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
                    float angle = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    // Each step is relative to the last event: fingers going from 100 to 150 apart
                    // scale by 1.5 about the current midpoint.
                    matrix.postTranslate(midX - lastX, midY - lastY);
                    if (lastDistance > 0 && distance > 0) {
                        matrix.postScale(distance / lastDistance, distance / lastDistance, midX, midY);
                    }
                    if (event.getPointerCount() >= rotateTouchCount) {
                        matrix.postRotate(angle - lastAngle, midX, midY);
                    }
                    lastX = midX;
                    lastY = midY;
                    lastDistance = distance;
                    lastAngle = angle;
                }
                // In MODE_NONE the unchanged matrix is simply set again.
                setImageMatrix(matrix);
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
        }
        return true;
    }

    // Baseline of a gesture from the fingers that stay down (skip = the finger being lifted, or -1)
    private void startGesture(MotionEvent event, int skip) {
        int count = event.getPointerCount() - (skip >= 0 ? 1 : 0);
        // a and b are the first two fingers that stay: skipping 0 gives 1 and 2, skipping 1 gives
        // 0 and 2, otherwise 0 and 1.
        int a = skip == 0 ? 1 : 0;
        if (count >= 2) {
            int b = (skip == 0 || skip == 1) ? 2 : 1;
            mode = MODE_MULTI;
            lastX = (event.getX(a) + event.getX(b)) / 2f;
            lastY = (event.getY(a) + event.getY(b)) / 2f;
            lastDistance = (float) Math.hypot(event.getX(a) - event.getX(b), event.getY(a) - event.getY(b));
            lastAngle = angle(event.getX(a), event.getY(a), event.getX(b), event.getY(b));
        } else if (count == 1) {
            mode = MODE_DRAG;
            lastX = event.getX(a);
            lastY = event.getY(a);
        } else {
            mode = MODE_NONE;
        }
    }

    private static float angle(float x1, float y1, float x2, float y2) {
        // atan2 yields -180 to 180 degrees; crossing that seam gives a delta near 360, which lands
        // on the same orientation.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
