/*
 * A ViewModel that passes every diary read and write straight to DiaryRepo. The writes and
 * getDiaryLastId are suspend functions, so they must be called from a coroutine. The observe
 * methods return LiveData from the repository.
 */
package com.ralmevio.reduceweight.ui.diary

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralmevio.reduceweight.repo.DiaryRepo
import com.ralmevio.reduceweight.vo.Diary
import javax.inject.Inject

/**
 * Built through constructor injection, which lets the injected ViewModelProvider.Factory create
 * it.
 */
class DiaryViewModel @Inject constructor(private val diaryRepo: DiaryRepo) : ViewModel() {

    suspend fun addDiary(diary: Diary) {
        diaryRepo.addDiary(diary)
    }

    suspend fun deleteDiary(diary: Diary) {
        diaryRepo.deleteDiary(diary)
    }

    suspend fun updateDiary(diary: Diary) {
        diaryRepo.updateDiary(diary)
    }

    suspend fun getDiaryLastId() = diaryRepo.getDiaryLastId()

    fun observeDiaries(unionId: String, startTime: Long, endTime: Long): LiveData<List<Diary>?> =
        diaryRepo.observeDiaries(unionId, startTime, endTime)

    fun observeDiary(id: Long): LiveData<Diary?> = diaryRepo.observeDiary(id)
}
