package photo.editor.collage.canvastextview;

/** A text item handed to ApplyTextInterface.onOk. */
public class TextDataItem {
}
