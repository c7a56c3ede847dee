/*
 * Stores user-to-category links in the `UsersInterestCategories` table, one `userID` and one
 * nullable `catID` per row. Inserts upsert a batch inside one transaction, and delete clears the
 * table through a shared compiled statement. Reads are not loaded at once: `get` returns a paging
 * factory whose data sources fetch pages of rows and map each cursor row back to an entity.
 */
package sg.peltetia.string96.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import sg.peltetia.string96.vo.feature.interest.UsersInterestCategories;

@SuppressWarnings("unchecked")
public final class UsersInterestCategoriesListDao_Impl implements UsersInterestCategoriesDao {

    private final RoomDatabase __db;

    /**
     * Binds and runs the upsert for each `UsersInterestCategories` entity. It is declared with a
     * raw type, which is why unchecked warnings are suppressed.
     */
    private final EntityInsertionAdapter __insertionAdapterOfUsersInterestCategories;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public UsersInterestCategoriesListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUsersInterestCategories = new EntityInsertionAdapter<UsersInterestCategories>(__db) {
            @Override
            public String createQuery() {
                // Two placeholders, in the order `userID`, `catID`. `OR REPLACE` lets a row that
                // clashes on a unique key overwrite the existing one.
                return "INSERT OR REPLACE INTO `UsersInterestCategories`(`userID`,`catID`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UsersInterestCategories value) {
                // `userID` is always bound as a number. `catID` may be null, and then binds NULL.
                stmt.bindLong(1, value.getUserID());
                if (value.getCatID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getCatID());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Without a WHERE clause this removes every row in the table.
                final String _query = "DELETE FROM UsersInterestCategories";
                return _query;
            }
        };
    }

    @Override
    public void insert(final UsersInterestCategories... users) {
        // The whole batch commits or rolls back together. An exception before
        // `setTransactionSuccessful` makes `endTransaction` roll it back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfUsersInterestCategories.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public void delete() {
        // As in the user DAO, the statement is released after the transaction ends, inside
        // `finally`, so the shared slot is freed on failure too.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    public DataSource.Factory<Integer, UsersInterestCategories> get() {
        final String _sql = "SELECT * FROM UsersInterestCategories";
        // The query is acquired once here and shared by every data source this factory creates.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, UsersInterestCategories>() {
            @Override
            public LimitOffsetDataSource<UsersInterestCategories> create() {
                // Room's limit/offset source loads the query in pages and observes the named
                // table, so a change to `UsersInterestCategories` invalidates the current source
                // and the pager creates a new one.
                return new LimitOffsetDataSource<UsersInterestCategories>(__db, _statement, false, "UsersInterestCategories") {
                    @Override
                    protected List<UsersInterestCategories> convertRows(Cursor cursor) {
                        final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
                        final int _cursorIndexOfCatID = CursorUtil.getColumnIndexOrThrow(cursor, "catID");
                        // The list is sized to the rows in this page's cursor, so the capacity
                        // fits exactly.
                        final List<UsersInterestCategories> _result = new ArrayList<UsersInterestCategories>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final UsersInterestCategories _item;
                            final int _tmpUserID;
                            _tmpUserID = cursor.getInt(_cursorIndexOfUserID);
                            final Integer _tmpCatID;
                            // A NULL `catID` stays null instead of becoming a number.
                            if (cursor.isNull(_cursorIndexOfCatID)) {
                                _tmpCatID = null;
                            } else {
                                _tmpCatID = cursor.getInt(_cursorIndexOfCatID);
                            }
                            _item = new UsersInterestCategories(_tmpUserID, _tmpCatID);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }
}
