/*
 * Room data-access methods over three tables: ImageBoxModel, DataSaveModel and DataHomeCache. The
 * ImageBoxModel queries split rows by the isFromCache column, with 1 for cached rows and 0 for
 * source rows. Methods that return Single run their query when subscribed. The other methods run
 * on the calling thread, which Room refuses on the main thread unless the database allows it.
 */
package com.video.reface.faceswap.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.video.reface.faceswap.face_swap.detail.ImageBoxModel;
import com.video.reface.faceswap.face_swap.model.DataHomeCache;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import project.DataSaveModel;

@Dao
public interface BaseDao {
   @Query("Select * from DataSaveModel")
   Single<List<DataSaveModel>> getAllDataSaveRx();

   @Query("Select * from ImageBoxModel where isFromCache = 1")
   List<ImageBoxModel> getAllImageCache();

   @Query("Select * from ImageBoxModel where isFromCache = 0")
   Single<List<ImageBoxModel>> getAllImageSource();

   /**
    * Only cached rows whose createdAt is at or before the given time match; the bound is
    * inclusive.
    */
   @Query("Select * from ImageBoxModel where createdAt <= :time and isFromCache = 1")
   Single<List<ImageBoxModel>> getAllImageSourceFromTimeRemoved(long time);

   /**
    * Removes every row with isFromCache = 0 and leaves cached rows in place.
    */
   @Query("Delete from ImageBoxModel where isFromCache = 0")
   void deleteAllTargetImage();

   @Query("Select * from ImageBoxModel where imagePathBase = :imagePathBase and isFromCache = 0")
   List<ImageBoxModel> getAllBoxFromBasePath(String imagePathBase);

   /**
    * Returns null when no source row has this id.
    */
   @Query("Select * from ImageBoxModel where id = :id and isFromCache = 0 limit 1")
   ImageBoxModel getImageBoxFromId(int id);

   /**
    * Matches on imageSourcePath whatever the isFromCache value is, so cached rows with that path
    * are deleted too.
    */
   @Query("Delete from ImageBoxModel where imageSourcePath = :s")
   void deleteImageSource(String s);

   /**
    * Returns the new row ids in the same order as the list; with the default conflict strategy, a
    * duplicate primary key aborts the insert with an exception.
    */
   @Insert
   List<Long> insertAllImageModel(List<ImageBoxModel> imageBoxModel);

   @Delete
   void deleteListBoxModel(List<ImageBoxModel> imageBoxModel);

   @Insert
   Long insertImageModel(ImageBoxModel imageBoxModel);

   @Delete
   void delete(ImageBoxModel imageBoxModel);

   @Update
   void updateAllImageSource(List<ImageBoxModel> imageBoxModels);

   @Update
   void updateImageSource(ImageBoxModel imageBoxModel);

   @Insert
   Long insertDataHome(DataHomeCache listSavedModel);

   @Insert
   Long insertDataSave(DataSaveModel listSavedModel);

   /**
    * When no row has this keyCode, the Single signals an error rather than emitting a value.
    */
   @Query("select * from DataHomeCache where keyCode = :keyCode limit 1")
   Single<DataHomeCache> getAllDataHomeFromLanguageCode(String keyCode);

}
