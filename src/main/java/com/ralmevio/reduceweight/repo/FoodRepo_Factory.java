/*
 * Supplies FoodRepo objects to Dagger. get asks the stored provider for a FoodDao and passes it to
 * newInstance, which calls the constructor, so each get call returns a new FoodRepo even when the
 * DAO is shared.
 */
package com.ralmevio.reduceweight.repo;

import com.ralmevio.reduceweight.dao.FoodDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodRepo_Factory implements Factory<FoodRepo> {
  private final Provider<FoodDao> foodDaoProvider;

  public FoodRepo_Factory(Provider<FoodDao> foodDaoProvider) {
    this.foodDaoProvider = foodDaoProvider;
  }

  @Override
  public FoodRepo get() {
    return newInstance(foodDaoProvider.get());
  }

  public static FoodRepo_Factory create(Provider<FoodDao> foodDaoProvider) {
    return new FoodRepo_Factory(foodDaoProvider);
  }

  public static FoodRepo newInstance(FoodDao foodDao) {
    return new FoodRepo(foodDao);
  }
}
