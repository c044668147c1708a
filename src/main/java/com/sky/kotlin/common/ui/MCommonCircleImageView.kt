/*
 * Draws the view's bitmap drawable as a circular photo with an optional border ring and shadow.
 * onMeasure makes the view square and works out the photo diameter by subtracting the border and
 * shadow from both sides. Every onDraw reloads the bitmap from the drawable, center-crops it to
 * that diameter and paints it through a BitmapShader into a circle. The border stroke is drawn in
 * the band between the photo and the shadow. If the drawable is not a BitmapDrawable, nothing is
 * drawn.
 */
package com.sky.kotlin.common.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import com.sky.kotlin.common.R

/**
 *  用于显示头像的 自定义ImageView
 */
class MCommonCircleImageView : AppCompatImageView {
    /**
     * 边界宽度
     */
    private var mBorderWidth: Int = 0
    /**
     * 边界颜色
     */
    private var mBorderColor = Color.WHITE
    /**
     * 是否有阴影
     */
    private var mHasShadow: Boolean = false
    /**
     * 阴影颜色
     */
    private var mShadowColor = Color.BLACK
    /**
     * 阴影半径
     */
    private var mShadowRadius = 4.0f
    /**
     * 图片直径
     */
    private var mBitmapDiameter = 120.0f
    /**
     * 图片画笔
     */
    private var mBitmapPaint: Paint? = null
    /***
     * 边界画笔
     */
    private var mBorderPaint: Paint? = null
    /**
     * 图片
     */
    private var mBitmap: Bitmap? = null

    /**
     * 宽和高的最小值
     */
    private var widthOrHeight: Int = 0
    /**
     * 图片着色器
     */
    private var mBitmapShader: BitmapShader? = null

    /**
     * 构造器，创建时调用
     */
    constructor(context: Context) : super(context) {
        // With no attributes, the field defaults apply: no border, a white border color, and no
        // shadow.
        initData(context, null)
    }

    /**
     * 构造器，创建时调用
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initData(context, attrs)
    }

    /**
     * 构造器，创建时调用
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initData(context, attrs)
    }

    private fun initData(context: Context, attrs: AttributeSet?) {
        if (null != attrs) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.module_common_RoundImageView)
            typedArray?.run {
                // The border width is read with getInt, so the XML value is a plain integer and is
                // used directly as pixels.
                mBorderWidth = getInt(R.styleable.module_common_RoundImageView_module_common_borderWidth, mBorderWidth)
                mBorderColor = getColor(R.styleable.module_common_RoundImageView_module_common_borderColor, mBorderColor)
                mHasShadow = getBoolean(R.styleable.module_common_RoundImageView_module_common_hasShadow, mHasShadow)
                mShadowColor = getColor(R.styleable.module_common_RoundImageView_module_common_shadowColor, mShadowColor)
                mShadowRadius = getFloat(R.styleable.module_common_RoundImageView_module_common_shadowRadius, mShadowRadius)
            }
        }
        //初始化图片画笔
        mBitmapPaint = Paint().apply {
            isAntiAlias = true
        }
        //初始化边框画笔
        mBorderPaint = Paint().apply {
            color = mBorderColor
            style = Paint.Style.STROKE
            isAntiAlias = true
            // Puts the view on a software layer, with this paint as the layer paint, because
            // shadow layers on shapes depend on software rendering.
            setLayerType(LAYER_TYPE_SOFTWARE, this)
            if (mHasShadow) {
                setShadowLayer(mShadowRadius, 0.0f, 0.0f, mShadowColor)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, a measured size of 300x200 gives 200; with border 4 and shadow 4, the
        // diameter is 200 - 8 - 8 = 184.
        widthOrHeight = measuredWidth.coerceAtMost(measuredHeight)
        //图片宽度=控件宽度-当前需要设置的宽度
        mBitmapDiameter = widthOrHeight - (mBorderWidth * 2f) - (mShadowRadius * 2f)
        setMeasuredDimension(widthOrHeight, widthOrHeight)
    }

    override fun onDraw(canvas: Canvas) {
        // The crop below is redone on every draw from the drawable's bitmap, so replacing mBitmap
        // never accumulates across frames.
        loadBitmap()
        //图片设置为中空圆形后重新设置图片
        mBitmap = centerSquareScaleBitmap(mBitmap, mBitmapDiameter.toInt())
        if (mBitmap == null) {
            return
        }
        //原图上创建一个可以供裁剪用的图片着色器
        mBitmapShader = BitmapShader(mBitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // After a normal crop the bitmap is 184x184, so the scale is 1. A 100x80 bitmap, which is
        // too small to crop, gets a scale of 184 / 80 = 2.3 and is enlarged instead.
        val scale: Float = mBitmapDiameter / mBitmap!!.height.coerceAtMost(mBitmap!!.width)
        val matrix = Matrix()
        matrix.setScale(scale, scale)
        // Moves the photo onto its circle, which is inset by the border and the shadow.
        matrix.postTranslate(mBorderWidth + mShadowRadius, mBorderWidth + mShadowRadius)
        mBitmapShader?.setLocalMatrix(matrix)
        mBitmapPaint?.shader = mBitmapShader
        mBorderPaint?.run {
            // The shadow is cleared first and re-added only when enabled, so setHasShadow(false)
            // takes effect here even though initData set the shadow once.
            setShadowLayer(0.0f, 0.0f, 0.0f, mShadowColor)
            if (mHasShadow) {
                setShadowLayer(mShadowRadius, 0.0f, 0.0f, mShadowColor)
            }
            //绘制边界
            strokeWidth = mBorderWidth.toFloat()
            // The stroke is centred on its radius, so the ring fills the mBorderWidth band
            // between the photo circle and the shadow.
            val borderWidth: Float = (widthOrHeight / 2 - mShadowRadius - mBorderWidth / 2f)
            canvas.drawCircle(widthOrHeight / 2.0f, widthOrHeight / 2.0f, borderWidth, this)
            canvas.save()
            //绘制图片
            canvas.drawCircle(widthOrHeight / 2.0f, widthOrHeight / 2.0f, mBitmapDiameter / 2, mBitmapPaint!!)
        }
    }

    /**
     * 用于加载原图
     */
    private fun loadBitmap() {
        mBitmap = (drawable as? BitmapDrawable)?.bitmap
    }

    /**
     * 根据原图和边长计算正方形图片
     */
    private fun centerSquareScaleBitmap(bitmap: Bitmap?, edgeLength: Int): Bitmap? {
        // A diameter of zero or less, as when border and shadow exceed the view size, leaves the
        // bitmap uncropped.
        if (null == bitmap || edgeLength <= 0) {
            return bitmap
        }

        var result: Bitmap? = bitmap
        val widthOrg = bitmap.width
        val heightOrg = bitmap.height

        // Cropping happens only when both sides reach edgeLength; a smaller bitmap is returned as
        // it is and enlarged later by the shader scale.
        if (widthOrg >= edgeLength && heightOrg >= edgeLength) {
            //压缩到一个最小长度是edgeLength的bitmap
            val longerEdge = edgeLength * widthOrg.coerceAtLeast(heightOrg) / widthOrg.coerceAtMost(heightOrg)
            val scaledWidth = if (widthOrg > heightOrg) longerEdge else edgeLength
            val scaledHeight = if (widthOrg > heightOrg) edgeLength else longerEdge
            val scaledBitmap: Bitmap?
            try {
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
            } catch (e: Exception) {
                // On a scaling failure, the original bitmap is returned uncropped.
                return result
            }

            //从图中截取正中间的正方形部分。
            val xTopLeft = (scaledWidth - edgeLength) / 2
            val yTopLeft = (scaledHeight - edgeLength) / 2

            // If the crop throws, result is still the original bitmap, and that is what gets
            // returned.
            try {
                result = Bitmap.createBitmap(scaledBitmap!!, xTopLeft, yTopLeft, edgeLength, edgeLength)
                //只回收中间生成的缩放图，原图或结果图可能与其为同一对象
                if (scaledBitmap !== bitmap && scaledBitmap !== result) {
                    scaledBitmap.recycle()
                }
            } catch (e: Exception) {
            }

        }
        return result
    }

    /**
     * 设置边界宽度
     */
    fun setBorderWidth(borderWidth: Int) {
        mBorderWidth = borderWidth
        // The photo diameter is worked out in onMeasure, so a new width needs a new layout.
        requestLayout()
        invalidate()
    }

    /**
     * 设置边界颜色
     */
    fun setBorderColor(@ColorInt borderColor: Int) {
        // Only the paint's color changes; onDraw never resets the paint color, so the new color
        // persists.
        mBorderPaint?.run {
            color = borderColor
        }
        invalidate()
    }

    /**
     * 设置是否显示阴影
     */
    fun setHasShadow(hasShadow: Boolean) {
        // Only a redraw is needed, because onDraw re-applies the shadow each frame. The photo
        // diameter still leaves room for mShadowRadius whether or not the shadow is shown.
        mHasShadow = hasShadow
        invalidate()
    }

    /**
     * 设置阴影颜色
     */
    fun setShadowColor(@ColorInt shadowColor: Int) {
        // onDraw reads mShadowColor when it rebuilds the shadow layer.
        mShadowColor = shadowColor
        invalidate()
    }

    /**
     * 设置阴影半径
     */
    fun setShadowRadius(shadowRadius: Float) {
        mShadowRadius = shadowRadius
        // The shadow radius is part of the inset used in onMeasure, so like the border width it
        // needs a new layout.
        requestLayout()
        invalidate()
    }
}
