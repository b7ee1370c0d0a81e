/*
 * Sets up the GDT ad SDK for the base provider, taking its app id and per-position ad info from
 * the AppConfig singleton, which is fetched on first use and then cached. initSdk starts
 * GDTADManager with the app context and that app id. registerAdPositions pairs each position key
 * string with an AdInfo, picked from the Android ad config by one of the selector objects. Each
 * factory property returns a new GDT factory built around this provider.
 */
package app.ads

import com.lanlatra.basic.app.App
import com.lanlatra.repository.bean.AppConfig
import com.qq.e.comm.managers.GDTADManager

class AdSdkProvider : BaseAdSdkProvider() {

    /**
     * A named function object passed to lazy, so AppConfig.getInstance() is deferred until config
     * is first read.
     */
    private object AppConfigProvider : () -> AppConfig {
        override fun invoke(): AppConfig = AppConfig.getInstance()
    }

    /**
     * Default lazy mode is synchronized, so after one successful call the same AppConfig is
     * returned to every thread of this provider.
     */
    private val configLazy = lazy(AppConfigProvider)

    val config: AppConfig
        get() = configLazy.value

    /**
     * Read through config on every access, so it follows the current adConfigs of the cached
     * AppConfig rather than a copy.
     */
    override val ylhAdAppid: String
        get() = config.adConfigs.ylhAdAppid

    /**
     * Needs ylhAdAppid, so reading it here triggers the first config load if nothing has read it
     * yet.
     */
    override fun initSdk() {
        GDTADManager.getInstance().initWith(App.getContext(), ylhAdAppid)
    }

    /**
     * Each selector below is a stateless singleton that returns one AdInfo field of the Android ad
     * config; getAdInfo receives it instead of a value.
     */
    private object BookShelfAd : (AppConfig.AndroidAdConfig) -> AppConfig.AdInfo {
        override fun invoke(adConfig: AppConfig.AndroidAdConfig): AppConfig.AdInfo = adConfig.bookShelfAd
    }

    private object ReadPageAd : (AppConfig.AndroidAdConfig) -> AppConfig.AdInfo {
        override fun invoke(adConfig: AppConfig.AndroidAdConfig): AppConfig.AdInfo = adConfig.readPageAd
    }

    private object ReadPage2Ad : (AppConfig.AndroidAdConfig) -> AppConfig.AdInfo {
        override fun invoke(adConfig: AppConfig.AndroidAdConfig): AppConfig.AdInfo = adConfig.readPage2Ad
    }

    private object ReadBottomAd : (AppConfig.AndroidAdConfig) -> AppConfig.AdInfo {
        override fun invoke(adConfig: AppConfig.AndroidAdConfig): AppConfig.AdInfo = adConfig.readPageBottomAd
    }

    private object SplashPageAd : (AppConfig.AndroidAdConfig) -> AppConfig.AdInfo {
        override fun invoke(adConfig: AppConfig.AndroidAdConfig): AppConfig.AdInfo = adConfig.startFullScreenAd
    }

    private object BackToFrontSplashAd : (AppConfig.AndroidAdConfig) -> AppConfig.AdInfo {
        override fun invoke(adConfig: AppConfig.AndroidAdConfig): AppConfig.AdInfo = adConfig.backTofrontAd
    }

    private object BookDetailAd : (AppConfig.AndroidAdConfig) -> AppConfig.AdInfo {
        override fun invoke(adConfig: AppConfig.AndroidAdConfig): AppConfig.AdInfo = adConfig.bookDetailBannerAd
    }

    private object ReadInterceptAd : (AppConfig.AndroidAdConfig) -> AppConfig.AdInfo {
        override fun invoke(adConfig: AppConfig.AndroidAdConfig): AppConfig.AdInfo = adConfig.readInterceptAd
    }

    private object DownloadRewardAd : (AppConfig.AndroidAdConfig) -> AppConfig.AdInfo {
        override fun invoke(adConfig: AppConfig.AndroidAdConfig): AppConfig.AdInfo = adConfig.downLoadAd
    }

    private object ReadEndTopAd : (AppConfig.AndroidAdConfig) -> AppConfig.AdInfo {
        override fun invoke(adConfig: AppConfig.AndroidAdConfig): AppConfig.AdInfo = adConfig.readEndPageTopAd
    }

    private object ReadEndSawAd : (AppConfig.AndroidAdConfig) -> AppConfig.AdInfo {
        override fun invoke(adConfig: AppConfig.AndroidAdConfig): AppConfig.AdInfo = adConfig.readEndPageSawAd
    }

    private object ListenRewardAd : (AppConfig.AndroidAdConfig) -> AppConfig.AdInfo {
        override fun invoke(adConfig: AppConfig.AndroidAdConfig): AppConfig.AdInfo = adConfig.listenToWatchAd
    }

    /**
     * Key strings and selected fields do not share names, for example unlock_read_reward_video
     * reads readInterceptAd and splash_page reads startFullScreenAd, so the compiler will not
     * catch it if one side is renamed.
     */
    override fun registerAdPositions() {
        // Inside apply, AppConfig is the implicit receiver ahead of this provider when register
        // and getAdInfo are resolved.
        config.apply {
            register("index_bookshelf", getAdInfo(BookShelfAd))
            register("read_page", getAdInfo(ReadPageAd))
            register("read_page2", getAdInfo(ReadPage2Ad))
            register("read_bottom", getAdInfo(ReadBottomAd))
            register("splash_page", getAdInfo(SplashPageAd))
            register("back_to_front_splash_page", getAdInfo(BackToFrontSplashAd))
            register("book_detail", getAdInfo(BookDetailAd))
            register("unlock_read_reward_video", getAdInfo(ReadInterceptAd))
            register("download_reward_video", getAdInfo(DownloadRewardAd))
            register("read_end_top", getAdInfo(ReadEndTopAd))
            register("read_end_saw", getAdInfo(ReadEndSawAd))
            register("listen_reward_video", getAdInfo(ListenRewardAd))
        }
    }

    override fun getSdkType(): Int = 1

    /**
     * The getter builds a new factory on each read, so two reads return different instances.
     */
    override val adLoaderFactory: AdLoaderFactory
        get() = GdtAdLoaderFactory(this)

    override val adCallbackFactory: AdCallbackFactory
        get() = GdtAdCallbackFactory(this)

    override val adSlotFactory: AdSlotFactory
        get() = GdtAdSlotFactory(this)
}
