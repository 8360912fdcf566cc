package com.rensato.counter.zikr.persistence;

import app.persistence.HistoryDao;

import c1.u;

public abstract class HistoryDB extends u {

    /**
     * Each call returns the one DAO the implementation keeps for this database.
     */
    public abstract HistoryDao getHistoryDao();

}
