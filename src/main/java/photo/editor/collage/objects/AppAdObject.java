/*
 * Holds one promoted app read from a JSON string: ids, names, several URLs, a link and a list of
 * screenshot URLs. The constructor and loadDataFromJson both go through init, so every string
 * starts empty and the list starts as a new empty list. loadDataFromJson then overwrites only the
 * fields whose keys it can read. The getters and setters hand out and store the values directly.
 */
package photo.editor.collage.objects;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppAdObject {
    private String appId;
    private String appName;
    private String appUrl;
    private String featureUrl;
    private String iconUrl;
    private String pubName;
    private String link;
    /**
     * Screenshot URLs in JSON array order. The getter returns this same list, so a caller that
     * changes it changes this object.
     */
    private ArrayList<String> screenshots;

    public AppAdObject() {
        init();
    }

    private void init() {
        link = "";
        featureUrl = "";
        iconUrl = "";
        appUrl = "";
        appId = "";
        pubName = "";
        appName = "";
        screenshots = new ArrayList<String>();
    }

    public void loadDataFromJson(String jsonStr) {
        // Resetting first means a second load never keeps values from an earlier one. Input that
        // is not valid JSON leaves every field empty.
        init();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (Exception ex) {
            return;
        }

        // Each key has its own try block. A missing or unreadable key leaves only that field at
        // its empty default, and the remaining keys are still read.
        try {
            appId = jsonObject.getString("appId");
        } catch (Exception e) {
        }

        try {
            appName = jsonObject.getString("appName");
        } catch (Exception e) {
        }

        try {
            appUrl = jsonObject.getString("appUrl");
        } catch (Exception e) {
        }

        try {
            featureUrl = jsonObject.getString("featureUrl");
        } catch (Exception e) {
        }

        try {
            iconUrl = jsonObject.getString("iconUrl");
        } catch (Exception e) {
        }

        try {
            pubName = jsonObject.getString("pubName");
        } catch (Exception e) {
        }

        try {
            link = jsonObject.getString("link");
        } catch (Exception e) {
        }

        // If an element cannot be read, the loop stops there and earlier screenshots stay. For
        // example, a failure at index 2 keeps indices 0 and 1.
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("screenshots");
            for (int i = 0; i < jsonArray.length(); i++) {
                screenshots.add(jsonArray.getString(i));
            }
        } catch (Exception e) {
        }
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getFeatureUrl() {
        return featureUrl;
    }

    public void setFeatureUrl(String featureUrl) {
        this.featureUrl = featureUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getPubName() {
        return pubName;
    }

    public void setPubName(String pubName) {
        this.pubName = pubName;
    }

    public ArrayList<String> getScreenshots() {
        return screenshots;
    }

    public void setScreenshots(ArrayList<String> screenshots) {
        this.screenshots = screenshots;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
