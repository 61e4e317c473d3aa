/*
 * Reads one collection entry from a JSON string: a text, a photo URL and a link URL. Each field
 * defaults to empty, and loadDataFromJson resets to those defaults before overwriting whichever
 * keys it can read. Only getters are exposed.
 */
package photo.editor.collage.objects;

import org.json.JSONObject;

import java.io.Serializable;

public class CollectionObject implements Serializable {
    private String text;
    private String photoUrl;
    private String linkUrl;

    public CollectionObject() {
        init();
    }

    private void init() {
        text = "";
        photoUrl = "";
        linkUrl = "";
    }

    /**
     * Input that is not valid JSON returns right after the reset, so all three getters then give
     * empty strings.
     */
    public void loadDataFromJson(String jsonStr) {
        init();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (Exception ex) {
            return;
        }

        try {
            linkUrl = jsonObject.getString("linkUrl");
        } catch (Exception e) {
        }

        try {
            photoUrl = jsonObject.getString("photoUrl");
        } catch (Exception e) {
        }

        try {
            text = jsonObject.getString("text");
        } catch (Exception e) {
        }
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getText() {
        return text;
    }
}
