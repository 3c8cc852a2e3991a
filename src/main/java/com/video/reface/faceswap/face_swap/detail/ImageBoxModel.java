/*
 * Room entity for one face box of a photo, used both for template target faces and for source
 * faces found on the device. Field names and column names differ in places (boxId is stored as
 * target_box_id), so queries must use the column names.
 */
package com.video.reface.faceswap.face_swap.detail;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One face box of a source or target photo, with its crop and upload time. */
@Entity(tableName = "image_box_model")
public class ImageBoxModel {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public int id;

    @ColumnInfo(name = "is_target_image")
    public boolean isTargetImage;

    @ColumnInfo(name = "url_path")
    public String url_path;

    @ColumnInfo(name = "base_url_path")
    public String base_url_path;

    @ColumnInfo(name = "image_id")
    public String imageId;

    @ColumnInfo(name = "target_box_id")
    public String boxId;

    @ColumnInfo(name = "url_path_box")
    public String boxUrlPath;

    @ColumnInfo(name = "box_index")
    public int boxIndex;

    @ColumnInfo(name = "time_upload")
    public Long timeUploadMiliSecond;

    @ColumnInfo(name = "target_face_crop")
    public String targetFaceCrop;

    /**
     * Room cannot store this object type directly, so the database needs a type converter for this
     * column.
     */
    @ColumnInfo(name = "imageBoxDetectedModel")
    public ImageBoxDetectedModel imageBoxDetectedModel;

    @ColumnInfo(name = "is_delete")
    public boolean isDelete;

    @ColumnInfo(name = "time_second")
    public long timeSecond;
}
