/*
 * Text view that always reports itself as focused, so TextView marquee scrolling, which normally
 * runs only while focused, keeps running.
 */
package com.ralmevio.reduceweight.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 弄成字符串移动的效果
 */
class MarqueeTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {

    }

    constructor(context: Context, attributeSet: AttributeSet, def: Int) : super(context, attributeSet, def) {

    }

    override fun isFocused(): Boolean {
        return true
    }

}
