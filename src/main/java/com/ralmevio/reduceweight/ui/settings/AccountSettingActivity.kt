/*
 * Shows the signed-in account's name, id and WeChat/QQ binding status, and offers logout and
 * account deletion. onCreate first reads the cached account from AccountManager. If there is none,
 * it shows a toast and finishes before anything is observed. Otherwise it renders that account at
 * once, then observes the same unionId through SettingsViewModel. Each emission re-renders the
 * screen and pushes changed data back into AccountManager. Logout works only through
 * PreferencesUtils, overwriting four stored keys.
 */
package com.ralmevio.reduceweight.ui.settings

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityAccountSettingBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.net.UserHttpService
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.PreferencesUtils
import com.ralmevio.reduceweight.vo.Account
import com.ralmevio.reduceweight.widget.TipsDialogFragment
import javax.inject.Inject

class AccountSettingActivity : BaseActivity() {

    companion object {
        /** 注销账号请求码 */
        const val DELETE_ACCOUNT_REQUEST = 1
    }

    lateinit var binding: ActivityAccountSettingBinding

    /** 头像图片地址 */
    private var headImagePath: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily with the injected factory, so viewModelFactory must be set before the first
     * access in onCreate.
     */
    private val settingsViewModel by viewModels<SettingsViewModel> { viewModelFactory }

    @Inject
    lateinit var userHttpService: UserHttpService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this, R.color.white)
        // binding must be assigned here, before showAccountView runs, because every label is
        // written through it.
        binding = ActivityAccountSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backView.setOnClickListener { finish() }

        binding.logoutButton.setOnClickListener {
            val tipsDialogFragment = TipsDialogFragment()
            tipsDialogFragment.setTitle("退出登录")
            tipsDialogFragment.setLeftConfirm(false)
            tipsDialogFragment.setMessage("退出登录后，将无法使用数据备份以及VIP等功能，是否确定退出登录？")
            tipsDialogFragment.setOnLeftListener("退出", object : TipsDialogFragment.OnLeftClickListener {
                override fun onClick() {
                    // Confirming logout overwrites the id and token keys with empty strings,
                    // checkUserId with 0 and the VIP flag with false, then closes the screen.
                    PreferencesUtils.commitString(
                        this@AccountSettingActivity,
                        "account_id_key",
                        ""
                    )
                    PreferencesUtils.commitString(
                        this@AccountSettingActivity,
                        "account_token_key",
                        ""
                    )
                    PreferencesUtils.commitInt(
                        this@AccountSettingActivity,
                        "checkUserId",
                        0
                    )
                    PreferencesUtils.commitBoolean(
                        this@AccountSettingActivity,
                        "vip_state_key",
                        false
                    )
                    Toast.makeText(this@AccountSettingActivity, "已退出登录", Toast.LENGTH_SHORT)
                        .show()
                    finish()
                }
            })
            // Cancelling adds no action of its own.
            tipsDialogFragment.setOnRightListener("取消", object : TipsDialogFragment.OnRightClickListener {
                override fun onClick() {}
            })
            tipsDialogFragment.show(supportFragmentManager, "logout")
        }

        binding.deleteAccountView.setOnClickListener {
            // Opens the deletion screen only while AccountManager holds an account. Without one,
            // it shows a toast and closes this screen instead.
            if (AccountManager.get().getAccount() != null) {
                val intent = Intent(this@AccountSettingActivity, LogOutActivity::class.java)
                startActivityForResult(intent, DELETE_ACCOUNT_REQUEST)
            } else {
                Toast.makeText(this@AccountSettingActivity, "未登录账号，请先登录", Toast.LENGTH_SHORT).show()
                finish()
            }
        }

        // 查询信息
        var account = AccountManager.get().getAccount()
        if (account == null) {
            Toast.makeText(this, "未登录账号，请先登录", Toast.LENGTH_SHORT).show()
            finish()
            // finish() only schedules closing, so the return is what stops setup. Without it,
            // observing would go ahead with no account.
            return
        } else {
            // Renders the cached account right away, so the labels are filled before the observer
            // first emits.
            showAccountView(account)
        }
        // The observer is tied to this activity's lifecycle, and its account parameter shadows the
        // outer one. Each emission either re-renders the screen or, when it is null, shows a toast
        // and finishes.
        settingsViewModel.observeAccountByUnionId(account.unionId).observe(this, Observer<Account?> { account ->
            if (account != null) {
                showAccountView(account)
            } else {
                Toast.makeText(this@AccountSettingActivity, "未登录账号，请先登录", Toast.LENGTH_SHORT).show()
                finish()
            }
            // 更新账号信息
            if (!AccountManager.get().isSameAccount(account)) {
                AccountManager.get().updateAccount(account)
            }
        })
    }

    /**
     * An empty name falls back to a fixed placeholder. Each binding shows a status text, and a
     * bracketed name only when one is set. For example, wxName "abc" shows the bound status with
     * "(abc)", while an empty qqName shows only the unbound status.
     */
    private fun showAccountView(account: Account) {
        if (!TextUtils.isEmpty(account.name)) {
            binding.nameView.text = account.name
        } else {
            binding.nameView.text = "未来可期"
        }
        binding.idView.text = account.unionId
        if (TextUtils.isEmpty(account.wxName)) {
            binding.wxView.text = "未绑定"
        } else {
            binding.wxView.text = "已绑定"
            binding.wxNameView.text = "(" + account.wxName + ")"
        }
        if (TextUtils.isEmpty(account.qqName)) {
            binding.qqView.text = "未绑定"
        } else {
            binding.qqView.text = "已绑定"
            binding.qqNameView.text = "(" + account.qqName + ")"
        }
    }

}
