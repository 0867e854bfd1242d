/*
 * Creates DiaryViewModel objects: get() obtains a DiaryRepo from the stored provider and hands it
 * to newInstance, which calls the view model's constructor.
 */
package com.ralmevio.reduceweight.ui.diary;

import com.ralmevio.reduceweight.repo.DiaryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiaryViewModel_Factory implements Factory<DiaryViewModel> {
  private final Provider<DiaryRepo> diaryRepoProvider;

  public DiaryViewModel_Factory(Provider<DiaryRepo> diaryRepoProvider) {
    this.diaryRepoProvider = diaryRepoProvider;
  }

  /**
   * Every call builds a new DiaryViewModel and asks the provider for a repo again, so nothing is
   * cached here.
   */
  @Override
  public DiaryViewModel get() {
    return newInstance(diaryRepoProvider.get());
  }

  public static DiaryViewModel_Factory create(Provider<DiaryRepo> diaryRepoProvider) {
    return new DiaryViewModel_Factory(diaryRepoProvider);
  }

  /**
   * Lets a caller that already holds a repo skip the provider.
   */
  public static DiaryViewModel newInstance(DiaryRepo diaryRepo) {
    return new DiaryViewModel(diaryRepo);
  }
}
