/*
 * Generic Room write operations that each entity DAO inherits. Inserts and updates replace a
 * conflicting row instead of failing, and the list and array variants act on many rows in one
 * call.
 */
package com.ralmevio.reduceweight.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<T>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg obj: T)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateList(list: List<T>)

    @Delete
    suspend fun delete(vararg obj: T)

    @Delete
    suspend fun deleteList(obj: Array<out T>)

}
