/*
 * Edits a user's name: the user id comes from the launch intent, the current name is loaded
 * through SettingsViewModel off the main thread and shown, and confirm saves the field's text for
 * that id and closes the page.
 */
package com.ralmevio.reduceweight.ui.settings

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityModifyUserNameBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ModifyUserNameActivity : BaseActivity() {

    private lateinit var binding: ActivityModifyUserNameBinding
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built by the injected factory, so viewModelFactory must be set before this is first read.
     */
    private val settingsViewModel by viewModels<SettingsViewModel> { viewModelFactory }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this, R.color.white)
        binding = ActivityModifyUserNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a "checkUserId" extra, user 1 is edited.
        val checkUserId = intent.getIntExtra("checkUserId", 1)
        findViewById<ImageView>(R.id.back_view).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.top_title_view).text = "修改昵称"

        // 需求从数据库中取出昵称，并显示出来
        lifecycleScope.launch(Dispatchers.IO) {
            val userById = settingsViewModel.getUserById(checkUserId)
            // Views are touched only after switching back to Main; a null user leaves the field
            // with null text.
            withContext(Dispatchers.Main) {
                binding.nameView.setText(userById?.name)
            }
        }

        binding.confirmButton.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                // 需求一：保存新修改的昵称并完成当前页面
                val newName = binding.nameView.text.toString()
                settingsViewModel.updateUserName(newName, checkUserId)

                withContext(Dispatchers.Main) {
                    // Runs only after updateUserName returns, so the page closes once the save
                    // call is done.
                    finish()
                }
            }
        }
    }
}
