/*
 * Lets the user write or edit a diary entry with a mood, then stores it through DiaryViewModel and
 * starts a data sync. onCreate takes a Diary from the intent extra or builds an empty one, fills
 * the text field and mood buttons, and wires the back and save actions. saveData copies the view
 * state into that same Diary on the IO dispatcher, then updates it or inserts it with the next id.
 * Afterwards, on the main thread, it closes the screen and syncs using the preference token and
 * the user's unionId.
 */
package com.ralmevio.reduceweight.ui.diary

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.databinding.ActivityDiaryEditBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.SyncDataManager
import com.ralmevio.reduceweight.vo.Diary
import com.ralmevio.reduceweight.widget.TipsDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiaryEditActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val diaryViewModel: DiaryViewModel by viewModels { viewModelFactory }

    /**
     * Null only until onCreate assigns it; every later method uses !! on it, so they rely on
     * onCreate having run first.
     */
    private var diary: Diary? = null
    private var mToken: String = ""
    private var unionId:String=""

    lateinit var binding: ActivityDiaryEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this)
        binding = ActivityDiaryEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //用户id
        unionId=AccountManager.get().account?.unionId?:""

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        mToken = sharedPreferences.getString("account_token_key", "")?:""

        diary = intent.getSerializableExtra("diary_key") as Diary?
        if (diary == null) {
            // A new entry has id 0, which saveData treats as not yet stored; mood 2 preselects the
            // normal button.
            diary = Diary(0L, 0L, 0L, "", "",2,0,0,
                AccountManager.get().account?.unionId?:"")
        }
        binding.backView.setOnClickListener {
            showExitDialog()
        }
        binding.diaryContentView.setText(diary!!.content)
        binding.diaryContentView.requestFocus()
        if (!TextUtils.isEmpty(diary!!.content)) {
            binding.diaryContentView.setSelection(diary!!.content!!.length)
        }
        // Moods 0 to 4 map to the five buttons; any other value leaves all of them unchecked.
        when (diary!!.mood) {
            0 -> binding.diaryBadButton.isChecked = true
            1 -> binding.diarySorrowButton.isChecked = true
            2 -> binding.diaryNormalButton.isChecked = true
            3 -> binding.diaryHappyButton.isChecked = true
            4 -> binding.diaryGreatButton.isChecked = true
            else -> {
            }
        }
        binding.saveButton.setOnClickListener {
            saveData()
        }
    }

    private fun saveData() {
        val content = binding.diaryContentView.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入动态", Toast.LENGTH_SHORT).show()
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // Each checked button overwrites the mood, so the last checked one in this order wins;
            // if none is checked the previous mood is kept.
            if (binding.diaryBadButton.isChecked) diary!!.mood = 0
            if (binding.diarySorrowButton.isChecked) diary!!.mood = 1
            if (binding.diaryNormalButton.isChecked) diary!!.mood = 2
            if (binding.diaryHappyButton.isChecked) diary!!.mood = 3
            if (binding.diaryGreatButton.isChecked) diary!!.mood = 4
            // The creation time is set once, on a new diary: the sync matches a diary by it.
            if (diary!!.id == 0L) diary!!.createdAt = System.currentTimeMillis()
            diary!!.updatedAt = System.currentTimeMillis()
            diary!!.content = content

            if (diary!!.id != 0L) {
                // Only an edited entry has syncTime and status cleared before the update; a new
                // entry keeps the values it was built or passed in with.
                diary!!.syncTime = 0
                diary!!.status = 0
                diaryViewModel.updateDiary(diary!!)
            } else {
                // The new id is the last id plus one, and null counts as 0: a last id of 7 gives
                // 8, and no stored diary gives 1.
                val diaryId = diaryViewModel.getDiaryLastId()
                val daysId = diaryId ?: 0L
                val newDiaryId = daysId + 1
                diary!!.id = newDiaryId
                diaryViewModel.addDiary(diary!!)
            }

            // This runs only after the store call returns, so the sync starts after the entry has
            // been written.
            withContext(Dispatchers.Main) {
                finish()
                SyncDataManager.getInstance().syncDiaryData(mToken,unionId)
            }
        }
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    private fun showExitDialog() {
        // An unchanged text exits without asking. For a new diary the content is empty, so a blank
        // or whitespace-only field also exits directly.
        if (diary!!.content == binding.diaryContentView.text.toString().trim()) {
            finish()
            return
        }
        val dialogFragment = TipsDialogFragment()
        dialogFragment.setTitle("提示")
        dialogFragment.setMessage("内容尚未保存，是否保存后退出？")
        dialogFragment.setOnLeftListener("退出",
            object : TipsDialogFragment.OnLeftClickListener{
                override fun onClick() {
                    finish()
                }
            })
        // Saving from the dialog goes through the same empty-text check, so an emptied field shows
        // the toast and the screen stays open.
        dialogFragment.setOnRightListener("保存", object : TipsDialogFragment.OnRightClickListener{
            override fun onClick() {
                saveData()
            }
        })
        dialogFragment.show(supportFragmentManager, "tips")
    }
}
