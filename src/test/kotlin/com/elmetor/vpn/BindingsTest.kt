/*
 * Checks the generated view-binding classes of four layouts against their resources. Inflating
 * fills each field with the view of the same id, and inflating with attachToParent true adds the
 * root to the given parent. When a required view is missing, bind throws a NullPointerException
 * whose message gives the view's full resource name. All checks run in the Robolectric application
 * context, without an activity.
 */
package com.elmetor.vpn

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elmetor.vpn.databinding.DialogBaseBinding
import com.elmetor.vpn.databinding.DialogProgressBinding
import com.elmetor.vpn.databinding.ItemServerBinding
import com.elmetor.vpn.databinding.LayoutMenuBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun eachLayoutInflatesWithEveryFieldHoldingItsView() {
        val base = DialogBaseBinding.inflate(inflater)
        // Comparing ids rather than views lets one assertion cover every field; the two lists must
        // be kept in the same order.
        assertEquals(
            listOf(R.id.dialogButtonNegative, R.id.dialogButtonPositive, R.id.dialogDescription, R.id.dialogTitle),
            listOf(base.dialogButtonNegative, base.dialogButtonPositive, base.dialogDescription, base.dialogTitle).map { it.id }
        )
        assertEquals(R.id.cardView, DialogProgressBinding.inflate(inflater).cardView.id)
        val parent = FrameLayout(context)
        val server = ItemServerBinding.inflate(inflater, parent, true)
        assertEquals(server.root, parent.getChildAt(0))
        assertEquals(
            listOf(R.id.backgroundLayout, R.id.flag, R.id.name, R.id.premium),
            listOf(server.backgroundLayout, server.flag, server.name, server.premium).map { it.id }
        )
        val menu = LayoutMenuBinding.inflate(inflater)
        assertEquals(
            listOf(R.id.menuHome, R.id.menuPrivacy, R.id.menuRate),
            listOf(menu.menuHome, menu.menuPrivacy, menu.menuRate).map { it.id }
        )
    }

    @Test
    fun bindNamesTheFirstMissingChild() {
        val root = ItemServerBinding.inflate(inflater).root
        // Only name is removed, so it is the view the message reports, written as package:id/name.
        root.removeView(root.findViewById(R.id.name))
        val error = assertThrows(NullPointerException::class.java) { ItemServerBinding.bind(root) }
        assertEquals("Missing required view with ID: com.elmetor.vpn:id/name", error.message)
        // An empty FrameLayout holds none of the layout's views, so bind fails on cardView, the
        // binding's one field.
        val empty = assertThrows(NullPointerException::class.java) { DialogProgressBinding.bind(FrameLayout(context)) }
        assertEquals("Missing required view with ID: com.elmetor.vpn:id/cardView", empty.message)
    }
}
