/*
 * Exposes each DAO of the singleton WeightDatabase as an injectable type; the providers are
 * unscoped, so every injection calls the accessor again on the same database.
 */
package com.ralmevio.reduceweight.inject

import com.ralmevio.reduceweight.db.WeightDatabase

import dagger.Module
import dagger.Provides

@Module
internal class DatabaseDaoModule {
    @Provides
    fun provideAccountDao(db: WeightDatabase) = db.accountDao()

    @Provides
    fun provideUserDao(db: WeightDatabase) = db.userDao()

    @Provides
    fun provideStartWeightDao(db: WeightDatabase) = db.startWeightDao()

    @Provides
    fun provideCurrentWeightDao(db: WeightDatabase) = db.currentWeightDao()

    @Provides
    fun provideGoalWeightDao(db: WeightDatabase) = db.goalWeightDao()

    @Provides
    fun provideCalorieDao(db: WeightDatabase) = db.calorieDao()

    /**
     * Provides whatever type diaryDao() returns; Dagger binds by that type, not by the Trend in
     * the method name.
     */
    @Provides
    fun provideTrendDao(db: WeightDatabase) = db.diaryDao()

    @Provides
    fun provideFigureDao(db: WeightDatabase) = db.figureDao()

    @Provides
    fun provideSubscribeDao(db: WeightDatabase) = db.subscribeDao()
}
