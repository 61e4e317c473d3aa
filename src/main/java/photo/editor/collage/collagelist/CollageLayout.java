package photo.editor.collage.collagelist;

import android.graphics.PointF;

import java.util.List;

/** One collage layout: its photo quads and the index of the shape left clear (-1 for none). */
public class CollageLayout {
    private List<PointF[]> shapeList;
    private int clearIndex = -1;

    public CollageLayout(List<PointF[]> shapeList) {
        this.shapeList = shapeList;
    }

    public List<PointF[]> getShapeList() {
        return shapeList;
    }

    public int getClearIndex() {
        return clearIndex;
    }

    public void setClearIndex(int clearIndex) {
        this.clearIndex = clearIndex;
    }
}
