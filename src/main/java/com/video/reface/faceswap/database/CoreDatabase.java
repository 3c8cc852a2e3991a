/*
 * Room database, version 1, with tables for the three entity classes; Converters handles the
 * ImageBoxDetectedModel columns, no schema file is exported, and baseDao gives the single DAO.
 */
package com.video.reface.faceswap.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.video.reface.faceswap.face_swap.detail.ImageBoxModel;
import com.video.reface.faceswap.face_swap.model.DataHomeCache;

import project.DataSaveModel;

@Database(entities = {ImageBoxModel.class, DataSaveModel.class, DataHomeCache.class}, version = 1, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class CoreDatabase extends RoomDatabase {

   public abstract BaseDao baseDao();
}
