/*
 * Reads account rows from Room by token or by union ID, either as LiveData that re-emits when the
 * account table changes or once inside a coroutine. Writes come from the inherited BaseDao
 * methods.
 */
package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralmevio.reduceweight.vo.Account

@Dao
interface AccountDao : BaseDao<Account> {

    @Query("select * from account where token = :token limit 1")
    fun observeAccountByToken(token: String): LiveData<Account?>

    @Query("select * from account where union_id = :unionId")
    fun observeAccountByUnionId(unionId: String): LiveData<Account?>

    @Query("select *from account where union_id = :unionId")
    suspend fun getAccountByUnionId(unionId: String): Account?

    @Query("select max(id) from account")
    suspend fun getAccountLastId(): Int
}
