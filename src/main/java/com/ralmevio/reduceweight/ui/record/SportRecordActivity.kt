/*
 * An Android screen for creating or editing one Sport record. onCreate takes the Sport from the
 * intent extra, or builds an empty one for the user id kept in default preferences. It fills the
 * name and feel fields and wires live character counters to both. Saving checks the name, then on
 * the IO dispatcher stamps times, copies both field texts into that same Sport object and hands it
 * to the view model's addSport before finishing on the main thread. The back key and the back view
 * both go through showExitDialog.
 */
package com.ralmevio.reduceweight.ui.record

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivitySportRecordBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.KeyBoardUtils
import com.ralmevio.reduceweight.vo.Sport
import com.ralmevio.reduceweight.widget.ExitDialog
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_sport_record.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SportRecordActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivitySportRecordBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val recordViewModel: RecordViewModel by viewModels { viewModelFactory }

    /**
     * Set in onCreate and changed in place by saveData, so every later use expects it to be
     * non-null after onCreate.
     */
    private var sport: Sport? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this)
        binding = ActivitySportRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // If no user id was ever stored, the new Sport belongs to user 1.
        val checkUserId = preferences.getInt("checkUserId", 1)
        // The fallback has id 0, so saveData treats it as new and sets createdAt. Its empty name
        // and tips make the counters below start at 0/10 and 0/70.
        sport = intent.getSerializableExtra("sport_key") as Sport?
            ?: Sport(0, 0, 0, checkUserId, "", "", "")
        binding.backView.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)
        binding.sportNameView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows typed length against a fixed 10; for example "Run" gives 3/10.
                binding.nameCountView.setText("${s!!.length}/10")
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.feelEditView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.feelCountView.text = "${s!!.length}/70"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // setText also fires the watchers above, so the counter is set twice with the same value.
        binding.sportNameView.setText(sport!!.name)
        binding.nameCountView.text = "${sport!!.name!!.length}/10"
        binding.feelCountView.text = "${sport!!.tips!!.length}/70"
        binding.feelEditView.setText(sport!!.tips)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.save_button -> saveData()
            R.id.back_view -> showExitDialog()
        }
    }

    private fun saveData() {
        // The keyboard is hidden before validation, so it also closes when the empty-name toast is
        // shown.
        KeyBoardUtils.hideKeyboard(root)
        if (TextUtils.isEmpty(sport_name_view.text.toString())) {
            Toast.makeText(this, "请输入运动名称", Toast.LENGTH_SHORT).show()
            return
        }
        // Saving runs on the IO dispatcher, so only finish() is switched back to the main thread
        // once addSport returns.
        lifecycleScope.launch(Dispatchers.IO) {
            // updatedAt is reset on every save; createdAt only for a new sport, so an existing one
            // that came in through the intent keeps its day.
            if (sport!!.id <= 0) sport!!.createdAt = System.currentTimeMillis()
            sport!!.updatedAt = System.currentTimeMillis()
            sport!!.name = sport_name_view.text.toString()
            sport!!.tips = feel_edit_view.text.toString()
            recordViewModel.addSport(sport!!)
            withContext(Dispatchers.Main) {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    private fun showExitDialog() {
        // When both fields are empty there is nothing to lose, so the screen closes without
        // asking. This also happens when an existing sport's fields were cleared.
        if (TextUtils.isEmpty(sport_name_view.text) && TextUtils.isEmpty(feel_edit_view.text)) {
            finish()
            return
        }
        val exitDialog = ExitDialog.Builder(this)
            .setTitle("提示")
            .setMessage("内容尚未保存，是否离开？")
            .setConfirmClickListener("") { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .setCancelClickListener("") { dialog, _ ->
                dialog.dismiss()
            }.create()
        // The dialog closes only through its two buttons, not with the back key or an outside
        // touch.
        exitDialog.setCancelable(false)
        exitDialog.show()
    }
}
