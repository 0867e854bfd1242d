package com.ralmevio.reduceweight.inject

/**
 * A marker interface.
 */
interface Injectable
