package com.zalvavia.manghe.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.zalvavia.manghe.activity.AddressActivity
import com.zalvavia.manghe.activity.CollectionActivity
import com.zalvavia.manghe.activity.HeHiistoryActivity
import com.zalvavia.manghe.activity.OrderListActivity
import com.zalvavia.manghe.activity.RechargeGoldActivity
import com.zalvavia.manghe.activity.SettingActivity
import com.zalvavia.manghe.activity.UserInfoActivity
import com.zalvavia.manghe.adapter.DongTaiAdapter
import com.zalvavia.manghe.base.BaseFragment
import com.zalvavia.manghe.bean.PersonalBean
import com.zalvavia.manghe.databinding.FragmentPersonalBinding
import com.zalvavia.manghe.http.ApiClient
import com.zalvavia.manghe.http.MyStringCallBack
import com.zalvavia.manghe.utils.Contacts
import com.zalvavia.manghe.utils.StatusBarUtil

class PersonalFragment :
    BaseFragment<FragmentPersonalBinding>(), View.OnClickListener {
    var list: MutableList<String> = ArrayList<String>()
    lateinit var adapter: DongTaiAdapter
    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentPersonalBinding {
        return FragmentPersonalBinding.inflate(inflater)
    }

    override fun initView() {
        val layoutParams = getBinding().scrollView.layoutParams
        (layoutParams as RelativeLayout.LayoutParams).topMargin = StatusBarUtil.getStatusBarHeight(getMContext());
        getBinding().llDaifukuan.setOnClickListener(this)
        getBinding().llDaifahuo.setOnClickListener(this)
        getBinding().llDaishouhuo.setOnClickListener(this)
        getBinding().llJishou.setOnClickListener(this)
        getBinding().tvAllOrder.setOnClickListener(this)
        getBinding().llList.setOnClickListener(this)
        getBinding().llCollection.setOnClickListener(this)
        getBinding().llAddress.setOnClickListener(this)
        getBinding().llGift.setOnClickListener(this)
        getBinding().ivIcon.setOnClickListener(this)
        getBinding().ivSetting.setOnClickListener(this)
        getBinding().rlGold.setOnClickListener(this)
        getBinding().ivIcon.setImageURI(Contacts.imageUrl)
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        OkGo.post<String>(ApiClient.my)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    Log.e(TAG, "onSuccess: $body")
                    val bean = JSONObject.parseObject(body, PersonalBean::class.java)
                    getBinding().ivIcon.setImageURI(bean.data.avatar)
                    getBinding().tvName.text = bean.data.nickname
                    getBinding().tvPhone.text = bean.data.mobile
                    getBinding().tvNumber1.text = bean.data.goods_count.toString()
                    getBinding().tvNumber2.text = bean.data.gold_coins.toString()
                    getBinding().tvNumber3.text = bean.data.discount_num.toString()
                    getBinding().tvNumber4.text = bean.data.praise_num.toString()
                    getBinding().tvAllNumber.text = "累计开盒" + bean.data.goods_count + "次"
                }
            })
    }

    override fun onClick(view: View) {
        if (view == getBinding().llDaifukuan) {
            val intent = Intent(getMContext(),OrderListActivity::class.java)
            intent.putExtra("position",0)
            startActivity(intent)
        } else if (view == getBinding().llDaifahuo) {
            val intent = Intent(getMContext(),OrderListActivity::class.java)
            intent.putExtra("position",1)
            startActivity(intent)
        } else if (view == getBinding().llDaishouhuo) {
            val intent = Intent(getMContext(),OrderListActivity::class.java)
            intent.putExtra("position",2)
            startActivity(intent)
        } else if (view == getBinding().llJishou) {
            val intent = Intent(getMContext(),OrderListActivity::class.java)
            intent.putExtra("position",3)
            startActivity(intent)
        } else if (view == getBinding().tvAllOrder) {
            val intent = Intent(getMContext(),OrderListActivity::class.java)
            intent.putExtra("position",0)
            startActivity(intent)
        } else if (view == getBinding().rlGold) {
            startActivity(RechargeGoldActivity::class.java)
        } else if (view == getBinding().llList) {
            startActivity(HeHiistoryActivity::class.java)
        } else if (view == getBinding().llCollection) {
            startActivity(CollectionActivity::class.java)
        } else if (view == getBinding().llAddress) {
            startActivity(AddressActivity::class.java)
        } else if (view == getBinding().llGift) {
            ToastUtils.showShort("敬请期待")
        } else if (view == getBinding().ivIcon) {
            startActivity(UserInfoActivity::class.java)
        } else if (view == getBinding().ivSetting) {
            startActivity(SettingActivity::class.java)
        }
    }

    companion object {
        fun newInstance(): PersonalFragment {
            val args = Bundle()
            val fragment = PersonalFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
