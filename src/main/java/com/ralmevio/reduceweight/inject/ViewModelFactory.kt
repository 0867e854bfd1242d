/*
 * Lets ViewModelProvider create view models through the providers that Dagger collects into a map
 * keyed by class.
 */
package com.ralmevio.reduceweight.inject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Builds each ViewModel from the provider that ViewModelModule binds under its class, or under a
 * superclass of it.
 */
@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key wins. Otherwise the first key that is a subclass of the requested class is
        // used, so if several match, map order decides. No match throws.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        // Each create asks the provider again, so the binding's scope decides whether instances
        // repeat.
        return creator.get() as T
    }
}
