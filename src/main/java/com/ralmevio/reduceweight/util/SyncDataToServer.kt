/*
 * Collects, for every local user linked to the account's unionId, the weight records not yet
 * synced and the latest sync time from the current, start and goal weight tables. Each user yields
 * one data object per table, tagged with the user's memberId and appended to the matching one of
 * three request lists, so all three lists keep the same user order.
 */
package com.ralmevio.reduceweight.util

import com.ralmevio.reduceweight.db.WeightDatabase
import com.ralmevio.reduceweight.vo.Account
import com.ralmevio.reduceweight.vo.CurrentWeightSyncData
import com.ralmevio.reduceweight.vo.CurrentWeightSyncRequest
import com.ralmevio.reduceweight.vo.GoalWeightSyncData
import com.ralmevio.reduceweight.vo.GoalWeightSyncRequest
import com.ralmevio.reduceweight.vo.StartWeightSyncData
import com.ralmevio.reduceweight.vo.StartWeightSyncRequest

/**
 * 同步用户数据
 * */
internal suspend fun syncDataToServer(account: Account) {
    val currentWeightSyncRequest = CurrentWeightSyncRequest(ArrayList())
    val startWeightSyncRequest = StartWeightSyncRequest(ArrayList())
    val goalWeightSyncRequest = GoalWeightSyncRequest(ArrayList())

    val users = WeightDatabase.get().userDao().getUsersByUnionId(account.unionId)

    // With no matching users the function returns before adding anything, leaving all three
    // requests empty.
    if (users.isNullOrEmpty()) return

    for (user in users.orEmpty()) {
        // Each object starts with null records and a zero time, and apply fills it in; rows are
        // read by the local userId while the request carries memberId.
        val currentWeightSyncData = CurrentWeightSyncData(currentWeights = null, syncTime = 0, memberId = user.memberId)
        currentWeightSyncData.apply {
            currentWeights = WeightDatabase.get().currentWeightDao().getNoSyncCurrentWeightsById(user.userId)
            // A null last sync time is stored as 0.
            syncTime = WeightDatabase.get().currentWeightDao().getCurrentWeightsLastSyncTime(user.userId) ?: 0
        }
        // The list was created as an empty ArrayList above, so this cast holds.
        (currentWeightSyncRequest.currentWeightSyncData as ArrayList).add(currentWeightSyncData)

        val startWeightSyncData = StartWeightSyncData(startWeights = null, syncTime = 0, memberId = user.memberId)
        startWeightSyncData.apply {
            startWeights = WeightDatabase.get().startWeightDao().getNoSyncStartWeightsById(user.userId)
            syncTime = WeightDatabase.get().startWeightDao().getStartWeightsLastSyncTime(user.userId) ?: 0
        }
        (startWeightSyncRequest.startWeightSyncData as ArrayList).add(startWeightSyncData)

        val goalWeightSyncData = GoalWeightSyncData(goalWeights = null, syncTime = 0, memberId = user.memberId)
        goalWeightSyncData.apply {
            goalWeights = WeightDatabase.get().goalWeightDao().getNoSyncGoalWeightsById(user.userId)
            syncTime = WeightDatabase.get().goalWeightDao().getGoalWeightsLastSyncTime(user.userId) ?: 0
        }
        (goalWeightSyncRequest.goalWeightSyncData as ArrayList).add(goalWeightSyncData)
    }
}
