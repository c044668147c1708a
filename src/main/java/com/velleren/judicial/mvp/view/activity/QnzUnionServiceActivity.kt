/*
 * Shows a service screen whose title comes from the launching intent, with two tabs: one shows the
 * rights-protection scope and the other shows the legal-aid scope. Each tab pairs its HTML text
 * with its own action button. initView reads the cached user and the title, builds both texts and
 * lets the base class run. It then takes the binding and opens on the rights-protection tab. Tab
 * clicks restyle both tab buttons, swap the text and show only the matching action button, and the
 * action buttons leave this screen through ARouter paths.
 */
package com.velleren.judicial.mvp.view.activity

import android.graphics.Color
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityQnzUnionServiceBinding
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.sky.fly.viewbackgroundlib.drawable.DrawableCreator
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils

class QnzUnionServiceActivity : BasicCommonActivity() {
    private var qnzUnionServiceBinding: ActivityQnzUnionServiceBinding? = null
    /**
     * initView replaces this default with the intent extra, and that value is null when the extra
     * is absent.
     */
    private var titleValue: String? = "工会服务"
    //法律维权服务范围
    private var protectRightsRangeIntroContent = ""
    //法律援助服务范围
    private var lawAidRangeIntroContent = ""
    override fun initView() {
        // userInfoEntity is inherited, and the nullable cast gives null when nothing is cached,
        // which later sends the user to login.
        userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
        titleValue = intent.getStringExtra("titleValue")
        // Both texts must exist before protectRightsRange runs on the line below the binding
        // setup, because it renders protectRightsRangeIntroContent straight away.
        initRangeIntroContent()
        super.initView()
        // The binding is read only after super.initView() returns; until then every method that
        // uses it through ?.run does nothing.
        qnzUnionServiceBinding = viewDataBinding as ActivityQnzUnionServiceBinding?
        qnzUnionServiceBinding?.rangeContentView?.movementMethod = ScrollingMovementMethod.getInstance()
        protectRightsRange()
    }

    private fun initRangeIntroContent() {
        // Only "工会服务" fills this text, so for "共青团服务", "妇联服务", null or any other title the
        // rights-protection tab shows an empty text.
        protectRightsRangeIntroContent = ""
        when (titleValue) {
            "共青团服务" -> {

            }
            "妇联服务" -> {

            }
            "工会服务" -> {
                protectRightsRangeIntroContent = "劳动法律法规执行情况的监督检查和重大劳动争议仲裁案件的调查处理；<br/>" +
                    "工会法律援助与法律服务，开展法治宣传教育；<br/>" +
                    "指导和组织实施服务职工工作，维护困难职工、农民工合法权益。<br/>"
            }
            else -> {
            }
        }
        // The same legal-aid text is used for every title, and its <br/> tags become line breaks
        // through Html.fromHtml.
        lawAidRangeIntroContent =
                "第一、公民有下列事项，因经济困难没有委托代理人或辩护人的，可以申请法律援助或由人民法院指定辩护：<br/>" +
                "    （一）依法请求国家赔偿的；<br/>" +
                "    （二）请求给予社会保险待遇或者最低生活保障待遇的；<br/>" +
                "    （三）请求发给抚恤金、救济金的；<br/>" +
                "    （四）请求给付赡养费、抚养费、扶养费的；<br/>" +
                "    （五）请求支付劳动报酬的；<br/>" +
                "    （六）主张因见义勇为行为产生的民事权益的。<br/><br/>" +
                "    第二、刑事诉讼中有下列情形之一的，公民可以向法律援助机构申请法律援助：<br/>" +
                "    （一）犯罪嫌疑人在被侦查机关第一次询问后或者采取强制措施之日起，因经济困难没有聘请律师的；<br/>" +
                "    （二）公诉案件中的被害人及其法定代理人或者近亲属，自案件移送审查起诉之日起，因经济困难没有委托诉讼代理人的；<br/>" +
                "    （三）自诉案件的自诉人及其法定代理人，自案件被人民法院受理之日起，因经济困难没有委托诉讼代理人的。<br/><br/>" +
                "    第三、公诉人出庭公诉的案件，被告人因经济困难或者其他原因没有委托辩护人，人民法院为被告人指定辩护时，法律援助机构应当提供法律援助。<br/><br/>" +
                "    第四、被告人是盲、聋、哑人或者未成年人而没有委托辩护人的，或者被告人可能被判处死刑而没有委托辩护人的，人民法院为被告人指定辩护时，法律援助机构应当提供法律援助，无须对被告人进行经济状况的审查。"
    }

    override fun initListener() {
        super.initListener()
        qnzUnionServiceBinding?.run {
            protectRightsBtn.setOnClickListener {
                // The title picks the type sent to the apply screen: "共青团服务" gives "3", "妇联服务"
                // gives "2", and "工会服务", null or any other title gives "1".
                val collaborationType: String = when (titleValue) {
                    "共青团服务" -> {
                        "3"
                    }
                    "妇联服务" -> {
                        "2"
                    }
                    "工会服务" -> {
                        "1"
                    }
                    else -> {
                        "1"
                    }
                }
                // There are three outcomes: no cached user shows a prompt and opens login; a user
                // without an ID card number opens the authentication dialog; otherwise the apply
                // screen opens with collaborationType.
                if (userInfoEntity != null) {
                    if (!MCommonStringUtils.isEmpty(userInfoEntity?.idCardNo)) {
                        ARouter.getInstance().build("/act/ProtectRightsApplyActivity")
                            .withString("collaborationType", collaborationType).navigation()
                    } else {
                        ARouter.getInstance().build("/act/authenticationDialog").navigation()
                    }
                } else {
                    MCommonToastUtils.showPrompt(this@QnzUnionServiceActivity, "请先登录")
                    ARouter.getInstance().build("/act/login_new").navigation()
                }
            }
            // There is no login check here, and the area screen receives "lawAid" and
            // "unionService" as markers of where the request came from.
            needLawAidBtn.setOnClickListener {
                ARouter.getInstance().build("/act/areaMainActivity")
                    .withString("fromOrigin", "lawAid")
                    .withString("targetActivityWithParams", "unionService").navigation()
            }
            protectRightsRangeIntroBtn.setOnClickListener {
                protectRightsRange()
            }
            lawAidRangeIntroBtn.setOnClickListener {
                lawAidRange()
            }
        }
    }

    private fun protectRightsRange() {
        qnzUnionServiceBinding?.run {
            // The inactive tab gets a white fill with a 1dp border, while the active tab gets a
            // solid blue fill with no border and white text; lawAidRange applies the mirror image.
            lawAidRangeIntroBtn.background = DrawableCreator.Builder()
                .setCornersRadius(MCommonSizeUtils.dp2px(6f, this@QnzUnionServiceActivity).toFloat())
                .setSolidColor(resources.getColor(R.color.white))
                .setStrokeWidth(MCommonSizeUtils.dp2px(1f, this@QnzUnionServiceActivity).toFloat())
                .setStrokeColor(resources.getColor(R.color.border_line_color))
                .build()
            lawAidRangeIntroBtn.setTextColor(Color.parseColor("#333333"))

            protectRightsRangeIntroBtn.background = DrawableCreator.Builder()
                .setCornersRadius(MCommonSizeUtils.dp2px(6f, this@QnzUnionServiceActivity).toFloat())
                .setSolidColor(Color.parseColor("#ff4762e2"))
                .build()
            protectRightsRangeIntroBtn.setTextColor(Color.parseColor("#ffffff"))
            rangeContentView.text = Html.fromHtml(protectRightsRangeIntroContent)
            // Only one action button is visible at a time, so each tab shows its own button and
            // hides the other one.
            protectRightsBtn.visibility = View.VISIBLE
            needLawAidBtn.visibility = View.GONE
        }
    }

    private fun lawAidRange() {
        qnzUnionServiceBinding?.run {
            protectRightsRangeIntroBtn.background = DrawableCreator.Builder()
                .setCornersRadius(MCommonSizeUtils.dp2px(6f, this@QnzUnionServiceActivity).toFloat())
                .setSolidColor(resources.getColor(R.color.white))
                .setStrokeWidth(MCommonSizeUtils.dp2px(1f, this@QnzUnionServiceActivity).toFloat())
                .setStrokeColor(resources.getColor(R.color.border_line_color))
                .build()
            protectRightsRangeIntroBtn.setTextColor(Color.parseColor("#333333"))

            lawAidRangeIntroBtn.background = DrawableCreator.Builder()
                .setCornersRadius(MCommonSizeUtils.dp2px(6f, this@QnzUnionServiceActivity).toFloat())
                .setSolidColor(Color.parseColor("#ff4762e2"))
                .build()
            lawAidRangeIntroBtn.setTextColor(Color.parseColor("#ffffff"))
            // Both tabs write into the same rangeContentView, so switching tabs replaces the text
            // shown there.
            rangeContentView.text = Html.fromHtml(lawAidRangeIntroContent)
            needLawAidBtn.visibility = View.VISIBLE
            protectRightsBtn.visibility = View.GONE
        }
    }

    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        // This returns null until initView has assigned the binding.
        return qnzUnionServiceBinding?.headerView
    }

    override fun getHeadTitleText(): String {
        // toString on a null title yields the text "null".
        return titleValue.toString()
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_qnz_union_service
    }

    override fun getStatusBarColor(): Int {
        // A transparent status bar together with getFitsSystemWindows returning false lets the
        // layout draw under the status bar.
        return R.color.module_common_transparent
    }

    override fun headBannerCanScroll(): Boolean {
        return false
    }
}
