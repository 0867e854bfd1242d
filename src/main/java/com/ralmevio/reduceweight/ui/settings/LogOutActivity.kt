/*
 * Lets a signed-in user permanently delete their account. The confirm button opens a warning
 * dialog only when the acknowledgement box is ticked, and the dialog's left button calls logout.
 * logout sends the blocking server request on the IO dispatcher. On success it removes the account
 * through the view model, then on the main thread clears the stored login keys and finishes with
 * RESULT_OK.
 */
package com.ralmevio.reduceweight.ui.settings

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralmevio.reduceweight.databinding.ActivityLogOutBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.net.UserHttpService
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.PreferencesUtils
import com.ralmevio.reduceweight.vo.Account
import com.ralmevio.reduceweight.widget.TipsDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogOutActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userHttpService: UserHttpService

    /**
     * Created lazily by the injected factory on first access, which happens only inside logout,
     * well after onCreate.
     */
    internal val settingsViewModel: SettingsViewModel by viewModels { viewModelFactory }

    lateinit var binding: ActivityLogOutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this)
        binding = ActivityLogOutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.confirmButton.setOnClickListener {
            // Unchecked box shows a toast instead of the dialog, so no request can be sent without
            // the acknowledgement.
            if (binding.checkButton.isChecked) {
                TipsDialogFragment().apply {
                    setTitle("警告！")
                    setMessage("注销账号后，该账号下的所有数据将被清空，并且无法找回，请确认是否注销？")
                    setOnLeftListener("注销", object : TipsDialogFragment.OnLeftClickListener {
                        override fun onClick() {
                            logout()
                        }
                    })
                    setOnRightListener("取消", object : TipsDialogFragment.OnRightClickListener {
                        // The cancel handler is empty, so choosing it sends no request and changes
                        // nothing.
                        override fun onClick() {}
                    })
                }.show(
                    supportFragmentManager,
                    "logout"
                )

            } else {
                Toast.makeText(this, "请勾选并确认以上风险提示", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun logout() {
        // With no current account there is nothing to delete, so the user is told and the screen
        // closes without setting a result.
        val account = AccountManager.get().getAccount()
        if (account != null) {
            // Runs in lifecycleScope, so the work is cancelled if the activity is destroyed, and
            // on IO because deleteAccount blocks.
            lifecycleScope.launch(Dispatchers.IO) {
                val result = deleteAccount(account)
                if (result) {
                    // Local removal happens only after the server confirms, and still on the IO
                    // thread.
                    settingsViewModel.deleteAccount(account)
                }
                // Preference writes, toasts and finish happen back on the main thread.
                withContext(Dispatchers.Main) {
                    if (result) {
                        // Resets the stored user id, account id, token and VIP flag once the
                        // deletion has succeeded.
                        PreferencesUtils.commitInt(this@LogOutActivity, "checkUserId", 0)
                        PreferencesUtils.commitString(this@LogOutActivity, "account_id_key", "")
                        PreferencesUtils.commitString(this@LogOutActivity, "account_token_key", "")
                        PreferencesUtils.commitBoolean(this@LogOutActivity, "vip_state_key", false)
                        // RESULT_OK tells the caller that the deletion succeeded; on failure the
                        // activity stays open and sets no result.
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        Toast.makeText(this@LogOutActivity, "注销失败，网络异常", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else {
            Toast.makeText(this, "未登录账号，请先登录", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    // Blocking call; true only when the server reports code 0.
    private fun deleteAccount(account: Account): Boolean {
        try {
            // A null token makes !! throw, and the exception is caught below, so a missing token
            // counts as a failed deletion. A null body also falls through to false.
            val result = userHttpService.deleteAccount(account.token!!).execute().body()
            if (result != null && result.code == 0) {
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }
}
