package com.video.reface.faceswap.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

@Database
@TypeConverters
public abstract class CoreDatabase extends RoomDatabase {

   /**
    * The only DAO this database exposes.
    */
   public abstract BaseDao baseDao();
}
