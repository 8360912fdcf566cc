/*
 * Room database type whose only abstract member returns the history DAO.
 */
package com.rensato.counter.zikr.persistence;

import app.persistence.HistoryDao;

import androidx.room.RoomDatabase;

public abstract class HistoryDB extends RoomDatabase {

    public abstract HistoryDao getHistoryDao();

}
