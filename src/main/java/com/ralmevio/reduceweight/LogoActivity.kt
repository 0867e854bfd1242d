/*
 * Decides what the launch screen does before the app itself opens. onCreate reads the stored
 * consent flag. Without it, the privacy dialog comes first, and only its confirm button leads on,
 * while cancel ends the activity. checkAdState then asks the server on an IO coroutine and comes
 * back to the main thread, either to show the splash ad or to go straight on. Every path that
 * leads on ends in toMain, which uses isMainOpened to start MainActivity once. onDestroy releases
 * the splash ad whichever path was taken.
 */
package com.ralmevio.reduceweight

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.ad.AdListener
import com.ralmevio.reduceweight.ad.AdManager
import com.ralmevio.reduceweight.databinding.ActivityLogoBinding
import com.ralmevio.reduceweight.databinding.PrivacyDialogLayoutBinding
import com.ralmevio.reduceweight.inject.AppModule
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.IntentExtras
import com.ralmevio.reduceweight.util.PreferencesUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Launcher: asks for privacy consent on the first start, then asks the remote ad switch, shows
 * the splash ad when it is on and opens MainActivity.
 */
class LogoActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Inflated in onCreate; showSplashAd hands its adContainer to the ad manager.
     */
    lateinit var binding: ActivityLogoBinding

    /**
     * Set once MainActivity is started, so an ad error and a later close cannot open it twice.
     */
    private var isMainOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The default is false, so a first start, or a start after the app data was cleared, shows
        // the dialog.
        val isApplied = PreferenceManager.getDefaultSharedPreferences(this)
            .getBoolean(IntentExtras.PERMISSION_APPLY_KEY, false)
        if (isApplied) {
            checkAdState()
        } else {
            showPrivacyDialog()
        }
    }

    private fun showPrivacyDialog() {
        // All dialog texts are set here in code, and the app name is put into the welcome message.
        val dialogBinding = PrivacyDialogLayoutBinding.inflate(layoutInflater)
        val appName = getString(R.string.app_name)
        dialogBinding.titleView.text = "用户协议与隐私政策"
        dialogBinding.messageView.text = "欢迎使用$appName！请您在使用前认真阅读《用户协议》和《隐私政策》，" +
                "您可以在“设置”中随时查看。点击“同意”即表示您已阅读并同意上述协议。"
        dialogBinding.permissionContentView.text = "网络：用于登录、同步数据和获取广告。\n" +
                "存储：仅用于选择头像图片。"
        dialogBinding.cancelButton.text = "不同意"
        dialogBinding.confirmButton.text = "同意"

        // Neither back nor an outside tap closes it: one of the two buttons must be chosen.
        val dialog = AlertDialog.Builder(this)
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create()
        // A transparent window background means only the inflated layout's own background shows,
        // not the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding.cancelButton.setOnClickListener {
            dialog.dismiss()
            // Declining stores nothing, so the dialog shows again on the next start.
            finish()
        }
        dialogBinding.confirmButton.setOnClickListener {
            // The consent is stored before going on, so later starts skip the dialog.
            PreferencesUtils.commitBoolean(this, IntentExtras.PERMISSION_APPLY_KEY, true)
            dialog.dismiss()
            checkAdState()
        }
        dialog.show()
    }

    /**
     * Asks the remote switch off the main thread; a failed call, an empty answer or showad other
     * than 1 means no splash ad.
     */
    private fun checkAdState() {
        // If versionName is null or the lookup throws, an empty version is sent.
        val version = try {
            packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        // The blocking execute() runs on the IO dispatcher. lifecycleScope ends the coroutine with
        // the activity, so the main-thread step is skipped if the activity is destroyed in the
        // meantime.
        lifecycleScope.launch(Dispatchers.IO) {
            val isShowAd = try {
                // Not injected here (LogoActivity_MembersInjector sets viewModelFactory only), so
                // the service is built as AppModule provides it.
                val result = AppModule().provideCustomHttpService()
                    .getAdControllerState(packageName, version, AD_CHANNEL)
                    .execute().body()
                // Retrofit gives a null body for a non-2xx answer, so that counts as no ad, just
                // like showad 0.
                result != null && result.showad == 1
            } catch (e: Exception) {
                false
            }
            // Showing the ad and starting an activity both need the main thread.
            withContext(Dispatchers.Main) {
                if (isShowAd) {
                    showSplashAd()
                } else {
                    toMain()
                }
            }
        }
    }

    private fun showSplashAd() {
        // Only adError and adClose lead on to MainActivity.
        AdManager.instance.showTTSplashAd(this, binding.adContainer, object : AdListener {
            override fun adShow() {
            }

            override fun adClick() {
            }

            override fun adError() {
                toMain()
            }

            override fun adLoad(bannerContainer: ViewGroup) {
            }

            override fun adClose() {
                toMain()
            }
        })
    }

    private fun toMain() {
        // Both an error and a close can arrive, so a second call returns here. An activity that is
        // already finishing starts nothing.
        if (isMainOpened || isFinishing) {
            return
        }
        isMainOpened = true
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including when no splash ad was requested.
        AdManager.instance.releaseSplashAd()
    }

    companion object {
        /**
         * Channel sent to the ad switch; the app has one distribution channel.
         */
        const val AD_CHANNEL = "official"
    }
}
