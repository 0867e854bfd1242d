/*
 * Builds a dialog with a title, a message, and confirm and cancel buttons from values collected on
 * a Builder. create() inflates the layout, fills in the texts and wires the stored listeners to
 * the buttons. It then attaches the view and sizes the window to four fifths of the screen width.
 * The buttons do not close the dialog themselves, so a listener has to call dismiss() on the
 * dialog it receives.
 */
package com.ralmevio.reduceweight.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import com.ralmevio.reduceweight.databinding.ExitDialogLayoutBinding

class ExitDialog(context: Context) : Dialog(context) {
    class Builder(private val mContext: Context) {
        private var title: String? = null
        private var message: String? = null
        private var confirmString: String? = null
        private var cancelString: String? = null
        private var onConfirmClickListener: DialogInterface.OnClickListener? = null
        private var onCancelClickListener: DialogInterface.OnClickListener? = null
        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        /**
         * A null or empty confirmString keeps the button label from the layout, but the listener
         * is still wired.
         */
        fun setConfirmClickListener(confirmString: String?,
            onClickListener: DialogInterface.OnClickListener): Builder {
            this.confirmString = confirmString
            onConfirmClickListener = onClickListener
            return this
        }

        fun setCancelClickListener(cancelString: String?,
            onClickListener: DialogInterface.OnClickListener): Builder {
            this.cancelString = cancelString
            onCancelClickListener = onClickListener
            return this
        }

        fun create(): ExitDialog {
            val exitDialog = ExitDialog(mContext)
            val binding = ExitDialogLayoutBinding.inflate(LayoutInflater.from(mContext), null, false)
            // A title or message that was never set stays null, which leaves that TextView empty.
            binding.titleView.text = title
            binding.messageView.text = message
            if (!TextUtils.isEmpty(confirmString)) {
                binding.confirmButton.text = confirmString
            }
            if (!TextUtils.isEmpty(cancelString)) {
                binding.cancelButton.text = cancelString
            }
            // The null check runs at create(), but the listener field is read again on each tap.
            // Setting a new listener on this Builder later therefore changes what an existing
            // dialog's button calls.
            if (onConfirmClickListener != null) {
                binding.confirmButton.setOnClickListener {
                    // The dialog itself is passed with BUTTON_POSITIVE, the same arguments a
                    // standard DialogInterface button callback gets; the cancel button passes
                    // BUTTON_NEGATIVE.
                    onConfirmClickListener!!.onClick(exitDialog, DialogInterface.BUTTON_POSITIVE)
                }
            }
            if (onCancelClickListener != null) {
                binding.cancelButton.setOnClickListener {
                    onCancelClickListener!!.onClick(exitDialog, DialogInterface.BUTTON_NEGATIVE)
                }
            }
            measureView(exitDialog, binding.root)
            return exitDialog
        }

        private fun measureView(exitDialog: ExitDialog, view: View) {
            // Adds the view as the dialog's content with full width and wrapped height, then
            // clears the window background before setting the width.
            exitDialog.addContentView(view,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT))
            val window = exitDialog.window!!
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val metrics = DisplayMetrics()
            val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Real metrics give the full display size, so 1080 px wide yields 1080 * 4 / 5 = 864
            // px after integer division.
            windowManager.defaultDisplay.getRealMetrics(metrics)
            val screenWidth = metrics.widthPixels
            val window1 = exitDialog.window!!
            val wlp = window1.attributes
            wlp.width = screenWidth * 4 / 5
            val window2 = exitDialog.window!!
            window2.attributes = wlp
        }
    }
}
