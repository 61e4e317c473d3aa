/*
 * Draws one bitmap through a Matrix that touch gestures edit in place. On ACTION_DOWN a hit test
 * picks the gesture mode: delete control, top control, scale/rotate control, or the bitmap body.
 * Controls are tested only in edit mode. ACTION_MOVE then translates, pinches or corner-rotates
 * the matrix. ACTION_UP fires the delete or top callback only if the finger is still on that
 * control. The controls sit on the bitmap's corners mapped through the matrix into the shared
 * corners array, which mapCorners refreshes before each use. The first placement waits until both
 * a bitmap and a view size exist.
 */
package photo.editor.collage.libs.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A workspace layer: a bitmap the user moves, scales and rotates, with delete / top / scale controls in edit mode. */
public class PhotoView extends View {
    /**
     * mode holds what the current gesture does from ACTION_DOWN until ACTION_UP or ACTION_CANCEL.
     * DELETE and TOP act only on release.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_PINCH = 2;
    private static final int MODE_CORNER = 3;
    private static final int MODE_DELETE = 4;
    private static final int MODE_TOP = 5;

    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    /**
     * placed turns true once place() has set the initial matrix. setImageBitmap clears it, so a
     * new bitmap is centred again, while later size changes keep the user's transform.
     */
    private boolean placed;
    /**
     * In edit mode the border and controls are drawn and the controls accept touches.
     */
    private boolean inEdit;
    private boolean autoInEdit;
    /**
     * A deleted view draws nothing and ignores touches. Nothing in this class sets the flag back.
     */
    private boolean deleted;
    private PhotoViewType photoViewType = PhotoViewType.STICKER;
    private OperationListener operationListener;
    private WorkspacePhotoView.LayerChangeListener layerChangeListener;

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint controlPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint glyphPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path borderPath = new Path();
    /**
     * Four mapped corners as x,y pairs of the bitmap's (0,0), (w,0), (w,h) and (0,h): pair 0 holds
     * the delete control, pair 2 the top control, pair 4 the scale/rotate control.
     */
    private final float[] corners = new float[8];
    /**
     * The control radius in pixels. Hit tests allow 1.5 times it, and scaleBy keeps the bitmap at
     * least twice it.
     */
    private float controlRadius;

    private int mode = MODE_NONE;
    /**
     * lastX and lastY hold the previous finger position or pinch midpoint. lastDistance and
     * lastAngle are the baseline that each move's scale and rotation are measured against.
     */
    private float lastX, lastY, lastDistance, lastAngle;
    /**
     * The pivot of a corner gesture, fixed at ACTION_DOWN.
     */
    private float centerX, centerY;

    public PhotoView(Context context) {
        super(context);
        init();
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        // At density 2 the radius is 24 px.
        controlRadius = 12 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(0xFFFFFFFF);
        controlPaint.setStyle(Paint.Style.FILL);
        glyphPaint.setStyle(Paint.Style.STROKE);
        glyphPaint.setStrokeWidth(2 * density);
        glyphPaint.setStrokeCap(Paint.Cap.ROUND);
        glyphPaint.setColor(0xFFFFFFFF);
    }

    /**
     * Placement happens here if the view already has a size, otherwise in onSizeChanged.
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        place();
        invalidate();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The bitmap's bounds in view coordinates, as it is drawn now. */
    public RectF getMappedBounds() {
        // A null bitmap maps an empty rect.
        RectF bounds = bitmap == null ? new RectF() : new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(bounds);
        return bounds;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place();
    }

    // Centres the bitmap at its own size, shrunk to fit within half of the view's smaller side when larger
    private void place() {
        if (placed || bitmap == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        // For example, a 1080x1920 view gives side 540. A 2000x1000 bitmap then gets scale min(1,
        // 0.27, 0.54) = 0.27 and draws at 540x270, offset by 270 and 825.
        float side = Math.min(getWidth(), getHeight()) / 2f;
        float scale = Math.min(1f, Math.min(side / bitmap.getWidth(), side / bitmap.getHeight()));
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
        placed = true;
    }

    /**
     * The caller must ensure bitmap is not null.
     */
    private void mapCorners() {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float[] src = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(corners, src);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A deleted layer stays in the view hierarchy but paints nothing.
        if (bitmap == null || deleted) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        if (!inEdit) {
            return;
        }
        // The border follows the mapped quad, so it rotates with the bitmap instead of being an
        // axis-aligned box.
        mapCorners();
        borderPath.reset();
        borderPath.moveTo(corners[0], corners[1]);
        for (int i = 2; i < 8; i += 2) {
            borderPath.lineTo(corners[i], corners[i + 1]);
        }
        borderPath.close();
        canvas.drawPath(borderPath, borderPaint);

        float r = controlRadius;
        // The glyph half-length is 0.45 of the control radius.
        float g = r * 0.45f;
        // delete: a red circle with a cross
        drawControl(canvas, corners[0], corners[1], 0xFFE53935);
        canvas.drawLine(corners[0] - g, corners[1] - g, corners[0] + g, corners[1] + g, glyphPaint);
        canvas.drawLine(corners[0] - g, corners[1] + g, corners[0] + g, corners[1] - g, glyphPaint);
        // top: a blue circle with an up arrow
        drawControl(canvas, corners[2], corners[3], 0xFF1E88E5);
        canvas.drawLine(corners[2], corners[3] - g, corners[2], corners[3] + g, glyphPaint);
        canvas.drawLine(corners[2] - g, corners[3], corners[2], corners[3] - g, glyphPaint);
        canvas.drawLine(corners[2] + g, corners[3], corners[2], corners[3] - g, glyphPaint);
        // scale / rotate: a green circle with a diagonal double arrow
        drawControl(canvas, corners[4], corners[5], 0xFF43A047);
        canvas.drawLine(corners[4] - g, corners[5] - g, corners[4] + g, corners[5] + g, glyphPaint);
        canvas.drawLine(corners[4] + g, corners[5] + g, corners[4], corners[5] + g, glyphPaint);
        canvas.drawLine(corners[4] + g, corners[5] + g, corners[4] + g, corners[5], glyphPaint);
    }

    private void drawControl(Canvas canvas, float x, float y, int color) {
        controlPaint.setColor(color);
        canvas.drawCircle(x, y, controlRadius, controlPaint);
    }

    /**
     * The corners are remapped on every call because the matrix may have changed since the last
     * draw. With a 24 px radius, touches within 36 px of the corner count.
     */
    private boolean isOnControl(int index, float x, float y) {
        mapCorners();
        return Math.hypot(x - corners[index], y - corners[index + 1]) <= controlRadius * 1.5f;
    }

    /**
     * The touch is mapped back into bitmap coordinates, so a rotated bitmap is hit-tested by its
     * true shape. A matrix that cannot be inverted, such as zero scale, counts as a miss.
     */
    private boolean isOnBitmap(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets these touches reach the views beneath.
        if (bitmap == null || deleted || !isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The controls are tested before the body, and only in edit mode, so a control
                // that overlaps the bitmap wins.
                if (inEdit && isOnControl(0, x, y)) {
                    mode = MODE_DELETE;
                } else if (inEdit && isOnControl(2, x, y)) {
                    mode = MODE_TOP;
                } else if (inEdit && isOnControl(4, x, y)) {
                    mode = MODE_CORNER;
                    mapCorners();
                    // The midpoint of opposite corners 0 and 4 is the bitmap's centre under any
                    // matrix, because a parallelogram's diagonals bisect each other.
                    centerX = (corners[0] + corners[4]) / 2f;
                    centerY = (corners[1] + corners[5]) / 2f;
                    lastDistance = (float) Math.hypot(x - centerX, y - centerY);
                    lastAngle = angle(centerX, centerY, x, y);
                } else if (isOnBitmap(x, y)) {
                    mode = MODE_DRAG;
                    lastX = x;
                    lastY = y;
                    select();
                } else {
                    // Not claiming ACTION_DOWN means this view gets none of the gesture's later
                    // events.
                    return false;
                }
                if (getParent() != null) {
                    // This stops a parent, such as a scrolling container, from taking over the
                    // gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;

            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger turns a drag into a pinch. Delete, top and corner gestures
                // ignore extra fingers.
                if ((mode == MODE_DRAG || mode == MODE_PINCH) && event.getPointerCount() >= 2) {
                    mode = MODE_PINCH;
                    startPinch(event);
                }
                return true;

            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                } else if (mode == MODE_PINCH && event.getPointerCount() >= 2) {
                    float midX = (event.getX(0) + event.getX(1)) / 2f;
                    float midY = (event.getY(0) + event.getY(1)) / 2f;
                    float distance = distance(event);
                    float angle = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    matrix.postTranslate(midX - lastX, midY - lastY);
                    // A zero baseline, with both fingers at one point, would divide by zero, so
                    // scaling is skipped for that move.
                    if (lastDistance > 0) {
                        scaleBy(distance / lastDistance, midX, midY);
                    }
                    matrix.postRotate(angle - lastAngle, midX, midY);
                    lastX = midX;
                    lastY = midY;
                    lastDistance = distance;
                    lastAngle = angle;
                    invalidate();
                } else if (mode == MODE_CORNER) {
                    // Dragging the handle to twice its starting distance from the centre doubles
                    // the size, and its angle around the centre sets the rotation.
                    float distance = (float) Math.hypot(x - centerX, y - centerY);
                    float angle = angle(centerX, centerY, x, y);
                    if (lastDistance > 0) {
                        scaleBy(distance / lastDistance, centerX, centerY);
                    }
                    matrix.postRotate(angle - lastAngle, centerX, centerY);
                    lastDistance = distance;
                    lastAngle = angle;
                    invalidate();
                }
                return true;

            case MotionEvent.ACTION_POINTER_UP:
                if (mode == MODE_PINCH) {
                    int up = event.getActionIndex();
                    // With three or more fingers, the baseline is rebuilt from two fingers that
                    // stay down. With exactly two, the one left becomes a drag.
                    if (event.getPointerCount() > 2) {
                        startPinch(event);
                    } else {
                        // the remaining finger goes on dragging
                        int keep = up == 0 ? 1 : 0;
                        mode = MODE_DRAG;
                        // Restarting from the remaining finger's own position keeps the next move
                        // from jumping by the offset between that finger and the old midpoint.
                        lastX = event.getX(keep);
                        lastY = event.getY(keep);
                    }
                }
                return true;

            case MotionEvent.ACTION_UP:
                // Delete and top fire only when the release is still on the control, so sliding
                // off the control cancels the action.
                if (mode == MODE_DELETE && isOnControl(0, x, y)) {
                    // The view marks itself deleted and leaves edit mode before the listener runs.
                    deleted = true;
                    inEdit = false;
                    invalidate();
                    if (operationListener != null) {
                        operationListener.onDeleteClick();
                    }
                } else if (mode == MODE_TOP && isOnControl(2, x, y)) {
                    if (operationListener != null) {
                        operationListener.onTopClick(this);
                    }
                }
                mode = MODE_NONE;
                return true;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture ends without any callback.
                mode = MODE_NONE;
                return true;
        }
        return true;
    }

    // Pinch baseline from the first two fingers that stay down
    private void startPinch(MotionEvent event) {
        // On ACTION_POINTER_UP the lifting pointer is still in the event, so it is skipped. Skip 0
        // uses pointers 1 and 2; skip 1 uses 0 and 2; skip 2, or no skip, uses 0 and 1. Once the
        // pointer is gone, these two become indices 0 and 1, the ones ACTION_MOVE reads.
        int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int a = skip == 0 ? 1 : 0;
        int b = (skip == 0 || skip == 1) ? 2 : 1;
        lastX = (event.getX(a) + event.getX(b)) / 2f;
        lastY = (event.getY(a) + event.getY(b)) / 2f;
        lastDistance = (float) Math.hypot(event.getX(a) - event.getX(b), event.getY(a) - event.getY(b));
        lastAngle = angle(event.getX(a), event.getY(a), event.getX(b), event.getY(b));
    }

    // Scales about (px, py), keeping the bitmap at least one control wide
    private void scaleBy(float factor, float px, float py) {
        float[] v = new float[9];
        matrix.getValues(v);
        // hypot(MSCALE_X, MSKEW_Y) is the scale factor whatever the rotation. For example, scale 2
        // rotated 90° stores 0 and 2 and gives 2.
        float scale = (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
        float size = scale * Math.max(bitmap.getWidth(), bitmap.getHeight());
        // A shrink below twice the radius is clamped to exactly that size, but the factor never
        // exceeds 1. With r=24 and size 60, a factor of 0.5 becomes 0.8, giving 48. A bitmap
        // already at 40 gets factor 1 and stays unchanged.
        if (size * factor < controlRadius * 2) {
            factor = Math.min(1f, controlRadius * 2 / size);
        }
        matrix.postScale(factor, factor, px, py);
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(float x1, float y1, float x2, float y2) {
        // The angle is in degrees, from -180 to 180. Crossing ±180 makes a difference near ±360,
        // which is the same rotation as the small step.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    /**
     * Edit mode is turned on first, when autoInEdit is set. onEditClick is then called, then
     * onSelectedChanged. This happens on every touch-down on the body.
     */
    private void select() {
        if (autoInEdit) {
            setInEdit(true);
        }
        if (operationListener != null) {
            operationListener.onEditClick(this);
        }
        if (layerChangeListener != null) {
            layerChangeListener.onSelectedChanged(this);
        }
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setAutoInEdit(boolean autoInEdit) {
        this.autoInEdit = autoInEdit;
    }

    public PhotoViewType getPhotoViewType() {
        return photoViewType;
    }

    public void setPhotoViewType(PhotoViewType photoViewType) {
        this.photoViewType = photoViewType;
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public void setLayerChangeListener(WorkspacePhotoView.LayerChangeListener layerChangeListener) {
        this.layerChangeListener = layerChangeListener;
    }

    /**
     * onDeleteClick comes after the view has marked itself deleted. onTopClick and onEditClick
     * receive this view.
     */
    public interface OperationListener {
        void onDeleteClick();

        void onEditClick(PhotoView photoView);

        void onTopClick(PhotoView photoView);
    }

    /**
     * PhotoViewType is a tag stored with default STICKER. This class does not change its behaviour
     * by it.
     */
    public enum PhotoViewType {
        STICKER, TEXT, PHOTO
    }
}
