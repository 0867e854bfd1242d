/*
 * Bundles the database and DAO modules so AppComponent lists only this one.
 */
package com.ralmevio.reduceweight.inject

import dagger.Module

@Module(
    includes = [
        RoomDatabaseModule::class,
        DatabaseDaoModule::class
    ]
)
internal class DatabaseModule
