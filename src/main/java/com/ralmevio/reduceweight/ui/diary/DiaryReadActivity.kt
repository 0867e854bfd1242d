/*
 * Shows one diary entry whose id comes from the "diary_id_key" intent extra, and offers edit and
 * delete actions from a popup menu. The entry is observed through DiaryViewModel as LiveData, and
 * each non-null emission is stored in the diary field and drawn into the binding. The edit and
 * delete handlers read that field, so they act on whatever entry was last loaded. Deleting asks
 * for confirmation first, runs the delete on the IO dispatcher, then returns to the main thread to
 * show a toast and close the screen.
 */
package com.ralmevio.reduceweight.ui.diary

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityDiaryReadBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.vo.Diary
import com.ralmevio.reduceweight.widget.DiaryMorePopup
import com.ralmevio.reduceweight.widget.TipsDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiaryReadActivity : BaseActivity() {

    /**
     * viewModels reads this factory lazily, on the first access to diaryViewModel in onCreate, so
     * it must be injected before that point.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: ActivityDiaryReadBinding
    private val diaryViewModel by viewModels<DiaryViewModel> { viewModelFactory }
    /**
     * Stays null until the observer delivers the first entry, so edit and delete have nothing to
     * act on before loading finishes.
     */
    private var diary: Diary? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiaryReadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ColorUtils.setStatusBarColor(this)
        // 0 is both the default for a missing extra and the value rejected below, so an absent id
        // closes the screen before any listener or observer is set up.
        val diaryId = intent.getLongExtra("diary_id_key", 0L)
        if (diaryId == 0L) {
            finish()
            return
        }
        binding.backView.setOnClickListener {
            finish()
        }
        binding.moreButton.setOnClickListener {
            val morePopupWindow = DiaryMorePopup.get(this)
            morePopupWindow.setOnItemMenuClickListener(object : DiaryMorePopup.OnItemMenuClickListener {
                override fun onClick(mode: DiaryMorePopup.Mode?) {
                    when (mode) {
                        null -> {}
                        DiaryMorePopup.Mode.EDIT -> {
                            // Edit does nothing until an entry has loaded; otherwise the cached
                            // Diary is passed to the editor under "diary_key".
                            diary?.let {
                                val intent = Intent(this@DiaryReadActivity, DiaryEditActivity::class.java)
                                intent.putExtra("diary_key", diary)
                                this@DiaryReadActivity.startActivity(intent)
                            }
                        }
                        DiaryMorePopup.Mode.DELETE -> {
                            val fragment = TipsDialogFragment()
                            fragment.setTitle("删除")
                            fragment.setMessage("删除后无法恢复，确定是否删除")
                            fragment.setOnLeftListener("删除", object : TipsDialogFragment.OnLeftClickListener {
                                override fun onClick() {
                                    // The delete is a suspend call run on IO, and Toast and finish
                                    // must run on Main. If diary is still null, nothing is deleted
                                    // but the toast still shows and the screen still closes.
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        diary?.let { diaryViewModel.deleteDiary(it) }
                                        withContext(Dispatchers.Main) {
                                            Toast.makeText(this@DiaryReadActivity, "已删除", Toast.LENGTH_SHORT).show()
                                            finish()
                                        }
                                    }
                                }
                            })
                            fragment.setOnRightListener("取消", object : TipsDialogFragment.OnRightClickListener {
                                override fun onClick() {}
                            })
                            fragment.show(supportFragmentManager, "delete")
                        }
                    }
                }
            })
            morePopupWindow.show(binding.moreButton)
        }
        // The observer is tied to this activity's lifecycle. Null emissions are skipped, so the
        // last shown content stays on screen.
        diaryViewModel.observeDiary(diaryId).observe(this) { diary ->
            diary?.let {
                this@DiaryReadActivity.diary = diary
                binding.diaryContentView.text = diary.content
                // The mapping is written inline here. A mood outside 0–4 leaves the previous image
                // unchanged, whereas DiaryUtils.getDiaryMoodResource falls back to the great icon.
                when (diary.mood) {
                    DiaryUtils.DIARY_MOOD_BAD -> binding.moodView.setImageResource(R.mipmap.diary_mood_bad_icon)
                    DiaryUtils.DIARY_MOOD_SORROW -> binding.moodView.setImageResource(R.mipmap.diary_mood_sorrow_icon)
                    DiaryUtils.DIARY_MOOD_NORMAL -> binding.moodView.setImageResource(R.mipmap.diary_mood_normal_icon)
                    DiaryUtils.DIARY_MOOD_HAPPY -> binding.moodView.setImageResource(R.mipmap.diary_mood_happy_icon)
                    DiaryUtils.DIARY_MOOD_GREAT -> binding.moodView.setImageResource(R.mipmap.diary_mood_great_icon)
                }
            }
        }
    }
}
