/*
 * Room type converters that store an ImageBoxDetectedModel column as Gson JSON text and read it
 * back; a null value stays null in both directions.
 */
package com.video.reface.faceswap.database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.video.reface.faceswap.face_swap.detail.ImageBoxDetectedModel;

public class Converters {
    @TypeConverter
    public static ImageBoxDetectedModel stringToData(String value) {
        if (value == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(value, ImageBoxDetectedModel.class);
    }

    @TypeConverter
    public static String dataToString(ImageBoxDetectedModel value) {
        if (value == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.toJson(value);
    }
}
