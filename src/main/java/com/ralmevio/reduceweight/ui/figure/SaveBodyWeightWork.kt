/*
 * Wraps up a save, then starts a data sync for the chosen user.
 */
package com.ralmevio.reduceweight.ui.figure

import android.widget.Toast
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.util.SyncDataManager

class SaveBodyWeightWork(private val listener: SaveClickListener) {

    fun save() {
        // Undoes the disabling done in SaveClickListener.onClick.
        listener.binding.saveButton.isClickable = true
        // These View and Toast calls need the main thread.
        Toast.makeText(listener.activity, "体围数据已保存", Toast.LENGTH_SHORT).show()
        // 同步数据
        SyncDataManager.getInstance().syncData(AccountManager.get().account?.token, AccountManager.get().chooseUser)
    }
}
