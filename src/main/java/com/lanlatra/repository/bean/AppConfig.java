/*
 * The app's bundled configuration, chiefly ad positions per placement, parsed by Gson from a
 * string resource into a lazily made singleton. getAdInfo lets a caller pick one placement from
 * adConfigs with a Kotlin lambda.
 */
package com.lanlatra.repository.bean;

import com.google.gson.Gson;
import com.lanlatra.basic.app.App;

import app.resource.ids.StringIds;
import kotlin.jvm.functions.Function1;

public class AppConfig {
    private static AppConfig instance;

    public AndroidAdConfig adConfigs;

    /**
     * The config that ships with the app (string resource default_config), parsed once.
     */
    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            // synchronized makes one thread parse; if parsing throws, instance stays null and the
            // next call tries again.
            instance = new Gson().fromJson(App.getContext().getString(StringIds.default_config), AppConfig.class);
        }
        return instance;
    }

    public AdInfo getAdInfo(Function1<AndroidAdConfig, AdInfo> selector) {
        // Without an adConfigs field in the JSON the selector receives null.
        return selector.invoke(adConfigs);
    }

    public static class AndroidAdConfig {
        public String ylhAdAppid;
        public AdInfo bookShelfAd;
        /**
         * Gson fills private fields too, by reflection; these two are read through getters.
         */
        private AdInfo readPageAd;
        private AdInfo readPage2Ad;
        public AdInfo readPageBottomAd;
        public AdInfo startFullScreenAd;
        public AdInfo backTofrontAd;
        public AdInfo bookDetailBannerAd;
        public AdInfo readInterceptAd;
        public AdInfo downLoadAd;
        public AdInfo readEndPageTopAd;
        public AdInfo readEndPageSawAd;
        public AdInfo listenToWatchAd;

        public AdInfo getReadPageAd() {
            return readPageAd;
        }

        public AdInfo getReadPage2Ad() {
            return readPage2Ad;
        }
    }

    public static class AdInfo {
        public String positionId;
    }
}
