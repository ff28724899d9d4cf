/*
 * Holds the parsed form of a JSON reply whose top level carries a data object and a status flag.
 * Gson maps each key named in @SerializedName onto its field. The nesting runs from here to
 * ResponseData, which splits into AdNetworks, AppSettings and a list of strings. AdNetworks holds
 * one AdUnitIds per network key, and AppSettings holds a list of MoreAppItem. Every nested class
 * only stores values through getters and setters with no checks, so a key missing from the JSON
 * leaves its field null at whatever level it sits, and callers reading down the chain need a null
 * check at each step.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Applies to the whole class and to every nested class in it, so getters and setters that no code
 * calls raise no unused-member warnings.
 */
@SuppressWarnings("unused")
public final class ApiResponse {

    /**
     * Filled from the "data" key. It stays null when the reply lacks that key or sends JSON null,
     * so getData().getApp() throws NullPointerException in that case unless the caller checks
     * first.
     */
    @Expose
    @SerializedName("data")
    private ResponseData data;
    /**
     * A boxed Boolean rather than boolean, so an absent "status" key reads as null instead of
     * false. Testing it directly in an if statement unboxes it and throws NullPointerException
     * when it is null.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;

    public ResponseData getData() {
        return data;
    }

    /**
     * Returns the stored object as is, so null, TRUE and FALSE are all possible results.
     */
    public Boolean getStatus() {
        return status;
    }

    /**
     * Replaces the reference with no copy and no check, so passing null clears the payload.
     */
    public void setData(final ResponseData data) {
        this.data = data;
    }

    public void setStatus(final Boolean status) {
        this.status = status;
    }

    public final class AdNetworks {
        /**
         * Read from the "AdColony" key. Gson matches keys with exact case, so a reply spelling it
         * "adcolony" leaves this field null.
         */
        @Expose
        @SerializedName("AdColony")
        private AdUnitIds adColonyModel;
        /**
         * Read from "Admob", with a lower-case m after the capital A; any other casing leaves this
         * null.
         */
        @Expose
        @SerializedName("Admob")
        private AdUnitIds admobModel;
        /**
         * Read from "AppLovin"; the same exact-case match applies.
         */
        @Expose
        @SerializedName("AppLovin")
        private AdUnitIds appLovinModel;
        /**
         * Read from "InMobi", with two capitals.
         */
        @Expose
        @SerializedName("InMobi")
        private AdUnitIds inMobiModel;
        /**
         * Read from "UnityAds", so the key is longer than the Java name; a reply sending only
         * "Unity" leaves this null.
         */
        @Expose
        @SerializedName("UnityAds")
        private AdUnitIds unityModel;

        /**
         * Returns null when the reply has no block for this network, so each network block is
         * optional and must be checked before its ids are read.
         */
        public AdUnitIds getAdColonyModel() {
            return adColonyModel;
        }

        public AdUnitIds getAdmobModel() {
            return admobModel;
        }

        public AdUnitIds getAppLovinModel() {
            return appLovinModel;
        }

        public AdUnitIds getInMobiModel() {
            return inMobiModel;
        }

        public AdUnitIds getUnityModel() {
            return unityModel;
        }

        /**
         * Stores the given object without copying, so later changes made through that object show
         * up here as well.
         */
        public void setAdColonyModel(AdUnitIds adColonyModel) {
            this.adColonyModel = adColonyModel;
        }

        public void setAdmobModel(AdUnitIds admobModel) {
            this.admobModel = admobModel;
        }

        public void setAppLovinModel(AdUnitIds appLovinModel) {
            this.appLovinModel = appLovinModel;
        }

        public void setInMobiModel(AdUnitIds inMobiModel) {
            this.inMobiModel = inMobiModel;
        }

        public void setUnityModel(AdUnitIds unityModel) {
            this.unityModel = unityModel;
        }
    }

    public final class AdUnitIds {
        /**
         * From "app_id"; held next to the unit ids of the same network and parsed the same way.
         */
        @Expose
        @SerializedName("app_id")
        private String appId;
        /**
         * From "app_open"; a separate key "app_open_splash" fills the next field, so the two are
         * never read from the same value.
         */
        @Expose
        @SerializedName("app_open")
        private String appOpen;
        @Expose
        @SerializedName("app_open_splash")
        private String appOpenSplash;
        @Expose
        @SerializedName("banner")
        private String banner;
        /**
         * From "banner_300x250". The digits and the x stay in the Java name while the underscore
         * before 300 is dropped, so the getter is getBanner300x250.
         */
        @Expose
        @SerializedName("banner_300x250")
        private String banner300x250;
        /**
         * The suffixed 300x250 keys such as "banner_300x250_exit" are independent of the plain
         * "banner_300x250", and each may be null on its own.
         */
        @Expose
        @SerializedName("banner_300x250_exit")
        private String banner300x250Exit;
        @Expose
        @SerializedName("banner_300x250_home")
        private String banner300x250Home;
        @Expose
        @SerializedName("banner_300x250_scroll")
        private String banner300x250Scroll;
        @Expose
        @SerializedName("banner_300x250_welcome")
        private String banner300x250Welcome;
        /**
         * From "banner_90_medium"; both underscores are dropped, giving banner90Medium.
         */
        @Expose
        @SerializedName("banner_90_medium")
        private String banner90Medium;
        @Expose
        @SerializedName("banner_home")
        private String bannerHome;
        /**
         * From "banner_inline_adaptive"; the home and scroll variants below come from their own
         * keys and do not fall back to this one.
         */
        @Expose
        @SerializedName("banner_inline_adaptive")
        private String bannerInlineAdaptive;
        @Expose
        @SerializedName("banner_inline_adaptive_home")
        private String bannerInlineAdaptiveHome;
        @Expose
        @SerializedName("banner_inline_adaptive_scroll")
        private String bannerInlineAdaptiveScroll;
        /**
         * From "interstitial". Like every field here, it has no default, so an empty string and a
         * missing key give "" and null respectively.
         */
        @Expose
        @SerializedName("interstitial")
        private String interstitial;
        @Expose
        @SerializedName("interstitial_exit")
        private String interstitialExit;
        /**
         * From "interstitial_login", one of five interstitial variant keys alongside the plain
         * "interstitial".
         */
        @Expose
        @SerializedName("interstitial_login")
        private String interstitialLogin;
        @Expose
        @SerializedName("interstitial_plus")
        private String interstitialPlus;
        @Expose
        @SerializedName("interstitial_splash")
        private String interstitialSplash;
        @Expose
        @SerializedName("interstitial_welcome")
        private String interstitialWelcome;
        /**
         * From "native_ads"; like the other native keys it is a separate string with its own
         * getter and setter.
         */
        @Expose
        @SerializedName("native_ads")
        private String nativeAds;
        @Expose
        @SerializedName("native_banner")
        private String nativeBanner;
        @Expose
        @SerializedName("native_banner_home")
        private String nativeBannerHome;
        @Expose
        @SerializedName("native_exit")
        private String nativeExit;
        @Expose
        @SerializedName("native_home")
        private String nativeHome;
        @Expose
        @SerializedName("native_medium")
        private String nativeMedium;
        @Expose
        @SerializedName("native_menu")
        private String nativeMenu;
        @Expose
        @SerializedName("native_news")
        private String nativeNews;
        @Expose
        @SerializedName("native_popup")
        private String nativePopup;
        @Expose
        @SerializedName("native_scroll")
        private String nativeScroll;
        /**
         * From "native_small"; the home and scroll variants that follow are separate keys with
         * separate values.
         */
        @Expose
        @SerializedName("native_small")
        private String nativeSmall;
        @Expose
        @SerializedName("native_small_home")
        private String nativeSmallHome;
        @Expose
        @SerializedName("native_small_scroll")
        private String nativeSmallScroll;
        @Expose
        @SerializedName("native_welcome")
        private String nativeWelcome;
        @Expose
        @SerializedName("native_welcome_scroll")
        private String nativeWelcomeScroll;
        /**
         * From "reward". The five reward keys below all start with this prefix but are stored
         * independently.
         */
        @Expose
        @SerializedName("reward")
        private String reward;
        @Expose
        @SerializedName("reward_interstitial")
        private String rewardInterstitial;
        @Expose
        @SerializedName("reward_interstitial_remove_tag")
        private String rewardInterstitialRemoveTag;
        @Expose
        @SerializedName("reward_interstitial_templates")
        private String rewardInterstitialTemplates;
        @Expose
        @SerializedName("reward_remove_tag")
        private String rewardRemoveTag;
        /**
         * From "reward_templates", the last field of this class; it pairs with
         * "reward_interstitial_templates" above.
         */
        @Expose
        @SerializedName("reward_templates")
        private String rewardTemplates;

        /**
         * The getters return the stored string without defaults, so an absent key yields null, not
         * an empty string.
         */
        public String getAppId() {
            return appId;
        }

        public String getAppOpen() {
            return appOpen;
        }

        public String getAppOpenSplash() {
            return appOpenSplash;
        }

        public String getBanner() {
            return banner;
        }

        public String getBanner300x250() {
            return banner300x250;
        }

        public String getBanner300x250Exit() {
            return banner300x250Exit;
        }

        public String getBanner300x250Home() {
            return banner300x250Home;
        }

        public String getBanner300x250Scroll() {
            return banner300x250Scroll;
        }

        public String getBanner300x250Welcome() {
            return banner300x250Welcome;
        }

        public String getBanner90Medium() {
            return banner90Medium;
        }

        public String getBannerHome() {
            return bannerHome;
        }

        public String getBannerInlineAdaptive() {
            return bannerInlineAdaptive;
        }

        public String getBannerInlineAdaptiveHome() {
            return bannerInlineAdaptiveHome;
        }

        public String getBannerInlineAdaptiveScroll() {
            return bannerInlineAdaptiveScroll;
        }

        public String getInterstitial() {
            return interstitial;
        }

        public String getInterstitialExit() {
            return interstitialExit;
        }

        public String getInterstitialLogin() {
            return interstitialLogin;
        }

        public String getInterstitialPlus() {
            return interstitialPlus;
        }

        public String getInterstitialSplash() {
            return interstitialSplash;
        }

        public String getInterstitialWelcome() {
            return interstitialWelcome;
        }

        public String getNativeAds() {
            return nativeAds;
        }

        public String getNativeBanner() {
            return nativeBanner;
        }

        public String getNativeBannerHome() {
            return nativeBannerHome;
        }

        public String getNativeExit() {
            return nativeExit;
        }

        public String getNativeHome() {
            return nativeHome;
        }

        public String getNativeMedium() {
            return nativeMedium;
        }

        public String getNativeMenu() {
            return nativeMenu;
        }

        public String getNativeNews() {
            return nativeNews;
        }

        public String getNativePopup() {
            return nativePopup;
        }

        public String getNativeScroll() {
            return nativeScroll;
        }

        public String getNativeSmall() {
            return nativeSmall;
        }

        public String getNativeSmallHome() {
            return nativeSmallHome;
        }

        public String getNativeSmallScroll() {
            return nativeSmallScroll;
        }

        public String getNativeWelcome() {
            return nativeWelcome;
        }

        public String getNativeWelcomeScroll() {
            return nativeWelcomeScroll;
        }

        public String getReward() {
            return reward;
        }

        public String getRewardInterstitial() {
            return rewardInterstitial;
        }

        public String getRewardInterstitialRemoveTag() {
            return rewardInterstitialRemoveTag;
        }

        public String getRewardInterstitialTemplates() {
            return rewardInterstitialTemplates;
        }

        public String getRewardRemoveTag() {
            return rewardRemoveTag;
        }

        public String getRewardTemplates() {
            return rewardTemplates;
        }

        /**
         * Each setter overwrites one field with no validation, so a null or empty id is stored
         * exactly as given.
         */
        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppOpen(String appOpen) {
            this.appOpen = appOpen;
        }

        public void setAppOpenSplash(String appOpenSplash) {
            this.appOpenSplash = appOpenSplash;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setBanner300x250(String banner300x250) {
            this.banner300x250 = banner300x250;
        }

        public void setBanner300x250Exit(String banner300x250Exit) {
            this.banner300x250Exit = banner300x250Exit;
        }

        public void setBanner300x250Home(String banner300x250Home) {
            this.banner300x250Home = banner300x250Home;
        }

        public void setBanner300x250Scroll(String banner300x250Scroll) {
            this.banner300x250Scroll = banner300x250Scroll;
        }

        public void setBanner300x250Welcome(String banner300x250Welcome) {
            this.banner300x250Welcome = banner300x250Welcome;
        }

        public void setBanner90Medium(String banner90Medium) {
            this.banner90Medium = banner90Medium;
        }

        public void setBannerHome(String bannerHome) {
            this.bannerHome = bannerHome;
        }

        public void setBannerInlineAdaptive(String bannerInlineAdaptive) {
            this.bannerInlineAdaptive = bannerInlineAdaptive;
        }

        public void setBannerInlineAdaptiveHome(String bannerInlineAdaptiveHome) {
            this.bannerInlineAdaptiveHome = bannerInlineAdaptiveHome;
        }

        public void setBannerInlineAdaptiveScroll(String bannerInlineAdaptiveScroll) {
            this.bannerInlineAdaptiveScroll = bannerInlineAdaptiveScroll;
        }

        public void setInterstitial(String interstitial) {
            this.interstitial = interstitial;
        }

        public void setInterstitialExit(String interstitialExit) {
            this.interstitialExit = interstitialExit;
        }

        public void setInterstitialLogin(String interstitialLogin) {
            this.interstitialLogin = interstitialLogin;
        }

        public void setInterstitialPlus(String interstitialPlus) {
            this.interstitialPlus = interstitialPlus;
        }

        public void setInterstitialSplash(String interstitialSplash) {
            this.interstitialSplash = interstitialSplash;
        }

        public void setInterstitialWelcome(String interstitialWelcome) {
            this.interstitialWelcome = interstitialWelcome;
        }

        public void setNativeAds(String nativeAds) {
            this.nativeAds = nativeAds;
        }

        public void setNativeBanner(String nativeBanner) {
            this.nativeBanner = nativeBanner;
        }

        public void setNativeBannerHome(String nativeBannerHome) {
            this.nativeBannerHome = nativeBannerHome;
        }

        public void setNativeExit(String nativeExit) {
            this.nativeExit = nativeExit;
        }

        public void setNativeHome(String nativeHome) {
            this.nativeHome = nativeHome;
        }

        public void setNativeMedium(String nativeMedium) {
            this.nativeMedium = nativeMedium;
        }

        public void setNativeMenu(String nativeMenu) {
            this.nativeMenu = nativeMenu;
        }

        public void setNativeNews(String nativeNews) {
            this.nativeNews = nativeNews;
        }

        public void setNativePopup(String nativePopup) {
            this.nativePopup = nativePopup;
        }

        public void setNativeScroll(String nativeScroll) {
            this.nativeScroll = nativeScroll;
        }

        public void setNativeSmall(String nativeSmall) {
            this.nativeSmall = nativeSmall;
        }

        public void setNativeSmallHome(String nativeSmallHome) {
            this.nativeSmallHome = nativeSmallHome;
        }

        public void setNativeSmallScroll(String nativeSmallScroll) {
            this.nativeSmallScroll = nativeSmallScroll;
        }

        public void setNativeWelcome(String nativeWelcome) {
            this.nativeWelcome = nativeWelcome;
        }

        public void setNativeWelcomeScroll(String nativeWelcomeScroll) {
            this.nativeWelcomeScroll = nativeWelcomeScroll;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public void setRewardInterstitial(String rewardInterstitial) {
            this.rewardInterstitial = rewardInterstitial;
        }

        public void setRewardInterstitialRemoveTag(String rewardInterstitialRemoveTag) {
            this.rewardInterstitialRemoveTag = rewardInterstitialRemoveTag;
        }

        public void setRewardInterstitialTemplates(String rewardInterstitialTemplates) {
            this.rewardInterstitialTemplates = rewardInterstitialTemplates;
        }

        public void setRewardRemoveTag(String rewardRemoveTag) {
            this.rewardRemoveTag = rewardRemoveTag;
        }

        public void setRewardTemplates(String rewardTemplates) {
            this.rewardTemplates = rewardTemplates;
        }
    }

    public final class AppSettings {
        @Expose
        @SerializedName("forceTitle")
        private String forceTitle;
        @Expose
        @SerializedName("forceUpdate")
        private String forceUpdate;
        /**
         * From "_id"; the leading underscore exists only in the JSON key, not in the field or
         * getter name.
         */
        @Expose
        @SerializedName("_id")
        private String id;
        @Expose
        @SerializedName("logo")
        private String logo;
        /**
         * The explicit null equals the default. Gson assigns a new list only when "moreApp" is
         * present, so an absent key gives null while an empty JSON array gives an empty list.
         */
        @Expose
        @SerializedName("moreApp")
        private List<MoreAppItem> moreApp = null;
        /**
         * From "more_app_list_max", in snake_case unlike most keys here. A boxed Integer: an
         * absent key gives null, and assigning that to an int throws NullPointerException.
         */
        @Expose
        @SerializedName("more_app_list_max")
        private Integer moreAppListMax;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("packageName")
        private String packageName;
        @Expose
        @SerializedName("platform")
        private String platform;
        @Expose
        @SerializedName("softTitle")
        private String softTitle;
        @Expose
        @SerializedName("softUpdate")
        private String softUpdate;
        @Expose
        @SerializedName("specialTitle")
        private String specialTitle;
        @Expose
        @SerializedName("specialUpdate")
        private String specialUpdate;
        /**
         * From "welcome_more_app_max"; like moreAppListMax it is a separate boxed Integer that may
         * be null independently.
         */
        @Expose
        @SerializedName("welcome_more_app_max")
        private Integer welcomeMoreAppMax;

        public String getForceTitle() {
            return forceTitle;
        }

        public String getForceUpdate() {
            return forceUpdate;
        }

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
         * every later caller of this getter.
         */
        public List<MoreAppItem> getMoreApp() {
            return moreApp;
        }

        /**
         * Returns null when the key is absent, so unboxing it straight into an int comparison
         * throws NullPointerException.
         */
        public Integer getMoreAppListMax() {
            return moreAppListMax;
        }

        public String getName() {
            return name;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getPlatform() {
            return platform;
        }

        public String getSoftTitle() {
            return softTitle;
        }

        public String getSoftUpdate() {
            return softUpdate;
        }

        public String getSpecialTitle() {
            return specialTitle;
        }

        public String getSpecialUpdate() {
            return specialUpdate;
        }

        public Integer getWelcomeMoreAppMax() {
            return welcomeMoreAppMax;
        }

        public void setForceTitle(String forceTitle) {
            this.forceTitle = forceTitle;
        }

        public void setForceUpdate(String forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through
         * getMoreApp.
         */
        public void setMoreApp(List<MoreAppItem> moreApp) {
            this.moreApp = moreApp;
        }

        public void setMoreAppListMax(Integer moreAppListMax) {
            this.moreAppListMax = moreAppListMax;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setSoftTitle(String softTitle) {
            this.softTitle = softTitle;
        }

        public void setSoftUpdate(String softUpdate) {
            this.softUpdate = softUpdate;
        }

        public void setSpecialTitle(String specialTitle) {
            this.specialTitle = specialTitle;
        }

        public void setSpecialUpdate(String specialUpdate) {
            this.specialUpdate = specialUpdate;
        }

        public void setWelcomeMoreAppMax(Integer welcomeMoreAppMax) {
            this.welcomeMoreAppMax = welcomeMoreAppMax;
        }
    }

    /**
     * One entry of the moreApp array. Its five keys ("_id", "logo", "name", "packageName",
     * "platform") are the same five identity keys AppSettings uses, so the same JSON object parses
     * into either class.
     */
    public final class MoreAppItem {
        /**
         * From "_id"; same underscore mapping as in AppSettings.
         */
        @Expose
        @SerializedName("_id")
        private String id;
        @Expose
        @SerializedName("logo")
        private String logo;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("packageName")
        private String packageName;
        @Expose
        @SerializedName("platform")
        private String platform;

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        /**
         * May return null when the entry lacks "packageName"; nothing here checks for duplicates
         * across entries.
         */
        public String getPackageName() {
            return packageName;
        }

        public String getPlatform() {
            return platform;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }
    }

    /**
     * The object under the top-level "data" key. Two of its Java names differ from their keys:
     * "adsList" fills ads and "screenList" fills screenArray.
     */
    public final class ResponseData {
        /**
         * "adsList" maps to AdNetworks, so its JSON value must be an object keyed by network name.
         * An array here makes Gson fail with a syntax error instead of leaving the field null.
         */
        @Expose
        @SerializedName("adsList")
        private AdNetworks ads;
        /**
         * From "app"; a single AppSettings object, null when the key is absent.
         */
        @Expose
        @SerializedName("app")
        private AppSettings app;
        /**
         * "screenList" must be a JSON array of strings. The explicit null equals the default, so
         * an absent key leaves null.
         */
        @Expose
        @SerializedName("screenList")
        private List<String> screenArray = null;

        public AdNetworks getAds() {
            return ads;
        }

        public AppSettings getApp() {
            return app;
        }

        /**
         * Returns the stored list. It is null when "screenList" is absent but empty when an empty
         * array was sent, so callers can tell the two apart.
         */
        public List<String> getScreenArray() {
            return screenArray;
        }

        public void setAds(AdNetworks ads) {
            this.ads = ads;
        }

        public void setApp(AppSettings app) {
            this.app = app;
        }

        public void setScreenArray(List<String> screenArray) {
            this.screenArray = screenArray;
        }
    }
}
