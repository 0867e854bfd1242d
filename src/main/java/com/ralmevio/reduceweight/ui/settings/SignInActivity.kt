/*
 * Runs the sign-in screen, where sign-in goes ahead only once the privacy box is checked or the
 * user accepts a non-cancelable confirmation dialog. Both routes do the same thing. If
 * SignInUtils.isInstallWechat returns true, the activity finishes and then SignInUtils.signIn is
 * called with it. Otherwise a short toast is shown and the screen stays open. showPrivacyView
 * turns the two bracketed titles in the notice text into tappable links that open PrivacyActivity
 * and UserTreatyActivity.
 */
package com.ralmevio.reduceweight.ui.settings

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivitySignInBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.SignInUtils
import com.ralmevio.reduceweight.widget.PrivacyConfirmDialogFragment

class SignInActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener or showPrivacyView reads it.
     */
    lateinit var binding: ActivitySignInBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this, R.color.white)
        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.signInButton.setOnClickListener {
            // The box's checked state picks the path: checked signs in at once, unchecked asks for
            // confirmation first.
            if (binding.privacyConfirmButton.isChecked) {
                if (SignInUtils.isInstallWechat(this)) {
                    // finish() only asks for the activity to close, so the activity is still a
                    // usable context when signIn receives it on the next line.
                    finish()
                    SignInUtils.signIn(this)
                } else {
                    Toast.makeText(this, "未安装微信，请先安装", Toast.LENGTH_SHORT).show()
                }
            } else {
                val dialog = PrivacyConfirmDialogFragment()
                // With this off, the back press and outside taps do not dismiss the dialog.
                dialog.isCancelable = false
                dialog.setOnConfirmListener(object : PrivacyConfirmDialogFragment.OnConfirmListener {
                    override fun onClick() {
                        if (SignInUtils.isInstallWechat(this@SignInActivity)) {
                            finish()
                            SignInUtils.signIn(this@SignInActivity)
                        } else {
                            Toast.makeText(this@SignInActivity, "未安装微信，请先安装", Toast.LENGTH_SHORT).show()
                        }
                    }
                })
                dialog.show(supportFragmentManager, "privacy_confirm")
            }
        }
        // Called after the listeners are set, since it needs only the inflated binding.
        showPrivacyView()
    }

    private fun showPrivacyView() {
        val alertMessage =
            "未注册账号登录后自动生成账号，请您认真阅读《隐私政策》和《用户协议》，确认同意后可使用我们的服务。"
        val style = SpannableStringBuilder(alertMessage)
        val clickListener: ClickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                val intent = Intent(this@SignInActivity, PrivacyActivity::class.java)
                startActivity(intent)
            }

            // Overrides the default link look so both titles draw blue without an underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.BLUE
                ds.isUnderlineText = false
            }
        }
        // The span covers the title from its first index to first index plus its length, for
        // example index i to i+6 for this six-character title. The literal must match the text in
        // alertMessage exactly for indexOf to find it.
        style.setSpan(
            clickListener,
            alertMessage.indexOf("《隐私政策》", 0, false),
            alertMessage.indexOf(
                "《隐私政策》",
                0,
                false
            ) + "《隐私政策》".length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // Works the same as clickListener but opens UserTreatyActivity for the second title.
        val clickListener2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                val intent = Intent(this@SignInActivity, UserTreatyActivity::class.java)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.BLUE
                ds.isUnderlineText = false
            }
        }
        style.setSpan(
            clickListener2,
            alertMessage.indexOf("《用户协议》", 0, false),
            alertMessage.indexOf(
                "《用户协议》",
                0,
                false
            ) + "《用户协议》".length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // ClickableSpan receives taps only when LinkMovementMethod is set. The transparent
        // highlight hides the press highlight over the tapped title.
        binding.privacyView.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyView.highlightColor = Color.TRANSPARENT
        binding.privacyView.text = style

    }

}
