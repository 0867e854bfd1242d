/*
 * Keeps one shared AccountManager per process, holding the signed-in Account, the chosen User and
 * a VIP flag in memory. Callers store values with updateAccount and updateChooseUser, then compare
 * fresh copies against them with the isSame methods, which treat two nulls as equal and otherwise
 * match field by field. The VIP flag is also handed to PreferencesUtils under the key that
 * getVipState reads from the default shared preferences.
 */
package com.ralmevio.reduceweight.manager

import android.content.Context
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.util.PreferencesUtils
import com.ralmevio.reduceweight.vo.Account
import com.ralmevio.reduceweight.vo.User

class AccountManager {

    // Read as a property by the screens and through getAccount() by others.
    var account: Account? = null
        /**
         * Renamed on the JVM because the default getter name would clash with the explicit
         * getAccount() below.
         */
        @JvmName("account") get
        private set
    private var user: User? = null

    val chooseUser: User?
        @JvmName("chooseUser") get() = user
    /**
     * Null until setVipState runs in this process, in which case getVipState falls back to
     * preferences.
     */
    private var isVip: Boolean? = null

    fun updateAccount(account: Account?) {
        this.account = account
    }

    fun getAccount(): Account? {
        return account
    }

    fun isSameAccount(account: Account?): Boolean {
        if (this.account == null && account == null) {
            return true
        }
        val current = this.account ?: return false
        if (account == null) {
            return false
        }
        // Only these five fields decide equality, so a refreshed token alone makes the accounts
        // differ, while other fields are ignored.
        return current.unionId == account.unionId &&
                current.token == account.token &&
                current.name == account.name &&
                current.headImage == account.headImage &&
                current.status == account.status
    }

    fun isSameAccount(oldAccount: Account?, newAccount: Account?): Boolean {
        if (oldAccount == null && newAccount == null) {
            return true
        }
        if (oldAccount == null) {
            return false
        }
        if (newAccount == null) {
            return false
        }
        return oldAccount.unionId == newAccount.unionId &&
                oldAccount.token == newAccount.token &&
                oldAccount.name == newAccount.name &&
                oldAccount.headImage == newAccount.headImage &&
                oldAccount.status == newAccount.status
    }

    fun updateChooseUser(user: User?) {
        this.user = user
    }

    fun getChooseUser(): User? {
        return user
    }

    fun isSameUser(user: User?): Boolean {
        if (this.user == null && user == null) {
            return true
        }
        val current = this.user ?: return false
        if (user == null) {
            return false
        }
        // Ten fields are compared, so a newer syncTime alone is enough to report a different user.
        return current.unionId == user.unionId &&
                current.sex == user.sex &&
                current.birthday == user.birthday &&
                current.createdAt == user.createdAt &&
                current.memberId == user.memberId &&
                current.name == user.name &&
                current.status == user.status &&
                current.syncTime == user.syncTime &&
                current.updateAt == user.updateAt &&
                current.userHead == user.userHead
    }

    fun setVipState(context: Context, isVip: Boolean) {
        // Skips the write when the value is unchanged; on the first call isVip is null, so both
        // true and false count as changed and are stored.
        if (isVip != this.isVip) {
            this.isVip = isVip
            PreferencesUtils.commitBoolean(
                context,
                "vip_state_key",
                isVip
            )
        }
    }

    fun getVipState(context: Context): Boolean {
        // The in-memory value wins; the preference read is not cached, so it repeats on each call
        // until setVipState is called.
        return if (isVip != null) {
            isVip!!
        } else {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            sharedPreferences.getBoolean("vip_state_key", false)
        }
    }

    companion object {
        private var accountManager: AccountManager? = null

        fun get() : AccountManager {
            if (accountManager == null) {
                // The second check inside the lock lets a thread that waited reuse the instance
                // the first thread created.
                synchronized(AccountManager::class.java) {
                    if (accountManager == null) {
                        accountManager = AccountManager()
                    }
                }
            }
            return accountManager!!
        }
    }
}
