/*
 * Creates ViewModels from a map of providers, keyed by class.
 */
package com.rensatra.core.manager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // If there is no exact key, it takes the first entry whose key is a subtype of modelClass,
        // so map order decides between several matches.
        val creator = creators[modelClass]
                ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
        requireNotNull(creator, { "unknown model class " + modelClass })
        try {
            return creator.get() as T
        } catch (e: Exception) {
            // Provider failures are rethrown wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }
}
