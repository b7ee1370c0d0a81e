/*
 * Checks that the App's adSdkProvider has already started the ad SDK by the time the Robolectric
 * application exists. GDTADManager must hold the application and the configured app id. The twelve
 * position keys must map, in order, to ids 2001 to 2012, so index_bookshelf gets 2001 and
 * listen_reward_video gets 2012. The test then checks that initSdk rereads ylhAdAppid from the
 * provider's config.
 */
package app.ads

import com.lanlatra.basic.app.App
import com.qq.e.comm.managers.GDTADManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdSdkProviderTest {
    @Test
    fun startInitialisesTheSdkAndRegistersEachPosition() {
        val app = RuntimeEnvironment.getApplication() as App
        val provider = app.adSdkProvider
        val manager = GDTADManager.getInstance()
        assertSame(app, manager.context)
        assertEquals("1100000001", manager.appId)
        val keys = listOf(
            "index_bookshelf", "read_page", "read_page2", "read_bottom", "splash_page", "back_to_front_splash_page",
            "book_detail", "unlock_read_reward_video", "download_reward_video", "read_end_top", "read_end_saw",
            "listen_reward_video"
        )
        assertEquals(keys.mapIndexed { i, key -> key to "${2001 + i}" }.toMap(), provider.adPositions.mapValues { it.value.positionId })
        assertEquals(1, provider.getSdkType())
        // adLoaderFactory hands out a new object on each read, while the callback factory keeps a
        // reference back to this provider.
        assertNotSame(provider.adLoaderFactory, provider.adLoaderFactory)
        assertSame(provider, (provider.adCallbackFactory as GdtAdCallbackFactory).provider)

        provider.config.adConfigs.ylhAdAppid = "1100000002"
        // The try/finally puts the original id back, so the changed ylhAdAppid does not stay in
        // provider.config after this test.
        try {
            provider.initSdk()
            assertEquals("1100000002", manager.appId)
        } finally {
            provider.config.adConfigs.ylhAdAppid = "1100000001"
        }
    }
}
