/*
 * Wraps a single Room database named face_swap_database, built lazily by the synchronized get so
 * that two threads can't build two instances; the application context is used so that no activity
 * is held.
 */
package com.video.reface.faceswap.database;

import android.content.Context;

import androidx.room.Room;

/**
 * The app's one Room database, built on first use; callers reach the DAO through getBaseDao().
 */
public class AppDatabase {
    private static final String DATABASE_NAME = "face_swap_database";
    private static AppDatabase instance;

    private final CoreDatabase database;

    private AppDatabase(Context context) {
        // allowMainThreadQueries lets DAO calls run on the UI thread instead of failing Room's
        // main-thread check.
        database = Room.databaseBuilder(context.getApplicationContext(), CoreDatabase.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized AppDatabase get(Context context) {
        if (instance == null) {
            instance = new AppDatabase(context);
        }
        return instance;
    }

    public BaseDao getBaseDao() {
        return database.baseDao();
    }
}
