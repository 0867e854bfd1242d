/*
 * Reads and edits user rows, each keyed by user_id and grouped by union_id. Observe methods give
 * LiveData that re-runs when the users table changes; others read once, and a few plain functions
 * return lists directly. Sync state follows created_at and update_at: equal values mark an
 * unsynced user. The largest update_at among the rest gives the last sync time, coalesced to 0.
 */
package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralmevio.reduceweight.vo.User

/**
 * user_id is the local row key; union_id groups local users under one union ID.
 */
@Dao
interface UserDao : BaseDao<User> {

    /**
     * Emits null when no user has that id.
     */
    @Query("select * from users where user_id = :userId")
    fun observeUser(userId: Int): LiveData<User?>

    /**
     * All users of every union ID.
     */
    @Query("select * from users")
    fun observeUsers(): LiveData<List<User>?>

    /**
     * Null when the user is absent.
     */
    @Query("select sex from users where user_id = :userId limit 1")
    suspend fun getSex(userId: Int): Int?

    @Query("select * from users where user_id in (select user_id from users where user_id = :userId)")
    fun observeUserByUserId(userId: Int): LiveData<User?>

    /**
     * Plain, not suspend; null when no row matches.
     */
    @Query("select * from users where user_id = :userId limit 1")
    fun queryUserByUserId(userId: Int): User?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: User): Long

    /**
     * The members of the account unionId ("" when signed out); up to 6, ordered by sync time.
     */
    @Query(
        "select * from users where union_id in (select union_id from users where union_id = " +
                ":unionId) order by sync_time limit 6"
    )
    fun observeUsersByUnionId(unionId: String): LiveData<List<User>?>

    @Query("update users set name = :name where user_id in (select user_id from users where user_id = :userId)")
    suspend fun updateUserName(name: String, userId: Int)

    /**
     * Removes only the user row; this query leaves rows in other tables that carry that user_id
     * untouched.
     */
    @Query("delete from users where user_id = :userId")
    suspend fun deleteByUserId(userId: Int)

    @Query("select *from users where member_id = :memberId limit 1")
    suspend fun getUserByMemberId(memberId: String): User?

    @Query("select * from users")
    suspend fun getUsers(): List<User>?

    @Query("select * from users where user_id in (select user_id from users where user_id = :userId)")
    suspend fun getUserById(userId: Int): User?

    @Query("select user_id from users order by user_id desc limit 1")
    suspend fun getUserNewestId(): Int

    /**
     * Counts every user row across all union IDs.
     */
    @Query("select count(1) from users")
    suspend fun getUsersCount(): Int

    /**
     * Changes only the sex column of one user; no row changes when the id is unknown.
     */
    @Query("update users set sex = :sex where user_id in (select user_id from users where user_id = :userId)")
    suspend fun updateUserSex(sex: Int, userId: Int)

    /**
     * All users of one union ID in no set order; plain, not suspend.
     */
    @Query("select * from users where union_id = :unionId")
    fun getUsersByUnionId(unionId: String): List<User>

    /**
     * The user of the union ID with the latest update_at.
     */
    @Query("select * from users where union_id = :unionId order by update_at desc limit 1")
    suspend fun getUserFirst(unionId: String): User?

    @Query("select max(user_id) from users")
    suspend fun getUserLastId(): Int

    /**
     * Exact created_at within one union ID; null when none matches.
     */
    @Query("select * from users where union_id = :unionId and created_at = :createTime limit 1")
    suspend fun getUser(unionId: String, createTime: Long): User?

    @Query("select * from users where union_id = :unionId and created_at <= :createTime limit 1")
    suspend fun getSyncUser(unionId: String, createTime: Long): User?

    @Query("select * from users where user_id = :userId limit 1")
    suspend fun getSyncUser(userId: Int): User?

    @Query("select *from users where union_id = :unionId and created_at between 0 and update_at")
    suspend fun getSyncUsers(unionId: String): List<User>

    /**
     * The nested select keeps union_id equal to unionId, so this returns every unsynced user of
     * that union ID.
     */
    @Query("select * from users where union_id in (select union_id from users where union_id = :unionId) and created_at=update_at")
    suspend fun getNoSyncUsersByUnionId(unionId: String): List<User>

    /**
     * One unsynced member of the union ID, picked by member_id.
     */
    @Query("select *from users where union_id = :unionId and member_id = :memberId and created_at=update_at")
    suspend fun getNoSyncUsersByUnionId(unionId: String, memberId: String): User?

    @Query("select * from users where union_id in (select union_id from users where union_id = :unionId) order by user_id limit 6")
    fun getFirstSyncUsers(unionId: String): List<User>

    /**
     * 0 when no user row has been synced.
     */
    @Query("select coalesce(max(update_at), 0) from users where union_id = :unionId and created_at != update_at")
    suspend fun getSyncUsersLastSyncTime(unionId: String): Long

    /**
     * Scoped to one member within the union ID; 0 when nothing is synced.
     */
    @Query("select coalesce(max(update_at), 0) from users where union_id = :unionId and member_id = :memberId and created_at != update_at")
    suspend fun getSyncUsersLastSyncTime(unionId: String, memberId: String): Long

}
