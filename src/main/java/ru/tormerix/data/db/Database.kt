package ru.tormerix.data.db

import android.content.Context
import androidx.room.Room

object Database {
    private const val NAME = "tormerix.db"

    fun build(applicationContext: Context): AppDatabase =
        Room.databaseBuilder(applicationContext, AppDatabase::class.java, NAME).build()
}
