/*
 * Room queries over one user's Food rows, returned either as LiveData that updates when the table
 * changes or through suspend calls; lists for a time window exclude both bounds and come back
 * oldest first.
 */
package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralmevio.reduceweight.vo.Food

@Dao
interface FoodDao : BaseDao<Food> {

    @Query("SELECT * FROM Food WHERE sintUserId = :userId ORDER BY stTimeStamp DESC LIMIT 1 ")
    fun observeFoodNewest(userId: Int): LiveData<Food>

    @Query("SELECT * FROM Food WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp ASC")
    fun observeFoodsByTime(userId: Int, startTime: Long, endTime: Long): LiveData<List<Food>>

    /**
     * There is no ORDER BY, so callers should not depend on the row order.
     */
    @Query("SELECT * FROM Food WHERE sintUserId = :userId")
    suspend fun getFoods(userId: Int): List<Food>

    @Query("SELECT * FROM Food WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp ASC")
    suspend fun getFoodsForTime(userId: Int, startTime: Long, endTime: Long): List<Food>

}
