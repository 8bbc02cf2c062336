/*
 * Runs a home screen that pages through box categories in a ViewPager2, shows the selected entry's
 * price, and plays a looping bullet-comment overlay on top. initView wires the click handlers and
 * page callback, then requests the comment list. The response is stored in bean and handed to
 * initDanma, which configures a DanmakuContext, turns bean.data back into JSON for the parser and
 * prepares the view; the view starts itself once prepared. initData fills list from a separate
 * request and passes it to the adapter, and onResume refreshes the coin balance every time. Pager
 * positions map to list entries by position modulo list size.
 */
package com.zalvavia.manghe.fragment

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.StyleSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lzy.okgo.OkGo
import com.zalvavia.manghe.activity.MoreMangHeActivity
import com.zalvavia.manghe.activity.OpenMangHeActivity
import com.zalvavia.manghe.activity.RechargeGoldActivity
import com.zalvavia.manghe.activity.WebViewActivity
import com.zalvavia.manghe.adapter.HomeViewPagerAdapter
import com.zalvavia.manghe.base.BaseFragment
import com.zalvavia.manghe.bean.DanMuBean
import com.zalvavia.manghe.bean.MangHeCategoryBean
import com.zalvavia.manghe.bean.PersonalBean
import com.zalvavia.manghe.databinding.FragmentHomeBinding
import com.zalvavia.manghe.http.ApiClient
import com.zalvavia.manghe.http.MyStringCallBack
import com.zalvavia.manghe.utils.StatusBarUtil
import com.zalvavia.manghe.view.BiliDanmukuParser
import com.zalvavia.manghe.view.CenterImageSpan

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.ExecutionException

import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.loader.ILoader
import master.flame.danmaku.danmaku.loader.IllegalDataException
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.IDisplayer
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

class HomeFragment : BaseFragment<FragmentHomeBinding>(), View.OnClickListener {

    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle; nothing is read from it in this
         * class.
         */
        fun newInstance(): HomeFragment {

            val args = Bundle()

            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created in initView; initData's callback calls setList on it, so initView must have run
     * before that response arrives.
     */
    lateinit var adapter: HomeViewPagerAdapter

    /**
     * Replaced as a whole by initData's response, and starts empty. The page and click handlers
     * index it modulo its size and check for empty first, so they never divide by zero.
     */
    var list: MutableList<MangHeCategoryBean.Data> = ArrayList()

    /**
     * Set only when the comment request succeeds. initDanma and the prepareDrawing worker thread
     * both read bean.data, so neither may run before that.
     */
    lateinit var bean: DanMuBean

    lateinit var mDanmakuContext: DanmakuContext

    /**
     * Parser built from bean.data in initDanma and passed to prepare.
     */
    private var mParser: BaseDanmakuParser? = null

    /**
     * Icon width in pixels, set in initDanma from 30 dp; at a display density of 3.0 that is 90.
     */
    private var mIconWidth = 0

    /**
     * Posts to the comment-list endpoint and, on success, parses the body into bean and only then
     * calls initDanma. The overlay is therefore set up once for each successful response, and not
     * at all if the request fails.
     */
    fun getDanMuData() {
        OkGo.post<String>(ApiClient.getBulletChatList)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    Log.e(TAG, "danmu onSuccess: $body")
                    bean = JSONObject.parseObject(body, DanMuBean::class.java)
                    initDanma()
                }
            })
    }


    override fun initView() {
        // Moves rlTop below the status bar by using the status bar height as its top margin; the
        // cast requires rlTop's parent to be a RelativeLayout.
        val layoutParams = binding.rlTop.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(mContext)

        // The adapter starts with the current, still empty list; real data reaches it later
        // through setList.
        adapter = HomeViewPagerAdapter(mContext, list)
        binding.rlBottom.setOnClickListener(this)
        binding.ivLeft.setOnClickListener(this)
        binding.ivRight.setOnClickListener(this)
        binding.open.setOnClickListener(this)
        binding.llPlayInfo.setOnClickListener(this)
        binding.rlGold.setOnClickListener(this)

        binding.viewpager.adapter = adapter

        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Shows the price of the entry behind the selected page. With 3 entries, position 7
            // gives 7 % 3 = 1, so entry 1's price is shown.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (list.size > 0) {
                    var data = list[position % list.size]
                    binding.tvPrice.text = "￥${data.price}"
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })

        getDanMuData()


    }

    /**
     * Loads the category list, points list at the response's data and hands the same list to the
     * adapter. The local bean here shadows the bean field.
     */
    override fun initData() {
        OkGo.post<String>(ApiClient.getCategoryList).execute(object : MyStringCallBack() {
            override fun onSuccess(body: String) {
                Log.e(TAG, "onSuccess: $body")
                val bean = JSONObject.parseObject(body, MangHeCategoryBean::class.java)

                list = bean.data

                adapter.setList(list)
            }
        })
    }

    /**
     * Inflates without a parent, so mContainer is not used.
     */
    override fun getBinding(
        inflater: LayoutInflater, mContainer: ViewGroup?
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater)
    }

    /**
     * Picks the action by comparing the clicked view with each bound view in turn.
     */
    override fun onClick(view: View) {
        if (view == binding.rlBottom) {
            startActivity(MoreMangHeActivity::class.java)
        } else if (view == binding.ivLeft) {
            // Goes back one page only while the current item is above 0; the right arrow below
            // adds 1 with no upper check.
            if (binding.viewpager.currentItem > 0) {
                binding.viewpager.currentItem = binding.viewpager.currentItem - 1
            }

        } else if (view == binding.ivRight) {
            binding.viewpager.currentItem = binding.viewpager.currentItem + 1
        } else if (view == binding.open) {
            // Returns early when no categories have loaded yet. Otherwise it uses the same modulo
            // mapping as the price display to pick the entry, and sends its id, nickname and image
            // as the extras "id", "name" and "image".
            if (list.isEmpty()) {
                return
            }

            var data = list[binding.viewpager.currentItem % list.size]

            val intent = Intent(mContext, OpenMangHeActivity::class.java)
            intent.putExtra("id", data.id)
            intent.putExtra("name", data.nickname)
            intent.putExtra("image", data.image)
            startActivity(intent)
        } else if (view == binding.llPlayInfo) {
            // Opens the web page screen with a fixed url and title passed as extras.
            val intent = Intent(mContext, WebViewActivity::class.java)
            intent.putExtra("url", "http://app.example/玩法说明.html")
            intent.putExtra("title", "玩法说明")
            startActivity(intent)
        } else if (view == binding.rlGold) {
            startActivity(RechargeGoldActivity::class.java)
        }
    }

    /**
     * The overlay is prepared only after the comment response arrives, so pause is skipped until
     * then.
     */
    override fun onPause() {
        super.onPause()
        if (binding.danmaku.isPrepared()) {
            binding.danmaku.pause()
        }
    }

    /**
     * Resumes the overlay if it has been prepared.
     */
    override fun onResume() {
        super.onResume()
        if (binding.danmaku.isPrepared()) {
            binding.danmaku.resume()
        }

        // Fetches the profile on every resume so the coin count reflects changes made in other
        // screens, such as recharging.
        OkGo.post<String>(ApiClient.my).execute(object : MyStringCallBack() {
            override fun onSuccess(body: String) {
                Log.e(TAG, "onSuccess: $body")
                val bean = JSONObject.parseObject(body, PersonalBean::class.java)
                binding.tvGold.text = "${bean.data.gold_coins}"
            }
        })
    }


    /**
     * Releases the danmaku view when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.danmaku.release()
    }

    /**
     * Builds a spannable whose placeholder text is entirely covered by a CenterImageSpan, so the
     * drawable is drawn in place of the text. With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the
     * start falls inside the span and text appended at the end does not.
     */
    private fun createSpannable(drawable: Drawable): SpannableStringBuilder {
        val text = "bitmap"
        val spannableStringBuilder = SpannableStringBuilder(text)
        val span = CenterImageSpan(drawable)
        spannableStringBuilder.setSpan(span, 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    /**
     * Cache stuffer that draws every item on a dark pill-shaped background and draws no outline.
     */
    private class BackgroundCacheStuffer : SpannedCacheStuffer() {
        //别的属性也可以自定义
        val paint = Paint()
        override fun measure(danmaku: BaseDanmaku, paint: TextPaint, fromWorkerThread: Boolean) {
            // Setting the padding before super.measure makes the measured paintWidth and
            // paintHeight include it, and drawBackground sizes its rectangle from those values.
            danmaku.padding = 20 // 在给绘制内容添加内边距
            super.measure(danmaku, paint, fromWorkerThread)
        }

        /**
         * Left empty, so no outline is drawn even though initDanma selects the stroke style.
         */
        override fun drawStroke(
            danmaku: BaseDanmaku, lineText: String, canvas: Canvas, left: Float,
            top: Float, paint: Paint
        ) {
        }

        override fun drawBackground(
            danmaku: BaseDanmaku, canvas: Canvas, left: Float,
            top: Float
        ) {
            // One Paint instance is reused for every background, and its colour is set again on
            // each draw.
            paint.color = Color.parseColor("#1D1E22")
            val rect = RectF()
            val paintWidth: Float = danmaku.paintWidth
            val paintHeight: Float = danmaku.paintHeight
            // The rectangle covers the item at left, top. With half the height as the radius the
            // ends become semicircles: an item 60 high gets radius 30.
            rect[left, top, left + paintWidth] = top + paintHeight
            val radius = paintHeight * 0.5f

            canvas.drawRoundRect(rect, radius, radius, paint)
        }
    }

    /**
     * Proxy used while items are prepared. For an item whose text is Spanned, it rebuilds the text
     * on a new thread from the matching bean.data entry, then asks the view to redraw it.
     */
    private val mCacheStufferAdapter: BaseCacheStuffer.Proxy =
        object : BaseCacheStuffer.Proxy() {
            override fun prepareDrawing(danmaku: BaseDanmaku, fromWorkerThread: Boolean) {
                if (danmaku.text is Spanned) {
                    object : Thread() {
                        override fun run() {

                            var spannableStringBuilder =
                                SpannableStringBuilder()

                            // The item's index selects the entry in bean.data. An index outside
                            // bean.data throws on this worker thread.
                            var line = bean.data[danmaku.index]

                            val span: StyleSpan = StyleSpan(Typeface.NORMAL)


                            // Pads the content with two spaces on each side; "hi" becomes a
                            // 6-character string.
                            var content = SpannableString("  ${line.content}  ")

                            // A NORMAL style span over the whole string. With INCLUSIVE_INCLUSIVE,
                            // text inserted at either end is also covered.
                            content.setSpan(span, 0, content.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            spannableStringBuilder.append(content)

                            danmaku.text = spannableStringBuilder

                            Log.e(TAG, "run: ${danmaku.text}")
                            // Passing true asks the view to measure the item again, because its
                            // new text has a different width.
                            binding.danmaku.invalidateDanmaku(danmaku, true)
                        }
                    }.start()
                }
            }

            override fun releaseResource(danmaku: BaseDanmaku) {
            }

            // Loads the image at url with a circle crop and blocks on get() until it is ready, so
            // it has to be called off the main thread. It returns null if the load fails or is
            // interrupted.
            fun getDrawableGlide(url: String): Drawable? {
                try {
                    return Glide.with(mContext).load(url).transform(CircleCrop()).submit().get()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                return null
            }
        }

    /**
     * A null stream gives a parser that always returns an empty Danmakus. Otherwise the stream
     * goes through the Bili loader; bad data is only printed, and parsing goes on with whatever
     * data source the loader holds.
     */
    private fun createParser(stream: InputStream?): BaseDanmakuParser? {
        if (stream == null) {
            return object : BaseDanmakuParser() {
                override fun parse(): Danmakus {
                    return Danmakus()
                }
            }
        }
        val loader: ILoader =
            DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI)
        try {
            loader.load(stream)
        } catch (e: IllegalDataException) {
            e.printStackTrace()
        }

        val parser = BiliDanmukuParser(binding.danmaku)

        parser.load(loader.getDataSource())
        return parser
    }

    /**
     * Configures the overlay from bean and prepares the view. It must run after bean is set.
     */
    private fun initDanma() {

        // Caps every item type, and key 0, at 3 lines on screen.
        val maxLinesPair = HashMap<Int, Int>()
        maxLinesPair[BaseDanmaku.TYPE_SCROLL_RL] = 3 // 滚动弹幕类型最大显示行数
        maxLinesPair[BaseDanmaku.TYPE_FIX_TOP] = 3 // 顶部弹幕最大显示行数
        maxLinesPair[BaseDanmaku.TYPE_FIX_BOTTOM] = 3 //底部弹幕最大显示行数
        maxLinesPair[0] = 3
        maxLinesPair[BaseDanmaku.TYPE_SCROLL_LR] = 3 // 滚动弹幕类型最大显示行数
        maxLinesPair[BaseDanmaku.TYPE_SPECIAL] = 3


        // 设置是否禁止重叠
        val overlappingEnablePair = HashMap<Int, Boolean>()
        // All types, and key 0, are mapped to false.
        overlappingEnablePair[BaseDanmaku.TYPE_SCROLL_RL] = false //是否禁止重叠
        overlappingEnablePair[BaseDanmaku.TYPE_FIX_TOP] = false //是否禁止重叠
        overlappingEnablePair[BaseDanmaku.TYPE_FIX_BOTTOM] = false //是否禁止重叠
        overlappingEnablePair[0] = false //是否禁止重叠
        overlappingEnablePair[BaseDanmaku.TYPE_SCROLL_LR] = false //是否禁止重叠
        overlappingEnablePair[BaseDanmaku.TYPE_SPECIAL] = false //是否禁止重叠

        // The chain below sets the stroke style with width 0, turns off duplicate merging, sets
        // scroll speed factor 2 and text scale 1.0, installs both cache stuffer and proxy, caps
        // the screen at 15 visible items and sets a margin of 40.
        mDanmakuContext = DanmakuContext.create()
        mIconWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 30f,
            resources.displayMetrics
        ).toInt()


        //设置最大行数
        mDanmakuContext.setDanmakuStyle(
            IDisplayer.DANMAKU_STYLE_STROKEN,
            0f
        ).setDuplicateMergingEnabled(false)
            .setScrollSpeedFactor(2f) //速度
            .setScaleTextSize(1.0f)
            .setCacheStuffer(BackgroundCacheStuffer(), mCacheStufferAdapter)
            .setMaximumLines(maxLinesPair).setMaximumVisibleSizeInScreen(15)
            .preventOverlapping(overlappingEnablePair)
            .setDanmakuMargin(40)


        // Serialises bean.data back to JSON bytes so the loader can read it as a stream; Kotlin's
        // toByteArray encodes in UTF-8.
        val str = JSONObject.toJSONString(bean.data)
        val stream: InputStream = ByteArrayInputStream(str.toByteArray())
        mParser = createParser(stream)
        // The callback must be set before prepare so that prepared() starts playback as soon as
        // preparation finishes.
        binding.danmaku.setCallback(object : DrawHandler.Callback {
            override fun prepared() {
                binding.danmaku.start()
            }

            override fun updateTimer(timer: DanmakuTimer) {}
            override fun danmakuShown(danmaku: BaseDanmaku) {
                Log.d("DFM", "danmakuShown(): text=" + danmaku.text)
            }

            override fun drawingFinished() {
                // 播放完后从头循环
                binding.danmaku.seekTo(0L)
                Log.e("DFM", "drawingFinished: ")
            }
        })

        // A click is reported as handled only when the clicked set has a last item; long clicks
        // and clicks on the view itself are not handled.
        binding.danmaku.setOnDanmakuClickListener(object : IDanmakuView.OnDanmakuClickListener {
            override fun onDanmakuClick(danmakus: IDanmakus): Boolean {
                Log.d("DFM", "onDanmakuClick: danmakus size:" + danmakus.size());
                val latest: BaseDanmaku? = danmakus.last()
                if (null != latest) {
                    Log.d("DFM", "onDanmakuClick: text of latest danmaku:" + latest.text);
                    return true
                }
                return false
            }

            override fun onDanmakuLongClick(danmakus: IDanmakus): Boolean {
                return false
            }

            override fun onViewClick(view: IDanmakuView): Boolean {
                return false
            }
        })

        // Prepares with the parser and context built above, hides the FPS counter and turns on the
        // drawing cache.
        binding.danmaku.prepare(mParser, mDanmakuContext)
        binding.danmaku.showFPS(false)
        binding.danmaku.enableDanmakuDrawingCache(true)


    }
}
