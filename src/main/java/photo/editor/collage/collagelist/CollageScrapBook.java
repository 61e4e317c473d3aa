/*
 * Builds a fixed catalogue of twelve collage frame layouts, scaled to the width and height passed
 * in. Each layout is a list of four-corner, axis-aligned rectangles given as PointF arrays,
 * wrapped in a CollageLayout and appended to the inherited collageLayoutList. A layout's position
 * in that list equals the number in its label comment, from 0 to 11. Layouts 3, 5, 8, 9 and 10
 * have rectangles that overlap. The rest tile the frame with cells that share edges.
 */
package photo.editor.collage.collagelist;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own; everything it builds goes into the inherited collageLayoutList.
 */
public class CollageScrapBook extends Collage {
    /**
     * Every coordinate is computed once from width and height. Later size changes are not
     * reflected unless a new instance is built. The divisions use float literals such as 2f, so an
     * odd width like 901 gives a split at 450.5 instead of truncating to 450. A width or height of
     * zero is not checked and collapses every rectangle to zero area.
     */
    public CollageScrapBook(int width, int height){
        // Assigning a fresh list replaces whatever the field held before, so an instance always
        // ends up with exactly these layouts in this order.
        collageLayoutList = new ArrayList<>();
        //0
        List<PointF[]> list0 = new ArrayList<>();
        // Layout 0 is a single rectangle covering the whole frame, from (0,0) to (width,height).
        list0.add(new PointF[]{new PointF(0, 0), new PointF(0, height), new PointF(width, height),
                new PointF(width, 0)});

        // Inside each layout, a polygon's index is the order in which it was added to the list;
        // setClearIndex below relies on that order.
        CollageLayout mLayout0 = new CollageLayout(list0);
        collageLayoutList.add(mLayout0);

        //1
        List<PointF[]> list1 = new ArrayList<>();
        // Layout 1 splits the frame at x = width/2 into two side-by-side halves. Corner order
        // differs between the two arrays, but both trace the same kind of rectangle.
        list1.add(new PointF[]{new PointF(0, height), new PointF(width/2f, height),
                new PointF(width/2f, 0), new PointF(0, 0)});
        list1.add(new PointF[]{new PointF(width/2f, 0), new PointF(width, 0),
                new PointF(width, height), new PointF(width/2f, height)});

        CollageLayout mLayout1 = new CollageLayout(list1);
        collageLayoutList.add(mLayout1);

        //2
        List<PointF[]> list2 = new ArrayList<>();
        // Layout 2 splits at y = height/2 into two full-width bands.
        list2.add(new PointF[]{new PointF(0, height), new PointF(0, height/2f),
                new PointF(width, height/2f), new PointF(width, height)});
        list2.add(new PointF[]{new PointF(0, height/2f), new PointF(0, 0),
                new PointF(width, 0), new PointF(width, height/2f)});

        CollageLayout mLayout2 = new CollageLayout(list2);
        collageLayoutList.add(mLayout2);

        //3
        List<PointF[]> list3 = new ArrayList<>();
        // Layout 3 overlaps: a centred rectangle spans y 0 to 0.6·height, and two half-width cells
        // start at y = 0.4·height. With width 900 and height 600, the first spans x 180–720 and y
        // 0–360, and the lower pair start at y 240, so a 120-pixel band is shared.
        list3.add(new PointF[]{new PointF(width * 0.2f, height * 0.6f), new PointF(width * 0.8f, height * 0.6f),
                new PointF(width * 0.8f, 0), new PointF(width * 0.2f, 0)});

        list3.add(new PointF[]{new PointF(0, height), new PointF(width/2f, height),
                new PointF(width/2f, height * 0.4f), new PointF(0, height * 0.4f)});

        list3.add(new PointF[]{new PointF(width/2f, height), new PointF(width, height),
                new PointF(width, height * 0.4f), new PointF(width/2f, height * 0.4f)});

        CollageLayout mLayout3 = new CollageLayout(list3);
        collageLayoutList.add(mLayout3);

        //4
        List<PointF[]> list4 = new ArrayList<>();
        // Layout 4 is a 2×2 grid of quarter cells meeting at (width/2, height/2).
        list4.add(new PointF[]{new PointF(0, height/2f), new PointF(width/2f, height/2f),
                new PointF(width/2f, 0), new PointF(0, 0)});
        list4.add(new PointF[]{new PointF(0, height), new PointF(width/2f, height),
                new PointF(width/2f, height/2f), new PointF(0, height/2f)});
        list4.add(new PointF[]{new PointF(width/2f, height/2f), new PointF(width, height/2f),
                new PointF(width, 0), new PointF(width/2f, 0)});
        list4.add(new PointF[]{new PointF(width/2f, height), new PointF(width/2f, height/2f),
                new PointF(width, height/2f), new PointF(width, height)});

        CollageLayout mLayout4 = new CollageLayout(list4);
        collageLayoutList.add(mLayout4);

        //5
        List<PointF[]> list5 = new ArrayList<>();
        //左列
        list5.add(new PointF[]{new PointF(0, height/2f), new PointF(width/2f, height/2f),
                new PointF(width/2f, 0), new PointF(0, 0)});
        // Same four quarter cells as layout 4, in the same order, so indices 0–3 match between the
        // two layouts.
        list5.add(new PointF[]{new PointF(0, height), new PointF(width/2f, height),
                new PointF(width/2f, height/2f), new PointF(0, height/2f)});
        //右列
        list5.add(new PointF[]{new PointF(width/2f, height/2f), new PointF(width, height/2f),
                new PointF(width, 0), new PointF(width/2f, 0)});
        list5.add(new PointF[]{new PointF(width/2f, height), new PointF(width/2f, height/2f),
                new PointF(width, height/2f), new PointF(width, height)});
        //中间
        list5.add(new PointF[]{new PointF(width / 4f, height / 4f), new PointF(width / 4f, height / 4f * 3),
                new PointF(width / 4f * 3, height / 4f * 3), new PointF(width / 4f * 3, height / 4f)});

        CollageLayout mLayout5 = new CollageLayout(list5);
        // Index 4 is the fifth rectangle added: the centre square from (width/4, height/4) to
        // (3·width/4, 3·height/4), which sits on top of all four quarters.
        mLayout5.setClearIndex(4);
        collageLayoutList.add(mLayout5);

        //6
        List<PointF[]> list6 = new ArrayList<>();
        //上下
        list6.add(new PointF[]{new PointF(0, height), new PointF(0, height * 0.6666667f),
                new PointF(width/2f, height * 0.6666667f), new PointF(width/2f, height)});
        // Layout 6 is two columns split at width/2 and three rows at thirds of the height. The
        // thirds use 0.3333333f and 0.6666667f; neighbouring cells repeat the same expression, so
        // shared edges land on identical float values.
        list6.add(new PointF[]{new PointF(width/2f, height), new PointF(width, height),
                new PointF(width, height * 0.6666667f), new PointF(width/2f, height * 0.6666667f)});
        //中
        list6.add(new PointF[]{new PointF(0, height * 0.6666667f), new PointF(0, height * 0.3333333f),
                new PointF(width/2f, height * 0.3333333f), new PointF(width/2f, height * 0.6666667f)});
        list6.add(new PointF[]{new PointF(width/2f, height * 0.3333333f), new PointF(width, height * 0.3333333f),
                new PointF(width, height * 0.6666667f), new PointF(width/2f, height * 0.6666667f)});
        //上下
        list6.add(new PointF[]{new PointF(0, height * 0.3333333f), new PointF(0, 0),
                new PointF(width/2f, 0), new PointF(width/2f, height * 0.3333333f)});
        list6.add(new PointF[]{new PointF(width, height * 0.3333333f), new PointF(width, 0),
                new PointF(width/2f, 0), new PointF(width/2f, height * 0.3333333f)});

        CollageLayout mLayout6 = new CollageLayout(list6);
        collageLayoutList.add(mLayout6);

        //7
        List<PointF[]> list7 = new ArrayList<>();

        // Layout 7 is three columns at thirds of the width and two rows split at height/2, giving
        // six cells. The columns are listed left to right, with each column's two cells next to
        // each other.
        list7.add(new PointF[]{new PointF(0, height), new PointF(0, height/2f),
                new PointF(width * 0.3333333f, height/2f), new PointF(width * 0.3333333f, height)});
        list7.add(new PointF[]{new PointF(0, height/2f), new PointF(0, 0),
                new PointF(width * 0.3333333f, 0), new PointF(width * 0.3333333f, height/2f)});
        list7.add(new PointF[]{new PointF(width * 0.3333333f, 0), new PointF(width * 0.6666667f, 0),
                new PointF(width * 0.6666667f, height/2f), new PointF(width * 0.3333333f, height/2f)});
        list7.add(new PointF[]{new PointF(width * 0.3333333f, height), new PointF(width * 0.6666667f, height),
                new PointF(width * 0.6666667f, height/2f), new PointF(width * 0.3333333f, height/2f)});
        list7.add(new PointF[]{new PointF(width * 0.6666667f, 0), new PointF(width, 0),
                new PointF(width, height/2f), new PointF(width * 0.6666667f, height/2f)});
        list7.add(new PointF[]{new PointF(width, height/2f), new PointF(width, height),
                new PointF(width * 0.6666667f, height), new PointF(width * 0.6666667f, height/2f)});

        CollageLayout mLayout7 = new CollageLayout(list7);
        collageLayoutList.add(mLayout7);

        //8
        List<PointF[]> list8 = new ArrayList<>();

        // The first six rectangles of layout 8 repeat layout 6 exactly.
        list8.add(new PointF[]{new PointF(0, height), new PointF(0, height * 0.6666667f),
                new PointF(width/2f, height * 0.6666667f), new PointF(width/2f, height)});
        list8.add(new PointF[]{new PointF(width/2f, height), new PointF(width, height),
                new PointF(width, height * 0.6666667f), new PointF(width/2f, height * 0.6666667f)});
        list8.add(new PointF[]{new PointF(0, height * 0.6666667f), new PointF(0, height * 0.3333333f),
                new PointF(width/2f, height * 0.3333333f), new PointF(width/2f, height * 0.6666667f)});
        list8.add(new PointF[]{new PointF(width/2f, height * 0.3333333f), new PointF(width, height * 0.3333333f),
                new PointF(width, height * 0.6666667f), new PointF(width/2f, height * 0.6666667f)});
        list8.add(new PointF[]{new PointF(0, height * 0.3333333f), new PointF(0, 0),
                new PointF(width/2f, 0), new PointF(width/2f, height * 0.3333333f)});
        list8.add(new PointF[]{new PointF(width, height * 0.3333333f), new PointF(width, 0),
                new PointF(width/2f, 0), new PointF(width/2f, height * 0.3333333f)});

        // This centre square becomes index 6. It overlaps the four middle cells of the 2×3 grid,
        // covering width/4 to 3·width/4 and height/4 to 3·height/4.
        list8.add(new PointF[]{new PointF(width/4f, height/4f), new PointF(width/4f, height/4f*3),
                new PointF(width/4f*3, height/4f*3), new PointF(width/4f*3, height/4f)});

        CollageLayout mLayout8 = new CollageLayout(list8);
        collageLayoutList.add(mLayout8);

        //9
        List<PointF[]> list9 = new ArrayList<>();

        // Layout 9 starts with the same six cells as layout 7, in the same order.
        list9.add(new PointF[]{new PointF(0, height), new PointF(0, height/2f),
                new PointF(width * 0.3333333f, height/2f), new PointF(width * 0.3333333f, height)});
        list9.add(new PointF[]{new PointF(0, height/2f), new PointF(0, 0),
                new PointF(width * 0.3333333f, 0), new PointF(width * 0.3333333f, height/2f)});

        list9.add(new PointF[]{new PointF(width * 0.3333333f, 0), new PointF(width * 0.6666667f, 0),
                new PointF(width * 0.6666667f, height/2f), new PointF( width * 0.3333333f, height/2f)});
        list9.add(new PointF[]{new PointF(width * 0.3333333f, height), new PointF(width * 0.6666667f, height),
                new PointF(width * 0.6666667f, height/2f), new PointF( width * 0.3333333f, height/2f)});

        list9.add(new PointF[]{new PointF(width * 0.6666667f, 0), new PointF(width, 0),
                new PointF(width, height/2f), new PointF( width * 0.6666667f, height/2f)});
        list9.add(new PointF[]{new PointF(width, height/2f), new PointF(width, height),
                new PointF(width * 0.6666667f, height), new PointF( width * 0.6666667f, height/2f)});

        // A centre square identical to the one in layout 8 is added as index 6 on top of the 3×2
        // grid.
        list9.add(new PointF[]{new PointF(width / 4f, height / 4f), new PointF(width / 4f, height / 4f * 3),
                new PointF(width / 4f * 3, height / 4f * 3), new PointF(width / 4f * 3, height / 4f)});

        CollageLayout mLayout9 = new CollageLayout(list9);
        collageLayoutList.add(mLayout9);

        //10
        List<PointF[]> list10 = new ArrayList<>();

        // Layout 10 places eight overlapping rectangles around the edges, leaving no cell at the
        // exact centre. With width 1000, the three rectangles along y = 0 span x 0–400, 300–700
        // and 600–1000, so each overlaps its neighbour by 100. The fourth rectangle spans x 0–450
        // and y 0.3–0.7·height, overlapping the corners above and below it.
        list10.add(new PointF[]{new PointF(0, height * 0.4f), new PointF(0, 0),
                new PointF(width * 0.4f, 0), new PointF(width * 0.4f, height * 0.4f)});
        list10.add(new PointF[]{new PointF(width * 0.3f, height * 0.45f), new PointF(width * 0.7f, height * 0.45f),
                new PointF(width * 0.7f, 0), new PointF(width * 0.3f, 0)});
        list10.add(new PointF[]{new PointF(width * 0.6f, 0), new PointF(width, 0),
                new PointF(width, height * 0.4f), new PointF(width * 0.6f, height * 0.4f)});
        list10.add(new PointF[]{new PointF(0, height * 0.7f), new PointF(0, height * 0.3f),
                new PointF(width * 0.45f, height * 0.3f), new PointF(width * 0.45f, height * 0.7f)});
        //下
        list10.add(new PointF[]{new PointF(0, height), new PointF(0, height * 0.6f),
                new PointF(width * 0.4f, height * 0.6f), new PointF(width * 0.4f, height)});
        // This lower-middle rectangle mirrors the upper-middle one. It runs from y = 0.55·height
        // to height, and its width of 0.4·width exceeds the 0.45·height depth of its upper
        // counterpart only when the frame is wide.
        list10.add(new PointF[]{new PointF(width * 0.3f, height * 0.55f), new PointF(width * 0.7f, height * 0.55f),
                new PointF(width * 0.7f, height), new PointF(width * 0.3f, height)});
        list10.add(new PointF[]{new PointF(width * 0.6f, height * 0.6f), new PointF(width, height * 0.6f),
                new PointF(width, height), new PointF(width * 0.6f, height)});
        //右
        list10.add(new PointF[]{new PointF(width * 0.55f, height * 0.7f), new PointF(width * 0.55f, height * 0.3f),
                new PointF(width, height * 0.3f), new PointF(width, height * 0.7f)});



        CollageLayout mLayout10 = new CollageLayout(list10);
        collageLayoutList.add(mLayout10);

        //11
        List<PointF[]> list11 = new ArrayList<>();

        // Layout 11 is a 3×3 grid at thirds of both axes. Its nine cells are not listed in row or
        // column order.
        list11.add(new PointF[]{new PointF(0, height * 0.3333333f), new PointF(0, 0),
                new PointF(width * 0.3333333f, 0), new PointF(width * 0.3333333f, height * 0.3333333f)});

        list11.add(new PointF[]{new PointF(width * 0.3333333f, height * 0.3333333f), new PointF(width * 0.6666667f, height * 0.3333333f),
                new PointF(width * 0.6666667f, 0), new PointF(width * 0.3333333f, 0)});
        list11.add(new PointF[]{new PointF(width * 0.6666667f, 0), new PointF(width, 0),
                new PointF(width, height * 0.3333333f), new PointF( width * 0.6666667f, height * 0.3333333f)});

        list11.add(new PointF[]{new PointF(0, height * 0.6666667f), new PointF(0, height * 0.3333333f),
                new PointF(width * 0.3333333f, height * 0.3333333f), new PointF( width * 0.3333333f, height * 0.6666667f)});

        list11.add(new PointF[]{new PointF(0, height), new PointF(0, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 0.6666667f), new PointF(width * 0.3333333f, height)});
        list11.add(new PointF[]{new PointF(width * 0.3333333f, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height), new PointF( width * 0.3333333f, height)});

        list11.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width, height * 0.6666667f),
                new PointF(width, height), new PointF(width * 0.6666667f, height)});
        // This eighth rectangle is the right cell of the middle row, x from 2·width/3 to width.
        list11.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.3333333f),
                new PointF(width, height * 0.3333333f), new PointF(width, height * 0.6666667f)});
        // The last rectangle, index 8, is the centre cell, bounded by the thirds on both axes,
        // with its corners listed starting from the lower right.
        list11.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.3333333f),
                new PointF(width * 0.3333333f, height * 0.3333333f), new PointF(width * 0.3333333f, height * 0.6666667f)});

        // Layout 11 is the final entry, so collageLayoutList ends with twelve layouts, indices 0
        // to 11.
        CollageLayout mLayout11 = new CollageLayout(list11);
        collageLayoutList.add(mLayout11);

    }
}
