/*
 * Function object that returns the activity's default ViewModel factory when invoked, usable
 * wherever a factory-producer lambda is expected.
 */
package com.ralmevio.reduceweight.ui.figure

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
