/*
 * Gives callers one injected access point for account rows; every method passes its arguments
 * straight to AccountDao and returns the DAO's result unchanged.
 */
package com.ralmevio.reduceweight.repo

import com.ralmevio.reduceweight.dao.AccountDao
import com.ralmevio.reduceweight.vo.Account
import javax.inject.Inject
import javax.inject.Singleton

@JvmSuppressWildcards
@Singleton
class AccountRepo @Inject constructor(private val accountDao: AccountDao) {

    suspend fun addAccount(account: Account) = accountDao.insert(account)

    /**
     * This is not a suspend function, so it can be called outside a coroutine. Lookups are by
     * unionId here and by token in the next method.
     */
    fun observeAccountByUnionId(unionId: String) = accountDao.observeAccountByUnionId(unionId)

    fun observeAccountByToken(token: String) = accountDao.observeAccountByToken(token)

    suspend fun getAccountLastId() = accountDao.getAccountLastId()

    suspend fun deleteAccount(account: Account) = accountDao.delete(account)

    suspend fun getAccountByUnionId(unionId: String) = accountDao.getAccountByUnionId(unionId)

    suspend fun updateAccount(account: Account) = accountDao.update(account)
}
