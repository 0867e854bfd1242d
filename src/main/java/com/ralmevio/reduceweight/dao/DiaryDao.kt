/*
 * Reads diary rows keyed by a string union ID, by time window, by id or by sync state. A row whose
 * created_at equals updated_at counts as unsynced, and max(updated_at) over the rest gives the
 * last sync time.
 */
package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralmevio.reduceweight.vo.Diary

/**
 * union_id is matched against a string union ID here, unlike the int user IDs in other tables.
 */
@Dao
interface DiaryDao : BaseDao<Diary> {

    @Query("select max(id) from diary")
    suspend fun getDiaryLastId(): Long?

    @Query("select * from diary where union_id = :unionId and created_at between :startTime and :endTime order by created_at desc")
    fun observeDiaries(unionId: String, startTime: Long, endTime: Long): LiveData<List<Diary>?>

    @Query("select * from diary where union_id = :unionId and created_at between 0 and updated_at")
    suspend fun getSyncDiaries(unionId: String): List<Diary>

    /**
     * Any single diary of the union ID created at or before createTime; with no order by, SQLite
     * picks which.
     */
    @Query("select * from diary where union_id = :unionId and created_at <= :createTime limit 1")
    suspend fun getSyncDiary(unionId: String, createTime: Long): Diary?

    @Query("select max(updated_at) from diary where union_id = :unionId and created_at != updated_at")
    suspend fun getDiariesLastSyncTime(unionId: String): Long

    @Query("select * from diary where id = :id")
    fun observeDiary(id: Long): LiveData<Diary?>
}
