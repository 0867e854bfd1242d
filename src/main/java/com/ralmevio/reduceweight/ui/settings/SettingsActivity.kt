/*
 * Builds the settings screen from a view binding and, in onCreate, wires each row to an action.
 * The store page, the share sheet and the mail composer are opened through system intents, while
 * the legal pages and account settings open activities of this app. A cache-size label is
 * recomputed after clearing, and a switch is saved to default shared preferences under
 * "custom_ad". onResume then hides the account-settings row and its divider when no account id is
 * stored, so it depends on binding having been set in onCreate first.
 */
package com.ralmevio.reduceweight.ui.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivitySettingsBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.CacheUtils
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.PreferencesUtils

/**
 * Settings screen: cache, rating, sharing, mailing, ad preference toggle, legal pages and the
 * entry to account settings.
 */
class SettingsActivity : BaseActivity() {

    /**
     * Assigned in onCreate; onResume reads it and relies on the lifecycle running onCreate before
     * onResume.
     */
    lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ColorUtils.setStatusBarColor(this, R.color.white)

        binding.backView.setOnClickListener { finish() }

        binding.commentGroup.setOnClickListener { goToMarket() }

        binding.sharedGroup.setOnClickListener { sharedToFriends() }

        binding.versionView.text = version

        binding.cacheMemoryView.text = CacheUtils.getCacheSize(this)
        // The size is read again after clearing, so the label shows whatever clearCache left
        // behind rather than the value from screen creation.
        binding.cacheGroup.setOnClickListener {
            CacheUtils.clearCache(this)
            binding.cacheMemoryView.text = CacheUtils.getCacheSize(this)
        }

        binding.userTreatyView.setOnClickListener {
            startActivity(Intent(this, UserTreatyActivity::class.java))
        }

        binding.privacyView.setOnClickListener {
            startActivity(Intent(this, PrivacyActivity::class.java))
        }

        binding.ourGroup.setOnClickListener {
            try {
                // The mailto URI carries no address; the recipient comes only from EXTRA_EMAIL,
                // taken from the text shown in emailView, so changing that label changes where
                // mail goes.
                val uri = Uri.parse("mailto:")
                val intent = Intent(Intent.ACTION_SENDTO, uri).apply {
                    putExtra(Intent.EXTRA_SUBJECT, "")
                    putExtra(Intent.EXTRA_TEXT, "")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(binding.emailView.text.toString()))
                }
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.customAdButton.apply {
            // Defaults to true, so the switch shows on until the user first changes it.
            isChecked = PreferenceManager.getDefaultSharedPreferences(this@SettingsActivity)
                .getBoolean("custom_ad", true)
        }
        // Registered after the initial isChecked assignment, so loading the stored value does not
        // trigger a write back to preferences.
        binding.customAdButton.setOnCheckedChangeListener { _, isChecked ->
            PreferencesUtils.commitBoolean(this@SettingsActivity, "custom_ad", isChecked)
        }

        binding.accountSettingGroup.setOnClickListener {
            // Checked at click time against AccountManager's current account, so a logged-out user
            // gets a toast instead of the account screen.
            if (AccountManager.get().account == null) {
                Toast.makeText(this@SettingsActivity, "未登录账号，请先登录", Toast.LENGTH_SHORT).show()
            } else {
                startActivity(Intent(this@SettingsActivity, AccountSettingActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 未登录时隐藏 账号设置
        val unionId = PreferenceManager.getDefaultSharedPreferences(this)
            .getString("account_id_key", "") ?: ""
        // A missing key and an empty id are treated alike; this only hides views, and otherwise
        // their visibility stays as the layout sets it.
        if (TextUtils.isEmpty(unionId)) {
            binding.accountSettingGroup.visibility = View.GONE
            binding.accountSettingDivider.visibility = View.GONE
        }
    }

    private fun sharedToFriends() {
        // The app's name and its store page, through the system's share sheet.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, "${getString(R.string.app_name)} market://details?id=${packageName}")
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share)))
    }

    /**
     * Opens this package's store page; only ActivityNotFoundException is caught, so if nothing
     * handles the market scheme the click is ignored, while other exceptions propagate.
     */
    private fun goToMarket() {
        val uri = Uri.parse("market://details?id=${packageName}")
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Queries the package manager on each read; onCreate reads it once to fill the version label.
     */
    private val version: String
        get() = packageManager.getPackageInfo(packageName, 0).versionName
}
