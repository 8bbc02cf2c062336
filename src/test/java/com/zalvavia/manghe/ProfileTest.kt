/*
 * Checks the collection list, the address editor with its three-step region dialog, and the
 * profile editor. Each result is read back from the screen and from the server's user record.
 * Screens are relaunched to see data saved earlier.
 */
package com.zalvavia.manghe

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.zalvavia.manghe.activity.AddressActivity
import com.zalvavia.manghe.activity.CollectionActivity
import com.zalvavia.manghe.activity.UserInfoActivity
import com.zalvavia.manghe.utils.GlideEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class ProfileTest : AppTest() {
    /**
     * A new activity is launched on each call, so the second call sees collections added after the
     * first.
     */
    private fun collection() = launch(CollectionActivity::class.java).find<RecyclerView>(R.id.recyclerview)

    private fun text(a: AddressActivity, id: Int) = a.find<TextView>(id).text.toString()

    @Test
    fun collectionListsCollectedGoodsOrEmpty() {
        signIn()
        var rv = collection()
        waitUntil { texts(rv) == listOf("暂无数据") }
        // Operation type 4 collects goods 101 and 202.
        for (id in listOf("101", "202")) post("operation/addOperation", "oid", id, "type", "4")
        rv = collection()
        waitUntil { rv.childCount == 2 }
        assertEquals(listOf("猫咪抱枕", "￥200", "机甲模型", "￥150"), texts(rv))
    }

    @Test
    fun addressPicksRegionSavesAndRefillsAndKeepsItOnASecondSave() {
        val u = signIn()
        var a = launch(AddressActivity::class.java)
        // Saving the empty form keeps the screen open and shows a toast.
        a.find<View>(R.id.btn_save).performClick()
        waitUntil { toast() == "请填写完整的收货信息" }
        assertFalse(a.isFinishing)
        a.find<EditText>(R.id.et_name).setText("张三")
        a.find<EditText>(R.id.et_phone).setText("13800001111")
        a.find<EditText>(R.id.et_address1).setText("人民路1号")
        a.find<View>(R.id.tv_address).performClick()
        // Three dialogs open in turn, and items 1, 0 and 1 are picked in each.
        for (i in listOf(1, 0, 1)) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i)
        assertEquals("浙江省-杭州市-上城区", text(a, R.id.tv_address))
        a.find<View>(R.id.btn_save).performClick()
        waitUntil { toast() == "收货地址修改成功" && a.isFinishing }
        // A new launch must refill every field from the saved address.
        a = launch(AddressActivity::class.java)
        waitUntil { text(a, R.id.et_name) == "张三" }
        assertEquals(listOf("13800001111", "浙江省-杭州市-上城区", "人民路1号"),
            listOf(R.id.et_phone, R.id.tv_address, R.id.et_address1).map { text(a, it) })
        a.find<EditText>(R.id.et_phone).setText("13800002222")
        a.find<View>(R.id.btn_save).performClick()
        waitUntil { a.isFinishing }
        // The second save changed only the phone, yet the region stays split into province, city
        // and area on the server.
        assertEquals(listOf("13800002222", "浙江省", "杭州市", "上城区"), listOf("mobile", "province", "city", "area").map { u.address[it] })
    }

    @Test
    fun profileFillsOpensPickerAndSaves() {
        val u = signIn()
        val a = launch(UserInfoActivity::class.java)
        val nick = a.find<EditText>(R.id.et_nick_name)
        waitUntil { nick.text.toString() == u.nickname }
        a.find<View>(R.id.rl_icon).performClick()
        assertEquals(PictureSelectorActivity::class.java.name, nextStarted(a)!!.component!!.className)
        // Opening the picker also sets Glide as its image engine.
        assertTrue(PictureSelectionConfig.imageEngine is GlideEngine)
        nick.setText("小明")
        a.find<View>(R.id.tv_save).performClick()
        waitUntil { toast() == "修改成功" && a.isFinishing }
        // The saved nickname reaches the server's user record.
        assertEquals("小明", u.nickname)
    }
}
