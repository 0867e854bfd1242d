/*
 * Builds FigureViewModel objects: get() pulls a FigureRepo from the stored provider and passes it
 * to newInstance, which runs the constructor.
 */
package com.ralmevio.reduceweight.ui.figure;

import com.ralmevio.reduceweight.repo.FigureRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FigureViewModel_Factory implements Factory<FigureViewModel> {
  private final Provider<FigureRepo> figureRepoProvider;

  public FigureViewModel_Factory(Provider<FigureRepo> figureRepoProvider) {
    this.figureRepoProvider = figureRepoProvider;
  }

  /**
   * A new FigureViewModel is created on every call, and a repo is requested from the provider each
   * time.
   */
  @Override
  public FigureViewModel get() {
    return newInstance(figureRepoProvider.get());
  }

  public static FigureViewModel_Factory create(Provider<FigureRepo> figureRepoProvider) {
    return new FigureViewModel_Factory(figureRepoProvider);
  }

  /**
   * Useful when a FigureRepo is already in hand and no provider is needed.
   */
  public static FigureViewModel newInstance(FigureRepo figureRepo) {
    return new FigureViewModel(figureRepo);
  }
}
