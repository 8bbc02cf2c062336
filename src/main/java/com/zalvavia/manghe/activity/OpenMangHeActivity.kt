/*
 * Runs a blind-box draw screen: a horizontal list of the category's goods scrolls automatically,
 * and a draw request decides where it should stop. initData loads the goods and starts the
 * scrolling, then a draw button calls chou, whose result sets selectorPosition and isClickStop.
 * The auto-poll listener then works out stopPosition, slows down as it gets close and stops there
 * to show the result panel. If coins run short, a pay popup appears, and its result returns
 * through onActivityResult with code 998 to draw again. The share action captures the result panel
 * as a JPEG and hands it to ShareDialog.
 */
package com.zalvavia.manghe.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Bitmap
import android.os.Environment
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.zalvavia.manghe.adapter.AutoPollAdapter
import com.zalvavia.manghe.adapter.ResultAdapter
import com.zalvavia.manghe.base.BaseActivity
import com.zalvavia.manghe.bean.GoodsBean
import com.zalvavia.manghe.bean.NoGoldPayBean
import com.zalvavia.manghe.bean.OpenBoxBean
import com.zalvavia.manghe.databinding.ActivityOpenMangHeBinding
import com.zalvavia.manghe.http.ApiClient
import com.zalvavia.manghe.http.MyStringCallBack
import com.zalvavia.manghe.utils.StatusBarUtil
import com.zalvavia.manghe.view.BottomPayPopup
import com.zalvavia.manghe.view.ShareDialog

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

class OpenMangHeActivity : BaseActivity<ActivityOpenMangHeBinding>() {

    /**
     * Goods in the scrolling list, replaced by the fetched page; the wheel's positions run past
     * its size and are mapped back with modulo list.size.
     */
    var list: List<GoodsBean.Data> = arrayListOf()

    lateinit var adapter: AutoPollAdapter
    /**
     * Category id from the intent, sent with every goods, draw and no-gold request.
     */
    var id = 0
    /**
     * While false, the auto-poll listener does nothing and the wheel just keeps scrolling; a
     * successful draw sets it true to begin the run toward the result.
     */
    var isClickStop = false
    lateinit var resultAdapter: ResultAdapter

    /**
     * Adapter position where the wheel must stop; -1 means it is not yet worked out, so the
     * listener computes it on the next tick.
     */
    var stopPosition = -1
    /**
     * Index in list of the drawn goods, added to the start of the next lap to give stopPosition.
     */
    var selectorPosition = 20

    var boxname = ""
    /**
     * Order number of the first drawn item, passed on to the recovery screen.
     */
    var number = ""
    var image = ""
    /**
     * Count of the last draw (1 or 5), kept so the no-gold retry in onActivityResult asks for the
     * same number.
     */
    var resultNum = 1

    override fun getViewBinding(): ActivityOpenMangHeBinding {
        return ActivityOpenMangHeBinding.inflate(layoutInflater)
    }

    override fun initView() {

        StatusBarUtil.setDarkMode(this)
        binding.ivChou.setOnClickListener(this)
        binding.ivChou1.setOnClickListener(this)
        binding.btnAgain.setOnClickListener(this)
        binding.btnReturn.setOnClickListener(this)
        binding.tvGoJishou.setOnClickListener(this)
        binding.tvShare.setOnClickListener(this)

        resultAdapter = ResultAdapter()
        binding.recyclerviewResult.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerviewResult.adapter = resultAdapter


        adapter = AutoPollAdapter(this, list)
        StatusBarUtil.setColorNoTranslucent(this, Color.TRANSPARENT)
        //设置布局管理器，设置为 水平滚动
        binding.recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        //设置适配器
        binding.recyclerview.adapter = adapter

        binding.rlSuccess.visibility = View.GONE

        binding.recyclerview.setOnAutoPollListener {
            if (isClickStop) {
                // Position of the leftmost visible item, which rises past list.size as the wheel
                // keeps scrolling.
                var findFirstVisibleItemPosition = (binding.recyclerview.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (stopPosition < 0) {
                    // For example, with 10 goods, first visible 23 and selectorPosition 4: i = 3,
                    // so stopPosition = 23 - 3 + 10 + 4 = 34, which is item 4 one full lap ahead.
                    val i = findFirstVisibleItemPosition % list.size
                    stopPosition = (findFirstVisibleItemPosition - i) + list.size + selectorPosition
                }

                // The step grows smaller as the gap closes: more than 10 gives 50, more than 8
                // gives 40, more than 4 gives 30 and more than 1 gives 20; at a gap of 1 or 0 the
                // last step is kept.
                if (stopPosition - findFirstVisibleItemPosition > 10)
                    binding.recyclerview.autoscrollX = 50
                else if (stopPosition - findFirstVisibleItemPosition > 8) {
                    binding.recyclerview.autoscrollX = 40
                } else if (stopPosition - findFirstVisibleItemPosition > 4)
                    binding.recyclerview.autoscrollX = 30
                else if (stopPosition - findFirstVisibleItemPosition > 1)
                    binding.recyclerview.autoscrollX = 20

                // Runs only when the first visible position lands exactly on stopPosition; the
                // draw buttons come back and the result panel shows here.
                if (findFirstVisibleItemPosition == stopPosition) {
                    //停止自动滚动
                    binding.recyclerview.stop()
                    (binding.recyclerview.layoutManager as LinearLayoutManager).smoothScrollToPosition(binding.recyclerview, RecyclerView.State(), findFirstVisibleItemPosition)
                    // Modulo maps the repeated adapter position back to a real goods entry.
                    ToastUtils.showShort(list[findFirstVisibleItemPosition % list.size].goods_name)
                    binding.ivChou.isClickable = true
                    binding.ivChou1.isClickable = true
                    binding.rlSuccess.visibility = View.VISIBLE
                }
            }

        }
    }

    override fun initData() {
        // A missing "id" leaves 0; in Kotlin, a null string extra turned into text by toString()
        // becomes the word "null", not an empty string.
        id = intent.getIntExtra("id", 0)
        boxname = intent.getStringExtra("name").toString()
        image = intent.getStringExtra("image").toString()

        /**
         * 获取商品列表接口
         */
        OkGo.post<String>(ApiClient.getGoodsList)
            .params("category_id", id)
            .params("page", 1)
            .params("limit", 50)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    Log.e(TAG, "onSuccess: $body")
                    val bean = JSONObject.parseObject(body, GoodsBean::class.java)

                    // The wheel starts only after the goods arrive, so the listener's modulo works
                    // on a filled list.
                    list = bean.data
                    adapter.setList(list)
                    //开始自动滚动
                    binding.recyclerview.start()
                }
            })
    }


    /**
     * 抽奖
     */
    fun chou(num: Int) {
        resultNum = num
        OkGo.post<String>(ApiClient.drawBlindBox)
            .params("category_id", id)
            .params("num", num)
            .execute(object : MyStringCallBack() {
                // Set only when a draw returns at least one item; onFinish reads it to decide
                // whether to re-enable the buttons.
                var drawn = false

                override fun onSuccess(body: String) {
                    Log.e(TAG, "onSuccess: $body")

                    // The response is checked as raw text before any parsing, so the
                    // insufficient-coins reply never reaches OpenBoxBean.
                    if (body.contains("金币不足")) {
                        //支付框
                        BottomPayPopup(this@OpenMangHeActivity, id, image, num).showAsDropDown(
                            window.decorView
                        )
                    } else {
                        val bean = JSONObject.parseObject(body, OpenBoxBean::class.java)
                        if (bean.data.size > 0) {
                            // All drawn items go to the result strip, but the wheel stops only on
                            // the first one.
                            resultAdapter.setList(bean.data)
                            val data = bean.data[0]
                            binding.tvShopName.text = data.goods_name + "等"
                            number = data.number
                            // The id match uses the last goods entry with that id; if none
                            // matches, selectorPosition keeps its earlier value.
                            list.forEach {
                                if (it.id == data.goods_id)
                                    selectorPosition = list.indexOf(it)
                            }

                            // Clearing stopPosition makes the listener compute a fresh stop from
                            // the current scroll position.
                            stopPosition = -1

                            isClickStop = true
                            drawn = true
                        }
                    }
                }

                // Without a drawn result (coins short, a refusal or a failed request) the wheel
                // never stops on one, so the draw buttons come back here.
                override fun onFinish() {
                    super.onFinish()
                    if (!drawn) {
                        binding.ivChou.isClickable = true
                        binding.ivChou1.isClickable = true
                    }
                }
            })

    }


    override fun onClick(v: View) {
        // Both draw buttons stay disabled until the wheel stops on the result, or the draw ends
        // without one.
        if (v == binding.ivChou1) {
            binding.ivChou.isClickable = false
            binding.ivChou1.isClickable = false
            chou(5)
        } else if (v == binding.ivChou) {
            binding.ivChou.isClickable = false
            binding.ivChou1.isClickable = false
            chou(1)
        } else if (v == binding.btnAgain) {
            // Again restarts free scrolling at step 100; because isClickStop is false, the
            // listener ignores ticks until the next draw.
            binding.recyclerview.autoscrollX = 100
            isClickStop = false
            selectorPosition = -1
            binding.rlSuccess.visibility = View.GONE
            binding.recyclerview.start()
        } else if (v == binding.btnReturn) {
            finish()
        } else if (v == binding.tvGoJishou) {
            // The screen closes first, and the recovery screen then gets the order number of the
            // first drawn item.
            finish()
            startActivity(Intent(this, RecoveryMangHeActivity::class.java).apply {
                putExtra("number", number)
            })
        } else if (v == binding.tvShare) {
            PermissionUtils.permission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // The snapshot is taken of the result panel as it is shown at the moment
                    // permission is granted.
                    val bitmap = ImageUtils.view2Bitmap(binding.rlSuccess)
                    val file = saveFile(bitmap, "path1.jpg")

                    ShareDialog(this@OpenMangHeActivity, file).show()
                }

                // A denial does nothing, so no file is written and no dialog opens.
                override fun onDenied() {

                }
            }).request()
        }
    }

    /**
     * 选择支付方式页面返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                998 -> {
                    // This local id, read as a string from the returned intent, hides the category
                    // id field for this request.
                    val id = data?.getStringExtra("id")
                    OkGo.post<String>(ApiClient.no_gold_coins)
                        .params("category_id", id)
                        .params("num", resultNum)
                        .execute(object : MyStringCallBack() {
                            override fun onSuccess(body: String) {
                                val bean = JSONObject.parseObject(body, NoGoldPayBean::class.java)
                                binding.tvShopName.text = bean.data.goods_name
                                binding.ivImageS.setImageURI(bean.data.goods_image)
                                binding.ivLv.setImageURI(bean.data.icon_image)
                                number = bean.data.number
                                list.forEach {
                                    if (it.id == bean.data.goods_id)
                                        selectorPosition = list.indexOf(it)
                                }

                                stopPosition = -1
                                // As in chou, these two lines start the wheel's run toward the
                                // paid result.
                                isClickStop = true
                            }
                        })
                }
            }
        }
    }

    /**
     * 将bitmap转换成file,并在指定区域保存
     */
    fun saveFile(bm: Bitmap, fileName: String): File {
        // Files go in the app's own Downloads folder under Ask; mkdir creates only that last
        // folder.
        val extFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        val path = "${extFile.path}/Ask/"

        val dirFile = File(path)
        if (!dirFile.exists()) { //判断文件是否已经存在，不存在则创建
            dirFile.mkdir()
        }
        // The fixed name means each share overwrites the file from the previous one.
        val myCaptureFile = File("$path$fileName")
        val bos = BufferedOutputStream(FileOutputStream(myCaptureFile))
        // The image is written as a JPEG at quality 80.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos)
        bos.flush()
        bos.close()
        return myCaptureFile
    }
}
