/*
 * Wraps DiaryDao so diary entries can be inserted, updated, deleted and read back, with every call
 * passed through unchanged.
 */
package com.ralmevio.reduceweight.repo

import com.ralmevio.reduceweight.dao.DiaryDao
import com.ralmevio.reduceweight.vo.Diary
import javax.inject.Inject
import javax.inject.Singleton

@JvmSuppressWildcards
@Singleton
class DiaryRepo @Inject constructor(private val diaryDao: DiaryDao) {

    suspend fun deleteDiary(diary: Diary) = diaryDao.delete(diary)

    suspend fun updateDiary(diary: Diary) = diaryDao.update(diary)

    suspend fun getDiaryLastId() = diaryDao.getDiaryLastId()

    suspend fun addDiary(diary: Diary) = diaryDao.insert(diary)

    /**
     * Diaries are filtered by a unionId string, not by the Int userId that the calorie and figure
     * repos take.
     */
    fun observeDiaries(unionId: String, startTime: Long, endTime: Long) = diaryDao.observeDiaries(unionId, startTime, endTime)

    fun observeDiary(id: Long) = diaryDao.observeDiary(id)
}
