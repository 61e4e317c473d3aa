/*
 * Builds a fixed set of ten seven-cell collage grids, each scaled to a frame of baseWidth by
 * baseHeight. The constructor fills the inherited collageLayoutList block by block. In each block
 * it collects seven four-corner PointF arrays, wraps them in one CollageLayout and appends it, so
 * a grid's position in the list follows the order of the blocks. Every corner is a fixed fraction
 * of the frame multiplied by baseWidth or baseHeight. In each grid the seven axis-aligned
 * rectangles cover the whole frame without overlapping, and shapeCount records the seven-cell size
 * they share.
 */
package photo.editor.collage.collagelist;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only a constructor and a static cell count; the list it fills is the collageLayoutList
 * field declared in Collage.
 */
public class CollageSeven extends Collage {

	/**
	 * Takes the pixel size of the frame and turns every fractional corner into pixels by
	 * multiplying x fractions by baseWidth and y fractions by baseHeight. Neither argument is
	 * checked. With 0 every corner collapses to (0,0), and negative values mirror the grids about
	 * the origin. Cells that share an edge use the same literal, such as 0.3333333f, so their
	 * shared edges land on the same float value. The rounded thirds still fall slightly off the
	 * exact value: with baseWidth 600, 0.3333333f gives about 199.99998 rather than 200.
	 */
	public CollageSeven(int baseWidth, int baseHeight) {

		// The list is created fresh on each construction, replacing any list the field held
		// before, so the instance owns exactly the ten layouts added below in the order they are
		// added.
		collageLayoutList = new ArrayList<CollageLayout>();

		// 7 shape
		List<PointF[]> mSevenShapes = new ArrayList<PointF[]>();
		// Each cell is a PointF[4] listing the corners of one rectangle. The starting corner and
		// the direction of travel differ from cell to cell, so the arrays carry no common winding.
		// In this grid the first three cells stack the column x 0..1/3 from the y = baseHeight
		// edge back to y = 0.
		mSevenShapes
				.add(new PointF[] { new PointF(0 * baseWidth, 1 * baseHeight),
						new PointF(0 * baseWidth, 0.6666667f * baseHeight),
						new PointF(0.3333333f * baseWidth, 0.6666667f * baseHeight),
						new PointF(0.3333333f * baseWidth, 1 * baseHeight), });

		mSevenShapes.add(new PointF[] { new PointF(0.3333333f * baseWidth,
				0.6666667f * baseHeight),
				new PointF(0.3333333f * baseWidth, 0.3333333f * baseHeight),
				new PointF(0 * baseWidth, 0.3333333f * baseHeight),
				new PointF(0 * baseWidth, 0.6666667f * baseHeight) });

		mSevenShapes.add(new PointF[] { new PointF(0.3333333f * baseWidth,
				0.3333333f * baseHeight), new PointF(0.3333333f * baseWidth, 0 * baseHeight),
				new PointF(0 * baseWidth, 0 * baseHeight),
				new PointF(0 * baseWidth, 0.3333333f * baseHeight) });

		// The area to the right of the column is split at y 0.4166667. Above that line, at the y =
		// 0 side, a cut at x 0.6 gives two cells. With baseWidth 600 and baseHeight 1200, this
		// cell spans x 200 to 360 and y 0 to about 500.
		mSevenShapes.add(new PointF[] {
				new PointF(0.6f * baseWidth, 0.4166667f * baseHeight),
				new PointF(0.6f * baseWidth, 0 * baseHeight),
				new PointF(0.3333333f * baseWidth, 0 * baseHeight),
				new PointF(0.3333333f * baseWidth, 0.4166667f * baseHeight) });

		mSevenShapes.add(new PointF[] {
				new PointF(0.6f * baseWidth, 0.4166667f * baseHeight),
				new PointF(1 * baseWidth, 0.4166667f * baseHeight),
				new PointF(1 * baseWidth, 0 * baseHeight),
				new PointF(0.6f * baseWidth, 0 * baseHeight) });

		// Below y 0.4166667 the cut moves to x 0.7333333 instead of 0.6, so the two lower cells
		// are not aligned with the two above. With baseWidth 600 the lower cut lands near x 440.
		mSevenShapes.add(new PointF[] { new PointF(0.3333333f * baseWidth, 1 * baseHeight),
				new PointF(0.7333333f * baseWidth, 1 * baseHeight),
				new PointF(0.7333333f * baseWidth, 0.4166667f * baseHeight),
				new PointF(0.3333333f * baseWidth, 0.4166667f * baseHeight) });

		mSevenShapes.add(new PointF[] {
				new PointF(0.7333333f * baseWidth, 1 * baseHeight),
				new PointF(1 * baseWidth, 1 * baseHeight),
				new PointF(1 * baseWidth, 0.4166667f * baseHeight),
				new PointF(0.7333333f * baseWidth, 0.4166667f * baseHeight) });

		// Appended first, so this grid sits at index 0 of collageLayoutList.
		CollageLayout temp = new CollageLayout(mSevenShapes);
		 collageLayoutList.add(temp);

		// 7.2 shape

		List<PointF[]> mSevenShapes1 = new ArrayList<PointF[]>();
		// A full-height strip x 0..0.25 comes first. The other three quarters of the width are
		// three columns of 0.25, each halved at y 0.5, which gives 1 + 3 + 3 = 7 cells.
		mSevenShapes1.add(new PointF[] { new PointF(0 * baseWidth, 1 * baseHeight),
				new PointF(0.25f * baseWidth, 1 * baseHeight),
				new PointF(0.25f * baseWidth, 0 * baseHeight),
				new PointF(0 * baseWidth, 0 * baseHeight) });

		// The cells on the y 0..0.5 side are added left to right, at x 0.25, 0.5 and 0.75, before
		// the cells on the y 0.5..1 side.
		mSevenShapes1.add(new PointF[] {
				new PointF(0.5f * baseWidth, 0 * baseHeight),
				new PointF(0.25f * baseWidth, 0 * baseHeight),
				new PointF(0.25f * baseWidth, 0.5f * baseHeight),
				new PointF(0.5f * baseWidth, 0.5f * baseHeight) });

		mSevenShapes1.add(new PointF[] { new PointF(0.75f * baseWidth, 0 * baseHeight),
				new PointF(0.5f * baseWidth, 0 * baseHeight),
				new PointF(0.5f * baseWidth, 0.5f * baseHeight),
				new PointF(0.75f * baseWidth, 0.5f * baseHeight) });

		mSevenShapes1.add(new PointF[] { new PointF(0.75f * baseWidth, 0 * baseHeight),
				new PointF(1 * baseWidth, 0 * baseHeight),
				new PointF(1 * baseWidth, 0.5f * baseHeight),
				new PointF(0.75f * baseWidth, 0.5f * baseHeight) });

		// The row from y 0.5 to baseHeight repeats the same three column bounds, so each upper
		// cell has a lower cell of the same width.
		mSevenShapes1.add(new PointF[] {
				new PointF(0.5f * baseWidth, 0.5f * baseHeight),
				new PointF(0.25f * baseWidth, 0.5f * baseHeight),
				new PointF(0.25f * baseWidth, 1 * baseHeight),
				new PointF(0.5f * baseWidth, 1 * baseHeight) });

		mSevenShapes1.add(new PointF[] {
				new PointF(0.5f * baseWidth, 0.5f * baseHeight),
				new PointF(0.75f * baseWidth, 0.5f * baseHeight),
				new PointF(0.75f * baseWidth, 1 * baseHeight),
				new PointF(0.5f * baseWidth, 1 * baseHeight) });

		mSevenShapes1.add(new PointF[] {
				new PointF(0.75f * baseWidth, 0.5f * baseHeight),
				new PointF(1 * baseWidth, 0.5f * baseHeight),
				new PointF(1 * baseWidth, 1 * baseHeight),
				new PointF(0.75f * baseWidth, 1 * baseHeight) });
		// Second grid, index 1.
		CollageLayout temp1 = new CollageLayout(mSevenShapes1);
		 collageLayoutList.add(temp1);

		// 7.3 shape

		List<PointF[]> mSevenShapes2 = new ArrayList<PointF[]>();
		// A full-width band y 0..1/3 comes first, followed by two rows of three equal cells. With
		// baseHeight 900 the band ends near y 300 and the rows meet near y 600.
		mSevenShapes2.add(new PointF[] {
				new PointF(0 * baseWidth, 0.3333333f * baseHeight),
				new PointF(0 * baseWidth, 0 * baseHeight),
				new PointF(1 * baseWidth, 0 * baseHeight),
				new PointF(1 * baseWidth, 0.3333333f * baseHeight) });

		// The row y 1/3..2/3 is split at x 1/3 and 2/3 and added left to right.
		mSevenShapes2.add(new PointF[] { new PointF(0 * baseWidth, 0.6666667f * baseHeight),
				new PointF(0 * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.3333333f * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.3333333f * baseWidth, 0.6666667f * baseHeight) });

		mSevenShapes2.add(new PointF[] {
				new PointF(0.3333333f * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.6666667f * baseHeight),
				new PointF(0.3333333f * baseWidth, 0.6666667f * baseHeight) });

		mSevenShapes2.add(new PointF[] {
				new PointF(0.6666667f * baseWidth, 0.6666667f * baseHeight),
				new PointF(1 * baseWidth, 0.6666667f * baseHeight),
				new PointF(1 * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.3333333f * baseHeight) });

		// The row y 2/3..baseHeight uses the same x bounds as the row above it.
		mSevenShapes2.add(new PointF[] { new PointF(0 * baseWidth, 1 * baseHeight),
				new PointF(0 * baseWidth, 0.6666667f * baseHeight),
				new PointF(0.3333333f * baseWidth, 0.6666667f * baseHeight),
				new PointF(0.3333333f * baseWidth, 1 * baseHeight) });

		mSevenShapes2.add(new PointF[] {
				new PointF(0.3333333f * baseWidth, 0.6666667f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.6666667f * baseHeight),
				new PointF(0.6666667f * baseWidth, 1 * baseHeight),
				new PointF(0.3333333f * baseWidth, 1 * baseHeight) });

		mSevenShapes2.add(new PointF[] {
				new PointF(0.6666667f * baseWidth, 1 * baseHeight),
				new PointF(1 * baseWidth, 1 * baseHeight),
				new PointF(1 * baseWidth, 0.6666667f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.6666667f * baseHeight) });

		// Third grid, index 2.
		CollageLayout temp2 = new CollageLayout(mSevenShapes2);
		 collageLayoutList.add(temp2);

		// 7.4 shape

		List<PointF[]> mSevenShapes3 = new ArrayList<PointF[]>();
		// Same thirds as the previous grid, but the full-width band is the middle row and is added
		// last. The y 2/3..1 row comes first, then the y 0..1/3 row, each read left to right.
		mSevenShapes3.add(new PointF[] { new PointF(0 * baseWidth, 1 * baseHeight),
				new PointF(0 * baseWidth, 0.6666667f * baseHeight),
				new PointF(0.3333333f * baseWidth, 0.6666667f * baseHeight),
				new PointF(0.3333333f * baseWidth, 1 * baseHeight) });

		mSevenShapes3.add(new PointF[] {
				new PointF(0.3333333f * baseWidth, 0.6666667f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.6666667f * baseHeight),
				new PointF(0.6666667f * baseWidth, 1 * baseHeight),
				new PointF(0.3333333f * baseWidth, 1 * baseHeight) });

		mSevenShapes3.add(new PointF[] { new PointF(0.6666667f * baseWidth, 1 * baseHeight),
				new PointF(1 * baseWidth, 1 * baseHeight),
				new PointF(1 * baseWidth, 0.6666667f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.6666667f * baseHeight) });

		mSevenShapes3.add(new PointF[] { new PointF(0 * baseWidth, 0.3333333f * baseHeight),
				new PointF(0 * baseWidth, 0 * baseHeight),
				new PointF(0.3333333f * baseWidth, 0 * baseHeight),
				new PointF(0.3333333f * baseWidth, 0.3333333f * baseHeight) });

		mSevenShapes3.add(new PointF[] {
				new PointF(0.6666667f * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0 * baseHeight),
				new PointF(0.3333333f * baseWidth, 0 * baseHeight),
				new PointF(0.3333333f * baseWidth, 0.3333333f * baseHeight) });

		mSevenShapes3.add(new PointF[] {
				new PointF(0.6666667f * baseWidth, 0 * baseHeight),
				new PointF(1 * baseWidth, 0 * baseHeight),
				new PointF(1 * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.3333333f * baseHeight) });
		// The band spans the full width between y 1/3 and 2/3, filling the gap left between the
		// two rows of three.
		mSevenShapes3.add(new PointF[] {
				new PointF(0 * baseWidth, 0.6666667f * baseHeight),
				new PointF(0 * baseWidth, 0.3333333f * baseHeight),
				new PointF(1 * baseWidth, 0.3333333f * baseHeight),
				new PointF(1 * baseWidth, 0.6666667f * baseHeight) });

		// Fourth grid, index 3.
		CollageLayout temp3 = new CollageLayout(mSevenShapes3);
		 collageLayoutList.add(temp3);

		// 7.6 shape

		List<PointF[]> mSevenShapes5 = new ArrayList<PointF[]>();
		// Two wide cells x 0..2/3 fill rows y 2/3..1 and y 1/3..2/3. A row of three thirds covers
		// y 0..1/3, and two narrow cells on x 2/3..1 fill the lower two rows, for 2 + 3 + 2 = 7
		// cells.
		mSevenShapes5.add(new PointF[] { new PointF(0 * baseWidth, 1 * baseHeight),
				new PointF(0 * baseWidth, 0.6666667f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.6666667f * baseHeight),
				new PointF(0.6666667f * baseWidth, 1 * baseHeight) });

		mSevenShapes5.add(new PointF[] {
				new PointF(0 * baseWidth, 0.6666667f * baseHeight),
				new PointF(0 * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.6666667f * baseHeight) });

		// The y 0..1/3 row runs across the full width in three cells at x 0, 1/3 and 2/3.
		mSevenShapes5.add(new PointF[] {
				new PointF(0.3333333f * baseWidth, 0 * baseHeight),
				new PointF(0 * baseWidth, 0 * baseHeight),
				new PointF(0 * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.3333333f * baseWidth, 0.3333333f * baseHeight) });
		mSevenShapes5.add(new PointF[] {
				new PointF(0.3333333f * baseWidth, 0 * baseHeight),
				new PointF(0.6666667f * baseWidth, 0 * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.3333333f * baseWidth, 0.3333333f * baseHeight) });

		mSevenShapes5.add(new PointF[] {
				new PointF(0.6666667f * baseWidth, 0 * baseHeight),
				new PointF(1 * baseWidth, 0 * baseHeight),
				new PointF(1 * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.3333333f * baseHeight) });
		// The narrow column x 2/3..1 is added from y 1/3 downward, matching the row bounds of the
		// two wide cells.
		mSevenShapes5.add(new PointF[] {
				new PointF(0.6666667f * baseWidth, 0.6666667f * baseHeight),
				new PointF(1 * baseWidth, 0.6666667f * baseHeight),
				new PointF(1 * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.3333333f * baseHeight) });

		mSevenShapes5.add(new PointF[] { new PointF(0.6666667f * baseWidth, 1 * baseHeight),
				new PointF(1 * baseWidth, 1 * baseHeight),
				new PointF(1 * baseWidth, 0.6666667f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.6666667f * baseHeight) });
		// Fifth grid, index 4.
		CollageLayout temp5 = new CollageLayout(mSevenShapes5);
		 collageLayoutList.add(temp5);

		// 7.7 shape

		List<PointF[]> mSevenShapes6 = new ArrayList<PointF[]>();
		// The middle band y 1/3..2/3 is halved at x 0.5. Its left half is added first, but its
		// right half only comes after the three cells of the y 0..1/3 row. Insertion order
		// therefore does not follow the reading order of the rows.
		mSevenShapes6.add(new PointF[] { new PointF(0 * baseWidth, 0.6666667f * baseHeight),
				new PointF(0 * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.5f * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.5f * baseWidth, 0.6666667f * baseHeight) });

		// The y 0..1/3 row uses thirds of the width, unlike the halves used by the other two rows.
		mSevenShapes6.add(new PointF[] {
				new PointF(0.3333333f * baseWidth, 0 * baseHeight),
				new PointF(0 * baseWidth, 0 * baseHeight),
				new PointF(0 * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.3333333f * baseWidth, 0.3333333f * baseHeight) });

		mSevenShapes6.add(new PointF[] {
				new PointF(0.3333333f * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.3333333f * baseWidth, 0 * baseHeight),
				new PointF(0.6666667f * baseWidth, 0 * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.3333333f * baseHeight) });
		mSevenShapes6.add(new PointF[] {
				new PointF(0.6666667f * baseWidth, 0.3333333f * baseHeight),
				new PointF(1 * baseWidth, 0.3333333f * baseHeight),
				new PointF(1 * baseWidth, 0 * baseHeight),
				new PointF(0.6666667f * baseWidth, 0 * baseHeight) });

		// Right half of the middle band. With baseWidth 800 it spans x 400 to 800.
		mSevenShapes6.add(new PointF[] {
				new PointF(0.5f * baseWidth, 0.6666667f * baseHeight),
				new PointF(1 * baseWidth, 0.6666667f * baseHeight),
				new PointF(1 * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.5f * baseWidth, 0.3333333f * baseHeight) });
		// The y 2/3..baseHeight row is halved at x 0.5, the same split as the middle band.
		mSevenShapes6.add(new PointF[] {
				new PointF(0 * baseWidth, 1 * baseHeight),
				new PointF(0 * baseWidth, 0.6666667f * baseHeight),
				new PointF(0.5f * baseWidth, 0.6666667f * baseHeight),
				new PointF(0.5f * baseWidth, 1 * baseHeight) });
		mSevenShapes6.add(new PointF[] {
				new PointF(0.5f * baseWidth, 1 * baseHeight),
				new PointF(1 * baseWidth, 1 * baseHeight),
				new PointF(1 * baseWidth, 0.6666667f * baseHeight),
				new PointF(0.5f * baseWidth, 0.6666667f * baseHeight) });
		// Sixth grid, index 5.
		CollageLayout temp6 = new CollageLayout(mSevenShapes6);
		 collageLayoutList.add(temp6);

		// 7.8 shape

		List<PointF[]> mSevenShapes7 = new ArrayList<PointF[]>();
		// The left part x 0..2/3 holds three equal rows, and the right strip x 2/3..1 holds four
		// equal rows, so the horizontal cuts on the two sides do not line up. With baseHeight 1200
		// the left cuts fall near y 400 and 800, and the right cuts fall at 300, 600 and 900.
		mSevenShapes7.add(new PointF[] { new PointF(0 * baseWidth, 0.3333333f * baseHeight),
				new PointF(0 * baseWidth, 0 * baseHeight),
				new PointF(0.6666667f * baseWidth, 0 * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.3333333f * baseHeight) });

		mSevenShapes7.add(new PointF[] { new PointF(0 * baseWidth, 0.6666667f * baseHeight),
				new PointF(0 * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.6666667f * baseHeight) });

		mSevenShapes7.add(new PointF[] { new PointF(0 * baseWidth, 1 * baseHeight),
				new PointF(0 * baseWidth, 0.6666667f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.6666667f * baseHeight),
				new PointF(0.6666667f * baseWidth, 1 * baseHeight) });

		// The first of the four quarter-height cells in the right strip, added in order of
		// increasing y.
		mSevenShapes7.add(new PointF[] { new PointF(1 * baseWidth, 0 * baseHeight),
				new PointF(0.6666667f * baseWidth, 0 * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.25f * baseHeight),
				new PointF(1 * baseWidth, 0.25f * baseHeight) });

		mSevenShapes7.add(new PointF[] {
				new PointF(1 * baseWidth, 0.25f * baseHeight),
				new PointF(1 * baseWidth, 0.5f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.5f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.25f * baseHeight) });
		mSevenShapes7.add(new PointF[] {
				new PointF(1 * baseWidth, 0.5f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.5f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.75f * baseHeight),
				new PointF(1 * baseWidth, 0.75f * baseHeight) });
		mSevenShapes7.add(new PointF[] { new PointF(1 * baseWidth, 0.75f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.75f * baseHeight),
				new PointF(0.6666667f * baseWidth, 1 * baseHeight),
				new PointF(1 * baseWidth, 1 * baseHeight) });
		// Seventh grid, index 6.
		CollageLayout temp7 = new CollageLayout(mSevenShapes7);
		 collageLayoutList.add(temp7);
		// 7.9 shape

		List<PointF[]> mSevenShapes8 = new ArrayList<PointF[]>();
		// The y 0..1/3 row is cut at x 2/3 into a wide cell then a narrow one. The middle row has
		// three equal thirds. The y 2/3..1 row is cut at x 1/3 into a narrow cell then a wide one,
		// so the two wide cells sit on opposite sides.
		mSevenShapes8.add(new PointF[] {
				new PointF(0 * baseWidth, 0.3333333f * baseHeight),
				new PointF(0 * baseWidth, 0 * baseHeight),
				new PointF(0.6666667f * baseWidth, 0 * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.3333333f * baseHeight) });

		mSevenShapes8.add(new PointF[] {
				new PointF(0.6666667f * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0 * baseHeight),
				new PointF(1 * baseWidth, 0 * baseHeight),
				new PointF(1 * baseWidth, 0.3333333f * baseHeight) });

		// The middle row y 1/3..2/3 is added left to right at x 0, 1/3 and 2/3.
		mSevenShapes8.add(new PointF[] { new PointF(0 * baseWidth, 0.6666667f * baseHeight),
				new PointF(0 * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.3333333f * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.3333333f * baseWidth, 0.6666667f * baseHeight) });

		mSevenShapes8.add(new PointF[] {
				new PointF(0.3333333f * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.6666667f * baseHeight),
				new PointF(0.3333333f * baseWidth, 0.6666667f * baseHeight) });

		mSevenShapes8.add(new PointF[] {
				new PointF(0.6666667f * baseWidth, 0.6666667f * baseHeight),
				new PointF(0.6666667f * baseWidth, 0.3333333f * baseHeight),
				new PointF(1 * baseWidth, 0.3333333f * baseHeight),
				new PointF(1 * baseWidth, 0.6666667f * baseHeight) });
		// The y 2/3..baseHeight row: a narrow cell x 0..1/3, then the wide cell running from x 1/3
		// to the full width.
		mSevenShapes8.add(new PointF[] { new PointF(0 * baseWidth, 1 * baseHeight),
				new PointF(0.3333333f * baseWidth, 1 * baseHeight),
				new PointF(0.3333333f * baseWidth, 0.6666667f * baseHeight),
				new PointF(0 * baseWidth, 0.6666667f * baseHeight) });
		mSevenShapes8.add(new PointF[] { new PointF(1 * baseWidth, 1 * baseHeight),
				new PointF(1 * baseWidth, 0.6666667f * baseHeight),
				new PointF(0.3333333f * baseWidth, 0.6666667f * baseHeight),
				new PointF(0.3333333f * baseWidth, 1 * baseHeight) });

		// Eighth grid, index 7.
		CollageLayout temp8 = new CollageLayout(mSevenShapes8);
		 collageLayoutList.add(temp8);

		// 7.10 shape

		List<PointF[]> mSevenShapes9 = new ArrayList<PointF[]>();
		// The left part x 0..0.5833333 is two equal columns cut at x 0.2916667, each split at y
		// 0.75 into a tall cell and a short cell. With baseWidth 1200 the cuts land near x 350 and
		// 700. The 0.000f below is the same zero as 0 * baseHeight.
		mSevenShapes9.add(new PointF[] {
				new PointF(0 * baseWidth, 0.75f * baseHeight),
				new PointF(0 * baseWidth, 0 * baseHeight),
				new PointF(0.2916667f * baseWidth, 0 * baseHeight),
				new PointF(0.2916667f * baseWidth, 0.75f * baseHeight) });

		mSevenShapes9.add(new PointF[] {
				new PointF(0.2916667f * baseWidth, 0.75f * baseHeight),
				new PointF(0.2916667f * baseWidth, 0 * baseHeight),
				new PointF(0.5833333f * baseWidth, 0.000f * baseHeight),
				new PointF(0.5833333f * baseWidth, 0.75f * baseHeight) });

		// The short cells y 0.75..baseHeight are added after both tall cells, left column first.
		mSevenShapes9.add(new PointF[] { new PointF(0 * baseWidth, 1 * baseHeight),
				new PointF(0 * baseWidth, 0.75f * baseHeight),
				new PointF(0.2916667f * baseWidth, 0.75f * baseHeight),
				new PointF(0.2916667f * baseWidth, 1 * baseHeight) });

		mSevenShapes9.add(new PointF[] {
				new PointF(0.2916667f * baseWidth, 1 * baseHeight),
				new PointF(0.2916667f * baseWidth, 0.75f * baseHeight),
				new PointF(0.5833333f * baseWidth, 0.75f * baseHeight),
				new PointF(0.5833333f * baseWidth, 1 * baseHeight) });

		// The remaining strip x 0.5833333..1 holds three equal rows with cuts at y 1/3 and 2/3, so
		// none of them meets the y 0.75 cut on the left.
		mSevenShapes9.add(new PointF[] { new PointF(0.5833333f * baseWidth, 0 * baseHeight),
				new PointF(1 * baseWidth, 0 * baseHeight),
				new PointF(1 * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.5833333f * baseWidth, 0.3333333f * baseHeight) });
		mSevenShapes9.add(new PointF[] {
				new PointF(1 * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.5833333f * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.5833333f * baseWidth, 0.6666667f * baseHeight),
				new PointF(1 * baseWidth, 0.6666667f * baseHeight) });
		mSevenShapes9.add(new PointF[] {
				new PointF(0.5833333f * baseWidth, 1 * baseHeight),
				new PointF(0.5833333f * baseWidth, 0.6666667f * baseHeight),
				new PointF(1 * baseWidth, 0.6666667f * baseHeight),
				new PointF(1 * baseWidth, 1 * baseHeight) });

		// Ninth grid, index 8.
		CollageLayout temp9 = new CollageLayout(mSevenShapes9);
		 collageLayoutList.add(temp9);

		// 7.11 shape

		List<PointF[]> mSevenShapes10 = new ArrayList<PointF[]>();
		// Same column cuts as the previous grid, but the left split moves to y 0.25. The short
		// cells y 0..0.25 come first here and the tall cells y 0.25..1 follow. With baseHeight
		// 1200 the split sits at 300 instead of 900.
		mSevenShapes10.add(new PointF[] {
				new PointF(0 * baseWidth, 0.25f * baseHeight),
				new PointF(0 * baseWidth, 0 * baseHeight),
				new PointF(0.2916667f * baseWidth, 0 * baseHeight),
				new PointF(0.2916667f * baseWidth, 0.25f * baseHeight) });

		mSevenShapes10.add(new PointF[] {
				new PointF(0.2916667f * baseWidth, 0.25f * baseHeight),
				new PointF(0.2916667f * baseWidth, 0 * baseHeight),
				new PointF(0.5833333f * baseWidth, 0.000f * baseHeight),
				new PointF(0.5833333f * baseWidth, 0.25f * baseHeight) });

		// Tall cells from y 0.25 to baseHeight, left column then middle column.
		mSevenShapes10.add(new PointF[] { new PointF(0 * baseWidth, 1 * baseHeight),
				new PointF(0 * baseWidth, 0.25f * baseHeight),
				new PointF(0.2916667f * baseWidth, 0.25f * baseHeight),
				new PointF(0.2916667f * baseWidth, 1 * baseHeight) });

		mSevenShapes10.add(new PointF[] {
				new PointF(0.2916667f * baseWidth, 1 * baseHeight),
				new PointF(0.2916667f * baseWidth, 0.25f * baseHeight),
				new PointF(0.5833333f * baseWidth, 0.25f * baseHeight),
				new PointF(0.5833333f * baseWidth, 1 * baseHeight) });

		// The right strip is identical to the previous grid's strip: three thirds between x
		// 0.5833333 and full width.
		mSevenShapes10.add(new PointF[] { new PointF(0.5833333f * baseWidth, 0 * baseHeight),
				new PointF(1 * baseWidth, 0 * baseHeight),
				new PointF(1 * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.5833333f * baseWidth, 0.3333333f * baseHeight) });
		mSevenShapes10.add(new PointF[] {
				new PointF(1 * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.5833333f * baseWidth, 0.3333333f * baseHeight),
				new PointF(0.5833333f * baseWidth, 0.6666667f * baseHeight),
				new PointF(1 * baseWidth, 0.6666667f * baseHeight) });
		mSevenShapes10.add(new PointF[] {
				new PointF(0.5833333f * baseWidth, 1 * baseHeight),
				new PointF(0.5833333f * baseWidth, 0.6666667f * baseHeight),
				new PointF(1 * baseWidth, 0.6666667f * baseHeight),
				new PointF(1 * baseWidth, 1 * baseHeight) });

		// Tenth and last grid, index 9.
		CollageLayout temp10 = new CollageLayout(mSevenShapes10);
		 collageLayoutList.add(temp10);
	}

	/**
	 * Equals the number of cells in every layout this constructor builds. Each of the ten lists
	 * above holds exactly seven PointF arrays.
	 */
	public static int shapeCount = 7;
}
