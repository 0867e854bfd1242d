/*
 * Draws a BMI scale: threshold numbers above a bar bitmap, four category labels below it, and a
 * cursor bitmap placed along the bar for the current bmi. The bar is treated as four equal
 * segments, so every label and the cursor position derive from a quarter of the bitmap's width.
 * setBmi stores a value and triggers a redraw.
 */
package com.ralmevio.reduceweight.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.ralmevio.reduceweight.R

class BmiProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    View(context, attrs) {

    /**
     * Serves both as the text size of the threshold numbers and as their baseline y, so they sit
     * at the top edge.
     */
    private val numberSize = 40f
    private val textSize = 40f

    private val paddingTop = 25f

    private val paddingBottom = 30f

    private val progressBitmap: Bitmap =
        BitmapFactory.decodeResource(resources, R.mipmap.bmi_progress_background)
    private val cursorBitmap =
        BitmapFactory.decodeResource(resources, R.mipmap.bmi_cursor_image)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)


    init {
        paint.color = context.resources.getColor(R.color.gray3)
        paint.textAlign = Paint.Align.CENTER
    }

    /**
     * This default places the cursor on the first segment boundary until setBmi is called.
     */
    private var bmi = 18.5

    fun setBmi(bmi: Double) {
        this.bmi = bmi
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        val progressWidth = progressBitmap.width.toFloat()
        val progressHeight = progressBitmap.height.toFloat()
        val cursorWidth = cursorBitmap.width.toFloat()
        val cursorHeight = cursorBitmap.height.toFloat()

        // Centers the bar horizontally; every x position below is offset by this value.
        val paddingX = (width - progressWidth) / 2
        paint.textSize = numberSize
        val delta = progressWidth / 4
        canvas.drawText("18.5", paddingX + delta, numberSize, paint)
        canvas.drawText("24", paddingX + progressWidth / 2, numberSize, paint)
        // The numbers sit on the segment boundaries at 1/4, 1/2 and 3/4 of the bar width.
        canvas.drawText("30", paddingX + progressWidth / 4 * 3, numberSize, paint)

        //绘制进度
        canvas.drawBitmap(progressBitmap, paddingX, numberSize + paddingTop, paint)

        paint.textSize = textSize
        // Category labels are centered on the segment midpoints (delta/2, 3·delta/2, 5·delta/2,
        // 7·delta/2). Their baseline lies below the bar by textSize plus paddingBottom.
        canvas.drawText(
            "偏瘦",
            paddingX + delta / 2,
            numberSize + paddingTop + (textSize + progressHeight + paddingBottom),
            paint
        )
        canvas.drawText(
            "标准",
            paddingX + delta / 2 * 3,
            numberSize + paddingTop + (textSize + progressHeight + paddingBottom),
            paint
        )
        canvas.drawText(
            "偏胖",
            paddingX + delta / 2 * 5,
            numberSize + paddingTop + (textSize + progressHeight + paddingBottom),
            paint
        )
        canvas.drawText(
            "肥胖",
            paddingX + delta / 2 * 7,
            numberSize + paddingTop + (textSize + progressHeight + paddingBottom),
            paint
        )
        // For example, with a 400 px bar (delta 100), bmi 21.25 gives 100 + 2.75/5.5 × 100 = 150.
        // A bmi of 24.0 falls in the closed second range and gives 200. A bmi of 50 or more takes
        // the else branch, which is the bar end minus half the cursor width.
        val bmiXRatio = when {
            //进度条每一段宽度一样，都是delta，按bmi在该段中的比例算出游标的横向偏移。
            bmi < 18.5 -> {
                bmi / 18.5 * delta
            }
            bmi in 18.5..24.0 -> {
                delta + (bmi - 18.5) / (24.0 - 18.5) * delta
            }
            bmi > 24.0 && bmi <= 30.0 -> {
                progressWidth / 2 + (bmi - 24.0) / (30.0 - 24.0) * delta
            }
            bmi > 30.0 && bmi < 50.0 -> {
                progressWidth / 4 * 3 + (bmi - 30.0) / (50.0 - 30) * delta
            }
            else -> {
                progressWidth - cursorWidth / 2
            }
        }
        // Subtracting half the cursor's width and height centers the cursor on the computed x and
        // on the bar's vertical middle.
        canvas.drawBitmap(
            cursorBitmap,
            paddingX + bmiXRatio.toFloat() - cursorWidth / 2,
            numberSize + paddingTop + progressHeight / 2 - cursorHeight / 2,
            paint
        )

    }
}
