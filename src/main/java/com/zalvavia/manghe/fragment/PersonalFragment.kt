/*
 * A profile screen that shows the signed-in user's avatar, name, phone and four counters, and
 * sends taps on its entries to other screens. initView places the content below the status bar,
 * routes every tappable view to this fragment's onClick and shows the stored avatar at once. Each
 * onResume posts to the "my" endpoint and fills the header from the reply, so the numbers refresh
 * whenever the screen comes back into view. onClick matches the tapped view by identity and opens
 * the matching activity.
 */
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

    /**
     * The cast assumes the scroll view sits in a RelativeLayout; any other parent makes this throw
     * ClassCastException.
     */
    override fun initView() {
        val layoutParams = binding.scrollView.layoutParams
        (layoutParams as RelativeLayout.LayoutParams).topMargin = StatusBarUtil.getStatusBarHeight(mContext);
        binding.llDaifukuan.setOnClickListener(this)
        binding.llDaifahuo.setOnClickListener(this)
        binding.llDaishouhuo.setOnClickListener(this)
        binding.llJishou.setOnClickListener(this)
        binding.tvAllOrder.setOnClickListener(this)
        binding.llList.setOnClickListener(this)
        binding.llCollection.setOnClickListener(this)
        binding.llAddress.setOnClickListener(this)
        binding.llGift.setOnClickListener(this)
        binding.ivIcon.setOnClickListener(this)
        binding.ivSetting.setOnClickListener(this)
        binding.rlGold.setOnClickListener(this)
        // The stored image address fills the avatar until the reply in onResume replaces it with
        // the server's avatar.
        binding.ivIcon.setImageURI(Contacts.imageUrl)
    }

    override fun initData() {
    }

    /**
     * Fetching here rather than in initData means the values are reloaded after returning from the
     * profile editor or the recharge screen. The no-argument callback shows no wait dialog and no
     * refresh indicator.
     */
    override fun onResume() {
        super.onResume()
        OkGo.post<String>(ApiClient.my)
            .execute(object : MyStringCallBack() {
                // Reached only when the reply's code is "1"; any other code ends in a toast and
                // leaves the old values on screen.
                override fun onSuccess(body: String) {
                    Log.e(TAG, "onSuccess: $body")
                    val bean = JSONObject.parseObject(body, PersonalBean::class.java)
                    binding.ivIcon.setImageURI(bean.data.avatar)
                    binding.tvName.text = bean.data.nickname
                    binding.tvPhone.text = bean.data.mobile
                    // The counts are turned into strings before being shown as text.
                    binding.tvNumber1.text = bean.data.goods_count.toString()
                    binding.tvNumber2.text = bean.data.gold_coins.toString()
                    binding.tvNumber3.text = bean.data.discount_num.toString()
                    binding.tvNumber4.text = bean.data.praise_num.toString()
                    // The open count appears twice, in tvNumber1 and in this label; with
                    // goods_count 5, the 5 sits between the two fixed pieces of text.
                    binding.tvAllNumber.text = "累计开盒" + bean.data.goods_count + "次"
                }
            })
    }

    /**
     * The four order entries pass a "position" of 0 to 3 to OrderListActivity, and "all orders"
     * reuses 0, so it opens the same tab as the first entry. A view that matches no branch does
     * nothing.
     */
    override fun onClick(view: View) {
        if (view == binding.llDaifukuan) {
            val intent = Intent(mContext,OrderListActivity::class.java)
            intent.putExtra("position",0)
            startActivity(intent)
        } else if (view == binding.llDaifahuo) {
            val intent = Intent(mContext,OrderListActivity::class.java)
            intent.putExtra("position",1)
            startActivity(intent)
        } else if (view == binding.llDaishouhuo) {
            val intent = Intent(mContext,OrderListActivity::class.java)
            intent.putExtra("position",2)
            startActivity(intent)
        } else if (view == binding.llJishou) {
            val intent = Intent(mContext,OrderListActivity::class.java)
            intent.putExtra("position",3)
            startActivity(intent)
        } else if (view == binding.tvAllOrder) {
            val intent = Intent(mContext,OrderListActivity::class.java)
            intent.putExtra("position",0)
            startActivity(intent)
        } else if (view == binding.rlGold) {
            startActivity(RechargeGoldActivity::class.java)
        } else if (view == binding.llList) {
            startActivity(HeHiistoryActivity::class.java)
        } else if (view == binding.llCollection) {
            startActivity(CollectionActivity::class.java)
        } else if (view == binding.llAddress) {
            startActivity(AddressActivity::class.java)
        } else if (view == binding.llGift) {
            // The gift entry opens no screen and only shows a short toast.
            ToastUtils.showShort("敬请期待")
        } else if (view == binding.ivIcon) {
            startActivity(UserInfoActivity::class.java)
        } else if (view == binding.ivSetting) {
            startActivity(SettingActivity::class.java)
        }
    }

    companion object {
        /**
         * The arguments Bundle is attached empty, so the fragment reads nothing from it.
         */
        fun newInstance(): PersonalFragment {
            val args = Bundle()
            val fragment = PersonalFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
