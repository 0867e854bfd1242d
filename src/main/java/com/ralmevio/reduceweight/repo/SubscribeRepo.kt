/*
 * Passes subscription records straight to SubscribeDao. A record is looked up by unionId together
 * with an Int type, in both the observed and the one-shot form.
 */
package com.ralmevio.reduceweight.repo

import com.ralmevio.reduceweight.dao.SubscribeDao
import com.ralmevio.reduceweight.vo.Subscribe
import javax.inject.Inject
import javax.inject.Singleton

@JvmSuppressWildcards
@Singleton
class SubscribeRepo @Inject constructor(private val subscribeDao: SubscribeDao) {

    /**
     * Insertion goes through the DAO's addSubscribe, not through an insert method as in the other
     * repos.
     */
    suspend fun addSubscribe(subscribe: Subscribe) = subscribeDao.addSubscribe(subscribe)

    fun observeSubscribe(unionId: String, type: Int) = subscribeDao.observeSubscribe(unionId, type)

    suspend fun getSubscribeLastId() = subscribeDao.getSubscribeLastId()

    suspend fun updateSubscribe(subscribe: Subscribe) = subscribeDao.update(subscribe)

    suspend fun deleteSubscribe(subscribe: Subscribe) = subscribeDao.delete(subscribe)

    suspend fun getSubscribe(unionId: String, type: Int) = subscribeDao.getSubscribe(unionId, type)
}
