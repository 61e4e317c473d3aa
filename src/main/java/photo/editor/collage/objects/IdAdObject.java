/*
 * Holds per-package ad settings parsed from one JSON object: the package name, the unit ids in the
 * AdMob and FAN fields, three ad-type choices, an unofficial number and an editor banner mode. The
 * defaults mark values as unset (AdType.Unset, -1) rather than picking one, so a caller can tell
 * which settings the JSON supplied and fill in the rest elsewhere. loadDataFromJson resets through
 * init, then reads each key in its own try block, so one bad key never blocks the others.
 */
package photo.editor.collage.objects;

import org.json.JSONObject;

import photo.editor.collage.utils.Constants.PCMOnlineConstants.AdType;

public class IdAdObject {
    /**
     * PCMOnlineObject compares this with the package name from PCMBaseApplication.getInstance() to
     * pick this entry. Empty when the key is absent.
     */
    private String packageName;

    private String bannerAdMob;
    private String interstitialAdMob;
    private String rewardedVideoAdMob;
    private String nativeAdMob;

    private String bannerFAN;
    private String interstitialFAN;
    private String nativeFAN;

    /**
     * Each of the three ad types starts as AdType.Unset and keeps that value when its key is
     * missing or matches no known type.
     */
    private AdType whatsNewAdType;
    private AdType mainAdType;
    private AdType homePageAdType;

    /**
     * Parsed as an integer from a string. Stays 0 when the key is missing or not numeric, and has
     * no setter, so only loadDataFromJson changes it.
     */
    private int unofficial;

    // -1: unset; otherwise 0, 1 or 2 from the online config
    private int showEditorBanner;

    public IdAdObject() {
        init();
    }

    private void init() {
        nativeFAN = "";
        interstitialFAN = "";
        bannerFAN = "";
        nativeAdMob = "";
        rewardedVideoAdMob = "";
        interstitialAdMob = "";
        bannerAdMob = "";
        packageName = "";
        // -1 and AdType.Unset are the "not supplied" markers that PCMOnlineObject.getIdAdObject
        // tests. Any other default here would stop its fallback from running.
        showEditorBanner = -1;

        mainAdType = AdType.Unset;
        whatsNewAdType = AdType.Unset;
        homePageAdType = AdType.Unset;
        unofficial = 0;
    }

    public void loadDataFromJson(String jsonStr) {
        // Reset first, so values from an earlier load never carry over. If the string is not valid
        // JSON, the object stays in its unset state.
        init();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (Exception ex) {
            return;
        }

        try {
            packageName = jsonObject.getString("packageName");
        } catch (Exception e) {
        }

        try {
            bannerAdMob = jsonObject.getString("bannerAdMob");
        } catch (Exception e) {
        }

        try {
            interstitialAdMob = jsonObject.getString("interstitialAdMob");
        } catch (Exception e) {
        }

        try {
            rewardedVideoAdMob = jsonObject.getString("rewardedVideoAdMob");
        } catch (Exception e) {
        }

        try {
            nativeAdMob = jsonObject.getString("nativeAdMob");
        } catch (Exception e) {
        }

        try {
            bannerFAN = jsonObject.getString("bannerFAN");
        } catch (Exception e) {
        }

        try {
            interstitialFAN = jsonObject.getString("interstitialFAN");
        } catch (Exception e) {
        }

        try {
            nativeFAN = jsonObject.getString("nativeFAN");
        } catch (Exception e) {
        }

        try{
            String tmpStr = jsonObject.getString("unofficial");
            // parseInt rejects text such as "1.0" or " 1", which leaves unofficial at 0.
            unofficial = Integer.parseInt(tmpStr);
        }catch (Exception e){
        }

        try{
            String tmpShowEditorBanner = jsonObject.getString("showEditorBanner");
            // Only the exact strings "0", "1" and "2" are accepted. Anything else, such as "3" or
            // " 1", keeps -1, so the value counts as unset.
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

        String tmpStr;
        // whatsNewAdType
        try {
            tmpStr = jsonObject.getString("whatsNewAdType");
            // Matching is a case-insensitive substring search in the order Default, AdMob, FAN,
            // Custom, and the first hit wins. "admob" gives AdMob, while "DefaultAdMob" gives
            // Default. A string matching none of them keeps AdType.Unset.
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

        // HomePageAdType
        try {
            tmpStr = jsonObject.getString("homePageAdType");
            // Same matching rules as whatsNewAdType, applied to the homePageAdType key.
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

        // mainAdType
        try {
            tmpStr = jsonObject.getString("mainAdType");
            // Same matching rules again for mainAdType. A value such as "none" leaves it Unset.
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
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Unit ids are stored as read. PCMOnlineObject replaces any value shorter than two characters
     * when it resolves the final settings.
     */
    public String getBannerAdMob() {
        return bannerAdMob;
    }

    public void setBannerAdMob(String bannerAdMob) {
        this.bannerAdMob = bannerAdMob;
    }

    public String getInterstitialAdMob() {
        return interstitialAdMob;
    }

    public void setInterstitialAdMob(String interstitialAdMob) {
        this.interstitialAdMob = interstitialAdMob;
    }

    public String getRewardedVideoAdMob() {
        return rewardedVideoAdMob;
    }

    public void setRewardedVideoAdMob(String rewardedVideoAdMob) {
        this.rewardedVideoAdMob = rewardedVideoAdMob;
    }

    public String getNativeAdMob() {
        return nativeAdMob;
    }

    public void setNativeAdMob(String nativeAdMob) {
        this.nativeAdMob = nativeAdMob;
    }

    public String getBannerFAN() {
        return bannerFAN;
    }

    public void setBannerFAN(String bannerFAN) {
        this.bannerFAN = bannerFAN;
    }

    public String getInterstitialFAN() {
        return interstitialFAN;
    }

    public void setInterstitialFAN(String interstitialFAN) {
        this.interstitialFAN = interstitialFAN;
    }

    public String getNativeFAN() {
        return nativeFAN;
    }

    public void setNativeFAN(String nativeFAN) {
        this.nativeFAN = nativeFAN;
    }

    public int getShowEditorBanner() {
        return showEditorBanner;
    }

    /**
     * PCMOnlineObject uses this to fill in the global value or to force 0. No range check is
     * applied.
     */
    public void setShowEditorBanner(int showEditorBanner) {
        this.showEditorBanner = showEditorBanner;
    }

    public AdType getMainAdType() {
        return mainAdType;
    }

    /**
     * PCMOnlineObject also uses this to replace Unset with the global type or to force
     * AdType.Banned.
     */
    public void setMainAdType(AdType mainAdType) {
        this.mainAdType = mainAdType;
    }

    public AdType getWhatsNewAdType() {
        return whatsNewAdType;
    }

    public void setWhatsNewAdType(AdType whatsNewAdType) {
        this.whatsNewAdType = whatsNewAdType;
    }

    public AdType getHomePageAdType() {
        return homePageAdType;
    }

    public void setHomePageAdType(AdType homePageAdType) {
        this.homePageAdType = homePageAdType;
    }

    /**
     * Returns 0 unless the JSON held a parseable integer under unofficial.
     */
    public int getUnofficial() {
        return unofficial;
    }
}
