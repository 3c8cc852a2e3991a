/*
 * Room row keyed by language code, one per language. The key starts as an empty string because a
 * @NonNull primary key may not be null.
 */
package com.video.reface.faceswap.face_swap.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The home template list as JSON, cached per language. */
@Entity(tableName = "data_home_cache")
public class DataHomeCache {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "language_code")
    public String languageCode = "";

    @ColumnInfo(name = "version")
    public int version;

    @ColumnInfo(name = "data")
    public String data;
}
