package com.velleren.judicial.view

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.github.gcacace.signaturepad.views.SignaturePad
import com.lxj.xpopup.impl.FullScreenPopupView
import com.sky.kotlin.common.utils.MCommonToastUtils
import com.velleren.judicial.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 在线手写签名: a full-screen popup with a handwriting pad. On confirm the drawing is saved as a
 * PNG in the cache folder and its path goes to the listener; the popup then closes.
 * Shown through XPopup.Builder(...).asCustom(FullDrawFragment.newInstance().setListener { }).show().
 */
class FullDrawFragment(context: Context) : FullScreenPopupView(context) {

    private var listener: ((String) -> Unit)? = null
    private var reselect = false
    private var currentPeopleName: String? = null
    private var annotation: String? = null

    private var nameTv: TextView? = null
    private var annotationTv: TextView? = null
    private var reselectBtn: View? = null
    private var signaturePad: SignaturePad? = null

    companion object {
        /** The popup is built before the Builder hands it the host, so it starts on the top activity. */
        @JvmStatic
        fun newInstance(): FullDrawFragment = FullDrawFragment(ActivityUtils.getTopActivity())
    }

    /** Receives the path of the saved drawing. */
    fun setListener(listener: (String) -> Unit): FullDrawFragment {
        this.listener = listener
        return this
    }

    /** Whether the signer may wipe the pad and draw again. */
    fun setReselect(reselect: Boolean): FullDrawFragment {
        this.reselect = reselect
        refreshViews()
        return this
    }

    /** The name shown over the pad. */
    fun setCurrentPeoPleName(name: String?): FullDrawFragment {
        currentPeopleName = name
        refreshViews()
        return this
    }

    /** The hint shown under the name. */
    fun setAnnotation(annotation: String?): FullDrawFragment {
        this.annotation = annotation
        refreshViews()
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.full_draw_fragment

    override fun onCreate() {
        super.onCreate()
        nameTv = findViewById(R.id.fullDrawName)
        annotationTv = findViewById(R.id.fullDrawAnnotation)
        reselectBtn = findViewById(R.id.fullDrawReselect)
        signaturePad = findViewById(R.id.fullDrawPad)
        findViewById<View>(R.id.fullDrawCancel).setOnClickListener { dismiss() }
        reselectBtn?.setOnClickListener { signaturePad?.clear() }
        findViewById<View>(R.id.fullDrawConfirm).setOnClickListener { confirm() }
        refreshViews()
    }

    private fun refreshViews() {
        nameTv?.text = currentPeopleName ?: ""
        annotationTv?.text = annotation ?: ""
        reselectBtn?.visibility = if (reselect) View.VISIBLE else View.GONE
    }

    private fun confirm() {
        val pad = signaturePad ?: return
        if (pad.isEmpty) {
            MCommonToastUtils.showPrompt(context, "请先签名")
            return
        }
        val file = save(pad.transparentSignatureBitmap)
        if (file == null) {
            MCommonToastUtils.showPrompt(context, "签名失败")
            return
        }
        listener?.invoke(file.absolutePath)
        dismiss()
    }

    private fun save(bitmap: Bitmap): File? {
        val dir = context.externalCacheDir ?: context.cacheDir
        val file = File(dir, "draw_sign_" + System.currentTimeMillis() + ".png")
        return try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
