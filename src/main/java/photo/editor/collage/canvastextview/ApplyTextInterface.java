/*
 * Callback that receives the edited text items on confirm, or cancellation.
 */
package photo.editor.collage.canvastextview;

import java.util.ArrayList;

public interface ApplyTextInterface {
    void onOk(ArrayList<TextDataItem> arrayDataList);

    void onCancel();
}
