/*
 * Edits the text of one trend. It takes a Trend passed in the intent under "trend_key", or builds
 * a blank one carrying the day id from preferences, then shows its text and keeps the soft
 * keyboard up. Save stores the typed text through the view model on an IO coroutine and then
 * closes the screen. Back, by button or system key, closes at once when the text is empty and
 * otherwise asks first. The trend field is set in onCreate and read by saveData, so it is non-null
 * by the time any click arrives.
 */
package com.ralmevio.reduceweight.ui.record

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityUserTrendBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.KeyBoardUtils
import com.ralmevio.reduceweight.vo.Trend
import com.ralmevio.reduceweight.widget.ExitDialog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserTrendActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityUserTrendBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val recordViewModel: RecordViewModel by viewModels {
        viewModelFactory
    }

    var trend: Trend? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUserTrendBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ColorUtils.setStatusBarColor(this)
        // Falls back to 1 when the preference key has never been written.
        val dayId = PreferenceManager.getDefaultSharedPreferences(this).getInt("checkUserId", 1)

        trend = intent.getSerializableExtra("trend_key") as Trend?
        if (trend == null) {
            trend = Trend(0, 0, 0, dayId, "", "")
        }
        Log.e("999999", "trend=$trend")
        binding.trendView.setText(trend!!.content)

        binding.backView.setOnClickListener(this)
        binding.saveView.setOnClickListener(this)
        KeyBoardUtils.showKeyboard(binding.trendView)
    }


    override fun onResume() {
        super.onResume()
        // Re-applied on every resume, so the keyboard is asked for again when the user comes back
        // to the screen.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onClick(v: View?) {
        // Only the back and save views register this listener, so any other id falls through and
        // does nothing.
        when (v!!.id) {
            R.id.back_view -> showExitDialog()
            R.id.save_view -> saveData()
        }
    }

    private fun saveData() {
        val root: LinearLayout = findViewById(R.id.root)
        KeyBoardUtils.hideKeyboard(root)
        val content = binding.trendView.text.toString()
        // Empty text shows a toast and saves nothing. Text made only of spaces is not empty and is
        // saved.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入动态", Toast.LENGTH_SHORT).show()
            return
        }
        // The fields are written on the IO thread before addTrend, so the saved trend carries the
        // current update time and text; only a new trend takes the current creation time. finish()
        // must come after addTrend returns, and it has to run on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            if (trend!!.id <= 0) trend!!.createdAt = System.currentTimeMillis()
            trend!!.updatedAt = System.currentTimeMillis()
            trend!!.content = content
            recordViewModel.addTrend(trend!!)

            withContext(Dispatchers.Main) {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // The system back key goes through the same confirmation as the back button rather than
        // closing directly.
        showExitDialog()
    }

    private fun showExitDialog() {

        // With no text there is nothing to lose, so the screen closes without a dialog.
        if (TextUtils.isEmpty(binding.trendView.text)) {
            finish()
            return
        }

        val builder = ExitDialog.Builder(this)
                .setTitle("提示")
                .setMessage("内容尚未保存，是否离开？")
                .setConfirmClickListener("") { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    finish()
                }
                .setCancelClickListener("") { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                }
        val dialog = builder.create()
        // Because the dialog cannot be cancelled, only its two buttons close it, and only confirm
        // finishes the activity.
        dialog.setCancelable(false)
        dialog.show()
    }
}
