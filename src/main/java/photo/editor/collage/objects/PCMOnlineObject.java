/*
 * Parses the app's online configuration from a JSON string and resolves the ad settings for the
 * running package. loadDataFromJson fills global defaults, a version number, a banned-package
 * list, one IdAdObject per idAds entry and two AppAdObject promotions. getIdAdObject then picks
 * the entry matching the application's package name, fills its gaps from the globals and caches
 * the result. The ad-type getters go through getIdAdObject, so they return merged per-package
 * values. Before any load, getIdAdObject caches an entry built only from defaults, and the next
 * load discards it.
 */
package photo.editor.collage.objects;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import photo.editor.collage.PCMBaseApplication;
import photo.editor.collage.utils.Constants.PCMOnlineConstants.AdType;

public class PCMOnlineObject {
    public Integer abcPCMVersion;
    /**
     * Package names that get no ads. An exact match with the running package makes getIdAdObject
     * force every ad type to Banned.
     */
    private ArrayList<String> adByBanned;
    private ArrayList<IdAdObject> idAds;
    private ArrayList<CollectionObject> adsCollection;
    /**
     * Set from the caller's flag on every load, before parsing, so it reports that flag even when
     * the JSON itself fails to parse.
     */
    private boolean isLoadPCMOnlineSuccessful;

    /**
     * Global fallbacks, used only for an IdAdObject type left Unset. Unlike that class, they
     * default to AdType.Default.
     */
    private AdType whatsNewAdType;
    private AppAdObject whatsNewAppAdObject;

    private AdType homePageAdType;
    private AppAdObject homePageAppAdObject;

    private AdType mainAdType;

    /**
     * Global fallback for showEditorBanner, default 1. It is copied into the resolved IdAdObject
     * only when that object's own value is still -1.
     */
    private int showEditorBanner;

    /**
     * Cached result of getIdAdObject. Null means it must be resolved again, which init forces on
     * each load.
     */
    private IdAdObject idAdObject;

    public PCMOnlineObject() {
        init();
    }

    private void init() {
        abcPCMVersion = -1;
        adByBanned = new ArrayList<String>();
        idAds = new ArrayList<IdAdObject>();
        adsCollection = new ArrayList<CollectionObject>();

        whatsNewAdType = AdType.Default;
        whatsNewAppAdObject = new AppAdObject();
        homePageAdType = AdType.Default;
        homePageAppAdObject = new AppAdObject();

        mainAdType = AdType.Default;
        idAdObject = null;
        showEditorBanner = 1;
    }

    public void loadDataFromJson(String jsonStr, boolean isSuccessful) {
        // Resetting also drops the cached idAdObject, so the next getIdAdObject call resolves
        // against the new idAds and adByBanned.
        init();
        isLoadPCMOnlineSuccessful = isSuccessful;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (Exception ex) {
            return;
        }

        try {
            String tmpStr = jsonObject.getString("abcPCMVersion");
            abcPCMVersion = Integer.parseInt(tmpStr);
        } catch (Exception e) {
        }

        try {
            // If an element cannot be read, the loop ends, and names read before it stay.
            JSONArray jsonArray = jsonObject.getJSONArray("adByBanned");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    adByBanned.add(jsonArray.getString(i));
                }
            }
        } catch (Exception e) {
        }

        try {
            JSONArray jsonArray = jsonObject.getJSONArray("idAds");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // The inner try skips only the failing entry, so one malformed element does
                    // not drop the others, unlike adByBanned, where a failure ends the loop.
                    try {
                        IdAdObject object = new IdAdObject();
                        object.loadDataFromJson(jsonArray.getJSONObject(i).toString());
                        idAds.add(object);
                    } catch (Exception ex) {
                    }
                }
            }
        } catch (Exception e) {
        }

        try {
            JSONArray jsonArray = jsonObject.getJSONArray("adsCollection");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        CollectionObject object = new CollectionObject();
                        object.loadDataFromJson(jsonArray.getJSONObject(i).toString());
                        adsCollection.add(object);
                    } catch (Exception ex) {
                    }
                }
            }
        } catch (Exception e) {
        }

        String tmpStr;
        // whatsNewAdType
        try {
            tmpStr = jsonObject.getString("whatsNewAdType");
            // Same case-insensitive, first-match-wins parsing as IdAdObject, except that missing
            // or unmatched values keep AdType.Default instead of Unset.
            if (tmpStr.toLowerCase().contains(AdType.Default.name().toLowerCase())) {
                whatsNewAdType = AdType.Default;
            } else {
                if (tmpStr.toLowerCase().contains(AdType.AdMob.name().toLowerCase())) {
                    whatsNewAdType = AdType.AdMob;
                } else {
                    if (tmpStr.toLowerCase().contains(AdType.FAN.name().toLowerCase())) {
                        whatsNewAdType = AdType.FAN;
                    } else {
                        if (tmpStr.toLowerCase().contains(AdType.Custom.name().toLowerCase())) {
                            whatsNewAdType = AdType.Custom;
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }

        // whatsNewAppAdObject
        try {
            // If the key is missing or is not an object, getJSONObject throws before
            // loadDataFromJson runs, so the promotion keeps the empty fields set by init.
            whatsNewAppAdObject.loadDataFromJson(jsonObject.getJSONObject("whatsNewAppAdObject").toString());
        } catch (Exception ex) {
        }

        // HomePageAdType
        try {
            tmpStr = jsonObject.getString("homePageAdType");
            if (tmpStr.toLowerCase().contains(AdType.Default.name().toLowerCase())) {
                homePageAdType = AdType.Default;
            } else {
                if (tmpStr.toLowerCase().contains(AdType.AdMob.name().toLowerCase())) {
                    homePageAdType = AdType.AdMob;
                } else {
                    if (tmpStr.toLowerCase().contains(AdType.FAN.name().toLowerCase())) {
                        homePageAdType = AdType.FAN;
                    } else {
                        if (tmpStr.toLowerCase().contains(AdType.Custom.name().toLowerCase())) {
                            homePageAdType = AdType.Custom;
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }

        // homePageAppAdObject
        try {
            homePageAppAdObject.loadDataFromJson(jsonObject.getJSONObject("homePageAppAdObject").toString());
        } catch (Exception ex) {
        }

        // mainAdType
        try {
            tmpStr = jsonObject.getString("mainAdType");
            if (tmpStr.toLowerCase().contains(AdType.Default.name().toLowerCase())) {
                mainAdType = AdType.Default;
            } else {
                if (tmpStr.toLowerCase().contains(AdType.AdMob.name().toLowerCase())) {
                    mainAdType = AdType.AdMob;
                } else {
                    if (tmpStr.toLowerCase().contains(AdType.FAN.name().toLowerCase())) {
                        mainAdType = AdType.FAN;
                    } else {
                        if (tmpStr.toLowerCase().contains(AdType.Custom.name().toLowerCase())) {
                            mainAdType = AdType.Custom;
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }

        try{
            // Only the exact strings "0", "1" or "2" replace the default of 1.
            String tmpShowEditorBanner = jsonObject.getString("showEditorBanner");
            if (tmpShowEditorBanner.equals("0")) {
                showEditorBanner = 0;
            }else{
                if (tmpShowEditorBanner.equals("1")) {
                    showEditorBanner = 1;
                }else{
                    if (tmpShowEditorBanner.equals("2")) {
                        showEditorBanner = 2;
                    }
                }
            }
        }catch (Exception e){
        }
    }

    public boolean isLoadPCMOnlineSuccessful() {
        return isLoadPCMOnlineSuccessful;
    }

    public AdType getWhatsNewAdType() {
        // Returns the resolved per-package value, not the whatsNewAdType field, which serves only
        // as a fallback inside getIdAdObject. The home-page and main getters work the same way.
        return getIdAdObject().getWhatsNewAdType();
    }

    public AppAdObject getWhatsNewAppAdObject() {
        return whatsNewAppAdObject;
    }

    public AdType getHomePageAdType() {
        return getIdAdObject().getHomePageAdType();
    }

    public AppAdObject getHomePageAppAdObject() {
        return homePageAppAdObject;
    }

    public AdType getMainAdType() {
        return getIdAdObject().getMainAdType();
    }

    public IdAdObject getIdAdObject() {
        // Resolution runs only while the cache is empty. Later calls return the same object with
        // every fallback already applied.
        if (idAdObject == null) {
            for (IdAdObject object : idAds) {
                // The first entry with an exactly equal package name wins, and later duplicates
                // are ignored. The chosen entry is the same instance held in idAds, so the edits
                // below also change that list element.
                if (object.getPackageName().equals(PCMBaseApplication.getInstance().getPackageName())) {
                    idAdObject = object;
                    break;
                }
            }

            if (idAdObject == null) {
                // With no matching entry, a blank IdAdObject is used, so every id and type below
                // comes from the fallbacks.
                idAdObject = new IdAdObject();
            }

            // Fill missing ids with defaults
            if (idAdObject.getBannerAdMob() == null || idAdObject.getBannerAdMob().length() < 2) {
                idAdObject.setBannerAdMob("YOUR_ADMOB_BANNER_UNIT_ID");
            }

            if (idAdObject.getInterstitialAdMob() == null || idAdObject.getInterstitialAdMob().length() < 2) {
                idAdObject.setInterstitialAdMob("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
            }

            if (idAdObject.getRewardedVideoAdMob() == null || idAdObject.getRewardedVideoAdMob().length() < 2) {
                idAdObject.setRewardedVideoAdMob("");
            }

            if (idAdObject.getNativeAdMob() == null || idAdObject.getNativeAdMob().length() < 2) {
                idAdObject.setNativeAdMob("YOUR_ADMOB_NATIVE_UNIT_ID");
            }

            if (idAdObject.getBannerFAN() == null || idAdObject.getBannerFAN().length() < 2) {
                idAdObject.setBannerFAN("");
            }

            if (idAdObject.getInterstitialFAN() == null || idAdObject.getInterstitialFAN().length() < 2) {
                idAdObject.setInterstitialFAN("");
            }

            if (idAdObject.getNativeFAN() == null || idAdObject.getNativeFAN().length() < 2) {
                idAdObject.setNativeFAN("");
            }

            // Only Unset types take the global value, so a type the entry set explicitly, even
            // Default, is kept. For example, an entry mainAdType of Unset with a global value of
            // "fan" gives FAN.
            if (idAdObject.getWhatsNewAdType().equals(AdType.Unset)) {
                idAdObject.setWhatsNewAdType(whatsNewAdType);
            }

            if (idAdObject.getMainAdType().equals(AdType.Unset)) {
                idAdObject.setMainAdType(mainAdType);
            }

            if (idAdObject.getHomePageAdType().equals(AdType.Unset)) {
                idAdObject.setHomePageAdType(homePageAdType);
            }

            // -1 is the only negative value loadDataFromJson leaves, so this replaces only a
            // banner mode the JSON did not supply.
            if (idAdObject.getShowEditorBanner() < 0) {
                idAdObject.setShowEditorBanner(showEditorBanner);
            }

            // Banned apps get no ads
            if (isBannedApp()) {
                // Runs after the fallbacks, so a banned package ends with Banned types and banner
                // mode 0 whatever its JSON entry said.
                idAdObject.setWhatsNewAdType(AdType.Banned);
                idAdObject.setHomePageAdType(AdType.Banned);
                idAdObject.setMainAdType(AdType.Banned);
                idAdObject.setShowEditorBanner(0);
            }
        }

        return idAdObject;
    }

    public boolean isBannedApp() {
        // Exact, case-sensitive comparison with the running package name. An empty list means no
        // package is banned.
        for (String id : adByBanned) {
            if (id.equals(PCMBaseApplication.getInstance().getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the live list from the last load, which is empty if the key was missing or
     * unreadable.
     */
    public ArrayList<CollectionObject> getAdsCollection() {
        return adsCollection;
    }
}
