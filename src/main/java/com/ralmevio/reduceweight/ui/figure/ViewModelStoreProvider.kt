/*
 * Function object that returns the activity's ViewModelStore each time it is invoked, for code
 * expecting a store producer.
 */
package com.ralmevio.reduceweight.ui.figure

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
