/*
 * Base for one ad SDK's provider. At start-up App calls initSdk and then registerAdPositions; a
 * subclass supplies the app id, the SDK type and the three factories.
 */
package app.ads

import com.lanlatra.repository.bean.AppConfig

abstract class BaseAdSdkProvider {

    /**
     * The registered ad positions by key.
     */
    val adPositions = HashMap<String, AppConfig.AdInfo>()

    abstract val ylhAdAppid: String

    abstract fun initSdk()

    abstract fun registerAdPositions()

    abstract fun getSdkType(): Int

    abstract val adLoaderFactory: AdLoaderFactory

    abstract val adCallbackFactory: AdCallbackFactory

    abstract val adSlotFactory: AdSlotFactory

    fun register(key: String, adInfo: AppConfig.AdInfo) {
        // A repeated key replaces the earlier AdInfo.
        adPositions[key] = adInfo
    }
}
