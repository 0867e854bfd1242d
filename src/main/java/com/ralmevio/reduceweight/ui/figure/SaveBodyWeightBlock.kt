/*
 * Wraps the save as a suspending block with a CoroutineScope receiver, so it can be passed where
 * such a lambda is expected.
 */
package com.ralmevio.reduceweight.ui.figure

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The save started by [SaveClickListener]: writes the figures, then, on the main thread, re-enables
 * the button, tells the user and starts the sync.
 */
class SaveBodyWeightBlock(private val listener: SaveClickListener) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // saveFigures runs on whatever dispatcher the caller launched with; only the follow-up
        // switches to Main.
        listener.activity.saveFigures()
        withContext(Dispatchers.Main) {
            // A new SaveBodyWeightWork is built for each save from the same listener.
            SaveBodyWeightWork(listener).save()
        }
    }
}
