/*
 * Declares the Room database as an abstract RoomDatabase whose five abstract getters each return
 * one DAO for the implementation to supply.
 */
package com.belvelia.gongbizb2c.db

import androidx.room.RoomDatabase
import app.search.local.MessageDao
import app.search.local.NoticeDao
import app.search.local.RecentSearchDao
import app.search.local.SearchFlagsDao
import app.search.local.SettingsFlagsDao

/**
 * Room Database
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun getNoticeDao(): NoticeDao

    abstract fun getReservationDao(): MessageDao

    abstract fun getShopDao(): RecentSearchDao

    abstract fun getMessageDao(): SearchFlagsDao

    abstract fun getCacheDao(): SettingsFlagsDao
}
