package photo.editor.collage.collagelist;

import java.util.List;

/** A family of collage layouts built for one canvas size. */
public class Collage {
    public List<CollageLayout> collageLayoutList;
}
