/*
 * Implements CoreDatabase on Room's runtime with three tables: image_box_model, data_save and
 * data_home_cache. createOpenHelper wraps a version-1 RoomOpenHelper delegate; on each open the
 * stored schema is either created or checked column by column against the expected shape, and
 * onOpen starts the invalidation tracker. The tracker watches the same three tables, so writes
 * through the DAO can notify observers. clearAllTables deletes every row in one transaction, then
 * checkpoints the write-ahead log and vacuums. baseDao hands out one lazily built BaseDao_Impl.
 */
package com.video.reface.faceswap.database

import androidx.annotation.NonNull
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import java.util.Arrays
import java.util.HashMap
import java.util.HashSet

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class CoreDatabase_Impl : CoreDatabase() {
  /**
   * Built on the first baseDao() call and reused afterwards. Kotlin's default lazy mode is
   * synchronized, so concurrent first calls still create only one instance.
   */
  private val _baseDao: Lazy<BaseDao> = lazy {
    BaseDao_Impl(this)
  }

  public override fun createOpenHelper(configuration: DatabaseConfiguration):
      SupportSQLiteOpenHelper {
    // The 1 is the schema version. The two strings passed after this object are the identity hash
    // and the legacy hash, which RoomOpenHelper compares with the stored value to decide whether
    // the schema matches.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(configuration, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Which columns carry NOT NULL must agree exactly with the notNull flags in
        // onValidateSchema, or validation fails on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `image_box_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_target_image` INTEGER NOT NULL, `url_path` TEXT, `base_url_path` TEXT, `image_id` TEXT, `target_box_id` TEXT, `url_path_box` TEXT, `box_index` INTEGER NOT NULL, `time_upload` INTEGER, `target_face_crop` TEXT, `imageBoxDetectedModel` TEXT, `is_delete` INTEGER NOT NULL, `time_second` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `data_save` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_path` TEXT, `type_ai` INTEGER NOT NULL, `type` INTEGER NOT NULL)")
        // language_code is the primary key, so the table holds at most one cached row per
        // language.
        db.execSQL("CREATE TABLE IF NOT EXISTS `data_home_cache` (`language_code` TEXT NOT NULL, `version` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`language_code`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the same identity hash passed to RoomOpenHelper, which is read back on later
        // opens. A schema change without a matching hash change makes the open fail.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12d6661d00ff7ac66e40007cf4a564b5')")
      }

      // Removes only the three entity tables. room_master_table is left in place.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `image_box_model`")
        db.execSQL("DROP TABLE IF EXISTS `data_save`")
        db.execSQL("DROP TABLE IF EXISTS `data_home_cache`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).javaClass
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).javaClass
          }
        }
      }

      // mDatabase and the invalidation tracker are set before user callbacks run, so any onOpen
      // callback sees a ready database.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes any Room FTS sync triggers before migration steps run. No FTS tables are
        // declared here.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // For each table, builds the expected TableInfo, reads the live one with TableInfo.read and
      // compares them. The first mismatch returns a failure naming the table, its entity class and
      // both descriptions, and Room then refuses to open the database.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult
          {
        val _columnsImageBoxModel: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(13)
        // The Column arguments are name, type, notNull, primary-key position, default value and
        // created-from. For example, id is notNull with key position 1, while is_target_image is
        // notNull with position 0, meaning it is not part of the key.
        _columnsImageBoxModel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsImageBoxModel.put("is_target_image", TableInfo.Column("is_target_image", "INTEGER", true,
            0, null, 1))
        _columnsImageBoxModel.put("url_path", TableInfo.Column("url_path", "TEXT", false, 0, null,
            1))
        _columnsImageBoxModel.put("base_url_path", TableInfo.Column("base_url_path", "TEXT", false,
            0, null, 1))
        _columnsImageBoxModel.put("image_id", TableInfo.Column("image_id", "TEXT", false, 0, null,
            1))
        _columnsImageBoxModel.put("target_box_id", TableInfo.Column("target_box_id", "TEXT", false,
            0, null, 1))
        _columnsImageBoxModel.put("url_path_box", TableInfo.Column("url_path_box", "TEXT", false,
            0, null, 1))
        _columnsImageBoxModel.put("box_index", TableInfo.Column("box_index", "INTEGER", true,
            0, null, 1))
        // time_upload is nullable with notNull false, matching its CREATE line, which has no NOT
        // NULL.
        _columnsImageBoxModel.put("time_upload", TableInfo.Column("time_upload", "INTEGER", false,
            0, null, 1))
        _columnsImageBoxModel.put("target_face_crop", TableInfo.Column("target_face_crop", "TEXT", false,
            0, null, 1))
        _columnsImageBoxModel.put("imageBoxDetectedModel", TableInfo.Column("imageBoxDetectedModel",
            "TEXT", false, 0, null, 1))
        _columnsImageBoxModel.put("is_delete", TableInfo.Column("is_delete", "INTEGER", true,
            0, null, 1))
        _columnsImageBoxModel.put("time_second", TableInfo.Column("time_second", "INTEGER", true,
            0, null, 1))
        // No foreign keys or indices are expected. Adding either to an entity requires changing
        // both this set and the CREATE statement.
        val _foreignKeysImageBoxModel: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesImageBoxModel: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoImageBoxModel: TableInfo = TableInfo("image_box_model", _columnsImageBoxModel,
            _foreignKeysImageBoxModel, _indicesImageBoxModel)
        val _existingImageBoxModel: TableInfo = TableInfo.read(db, "image_box_model")
        // TableInfo equality compares the table name, columns, foreign keys and indices, so a
        // single changed column flag is enough to fail.
        if (!_infoImageBoxModel.equals(_existingImageBoxModel)) {
          return RoomOpenHelper.ValidationResult(false,
              "image_box_model(com.video.reface.galberio.face_swap.detail.ImageBoxModel).\n Expected:\n" +
              _infoImageBoxModel + "\n Found:\n" + _existingImageBoxModel)
        }
        val _columnsDataSaveModel: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsDataSaveModel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsDataSaveModel.put("file_path", TableInfo.Column("file_path", "TEXT", false, 0, null,
            1))
        _columnsDataSaveModel.put("type_ai", TableInfo.Column("type_ai", "INTEGER", true, 0, null, 1))
        _columnsDataSaveModel.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, 1))
        val _foreignKeysDataSaveModel: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDataSaveModel: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDataSaveModel: TableInfo = TableInfo("data_save", _columnsDataSaveModel,
            _foreignKeysDataSaveModel, _indicesDataSaveModel)
        val _existingDataSaveModel: TableInfo = TableInfo.read(db, "data_save")
        if (!_infoDataSaveModel.equals(_existingDataSaveModel)) {
          return RoomOpenHelper.ValidationResult(false,
              "data_save(com.video.reface.galberio.myproject.DataSaveModel).\n Expected:\n" +
              _infoDataSaveModel + "\n Found:\n" + _existingDataSaveModel)
        }
        val _columnsDataHomeCache: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        // language_code is notNull with key position 1, matching PRIMARY KEY(`language_code`) in
        // createAllTables.
        _columnsDataHomeCache.put("language_code", TableInfo.Column("language_code", "TEXT", true,
            1, null, 1))
        _columnsDataHomeCache.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, 1))
        _columnsDataHomeCache.put("data", TableInfo.Column("data", "TEXT", false, 0, null, 1))
        val _foreignKeysDataHomeCache: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDataHomeCache: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDataHomeCache: TableInfo = TableInfo("data_home_cache", _columnsDataHomeCache,
            _foreignKeysDataHomeCache, _indicesDataHomeCache)
        val _existingDataHomeCache: TableInfo = TableInfo.read(db, "data_home_cache")
        if (!_infoDataHomeCache.equals(_existingDataHomeCache)) {
          return RoomOpenHelper.ValidationResult(false,
              "data_home_cache(com.video.reface.galberio.face_swap.model.DataHomeCache).\n Expected:\n" +
              _infoDataHomeCache + "\n Found:\n" + _existingDataHomeCache)
        }
        // Reached only when all three tables matched.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "12d6661d00ff7ac66e40007cf4a564b5", "5c04d64aeb0ee2e33b7b91b14847827d")
    val _sqliteConfigBuilder: SupportSQLiteOpenHelper.Configuration.Builder =
        SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
    // The name comes from the database configuration. A null name gives SupportSQLiteOpenHelper an
    // in-memory database.
    _sqliteConfigBuilder.name(configuration.name)
    _sqliteConfigBuilder.callback(_openCallback)
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = _sqliteConfigBuilder.build()
    // The actual helper comes from the factory in the configuration, with _openCallback receiving
    // the create, open and migrate events.
    val _helper: SupportSQLiteOpenHelper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because there are no FTS shadow tables and no views, so the tracker
    // watches only the three named tables.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "image_box_model",
        "data_save", "data_home_cache")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped, so endTransaction rolls back
      // all three deletes together.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `image_box_model`")
      _db.execSQL("DELETE FROM `data_save`")
      _db.execSQL("DELETE FROM `data_home_cache`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The full checkpoint runs after the transaction ends, moving the log contents into the main
      // file. The returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction. When a caller's outer transaction is still open,
      // the rows are cleared but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    // Maps BaseDao to the converter classes its implementation needs, so Room can check that each
    // one was supplied when the database was built.
    _typeConvertersMap.put(BaseDao::class.java, BaseDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
        AutoMigrationSpec>>()
    // No auto-migration specs are declared, and getAutoMigrations below returns an empty list to
    // match.
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(@NonNull autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: List<Migration> = Arrays.asList<Migration>()
    return _autoMigrations
  }

  /**
   * Every call returns the same instance built by _baseDao.
   */
  public override fun baseDao(): BaseDao = _baseDao.value
}
