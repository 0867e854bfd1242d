/*
 * Looks up one subscription per union ID and type, either observed or read once. addSubscribe
 * inserts without a conflict strategy and returns the new row id, unlike the replacing inserts
 * from BaseDao.
 */
package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ralmevio.reduceweight.vo.Subscribe

@Dao
interface SubscribeDao : BaseDao<Subscribe> {
    @Query("select * from subscribe where union_id = :unionId and type = :type limit 1")
    fun observeSubscribe(unionId: String, type: Int): LiveData<Subscribe?>

    @Query("select max(id) from subscribe")
    suspend fun getSubscribeLastId(): Long?

    @Query("select * from subscribe where union_id = :unionId and type = :type limit 1")
    suspend fun getSubscribe(unionId: String, type: Int): Subscribe?

    @Insert
    suspend fun addSubscribe(subscribe: Subscribe): Long
}
