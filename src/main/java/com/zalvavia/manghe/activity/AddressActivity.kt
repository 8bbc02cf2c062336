/*
 * Lets the user view and edit one receiving address. initData loads the saved address from the
 * server into the form, the region picker replaces province, city and area, and the save button
 * posts the form back. The region is kept in three fields rather than read back from tvAddress, so
 * the load and the picker must both write those fields for a save to send the shown region. On a
 * successful save the screen shows a toast and closes.
 */
package com.zalvavia.manghe.activity

import android.util.Log
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.lzy.okgo.OkGo
import com.zalvavia.manghe.base.BaseActivity
import com.zalvavia.manghe.bean.AddressBean
import com.zalvavia.manghe.databinding.ActivityAddressBinding
import com.zalvavia.manghe.http.ApiClient
import com.zalvavia.manghe.http.MyStringCallBack

class AddressActivity : BaseActivity<ActivityAddressBinding>() {

    /**
     * Filled by the loaded address and by the picker callback below. These fields, not the text
     * shown in tvAddress, are what btnSave sends.
     */
    var province: String = ""
    var city: String = ""
    var area: String = ""

    override fun getViewBinding(): ActivityAddressBinding {
        return ActivityAddressBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener(this)
        binding.tvAddress.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        // The form fields stay empty until this request's onSuccess runs, and the region fields
        // stay "" until then as well.
        OkGo.post<String>(ApiClient.getReceivingList).execute(object :MyStringCallBack(){
            override fun onSuccess(body: String) {
                Log.e(TAG, "onSuccess: "+body)
                val bean = JSONObject.parseObject(body, AddressBean::class.java)
                binding.etName.setText(if (bean.data.nickname.isNullOrEmpty()) "" else bean.data.nickname)
                binding.etPhone.setText(if (bean.data.mobile.isNullOrEmpty()) "" else bean.data.mobile)
                binding.etAddress1.setText(if (bean.data.address.isNullOrEmpty()) "" else bean.data.address)
                // The combined label is built only when province is non-empty; for example,
                // province "A", city "B" and area "C" show as "A-B-C".
                binding.tvAddress.setText(if (bean.data.province.isNullOrEmpty()) "" else bean.data.province+"-"+bean.data.city+"-"+bean.data.area)
                // Null values become "", so the save request never gets a null region parameter.
                province = bean.data.province ?: ""
                city = bean.data.city ?: ""
                area = bean.data.area ?: ""
            }

        })
    }

    /**
     * Clicks are matched by view identity against the three views registered in initView.
     */
    override fun onClick(v: View) {
        if (v == binding.ivBack) {
            finish()
        } else if (v == binding.tvAddress) {
            val picker = AddressPicker(this)
            picker.setAddressMode(0)
            // The picker hands back region entities, and only their name strings are kept.
            picker.setOnAddressPickedListener { province1, city1, county1 ->
                province = province1.name
                city = city1.name
                area = county1.name
                binding.tvAddress.setText(province + "-" + city + "-"+ area)
            }
            picker.show()
        } else if (v == binding.btnSave) {
            // Name, phone and street are read from the inputs at click time, and no value is
            // checked for emptiness before posting.
            OkGo.post<String>(ApiClient.addReceiving).params("nickname",binding.etName.text.toString())
                .params("mobile",binding.etPhone.text.toString())
                .params("province",province)
                .params("city",city)
                .params("area",area)
                .params("address",binding.etAddress1.text.toString())
                .execute(object :MyStringCallBack(){
                    override fun onSuccess(body: String) {
                        Log.e(TAG, "onSuccess: "+body)
                        ToastUtils.showShort("收货地址修改成功")
                        finish()
                    }

                })
        }
    }
}
