/*
 * Lets the user pick one of six recharge amounts from a three-column grid and start payment for
 * it. initData fills list and pushes it to the adapter. The item click handler keeps at most one
 * bean selected, and the recharge button finds that bean and opens PayWebViewActivity with its
 * price as total_amount. The info button opens WebViewActivity with a url and a title.
 */
package com.zalvavia.manghe.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.zalvavia.manghe.adapter.RechargeGoldAdapter
import com.zalvavia.manghe.base.BaseActivity
import com.zalvavia.manghe.bean.RechargeGoldBean
import com.zalvavia.manghe.databinding.ActivityRechargeGoldBinding

class RechargeGoldActivity : BaseActivity<ActivityRechargeGoldBinding>(), View.OnClickListener {


    var list = mutableListOf<RechargeGoldBean>()
    var adapter = RechargeGoldAdapter()
    override fun getViewBinding(): ActivityRechargeGoldBinding {
        return ActivityRechargeGoldBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener(this)
        binding.ivInfo.setOnClickListener(this)
        binding.btnChongzhi.setOnClickListener(this)
        binding.recyclerview.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerview.adapter = adapter
        // Every bean's flag is cleared before the tapped one is set, so at most one stays
        // selected. The lambda's adapter parameter shadows the field, which is why this.adapter is
        // used.
        adapter.setOnItemClickListener { adapter, view, position ->
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                iterator.next().isSelected = false
            }
            list[position].isSelected = true
            this.adapter.setList(list)
        }
    }

    override fun initData() {

        for (i in 0..5) {
            // Prices are built as text: i=0 gives "100" and i=5 gives "600".
            list.add(RechargeGoldBean((i + 1).toString() + "00"))
        }
        adapter.setList(list)

    }

    override fun onClick(v: View) {
        if (v == binding.ivBack) {
            finish()
        } else if (v == binding.ivInfo) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra(
                "url", "http://help.example/玩法说明.html"

            )
            intent.putExtra("title", "支付说明")
            startActivity(intent)
        } else if (v == binding.btnChongzhi) {
            // Stays -1 until an amount has been tapped, which shows a toast and stops.
            var id = -1
            for (goldBean in list) {
                if (goldBean.isSelected) {
                    id = list.indexOf(goldBean)
                }
            }
            if (id == -1) {
                ToastUtils.showShort("请先选择充值金额")
                return
            }
            val intent = Intent(this, PayWebViewActivity::class.java)
            intent.putExtra("total_amount", list[id].price)
            // Started without asking for a result, so the payment page's result id is not read
            // here.
            startActivity(intent)

        }
    }

}
