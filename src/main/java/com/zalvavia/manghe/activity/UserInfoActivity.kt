/*
 * Lets the user change their avatar and nickname. initData loads the profile, fills the avatar and
 * nickname views, and keeps the bio. Tapping the avatar row opens a single-image picker, and its
 * compressed, square-cropped result is previewed and stored in file. Saving posts file, the edited
 * nickname and the kept bio together, then shows a toast and closes on success.
 */
package com.zalvavia.manghe.activity

import android.util.Log
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lzy.okgo.OkGo
import com.zalvavia.manghe.base.BaseActivity
import com.zalvavia.manghe.bean.UserInfoBean
import com.zalvavia.manghe.databinding.ActivityUserInfoBinding
import com.zalvavia.manghe.http.ApiClient
import com.zalvavia.manghe.http.MyStringCallBack
import com.zalvavia.manghe.utils.GlideEngine
import java.io.File

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>() {
    override fun getViewBinding() = ActivityUserInfoBinding.inflate(layoutInflater)

    override fun initView() {
        binding.ivBack.setOnClickListener(this)
        binding.rlIcon.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
    }

    /**
     * The bio loaded with the profile; this screen has no field for it, so a save sends it back.
     */
    var bio: String? = null

    override fun initData() {
        // bio stays null until this response arrives, and the save branch reads it in whatever
        // state it is in.
        OkGo.post<String>(ApiClient.getUserInfo).execute(object :MyStringCallBack(){
            override fun onSuccess(body: String) {
                Log.e(TAG, "onSuccess: $body")
                var bean =JSONObject.parseObject(body,UserInfoBean::class.java)
                binding.ivIcon.setImageURI(bean.data.avatar)
                binding.etNickName.setText(bean.data.nickname)
                bio = bean.data.bio
            }
        })
    }

    /**
     * Compressed image from the latest pick. It is null until a pick succeeds, replaced by each
     * new pick, and left unchanged when the picker is cancelled or returns nothing.
     */
    var file : File?= null
    override fun onClick(v: View) {
        when (v) {
            binding.ivBack -> {
                finish()
            }
            binding.rlIcon -> {
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)
                    .isSingleDirectReturn(true)
                    .maxSelectNum(1)// 最大图片选择数量
                    .isCompress(true)// 是否压缩
                    .compressQuality(80)// 图片压缩后输出质量
                    .isEnableCrop(true)
                    .withAspectRatio(1, 1)
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            // An empty result leaves the previous preview and file in place.
                            if (result.isNotEmpty()) {
                                binding.ivIcon.setImageURI("file://"+result[0].getCompressPath())
                                file = File(result[0].getCompressPath())
                            }
                        }
                        override fun onCancel() {

                        }
                    })
            }
            binding.tvSave -> {
                // Posts on every tap, with the nickname from the edit field and the loaded bio.
                OkGo.post<String>(ApiClient.editUserInfo)
                    .params("avatar",file)
                    .params("nickname",binding.etNickName.text.toString())
                    .params("bio",bio)
                    .execute(object :MyStringCallBack(){
                        override fun onSuccess(body: String) {
                            Log.e(TAG, "onSuccess: $body")
                            ToastUtils.showShort("修改成功")
                            finish()
                        }
                    })
            }
        }
    }
}
