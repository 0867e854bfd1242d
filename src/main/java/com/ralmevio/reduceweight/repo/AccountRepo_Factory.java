/*
 * Builds an AccountRepo around an AccountDao. get() reads the DAO from its provider and passes it
 * to the static newInstance, which calls the AccountRepo constructor directly.
 */
package com.ralmevio.reduceweight.repo;

import com.ralmevio.reduceweight.dao.AccountDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepo_Factory implements Factory<AccountRepo> {
  private final Provider<AccountDao> accountDaoProvider;

  public AccountRepo_Factory(Provider<AccountDao> accountDaoProvider) {
    this.accountDaoProvider = accountDaoProvider;
  }

  @Override
  public AccountRepo get() {
    // The DAO is fetched on every call, and each call returns a new AccountRepo unless callers
    // scope this factory.
    return newInstance(accountDaoProvider.get());
  }

  public static AccountRepo_Factory create(Provider<AccountDao> accountDaoProvider) {
    return new AccountRepo_Factory(accountDaoProvider);
  }

  public static AccountRepo newInstance(AccountDao accountDao) {
    return new AccountRepo(accountDao);
  }
}
