/*
 * Shows a consent dialog whose message embeds the two title constants as blue, non-underlined
 * clickable spans; one opens PrivacyActivity and the other UserTreatyActivity. Confirm calls the
 * registered listener and then dismisses, while cancel only dismisses, so a caller learns of
 * consent only through OnConfirmListener. The window background is made transparent so the
 * layout's own shape shows, and onStart() widens the window to 7/8 of the display width.
 */
package com.ralmevio.reduceweight.widget

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

import com.ralmevio.reduceweight.databinding.FragmentPrivacyConfirmDialogBinding
import com.ralmevio.reduceweight.ui.settings.PrivacyActivity
import com.ralmevio.reduceweight.ui.settings.UserTreatyActivity

class PrivacyConfirmDialogFragment : DialogFragment() {

    interface OnConfirmListener {
        fun onClick()
    }

    private var onConfirmListener: OnConfirmListener? = null

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    /*
     * view binding
     */
    lateinit var binding: FragmentPrivacyConfirmDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment has already created its dialog by the time onCreateView runs, so dialog
        // and its window exist here; the transparent drawable removes the default dialog frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))

        binding = FragmentPrivacyConfirmDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The constants are interpolated into the text, and each occurs once, so the indexOf
            // calls below find exactly the span ranges.
            val string1 = "未注册账号登录后自动生成账号，请您认真阅读${CUSTOM_PRIVACY}和$CUSTOM_USER_AGREEMENT" +
                    "，确认同意后可使用我们的服务。"

            val spannableString = SpannableStringBuilder(string1).apply {
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(requireActivity(), PrivacyActivity::class.java)
                        startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.BLUE
                        ds.isUnderlineText = false
                    }
                }, string1.indexOf(CUSTOM_PRIVACY), string1.indexOf(CUSTOM_PRIVACY) + CUSTOM_PRIVACY.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(requireActivity(), UserTreatyActivity::class.java)
                        startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.BLUE
                        ds.isUnderlineText = false
                    }
                }, string1.indexOf(CUSTOM_USER_AGREEMENT), string1.indexOf(CUSTOM_USER_AGREEMENT) + CUSTOM_USER_AGREEMENT.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }

            messageView.apply {
                // ClickableSpan only receives taps when the TextView uses LinkMovementMethod. A
                // transparent highlight hides the selection flash that shows when a link is
                // pressed.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
                text = spannableString
            }

            // If no listener was set, the confirm button just closes the dialog like cancel does.
            confirmButton.setOnClickListener {
                onConfirmListener?.onClick()
                dismiss()
            }

            cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        val layoutParams = dialog!!.window!!.attributes
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        // The width is taken in integer pixels. For example, a 1080 px wide display gives 1080 * 7
        // / 8 = 945.
        layoutParams.width = width * 7 / 8
        // Assigning the attributes back to the window is what applies the new width; changing the
        // fetched object alone does not update the window.
        dialog!!.window!!.attributes = layoutParams
    }

    companion object {
        const val CUSTOM_PRIVACY = "《隐私政策》"
        const val CUSTOM_USER_AGREEMENT = "《用户协议》"
    }
}
