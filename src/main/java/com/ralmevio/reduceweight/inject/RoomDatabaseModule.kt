/*
 * Provides the single WeightDatabase from WeightDatabase.get(), which the DAO providers then
 * depend on.
 */
package com.ralmevio.reduceweight.inject

import com.ralmevio.reduceweight.db.WeightDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal class RoomDatabaseModule {
    @Singleton
    @Provides
    fun provideDatabase() = WeightDatabase.get()
}
