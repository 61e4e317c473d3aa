/*
 * Builds nine fixed collage layouts for a canvas of the given size, each splitting the canvas into
 * nine axis-aligned rectangular cells stored as four-corner PointF arrays. The constructor does
 * all the work: for each layout it fills a list of quads, wraps the list in a CollageLayout and
 * appends it to collageLayoutList, so the append order fixes each layout's index from 0 to 8.
 * Every corner is a canvas dimension times a fraction between 0 and 1, so the points are absolute
 * coordinates computed once from the sizes passed in. In each layout the nine cells meet edge to
 * edge and together cover the whole canvas with no gaps or overlaps.
 */
package photo.editor.collage.collagelist;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Collage layouts for nine images. Every shape is a quad whose corners are
 * fractions of the canvas width and height.
 */
public class CollageNine extends Collage {
    /**
     * Nine is the number of quads each layout below adds; changing a layout's cell count would
     * break that match. It is a static field, shared by the class rather than held per instance.
     */
    public static int shapeCount = 9;

    /**
     * The int sizes are promoted to float in each product, so fractions give fractional
     * coordinates; e.g. width 1000 and height 800 put the fraction pair (0.25, 0.375) at (250.0,
     * 300.0). A zero width or height turns every x or every y into 0, leaving zero-area cells, and
     * no size check is made.
     */
    public CollageNine(int canvasWidth, int canvasHeight) {
        // A fresh list is assigned on each construction, replacing whatever the inherited field
        // held, and the nine layouts are appended to it in order, so index 0 is the first layout
        // built below.
        this.collageLayoutList = new ArrayList();
        // First layout: a ring of eight cells around a centre square spanning 0.25 to 0.75 on both
        // axes, which is half the width and half the height, so a quarter of the canvas area.
        // Order is the top row left to right, left middle, bottom row left to right, right middle,
        // and the centre last at index 8.
        List<PointF[]> shapes1 = new ArrayList();
        // Top-left corner cell, 0.25 by 0.25. The four points walk round the rectangle edge by
        // edge; this one starts bottom-left and goes up the left edge, then along the top and
        // down, while other quads start at other corners or turn the other way.
        shapes1.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.25f)});
        // Top middle strip, 0.5 wide and 0.25 tall; its left edge reuses the corner cell's
        // canvasWidth * 0.25f expression, so the shared edge gets the identical float value on
        // both sides.
        shapes1.add(new PointF[]{
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.0f)});
        // Top-right corner cell, mirroring the top-left one across the vertical centre line.
        shapes1.add(new PointF[]{
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.25f)});
        // Left middle cell, 0.25 wide and 0.5 tall, filling the gap between the two left corner
        // cells from y 0.25 to 0.75.
        shapes1.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.75f)});
        // Bottom-left corner cell; the left side is listed as ring entries 1, 4 and 5 (top,
        // middle, bottom) but not next to each other, because the bottom row is listed after the
        // left middle.
        shapes1.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 1.0f)});
        // Bottom middle strip, the same 0.5 by 0.25 size as the top middle strip.
        shapes1.add(new PointF[]{
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 1.0f)});
        shapes1.add(new PointF[]{
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 1.0f)});
        // Right middle cell, listed after the whole bottom row rather than after the top row, so
        // index 7 is the right side and index 3 is the left side.
        shapes1.add(new PointF[]{
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.75f)});
        // Centre square, last in the list; with width 1000 and height 800 it spans x 250 to 750
        // and y 200 to 600.
        shapes1.add(new PointF[]{
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.75f)});
        // Quads are wrapped in list order; nothing here checks that they tile the canvas, so that
        // property rests entirely on the literal fractions above.
        CollageLayout layout1 = new CollageLayout(shapes1);
        this.collageLayoutList.add(layout1);
        // Second layout: an even 3 by 3 grid using the same cell order as the first layout, with
        // the centre at index 8. Thirds are spelled two ways, the literal 0.3333333f and the
        // expression (2.0f / 3); the literal is not the same float as (1.0f / 3), so a shared edge
        // stays exact only while both neighbouring cells use the same spelling, as they do here.
        List<PointF[]> shapes2 = new ArrayList();
        shapes2.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.3333333f)});
        // Top middle third; with width 900 its vertical edges land at about 300 and 600, since the
        // float thirds are rounded values.
        shapes2.add(new PointF[]{
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 0.3333333f),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.0f)});
        shapes2.add(new PointF[]{
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 0.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 0.3333333f)});
        shapes2.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * (2.0f / 3))});
        shapes2.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 1.0f)});
        shapes2.add(new PointF[]{
                new PointF(canvasWidth * 0.3333333f, canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 1.0f)});
        shapes2.add(new PointF[]{
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * 1.0f, canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 1.0f)});
        // Right middle third at index 7, followed by the centre cell, matching the first layout so
        // an index names the same grid position in both.
        shapes2.add(new PointF[]{
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 1.0f, canvasHeight * (2.0f / 3))});
        shapes2.add(new PointF[]{
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * (2.0f / 3))});
        CollageLayout layout2 = new CollageLayout(shapes2);
        this.collageLayoutList.add(layout2);
        // Third layout: three rows each 0.25 tall and split into two halves, then a bottom row
        // 0.25 tall split into thirds, giving 2 + 2 + 2 + 3 = 9 cells listed top to bottom and
        // left to right.
        List<PointF[]> shapes3 = new ArrayList();
        shapes3.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.25f)});
        shapes3.add(new PointF[]{
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.25f)});
        // Second row begins here; its halves line up with the top row's 0.5 split, and the same
        // holds for the third row.
        shapes3.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.5f)});
        shapes3.add(new PointF[]{
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.5f)});
        shapes3.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.75f)});
        shapes3.add(new PointF[]{
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.75f)});
        // Bottom row begins here; its thirds do not line up with the 0.5 split above, e.g. at
        // width 600 the cuts fall at about 200 and 400 below against 300 above.
        shapes3.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 1.0f)});
        shapes3.add(new PointF[]{
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 1.0f),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 1.0f),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.75f)});
        shapes3.add(new PointF[]{
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 1.0f),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 0.75f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f)});
        CollageLayout layout3 = new CollageLayout(shapes3);
        this.collageLayoutList.add(layout3);
        // Fourth layout: a pinwheel of four arms around a centre square from 0.25 to 0.75. The
        // left column (x 0 to 0.25) runs from the top down to 0.75, the bottom strip (y 0.75 to 1)
        // runs from the left to 0.75, the top strip (y 0 to 0.25) runs from 0.25 to the right
        // edge, and the right column (x 0.75 to 1) runs from 0.25 to the bottom, so each arm
        // covers one canvas corner and stops against the next arm.
        List<PointF[]> shapes4 = new ArrayList();
        shapes4.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.375f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.375f)});
        // Each arm is cut at its midpoint: the left column at 0.375, the bottom strip at 3/8, the
        // top strip at 5/8 and the right column at 0.625, so every arm cell is 0.25 by 0.375, e.g.
        // 250 by 375 units on a 1000 by 1000 canvas.
        shapes4.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.375f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.375f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.75f)});
        // Bottom strip's left cell, 3/8 wide; (3.0f / 8) is exactly 0.375 in float, so it meets
        // the neighbouring cell's 3/8 edge without rounding.
        shapes4.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.75f),
                new PointF(canvasWidth * (3.0f / 8), canvasHeight * 0.75f),
                new PointF(canvasWidth * (3.0f / 8), canvasHeight * 1.0f)});
        shapes4.add(new PointF[]{
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.25f),
                new PointF(canvasWidth * (5.0f / 8), canvasHeight * 0.25f),
                new PointF(canvasWidth * (5.0f / 8), canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.0f)});
        // Right cell of the top strip, from 5/8 to the right edge; a blank line follows before the
        // bottom strip's right cell.
        shapes4.add(new PointF[]{
                new PointF(canvasWidth * (5.0f / 8), canvasHeight * 0.25f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * (5.0f / 8), canvasHeight * 0.0f)});

        shapes4.add(new PointF[]{
                new PointF(canvasWidth * (3.0f / 8), canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 1.0f),
                new PointF(canvasWidth * (3.0f / 8), canvasHeight * 1.0f)});
        // Centre square at index 6, not last as in the first two layouts, because two right-column
        // cells are added after it.
        shapes4.add(new PointF[]{
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.75f)});
        // Right column's upper cell, starting at the right edge and going inward; it covers y 0.25
        // to 0.625 so the top strip above keeps the canvas corner.
        shapes4.add(new PointF[]{
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.625f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.625f)});
        shapes4.add(new PointF[]{
                new PointF(canvasWidth * 0.75f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.625f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.625f)});
        CollageLayout layout4 = new CollageLayout(shapes4);
        this.collageLayoutList.add(layout4);
        // Fifth layout: a tall left column from y 1/3 to the bottom, a top row split at x 1/3, and
        // a 3 by 2 block of quarter-width cells right of the column in the lower two thirds. The
        // column is 0.25 wide while the top split sits at 1/3, so vertical edges do not line up
        // across the y = 1/3 line.
        List<PointF[]> shapes5 = new ArrayList();
        shapes5.add(new PointF[] {
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 1.0f) }); //left column
        shapes5.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.3333333f)}); //top left
        shapes5.add(new PointF[]{
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.0f)}); //top right
        // (2.0f / 4) is exactly 0.5 and (3.0f / 4) exactly 0.75, so these cuts carry no rounding;
        // at width 800 the block's columns run from 200 to 400, 400 to 600 and 600 to 800.
        shapes5.add(new PointF[]{
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * (2.0f / 4), canvasHeight * 0.3333333f),
                new PointF(canvasWidth * (2.0f / 4), canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * 0.25f, canvasHeight * (2.0f / 3))});

        shapes5.add(new PointF[]{
                new PointF(canvasWidth * (2.0f / 4), canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * (2.0f / 4), canvasHeight * 0.3333333f),
                new PointF(canvasWidth * (3.0f / 4), canvasHeight * 0.3333333f),
                new PointF(canvasWidth * (3.0f / 4), canvasHeight * (2.0f / 3))});
        shapes5.add(new PointF[]{
                new PointF(canvasWidth * (3.0f / 4), canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * (3.0f / 4), canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 1.0f, canvasHeight * (2.0f / 3))});
        // Bottom row of the block begins here, each cell 0.25 wide and 1/3 tall, directly under
        // the matching middle-row cell.
        shapes5.add(new PointF[]{
                new PointF(canvasWidth * 0.25f, canvasHeight * 1.0f),
                new PointF(canvasWidth * (2.0f / 4), canvasHeight * 1.0f),
                new PointF(canvasWidth * (2.0f / 4), canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * 0.25f, canvasHeight * (2.0f / 3))});
        shapes5.add(new PointF[]{
                new PointF(canvasWidth * (2.0f / 4), canvasHeight * 1.0f),
                new PointF(canvasWidth * (3.0f / 4), canvasHeight * 1.0f),
                new PointF(canvasWidth * (3.0f / 4), canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * (2.0f / 4), canvasHeight * (2.0f / 3))});
        shapes5.add(new PointF[]{
                new PointF(canvasWidth * (3.0f / 4), canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * (3.0f / 4), canvasHeight * (2.0f / 3))}); //bottom right

        CollageLayout layout5 = new CollageLayout(shapes5);
        this.collageLayoutList.add(layout5);

        // Sixth layout: two full-width rows of thirds, each 0.25 tall, over a lower half holding
        // one large cell 2/3 wide and two stacked cells 1/3 wide and 0.25 tall on its right.
        List<PointF[]> shapes6 = new ArrayList();
        shapes6.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.25f)});
        shapes6.add(new PointF[]{
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.0f),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 0.0f),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.25f)});
        shapes6.add(new PointF[]{
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 0.25f),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 0.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.25f)});
        shapes6.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.5f)});
        // Middle cell of the second row; its corners are listed from bottom-left, while the cell
        // to its left starts at its bottom-left too but runs up first.
        shapes6.add(new PointF[]{
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.5f),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 0.5f),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.25f)});
        shapes6.add(new PointF[]{
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 0.5f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 0.25f)});
        // Large cell from x 0 to 2/3 and y 0.5 to 1, a third of the canvas area against a twelfth
        // for each small cell; e.g. on a 900 by 1200 canvas it is about 600 by 600.
        shapes6.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.5f),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 0.5f),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 1.0f)});
        // Upper right cell of the lower half; it starts at the right edge and goes inward, the
        // reverse of the cell below, but describes the same kind of rectangle.
        shapes6.add(new PointF[]{
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.5f),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 0.5f),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 0.75f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.75f)});
        shapes6.add(new PointF[]{
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 1.0f),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 0.75f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f)});
        CollageLayout layout6 = new CollageLayout(shapes6);
        this.collageLayoutList.add(layout6);

        // Seventh layout: a full-height left strip 0.2 wide, then two rows of four 0.2-wide cells
        // split at y = 0.5, listed as the strip, the top row left to right, then the bottom row
        // left to right.
        List<PointF[]> shapes7 = new ArrayList();
        // The only quad in this list that starts at the canvas origin and goes down the left edge
        // first; with width 1000 it spans x 0 to 200 over the full height.
        shapes7.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.2f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.2f, canvasHeight * 0.0f)});
        // Tenths such as 0.2f and 0.4f are not exact in binary, but each neighbour repeats the
        // same literal for a shared edge, e.g. 0.4f here and in the next quad, so the edges still
        // coincide.
        shapes7.add(new PointF[]{
                new PointF(canvasWidth * 0.4f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.2f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.2f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.4f, canvasHeight * 0.5f)});
        shapes7.add(new PointF[]{
                new PointF(canvasWidth * 0.6f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.4f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.4f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.6f, canvasHeight * 0.5f)});
        shapes7.add(new PointF[]{
                new PointF(canvasWidth * 0.8f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.6f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.6f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.8f, canvasHeight * 0.5f)});
        shapes7.add(new PointF[]{
                new PointF(canvasWidth * 0.8f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.8f, canvasHeight * 0.5f)});
        // Bottom row begins here; its cuts at 0.2, 0.4, 0.6 and 0.8 repeat the top row's literals,
        // so the cells sit directly below their top-row partners.
        shapes7.add(new PointF[]{
                new PointF(canvasWidth * 0.2f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.4f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.4f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.2f, canvasHeight * 0.5f)});
        shapes7.add(new PointF[]{
                new PointF(canvasWidth * 0.4f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.6f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.6f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.4f, canvasHeight * 0.5f)});
        shapes7.add(new PointF[]{
                new PointF(canvasWidth * 0.6f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.8f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.8f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.6f, canvasHeight * 0.5f)});
        shapes7.add(new PointF[]{
                new PointF(canvasWidth * 0.8f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.8f, canvasHeight * 0.5f)});
        CollageLayout layout7 = new CollageLayout(shapes7);
        this.collageLayoutList.add(layout7);

        // Eighth layout: three rows each 1/3 tall holding four, two and three cells from top to
        // bottom, listed row by row and left to right.
        List<PointF[]> shapes8 = new ArrayList();
        shapes8.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.3333333f)});
        shapes8.add(new PointF[]{
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.0f)});
        shapes8.add(new PointF[]{
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.0f)});
        shapes8.add(new PointF[]{
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.0f)});
        // Middle row of two halves; its 0.5 cut lines up with the centre quarter cut of the top
        // row but not with the thirds of the bottom row.
        shapes8.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.5f, canvasHeight * (2.0f / 3))});
        shapes8.add(new PointF[] {
                new PointF(canvasWidth * 0.5f, canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * 1.0f, canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.3333333f) });
        // Bottom row of thirds; at width 1200 the cells start at x 0, about 400 and about 800.
        shapes8.add(new PointF[] {
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 1.0f) });
        shapes8.add(new PointF[] {
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 1.0f),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 1.0f),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * (2.0f / 3)) });
        shapes8.add(new PointF[]{
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * (2.0f / 3))});
        CollageLayout layout8 = new CollageLayout(shapes8);
        this.collageLayoutList.add(layout8);


        // Ninth layout: the same three rows of height 1/3 as the eighth layout, but with four,
        // three and two cells from top to bottom, again listed row by row.
        List<PointF[]> shapes9 = new ArrayList();
        // (1.0f / 4) is exactly 0.25, the same float as the 0.25f literal used for quarters in the
        // other layouts.
        shapes9.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * (1.0f / 4), canvasHeight * 0.0f),
                new PointF(canvasWidth * (1.0f / 4), canvasHeight * 0.3333333f)});
        shapes9.add(new PointF[]{
                new PointF(canvasWidth * (1.0f / 4), canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.0f),
                new PointF(canvasWidth * (1.0f / 4), canvasHeight * 0.0f)});
        shapes9.add(new PointF[]{
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * (3.0f / 4), canvasHeight * 0.3333333f),
                new PointF(canvasWidth * (3.0f / 4), canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.0f)});
        shapes9.add(new PointF[]{
                new PointF(canvasWidth * (3.0f / 4), canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * (3.0f / 4), canvasHeight * 0.0f)});
        // Middle row of thirds; none of its cuts line up with the quarter cuts above or the half
        // cut below.
        shapes9.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * (2.0f / 3))});
        shapes9.add(new PointF[]{
                new PointF(canvasWidth * 0.3333333f, canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.3333333f)});
        shapes9.add(new PointF[]{
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * 1.0f, canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * (2.0f / 3), canvasHeight * 0.3333333f)});
        // Bottom row of two halves, the largest cells in this layout at 0.5 by 1/3, e.g. 600 by
        // about 400 on a 1200 by 1200 canvas.
        shapes9.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * 0.5f, canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * 0.5f, canvasHeight * 1.0f)});
        shapes9.add(new PointF[]{
                new PointF(canvasWidth * 0.5f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * (2.0f / 3)),
                new PointF(canvasWidth * 0.5f, canvasHeight * (2.0f / 3))});
        // Last layout appended, so it sits at index 8 and the list ends with nine entries, each
        // holding nine quads.
        CollageLayout layout9 = new CollageLayout(shapes9);
        this.collageLayoutList.add(layout9);
    }
}
