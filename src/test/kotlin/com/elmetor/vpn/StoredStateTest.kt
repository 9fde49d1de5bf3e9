/*
 * Round-trips the server lists, the chosen server and the first-run flag through PrefsUtils under
 * Robolectric, checking that each reads back equal to what was saved. Robolectric starts every
 * test with empty preferences, so each contains check is false before any save.
 */
package com.elmetor.vpn

import com.elmetor.vpn.model.ItemServer
import com.elmetor.vpn.utils.PrefsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoredStateTest {

    @Test
    fun serverListsAndChosenServerReadBackAsSaved() {
        assertFalse(PrefsUtils.containServers())
        val germany = ItemServer.ItemServerItem("Germany", "de")
        val free = ItemServer().apply { add(germany) }
        val premium = ItemServer().apply { add(ItemServer.ItemServerItem("Japan", "jp")) }
        PrefsUtils.saveFreeServers(free)
        PrefsUtils.savePremiumServers(premium)
        PrefsUtils.saveServers(germany)

        assertTrue(PrefsUtils.containServers())
        // ItemServerItem is a data class and ItemServer an ArrayList, so these comparisons check
        // contents, not identity.
        assertEquals(germany, PrefsUtils.getServers())
        assertEquals(free, PrefsUtils.getFreeServers())
        assertEquals(premium, PrefsUtils.getPremiumServers())
    }

    @Test
    fun firstRunFlagIsSetOnlyBySaveFirst() {
        assertFalse(PrefsUtils.containsFirst())
        PrefsUtils.saveFirst()
        assertTrue(PrefsUtils.containsFirst())
    }
}
