package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralmevio.reduceweight.vo.Diary

/**
 * T_U_ID is matched against a string union ID here, unlike the int user IDs in other tables.
 */
@Dao
interface DiaryDao : BaseDao<Diary> {

    @Query("select max(T_ID) from T_DIARY")
    suspend fun getDiaryLastId(): Long

    @Query("select * from T_DIARY where T_U_ID = :unionId and t_create_time between :startTime and :endTime order by t_create_time desc")
    fun observeDiaries(unionId: String, startTime: Long, endTime: Long): LiveData<List<Diary>?>

    /**
     * Rows whose create time is not after their update time, synced or not.
     */
    @Query("select * from T_DIARY where t_u_id = :unionId and t_create_time between 0 and t_update_time")
    suspend fun getSyncDiaries(unionId: String): List<Diary>

    /**
     * No ORDER BY, so which row comes back among several matches is not fixed.
     */
    @Query("select * from T_DIARY where t_u_id = :unionId and t_create_time <= :createTime limit 1")
    suspend fun getSyncDiary(unionId: String, createTime: Long): Diary?

    @Query("select max(t_update_time) from t_diary where t_u_id = :unionId and t_create_time != t_update_time")
    suspend fun getDiariesLastSyncTime(unionId: String): Long

    @Query("select * from t_diary where t_id = :id")
    fun observeDiary(id: Long): LiveData<Diary?>
}
