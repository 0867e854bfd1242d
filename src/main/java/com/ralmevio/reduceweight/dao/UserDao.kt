package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralmevio.reduceweight.vo.User

/**
 * U_ID is the local row key; U_USER_ID groups local users under one union ID.
 */
@Dao
interface UserDao : BaseDao<User> {

    @Query("select * from T_USER where U_ID = :userId")
    fun observeUser(userId: Int): LiveData<User?>

    @Query("select * from T_USER")
    fun observeUsers(): LiveData<List<User>?>

    /**
     * Null when the user row is missing.
     */
    @Query("select T_SEX from T_USER where U_ID = :userId limit 1")
    suspend fun getSex(userId: Int): Int?

    @Query("select * from T_USER where U_ID in (select U_ID from T_USER where U_ID = :userId)")
    fun observeUserByUserId(userId: Int): LiveData<User?>

    @Query("select * from T_USER where U_ID = :userId limit 1")
    fun queryUserByUserId(userId: Int): User?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: User): Long

    /**
     * The union ID string is compared with U_ID; returns up to 6 users ordered by sync time.
     */
    @Query(
        "select * from T_USER where U_USER_ID in (select U_USER_ID from T_USER where U_ID = " +
                ":unionId) order by T_SYNC_TIME limit 6"
    )
    fun observeUsersByUnionId(unionId: String): LiveData<List<User>?>

    @Query("update T_USER set U_NAME = :name where U_ID in (select U_ID from T_USER where U_ID = :userId)")
    suspend fun updateUserName(name: String, userId: Int)

    @Query("delete from T_USER where U_ID = :userId")
    suspend fun deleteByUserId(userId: Int)

    @Query("select *from T_USER where t_m_id = :memberId limit 1")
    suspend fun getUserByMemberId(memberId: String): User?

    @Query("select * from T_USER")
    suspend fun getUsers(): List<User>?

    @Query("select * from T_USER where U_ID in (select U_ID from T_USER where U_ID = :userId)")
    suspend fun getUserById(userId: Int): User?

    @Query("select U_ID from T_USER order by U_ID desc limit 1")
    suspend fun getUserNewestId(): Int

    /**
     * Always returns a number; 0 when the table is empty.
     */
    @Query("select count(1) from T_USER")
    suspend fun getUsersCount(): Int

    @Query("update T_USER set T_SEX = :sex where U_ID in (select U_ID from T_USER where U_ID = :userId)")
    suspend fun updateUserSex(sex: Int, userId: Int)

    /**
     * Not suspend, so it blocks the calling thread.
     */
    @Query("select * from T_USER where U_USER_ID = :unionId")
    fun getUsersByUnionId(unionId: String): List<User>

    /**
     * The most recently updated user row for the union ID.
     */
    @Query("select * from T_USER where U_USER_ID = :unionId order by T_UPDATE_TIME desc limit 1")
    suspend fun getUserFirst(unionId: String): User?

    @Query("select max(T_ID) from T_USER")
    suspend fun getUserLastId(): Int

    @Query("select * from T_USER where U_USER_ID = :unionId and t_create_time = :createTime limit 1")
    suspend fun getUser(unionId: String, createTime: Long): User?

    @Query("select * from T_USER where T_U_ID = :unionId and t_create_time <= :createTime limit 1")
    suspend fun getSyncUser(unionId: String, createTime: Long): User?

    @Query("select * from T_USER where T_U_ID = :userId limit 1")
    suspend fun getSyncUser(userId: Int): User?

    @Query("select *from t_user where U_USER_ID = :unionId and t_create_time between 0 and t_update_time")
    suspend fun getSyncUsers(unionId: String): List<User>

    /**
     * Rows with equal create and update times are treated as unsynced.
     */
    @Query("select * from T_USER where u_user_id in (select u_user_id from t_user where u_user_id = :unionId) and t_create_time=t_update_time")
    suspend fun getNoSyncUsersByUnionId(unionId: String): List<User>

    @Query("select *from t_user where u_user_id = :unionId and t_m_id = :memberId and t_create_time=t_update_time")
    suspend fun getNoSyncUsersByUnionId(unionId: String, memberId: String): User?

    @Query("select * from T_USER where u_user_id in (select u_user_id from t_user where u_user_id = :unionId) order by t_id limit 6")
    fun getFirstSyncUsers(unionId: String): List<User>

    /**
     * NULL when no user row has been synced.
     */
    @Query("select max(t_update_time) from t_user where u_user_id = :unionId and t_create_time != t_update_time")
    suspend fun getSyncUsersLastSyncTime(unionId: String): Long

    /**
     * Scoped to one member within the union ID; NULL when nothing is synced.
     */
    @Query("select max(t_update_time) from t_user where u_user_id = :unionId and t_m_id = :memberId and t_create_time != t_update_time")
    suspend fun getSyncUsersLastSyncTime(unionId: String, memberId: String): Long

}
