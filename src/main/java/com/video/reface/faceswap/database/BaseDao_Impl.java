/*
 * Stores and reads three tables, image_box_model, data_save and data_home_cache, through a Room
 * database, turning model objects into bound SQL arguments and cursor rows back into objects. The
 * constructor builds insert, update and delete adapters plus two shared delete statements once,
 * and the write methods reuse them inside a transaction that commits only if the statement
 * finishes without throwing. Every image query selects all thirteen image columns and maps them
 * with the same steps, so the column list in the adapters and in the readers must stay in step.
 * Blocking queries run on the calling thread and return plain values, while the Rx queries wrap
 * the same cursor work in a Callable that runs only when the returned Single is subscribed.
 */
package com.video.reface.faceswap.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.video.reface.faceswap.face_swap.detail.ImageBoxModel;
import com.video.reface.faceswap.face_swap.model.DataHomeCache;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import project.DataSaveModel;

/**
 * Implements BaseDao against the one RoomDatabase passed to the constructor; its adapters and
 * statements are final and tied to that database for the life of the instance.
 */
public final class BaseDao_Impl implements BaseDao {
  /**
   * Connection used by every write and query; the methods that run on the calling thread first
   * call assertNotSuspendingTransaction on it, which Room uses to refuse a blocking call while a
   * coroutine transaction holds the connection.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole ImageBoxModel as one thirteen-column INSERT OR REPLACE; both insertImageModel
   * and insertAllImageModel go through it.
   */
  private final EntityInsertionAdapter<ImageBoxModel> __insertionAdapterOfImageBoxModel;

  /**
   * Writes a DataSaveModel into data_save with the same replace-on-conflict rule as the image
   * insert.
   */
  private final EntityInsertionAdapter<DataSaveModel> __insertionAdapterOfDataSaveModel;

  /**
   * Writes one DataHomeCache row; unlike the other two inserts it binds every value as given, with
   * no id handling.
   */
  private final EntityInsertionAdapter<DataHomeCache> __insertionAdapterOfDataHomeCache;

  /**
   * Deletes image rows by id alone, so every other field of the model passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ImageBoxModel> __deletionAdapterOfImageBoxModel;

  /**
   * Rewrites all thirteen columns of the image row whose id matches the model's id.
   */
  private final EntityDeletionOrUpdateAdapter<ImageBoxModel> __updateAdapterOfImageBoxModel;

  /**
   * Holder for a compiled delete statement that is reused across calls; a caller must acquire it
   * and release it afterwards so the next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTargetImage;

  /**
   * Holder for the delete-by-path statement; one argument must be bound after each acquire because
   * the reused statement keeps no per-call state the caller can rely on.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteImageSource;

  /**
   * Only builds the adapters and statement holders here; Room asks each one for its SQL through
   * createQuery when the statement is first needed, so no SQL runs during construction.
   */
  public BaseDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageBoxModel = new EntityInsertionAdapter<ImageBoxModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, leaving the key to the database: a model with
        // id 0 gets a newly assigned id, while a model with id 12 is written as row 12 and,
        // through OR REPLACE, overwrites any existing row 12.
        return "INSERT OR REPLACE INTO `image_box_model` (`id`,`is_target_image`,`url_path`,`base_url_path`,`image_id`,`target_box_id`,`url_path_box`,`box_index`,`time_upload`,`target_face_crop`,`imageBoxDetectedModel`,`is_delete`,`time_second`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ImageBoxModel entity) {
        // The id is always bound, even when it is 0, because the nullif in the SQL is what decides
        // between a new key and an existing one.
        statement.bindLong(1, entity.id);
        // Booleans are stored as 1 or 0; the readers map any nonzero value back to true.
        final int _tmp = entity.isTargetImage ? 1 : 0;
        statement.bindLong(2, _tmp);
        // Android statements reject a null passed to bindString, so each nullable text field is
        // bound with bindNull instead; the same pattern repeats for every nullable column below.
        if (entity.url_path == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.url_path);
        }
        if (entity.base_url_path == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.base_url_path);
        }
        if (entity.imageId == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.imageId);
        }
        if (entity.boxId == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.boxId);
        }
        if (entity.boxUrlPath == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.boxUrlPath);
        }
        // boxIndex is a primitive, so it is always bound and a model that never set it stores 0.
        statement.bindLong(8, entity.boxIndex);
        // timeUploadMiliSecond is a boxed value that may be null; a NULL time_upload never
        // satisfies the less-than test in getAllImageSourceFromTimeRemoved, so such rows are never
        // returned there.
        if (entity.timeUploadMiliSecond == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.timeUploadMiliSecond);
        }
        if (entity.targetFaceCrop == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.targetFaceCrop);
        }
        // The detected-box object is stored as text produced by Converters.dataToString and read
        // back with Converters.stringToData; a null result is written as a NULL column.
        final String _tmp_1 = Converters.dataToString(entity.imageBoxDetectedModel);
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        final int _tmp_2 = entity.isDelete ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        // timeSecond is the value getAllImageSource sorts on, newest first.
        statement.bindLong(13, entity.timeSecond);
      }
    };
    this.__insertionAdapterOfDataSaveModel = new EntityInsertionAdapter<DataSaveModel>(__db) {
      @Override
      public String createQuery() {
        // Same nullif rule as the image insert: id 0 asks for a new key, any other id replaces the
        // row with that id.
        return "INSERT OR REPLACE INTO `data_save` (`id`,`file_path`,`type_ai`,`type`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DataSaveModel entity) {
        statement.bindLong(1, entity.id);
        if (entity.filePath == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.filePath);
        }
        // typeAi and type are primitives and always bound, so unset values are stored as 0.
        statement.bindLong(3, entity.typeAi);
        statement.bindLong(4, entity.type);
      }
    };
    this.__insertionAdapterOfDataHomeCache = new EntityInsertionAdapter<DataHomeCache>(__db) {
      @Override
      public String createQuery() {
        // Without nullif, every value is written as given; a row that clashes with the new one on
        // a unique key is replaced rather than causing an error.
        return "INSERT OR REPLACE INTO `data_home_cache` (`language_code`,`version`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DataHomeCache entity) {
        if (entity.languageCode == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.languageCode);
        }
        // version is a primitive int and is always written, 0 when unset.
        statement.bindLong(2, entity.version);
        if (entity.data == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.data);
        }
      }
    };
    this.__deletionAdapterOfImageBoxModel = new EntityDeletionOrUpdateAdapter<ImageBoxModel>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only, so deleting a model whose row is already gone changes nothing and
        // raises no error.
        return "DELETE FROM `image_box_model` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ImageBoxModel entity) {
        // Only the id is bound; the rest of the entity plays no part in the delete.
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfImageBoxModel = new EntityDeletionOrUpdateAdapter<ImageBoxModel>(__db) {
      @Override
      public String createQuery() {
        // Slot fourteen is the WHERE id, bound to the same id as slot one, so the key never
        // changes; if no row has that id nothing is updated, and OR REPLACE deletes any other row
        // that the new values would clash with on a unique key.
        return "UPDATE OR REPLACE `image_box_model` SET `id` = ?,`is_target_image` = ?,`url_path` = ?,`base_url_path` = ?,`image_id` = ?,`target_box_id` = ?,`url_path_box` = ?,`box_index` = ?,`time_upload` = ?,`target_face_crop` = ?,`imageBoxDetectedModel` = ?,`is_delete` = ?,`time_second` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ImageBoxModel entity) {
        // No nullif here: an id of 0 is used literally, so a model whose id is still 0 matches
        // only a row actually stored with id 0.
        statement.bindLong(1, entity.id);
        final int _tmp = entity.isTargetImage ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.url_path == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.url_path);
        }
        if (entity.base_url_path == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.base_url_path);
        }
        if (entity.imageId == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.imageId);
        }
        if (entity.boxId == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.boxId);
        }
        if (entity.boxUrlPath == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.boxUrlPath);
        }
        statement.bindLong(8, entity.boxIndex);
        if (entity.timeUploadMiliSecond == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.timeUploadMiliSecond);
        }
        if (entity.targetFaceCrop == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.targetFaceCrop);
        }
        final String _tmp_1 = Converters.dataToString(entity.imageBoxDetectedModel);
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        final int _tmp_2 = entity.isDelete ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        statement.bindLong(13, entity.timeSecond);
        // Binds the id a second time for the WHERE clause, which selects the row being rewritten.
        statement.bindLong(14, entity.id);
      }
    };
    this.__preparedStmtOfDeleteAllTargetImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every target-image row, whatever its is_delete flag or paths.
        final String _query = "DELETE FROM image_box_model WHERE is_target_image = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImageSource = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // url_path =? is an equality test, so binding NULL matches no row and the delete removes
        // nothing.
        final String _query = "DELETE FROM image_box_model WHERE is_target_image = 0 AND url_path =?";
        return _query;
      }
    };
  }

  @Override
  public Long insertImageModel(final ImageBoxModel image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives back the rowid of the inserted or replacing row.
      final Long _result = __insertionAdapterOfImageBoxModel.insertAndReturnId(image);
      // Marks the transaction for commit; reached only if the insert did not throw.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending the transaction without the success mark rolls it back, so an exception from the
      // insert leaves the table unchanged and then propagates.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllImageModel(final List<ImageBoxModel> listImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfImageBoxModel.insertAndReturnIdsList(listImage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertDataSave(final DataSaveModel dataSave) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfDataSaveModel.insertAndReturnId(dataSave);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertDataHome(final DataHomeCache dataHome) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfDataHomeCache.insertAndReturnId(dataHome);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ImageBoxModel imageBoxModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfImageBoxModel.handle(imageBoxModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImageSource(final ImageBoxModel imageBoxModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfImageBoxModel.handle(imageBoxModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAllImageSource(final List<ImageBoxModel> listImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfImageBoxModel.handleMultiple(listImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTargetImage() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after it ends, so the
    // shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTargetImage.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTargetImage.release(_stmt);
    }
  }

  @Override
  public void deleteImageSource(final String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImageSource.acquire();
    // The statement has a single placeholder, so the argument index is always 1.
    int _argIndex = 1;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImageSource.release(_stmt);
    }
  }

  @Override
  public void deleteListBoxModel(final List<ImageBoxModel> listDelete) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfImageBoxModel.handleMultiple(listDelete);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ImageBoxModel> getAllImageCache() {
    final String _sql = "SELECT * FROM image_box_model";
    // Zero arguments are bound; the pooled query object is released in the finally block once the
    // rows are copied.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsTargetImage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_target_image");
      final int _cursorIndexOfUrlPathFull = CursorUtil.getColumnIndexOrThrow(_cursor, "url_path");
      final int _cursorIndexOfBasePath = CursorUtil.getColumnIndexOrThrow(_cursor, "base_url_path");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_box_id");
      final int _cursorIndexOfBoxPath = CursorUtil.getColumnIndexOrThrow(_cursor, "url_path_box");
      final int _cursorIndexOfBoxIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "box_index");
      final int _cursorIndexOfTimeUploadMiliSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "time_upload");
      final int _cursorIndexOfTargetFaceCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "target_face_crop");
      final int _cursorIndexOfImageBoxDetectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBoxDetectedModel");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final int _cursorIndexOfTimeSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "time_second");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<ImageBoxModel> _result = new ArrayList<ImageBoxModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ImageBoxModel _item;
        _item = new ImageBoxModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTargetImage);
        // Any nonzero stored value maps to true, so 1 or 2 both read as true and only 0 reads as
        // false.
        _item.isTargetImage = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfUrlPathFull)) {
          _item.url_path = null;
        } else {
          _item.url_path = _cursor.getString(_cursorIndexOfUrlPathFull);
        }
        if (_cursor.isNull(_cursorIndexOfBasePath)) {
          _item.base_url_path = null;
        } else {
          _item.base_url_path = _cursor.getString(_cursorIndexOfBasePath);
        }
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _item.imageId = null;
        } else {
          _item.imageId = _cursor.getString(_cursorIndexOfImageId);
        }
        if (_cursor.isNull(_cursorIndexOfBoxId)) {
          _item.boxId = null;
        } else {
          _item.boxId = _cursor.getString(_cursorIndexOfBoxId);
        }
        if (_cursor.isNull(_cursorIndexOfBoxPath)) {
          _item.boxUrlPath = null;
        } else {
          _item.boxUrlPath = _cursor.getString(_cursorIndexOfBoxPath);
        }
        _item.boxIndex = _cursor.getInt(_cursorIndexOfBoxIndex);
        // The isNull check keeps a NULL time_upload as null; reading it with getLong would give 0
        // instead.
        if (_cursor.isNull(_cursorIndexOfTimeUploadMiliSecond)) {
          _item.timeUploadMiliSecond = null;
        } else {
          _item.timeUploadMiliSecond = _cursor.getLong(_cursorIndexOfTimeUploadMiliSecond);
        }
        if (_cursor.isNull(_cursorIndexOfTargetFaceCrop)) {
          _item.targetFaceCrop = null;
        } else {
          _item.targetFaceCrop = _cursor.getString(_cursorIndexOfTargetFaceCrop);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImageBoxDetectedModel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImageBoxDetectedModel);
        }
        // A NULL column reaches the converter as null; whatever stringToData returns for it
        // becomes the field value.
        _item.imageBoxDetectedModel = Converters.stringToData(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.isDelete = _tmp_2 != 0;
        _item.timeSecond = _cursor.getLong(_cursorIndexOfTimeSecond);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally holds even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<ImageBoxModel>> getAllImageSource() {
    final String _sql = "SELECT * FROM image_box_model WHERE is_target_image = 0 AND is_delete = 0 ORDER BY `time_second` DESC";
    // The query object outlives this method because the callable below reads it only when the
    // Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<ImageBoxModel>> _callable = new Callable<List<ImageBoxModel>>() {
      @Override
      @SuppressWarnings("unchecked")
      public List<ImageBoxModel> call() throws Exception {
        // Each subscription runs the query afresh, so two subscribers see the table as it is at
        // the moment each subscribes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsTargetImage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_target_image");
          final int _cursorIndexOfUrlPathFull = CursorUtil.getColumnIndexOrThrow(_cursor, "url_path");
          final int _cursorIndexOfBasePath = CursorUtil.getColumnIndexOrThrow(_cursor, "base_url_path");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
          final int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_box_id");
          final int _cursorIndexOfBoxPath = CursorUtil.getColumnIndexOrThrow(_cursor, "url_path_box");
          final int _cursorIndexOfBoxIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "box_index");
          final int _cursorIndexOfTimeUploadMiliSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "time_upload");
          final int _cursorIndexOfTargetFaceCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "target_face_crop");
          final int _cursorIndexOfImageBoxDetectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBoxDetectedModel");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
          final int _cursorIndexOfTimeSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "time_second");
          final List<ImageBoxModel> _result = new ArrayList<ImageBoxModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ImageBoxModel _item;
            _item = new ImageBoxModel();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTargetImage);
            _item.isTargetImage = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfUrlPathFull)) {
              _item.url_path = null;
            } else {
              _item.url_path = _cursor.getString(_cursorIndexOfUrlPathFull);
            }
            if (_cursor.isNull(_cursorIndexOfBasePath)) {
              _item.base_url_path = null;
            } else {
              _item.base_url_path = _cursor.getString(_cursorIndexOfBasePath);
            }
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _item.imageId = null;
            } else {
              _item.imageId = _cursor.getString(_cursorIndexOfImageId);
            }
            if (_cursor.isNull(_cursorIndexOfBoxId)) {
              _item.boxId = null;
            } else {
              _item.boxId = _cursor.getString(_cursorIndexOfBoxId);
            }
            if (_cursor.isNull(_cursorIndexOfBoxPath)) {
              _item.boxUrlPath = null;
            } else {
              _item.boxUrlPath = _cursor.getString(_cursorIndexOfBoxPath);
            }
            _item.boxIndex = _cursor.getInt(_cursorIndexOfBoxIndex);
            if (_cursor.isNull(_cursorIndexOfTimeUploadMiliSecond)) {
              _item.timeUploadMiliSecond = null;
            } else {
              _item.timeUploadMiliSecond = _cursor.getLong(_cursorIndexOfTimeUploadMiliSecond);
            }
            if (_cursor.isNull(_cursorIndexOfTargetFaceCrop)) {
              _item.targetFaceCrop = null;
            } else {
              _item.targetFaceCrop = _cursor.getString(_cursorIndexOfTargetFaceCrop);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImageBoxDetectedModel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImageBoxDetectedModel);
            }
            _item.imageBoxDetectedModel = Converters.stringToData(_tmp_1);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelete);
            _item.isDelete = _tmp_2 != 0;
            _item.timeSecond = _cursor.getLong(_cursorIndexOfTimeSecond);
            _result.add(_item);
          }
          // An empty match is emitted as an empty list rather than as an error, unlike
          // getAllDataHomeFromLanguageCode.
          return _result;
        } finally {
          // Only the cursor is closed here; the bound query stays alive so later subscriptions can
          // run it again.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    };
    final Object _nothing = RxRoom.NOTHING;
    // Runs the query callable when the Single is subscribed
    return RxRoom.createSingle(_callable);
  }

  @Override
  public Single<List<ImageBoxModel>> getAllImageSourceFromTimeRemoved(final long imageTime) {
    final String _sql = "SELECT * FROM image_box_model WHERE is_target_image = 0 AND time_upload < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once when the Single is built, so every subscription to the same Single uses the same
    // cut-off time.
    _statement.bindLong(_argIndex, imageTime);
    final Callable<List<ImageBoxModel>> _callable = new Callable<List<ImageBoxModel>>() {
      @Override
      @SuppressWarnings("unchecked")
      public List<ImageBoxModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsTargetImage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_target_image");
          final int _cursorIndexOfUrlPathFull = CursorUtil.getColumnIndexOrThrow(_cursor, "url_path");
          final int _cursorIndexOfBasePath = CursorUtil.getColumnIndexOrThrow(_cursor, "base_url_path");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
          final int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_box_id");
          final int _cursorIndexOfBoxPath = CursorUtil.getColumnIndexOrThrow(_cursor, "url_path_box");
          final int _cursorIndexOfBoxIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "box_index");
          final int _cursorIndexOfTimeUploadMiliSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "time_upload");
          final int _cursorIndexOfTargetFaceCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "target_face_crop");
          final int _cursorIndexOfImageBoxDetectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBoxDetectedModel");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
          final int _cursorIndexOfTimeSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "time_second");
          final List<ImageBoxModel> _result = new ArrayList<ImageBoxModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ImageBoxModel _item;
            _item = new ImageBoxModel();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTargetImage);
            _item.isTargetImage = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfUrlPathFull)) {
              _item.url_path = null;
            } else {
              _item.url_path = _cursor.getString(_cursorIndexOfUrlPathFull);
            }
            if (_cursor.isNull(_cursorIndexOfBasePath)) {
              _item.base_url_path = null;
            } else {
              _item.base_url_path = _cursor.getString(_cursorIndexOfBasePath);
            }
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _item.imageId = null;
            } else {
              _item.imageId = _cursor.getString(_cursorIndexOfImageId);
            }
            if (_cursor.isNull(_cursorIndexOfBoxId)) {
              _item.boxId = null;
            } else {
              _item.boxId = _cursor.getString(_cursorIndexOfBoxId);
            }
            if (_cursor.isNull(_cursorIndexOfBoxPath)) {
              _item.boxUrlPath = null;
            } else {
              _item.boxUrlPath = _cursor.getString(_cursorIndexOfBoxPath);
            }
            _item.boxIndex = _cursor.getInt(_cursorIndexOfBoxIndex);
            if (_cursor.isNull(_cursorIndexOfTimeUploadMiliSecond)) {
              _item.timeUploadMiliSecond = null;
            } else {
              _item.timeUploadMiliSecond = _cursor.getLong(_cursorIndexOfTimeUploadMiliSecond);
            }
            if (_cursor.isNull(_cursorIndexOfTargetFaceCrop)) {
              _item.targetFaceCrop = null;
            } else {
              _item.targetFaceCrop = _cursor.getString(_cursorIndexOfTargetFaceCrop);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImageBoxDetectedModel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImageBoxDetectedModel);
            }
            _item.imageBoxDetectedModel = Converters.stringToData(_tmp_1);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelete);
            _item.isDelete = _tmp_2 != 0;
            _item.timeSecond = _cursor.getLong(_cursorIndexOfTimeSecond);
            _result.add(_item);
          }
          // The list is empty when no row is older than the cut-off.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    };
    final Object _nothing = RxRoom.NOTHING;
    // Runs the query callable when the Single is subscribed
    return RxRoom.createSingle(_callable);
  }

  @Override
  public ImageBoxModel getImageBoxFromId(final int id) {
    final String _sql = "SELECT * FROM image_box_model WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long, the type SQLite statements take for integers.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsTargetImage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_target_image");
      final int _cursorIndexOfUrlPathFull = CursorUtil.getColumnIndexOrThrow(_cursor, "url_path");
      final int _cursorIndexOfBasePath = CursorUtil.getColumnIndexOrThrow(_cursor, "base_url_path");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_box_id");
      final int _cursorIndexOfBoxPath = CursorUtil.getColumnIndexOrThrow(_cursor, "url_path_box");
      final int _cursorIndexOfBoxIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "box_index");
      final int _cursorIndexOfTimeUploadMiliSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "time_upload");
      final int _cursorIndexOfTargetFaceCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "target_face_crop");
      final int _cursorIndexOfImageBoxDetectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBoxDetectedModel");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final int _cursorIndexOfTimeSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "time_second");
      final ImageBoxModel _result;
      // moveToFirst returns false on an empty result, which sends control to the null branch; only
      // the first row is mapped if more than one comes back.
      if (_cursor.moveToFirst()) {
        _result = new ImageBoxModel();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTargetImage);
        _result.isTargetImage = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfUrlPathFull)) {
          _result.url_path = null;
        } else {
          _result.url_path = _cursor.getString(_cursorIndexOfUrlPathFull);
        }
        if (_cursor.isNull(_cursorIndexOfBasePath)) {
          _result.base_url_path = null;
        } else {
          _result.base_url_path = _cursor.getString(_cursorIndexOfBasePath);
        }
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _result.imageId = null;
        } else {
          _result.imageId = _cursor.getString(_cursorIndexOfImageId);
        }
        if (_cursor.isNull(_cursorIndexOfBoxId)) {
          _result.boxId = null;
        } else {
          _result.boxId = _cursor.getString(_cursorIndexOfBoxId);
        }
        if (_cursor.isNull(_cursorIndexOfBoxPath)) {
          _result.boxUrlPath = null;
        } else {
          _result.boxUrlPath = _cursor.getString(_cursorIndexOfBoxPath);
        }
        _result.boxIndex = _cursor.getInt(_cursorIndexOfBoxIndex);
        if (_cursor.isNull(_cursorIndexOfTimeUploadMiliSecond)) {
          _result.timeUploadMiliSecond = null;
        } else {
          _result.timeUploadMiliSecond = _cursor.getLong(_cursorIndexOfTimeUploadMiliSecond);
        }
        if (_cursor.isNull(_cursorIndexOfTargetFaceCrop)) {
          _result.targetFaceCrop = null;
        } else {
          _result.targetFaceCrop = _cursor.getString(_cursorIndexOfTargetFaceCrop);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImageBoxDetectedModel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImageBoxDetectedModel);
        }
        _result.imageBoxDetectedModel = Converters.stringToData(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelete);
        _result.isDelete = _tmp_2 != 0;
        _result.timeSecond = _cursor.getLong(_cursorIndexOfTimeSecond);
      } else {
        // Callers receive null, not an exception, for an unknown id, so they must check before
        // using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ImageBoxModel> getAllBoxFromBasePath(final String path) {
    final String _sql = "SELECT * FROM image_box_model WHERE is_target_image = 0 AND base_url_path =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    // The argument is bound before the thread check, so the query object is fully prepared when
    // the cursor opens.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsTargetImage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_target_image");
      final int _cursorIndexOfUrlPathFull = CursorUtil.getColumnIndexOrThrow(_cursor, "url_path");
      final int _cursorIndexOfBasePath = CursorUtil.getColumnIndexOrThrow(_cursor, "base_url_path");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_box_id");
      final int _cursorIndexOfBoxPath = CursorUtil.getColumnIndexOrThrow(_cursor, "url_path_box");
      final int _cursorIndexOfBoxIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "box_index");
      final int _cursorIndexOfTimeUploadMiliSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "time_upload");
      final int _cursorIndexOfTargetFaceCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "target_face_crop");
      final int _cursorIndexOfImageBoxDetectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBoxDetectedModel");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final int _cursorIndexOfTimeSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "time_second");
      final List<ImageBoxModel> _result = new ArrayList<ImageBoxModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ImageBoxModel _item;
        _item = new ImageBoxModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTargetImage);
        _item.isTargetImage = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfUrlPathFull)) {
          _item.url_path = null;
        } else {
          _item.url_path = _cursor.getString(_cursorIndexOfUrlPathFull);
        }
        if (_cursor.isNull(_cursorIndexOfBasePath)) {
          _item.base_url_path = null;
        } else {
          _item.base_url_path = _cursor.getString(_cursorIndexOfBasePath);
        }
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _item.imageId = null;
        } else {
          _item.imageId = _cursor.getString(_cursorIndexOfImageId);
        }
        if (_cursor.isNull(_cursorIndexOfBoxId)) {
          _item.boxId = null;
        } else {
          _item.boxId = _cursor.getString(_cursorIndexOfBoxId);
        }
        if (_cursor.isNull(_cursorIndexOfBoxPath)) {
          _item.boxUrlPath = null;
        } else {
          _item.boxUrlPath = _cursor.getString(_cursorIndexOfBoxPath);
        }
        _item.boxIndex = _cursor.getInt(_cursorIndexOfBoxIndex);
        if (_cursor.isNull(_cursorIndexOfTimeUploadMiliSecond)) {
          _item.timeUploadMiliSecond = null;
        } else {
          _item.timeUploadMiliSecond = _cursor.getLong(_cursorIndexOfTimeUploadMiliSecond);
        }
        if (_cursor.isNull(_cursorIndexOfTargetFaceCrop)) {
          _item.targetFaceCrop = null;
        } else {
          _item.targetFaceCrop = _cursor.getString(_cursorIndexOfTargetFaceCrop);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImageBoxDetectedModel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImageBoxDetectedModel);
        }
        _item.imageBoxDetectedModel = Converters.stringToData(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.isDelete = _tmp_2 != 0;
        _item.timeSecond = _cursor.getLong(_cursorIndexOfTimeSecond);
        _result.add(_item);
      }
      // The list is empty, not null, when no row shares the path.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<DataSaveModel>> getAllDataSaveRx() {
    final String _sql = "SELECT * FROM data_save";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<DataSaveModel>> _callable = new Callable<List<DataSaveModel>>() {
      @Override
      @SuppressWarnings("unchecked")
      public List<DataSaveModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfTypeAi = CursorUtil.getColumnIndexOrThrow(_cursor, "type_ai");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<DataSaveModel> _result = new ArrayList<DataSaveModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DataSaveModel _item;
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final int _tmpTypeAi;
            _tmpTypeAi = _cursor.getInt(_cursorIndexOfTypeAi);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            // DataSaveModel is built from its three constructor values, and the id is assigned
            // afterwards from the row, so the stored id replaces whatever the constructor leaves
            // in that field.
            _item = new DataSaveModel(_tmpFilePath,_tmpTypeAi,_tmpType);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    };
    final Object _nothing = RxRoom.NOTHING;
    // Runs the query callable when the Single is subscribed
    return RxRoom.createSingle(_callable);
  }

  @Override
  public Single<DataHomeCache> getAllDataHomeFromLanguageCode(final String code) {
    final String _sql = "SELECT * FROM data_home_cache WHERE language_code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    final Callable<DataHomeCache> _callable = new Callable<DataHomeCache>() {
      @Override
      public DataHomeCache call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final DataHomeCache _result;
          // Only the first matching row is mapped; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            _result = new DataHomeCache();
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _result.languageCode = null;
            } else {
              _result.languageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            _result.version = _cursor.getInt(_cursorIndexOfVersion);
            if (_cursor.isNull(_cursorIndexOfData)) {
              _result.data = null;
            } else {
              _result.data = _cursor.getString(_cursorIndexOfData);
            }
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result is turned into an
          // EmptyResultSetException that subscribers receive through onError; its message carries
          // the SQL text of the query.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    };
    final Object _nothing = RxRoom.NOTHING;
    // Runs the query callable when the Single is subscribed
    return RxRoom.createSingle(_callable);
  }

  /**
   * Returns an empty list because this DAO calls Converters through its static methods and needs
   * no converter instance supplied to it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
