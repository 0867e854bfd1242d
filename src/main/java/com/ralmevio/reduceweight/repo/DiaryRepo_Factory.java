/*
 * Builds a DiaryRepo around a DiaryDao. get() fetches the DAO from its provider and passes it to
 * the static newInstance, which calls the DiaryRepo constructor.
 */
package com.ralmevio.reduceweight.repo;

import com.ralmevio.reduceweight.dao.DiaryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiaryRepo_Factory implements Factory<DiaryRepo> {
  private final Provider<DiaryDao> diaryDaoProvider;

  public DiaryRepo_Factory(Provider<DiaryDao> diaryDaoProvider) {
    this.diaryDaoProvider = diaryDaoProvider;
  }

  @Override
  public DiaryRepo get() {
    return newInstance(diaryDaoProvider.get());
  }

  public static DiaryRepo_Factory create(Provider<DiaryDao> diaryDaoProvider) {
    return new DiaryRepo_Factory(diaryDaoProvider);
  }

  /**
   * No null check happens here, so a null DiaryDao reaches the constructor unchanged.
   */
  public static DiaryRepo newInstance(DiaryDao diaryDao) {
    return new DiaryRepo(diaryDao);
  }
}
