/*
 * Bundles the io, computation and main coroutine dispatchers into one value.
 */
package com.ralmevio.reduceweight.util

import kotlinx.coroutines.CoroutineDispatcher

data class AppCoroutineDispatchers(
    val io: CoroutineDispatcher,
    val computation: CoroutineDispatcher,
    val main: CoroutineDispatcher
)
