/*
 * A builder produces a bottom-anchored dialog for choosing between two values, 0 (the female view)
 * and 1 (the male view). The caller sets the starting value and the listener, then calls create.
 * create inflates the layout, highlights the current choice in divider_1, and wires tap handlers
 * that move the highlight and update the builder's sex field. Confirm passes that field to the
 * listener and dismisses the dialog, while cancel only dismisses it.
 */
package com.ralmevio.reduceweight.widget

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.ralmevio.reduceweight.R

class ChooseSexDialog(context: Context) : Dialog(context) {

    class Builder(private val mContext: Context) {

        val sexs = arrayOf("女", "男")

        var listener: OnValueChangeListener? = null

        /**
         * Zero highlights the female view and any other value highlights the male view in create.
         */
        var sex: Int = 0


        fun setValue(sex: Int): Builder {
            this.sex = sex
            return this
        }


        fun setOnValueChangeListener(listener: ChooseSexDialog.OnValueChangeListener): ChooseSexDialog.Builder {
            this.listener = listener
            return this
        }

        fun create(): ChooseSexDialog {
            val dialog = ChooseSexDialog(mContext)
            val contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_sex_dialog_layout, null)
            initView(dialog, contentView)
            if (sex == 0) {
                contentView.findViewById<TextView>(R.id.female_view)
                    .setTextColor(mContext.resources.getColor(R.color.divider_1))
            } else {
                contentView.findViewById<TextView>(R.id.male_view).setTextColor(mContext.resources.getColor(R.color.divider_1))
            }
            // Each tap recolors both views so only one shows divider_1, and it writes to the
            // builder's own field, so a later create starts from the last tapped value.
            contentView.findViewById<TextView>(R.id.female_view).setOnClickListener {
                contentView.findViewById<TextView>(R.id.female_view).setTextColor(mContext.resources.getColor(R.color.divider_1))
                contentView.findViewById<TextView>(R.id.male_view).setTextColor(mContext.resources.getColor(R.color.black))
                sex = 0
            }
            contentView.findViewById<TextView>(R.id.male_view).setOnClickListener {
                contentView.findViewById<TextView>(R.id.female_view).setTextColor(mContext.resources.getColor(R.color.black))
                contentView.findViewById<TextView>(R.id.male_view).setTextColor(mContext.resources.getColor(R.color.divider_1))
                sex = 1
            }
            contentView.findViewById<TextView>(R.id.dialog_confirm).setOnClickListener {
                // Sends the last tapped value, or the value from setValue if nothing was tapped;
                // the !! throws if no listener was set.
                listener!!.onValueChange(sex)
                dialog.dismiss()
            }
            contentView.findViewById<TextView>(R.id.dialog_cancel).setOnClickListener { dialog.dismiss() }
            return dialog
        }

        // Shows the dialog as a bottom sheet spanning almost the full screen width
        private fun initView(mDialog: ChooseSexDialog, view: View) {
            mDialog.addContentView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            mDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            mDialog.window!!.setGravity(Gravity.BOTTOM)
            mDialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)

            val dm = DisplayMetrics()
            val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getRealMetrics(dm)
            val width = dm.widthPixels
            val lp = mDialog.window!!.attributes
            // The width leaves 40 pixels of total margin, so a 1080-pixel-wide display gives a
            // 1040-pixel dialog; with BOTTOM gravity, y lifts it 40 pixels above the bottom edge.
            lp.width = (width - 40)
            lp.y = 40
            mDialog.window!!.attributes = lp
        }
    }

    interface OnValueChangeListener {
        fun onValueChange(value: Int)
    }
}
