/*
 * Backs the AccountDao interface with SQL against the account table through Room. The constructor
 * builds three reusable statement adapters: insert-or-replace, delete-by-id and update-by-id. The
 * suspend-style write methods wrap these in an explicit transaction handed to
 * CoroutinesRoom.execute, with the Continuation supplied by the Kotlin caller. Reads either run
 * once through CoroutinesRoom or return LiveData that the invalidation tracker re-queries whenever
 * the account table changes. Every query maps a row into a ten-argument Account, in the same
 * column order the insert statement writes.
 */
package com.ralmevio.reduceweight.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralmevio.reduceweight.vo.Account;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AccountDao_Impl implements AccountDao {
  /**
   * Database shared by all adapters, queries and transactions below; every write begins and ends
   * its transaction on it.
   */
  private final RoomDatabase db;

  /**
   * Binds all ten columns of an Account into the INSERT OR REPLACE statement; both the array
   * insert and the list insert reuse it.
   */
  private final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

  /**
   * Binds only the id, so delete matches rows by id alone and ignores the other fields of the
   * passed Account.
   */
  private final EntityDeletionOrUpdateAdapter<Account> __deletionAdapterOfAccount;

  /**
   * Binds ten SET values, plus the id again as the eleventh argument for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Account> __updateAdapterOfAccount;

  public AccountDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an Account built with id 0 is written
        // without an explicit id value. Any other id is written as given, and OR REPLACE swaps out
        // a row it conflicts with instead of failing.
        return "INSERT OR REPLACE INTO `account` (`id`,`name`,`head_image`,`token`,`created_at`,`union_id`,`wx_name`,`qq_name`,`third_login_type`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        // Slots 1 to 10 follow the column list above; changing the column order in the SQL needs
        // the same change here and in the update binder.
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so each nullable text column is checked first and bound
        // as SQL NULL instead.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getHeadImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeadImage());
        }
        if (value.getToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToken());
        }
        stmt.bindLong(5, value.getCreatedAt());
        if (value.getUnionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnionId());
        }
        if (value.getWxName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWxName());
        }
        if (value.getQqName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQqName());
        }
        stmt.bindLong(9, value.getThirdLoginType());
        stmt.bindLong(10, value.getStatus());
      }
    };
    this.__deletionAdapterOfAccount = new EntityDeletionOrUpdateAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        // Deletes only rows whose id equals the bound value; an Account whose id has no row
        // changes nothing.
        return "DELETE FROM `account` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAccount = new EntityDeletionOrUpdateAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw instead of being skipped. The WHERE uses the
        // same id as the SET, so this statement cannot move a row to a different id.
        return "UPDATE OR ABORT `account` SET `id` = ?,`name` = ?,`head_image` = ?,`token` = ?,`created_at` = ?,`union_id` = ?,`wx_name` = ?,`qq_name` = ?,`third_login_type` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getHeadImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeadImage());
        }
        if (value.getToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToken());
        }
        stmt.bindLong(5, value.getCreatedAt());
        if (value.getUnionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnionId());
        }
        if (value.getWxName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWxName());
        }
        if (value.getQqName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQqName());
        }
        stmt.bindLong(9, value.getThirdLoginType());
        stmt.bindLong(10, value.getStatus());
        // The eleventh argument fills the WHERE clause; it is the same getId() as slot 1, so the
        // row is located and its id rewritten to the same value.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  /**
   * Inserts every element of the array in one transaction; if any bind or insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the whole batch back.
   */
  @Override
  public Object insert(final Account[] accounts, Continuation<? super Unit> $completion) {
    // The true argument marks the call as a transaction for CoroutinesRoom; the callable still
    // opens its own begin/end pair around the writes.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfAccount.insert(accounts);
          // Must come after the last write and before endTransaction; anything thrown earlier
          // leaves the transaction unmarked, so its writes are discarded.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // In finally so the transaction is closed on every path, whether committed or rolled
          // back.
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same as insert but iterates a list; an empty list still opens and commits an empty
   * transaction.
   */
  @Override
  public Object insertList(final List<? extends Account> accounts,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfAccount.insert(accounts);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Behaves the same as delete: both hand the array to the delete adapter, which runs the
   * statement once per element.
   */
  @Override
  public Object deleteList(final Account[] accounts, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handleMultiple returns the affected-row count, which is dropped here, so callers
          // cannot tell whether any row matched.
          __deletionAdapterOfAccount.handleMultiple(accounts);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Account[] accounts, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfAccount.handleMultiple(accounts);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Updates each Account by id inside one transaction; an OR ABORT failure on any element throws
   * and rolls back all of them.
   */
  @Override
  public Object update(final Account[] accounts, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfAccount.handleMultiple(accounts);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * List form of update, with the same transaction and rollback behaviour.
   */
  @Override
  public Object updateList(final List<? extends Account> accounts,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfAccount.handleMultiple(accounts);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs once on Room's query path and resumes the caller with the first matching Account, or null
   * when none matches.
   */
  @Override
  public Object getAccountByUnionId(String union_id, Continuation<? super Account> $completion) {
    final String _sql = "SELECT * FROM account WHERE union_id = ?";
    // Acquired before the callable and released in its finally, so each call uses the pooled
    // statement exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null union_id is bound as SQL NULL. Since union_id = NULL is never true in SQL, that call
    // always yields null, even if some rows have a null union_id.
    if (union_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, union_id);
    }
    // false: a single read that is not run as a transaction.
    return CoroutinesRoom.execute(db, false, new Callable<Account>() {
      @Override
      public Account call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name because the query is SELECT *; a missing column
          // throws instead of reading the wrong slot.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHeadImage = CursorUtil.getColumnIndexOrThrow(_cursor, "head_image");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUnionId = CursorUtil.getColumnIndexOrThrow(_cursor, "union_id");
          final int _cursorIndexOfWxName = CursorUtil.getColumnIndexOrThrow(_cursor, "wx_name");
          final int _cursorIndexOfQqName = CursorUtil.getColumnIndexOrThrow(_cursor, "qq_name");
          final int _cursorIndexOfThirdLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "third_login_type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final Account _result;
          // Only the first row is read; with no ORDER BY, the query does not fix which of several
          // accounts sharing one union_id comes first.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpHeadImage;
            _tmpHeadImage = _cursor.getString(_cursorIndexOfHeadImage);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpUnionId;
            _tmpUnionId = _cursor.getString(_cursorIndexOfUnionId);
            final String _tmpWxName;
            _tmpWxName = _cursor.getString(_cursorIndexOfWxName);
            final String _tmpQqName;
            _tmpQqName = _cursor.getString(_cursorIndexOfQqName);
            final int _tmpThirdLoginType;
            _tmpThirdLoginType = _cursor.getInt(_cursorIndexOfThirdLoginType);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            // Arguments go in table order: id, name, head_image, token, created_at, union_id,
            // wx_name, qq_name, third_login_type, status.
            _result = new Account(_tmpId,_tmpName,_tmpHeadImage,_tmpToken,_tmpCreatedAt,_tmpUnionId,_tmpWxName,_tmpQqName,_tmpThirdLoginType,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both cursor and statement are freed here because this query never runs again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns LiveData that reruns the lookup whenever the account table is invalidated, emitting
   * the first matching Account or null.
   */
  @Override
  public LiveData<Account> observeAccountByUnionId(String union_id) {
    final String _sql = "SELECT * FROM account WHERE union_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (union_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, union_id);
    }
    // Registering the table name "account" is what makes any write to that table trigger a fresh
    // query.
    return db.getInvalidationTracker().createLiveData(new String[]{"account"}, false, new Callable<Account>() {
      @Override
      public Account call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHeadImage = CursorUtil.getColumnIndexOrThrow(_cursor, "head_image");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUnionId = CursorUtil.getColumnIndexOrThrow(_cursor, "union_id");
          final int _cursorIndexOfWxName = CursorUtil.getColumnIndexOrThrow(_cursor, "wx_name");
          final int _cursorIndexOfQqName = CursorUtil.getColumnIndexOrThrow(_cursor, "qq_name");
          final int _cursorIndexOfThirdLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "third_login_type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final Account _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpHeadImage;
            _tmpHeadImage = _cursor.getString(_cursorIndexOfHeadImage);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpUnionId;
            _tmpUnionId = _cursor.getString(_cursorIndexOfUnionId);
            final String _tmpWxName;
            _tmpWxName = _cursor.getString(_cursorIndexOfWxName);
            final String _tmpQqName;
            _tmpQqName = _cursor.getString(_cursorIndexOfQqName);
            final int _tmpThirdLoginType;
            _tmpThirdLoginType = _cursor.getInt(_cursorIndexOfThirdLoginType);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result = new Account(_tmpId,_tmpName,_tmpHeadImage,_tmpToken,_tmpCreatedAt,_tmpUnionId,_tmpWxName,_tmpQqName,_tmpThirdLoginType,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must stay bound because the callable
          // runs again on each invalidation.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when the callable is garbage collected, because
      // every rerun reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same as observeAccountByUnionId but matches on token; a null token binds NULL and so never
   * matches any row.
   */
  @Override
  public LiveData<Account> observeAccountByToken(String token) {
    final String _sql = "SELECT * FROM account WHERE token = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    return db.getInvalidationTracker().createLiveData(new String[]{"account"}, false, new Callable<Account>() {
      @Override
      public Account call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHeadImage = CursorUtil.getColumnIndexOrThrow(_cursor, "head_image");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUnionId = CursorUtil.getColumnIndexOrThrow(_cursor, "union_id");
          final int _cursorIndexOfWxName = CursorUtil.getColumnIndexOrThrow(_cursor, "wx_name");
          final int _cursorIndexOfQqName = CursorUtil.getColumnIndexOrThrow(_cursor, "qq_name");
          final int _cursorIndexOfThirdLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "third_login_type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final Account _result;
          // First row only; if several accounts share one token, the result is whichever row
          // SQLite returns first.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpHeadImage;
            _tmpHeadImage = _cursor.getString(_cursorIndexOfHeadImage);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpUnionId;
            _tmpUnionId = _cursor.getString(_cursorIndexOfUnionId);
            final String _tmpWxName;
            _tmpWxName = _cursor.getString(_cursorIndexOfWxName);
            final String _tmpQqName;
            _tmpQqName = _cursor.getString(_cursorIndexOfQqName);
            final int _tmpThirdLoginType;
            _tmpThirdLoginType = _cursor.getInt(_cursorIndexOfThirdLoginType);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result = new Account(_tmpId,_tmpName,_tmpHeadImage,_tmpToken,_tmpCreatedAt,_tmpUnionId,_tmpWxName,_tmpQqName,_tmpThirdLoginType,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Yields the largest id in the table, or null when the table is empty; for ids 3, 7 and 5, the
   * DESC order puts 7 first and LIMIT 1 returns it.
   */
  @Override
  public Object getAccountLastId(Continuation<? super Integer> $completion) {
    final String _sql = "SELECT id FROM account ORDER BY id DESC LIMIT 1";
    // Zero arguments, because the query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the only selected column; a NULL id is returned as null rather than read
            // with getInt.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // No rows means an empty table, which is reported as null rather than 0.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
