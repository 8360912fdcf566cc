/*
 * Declares the history operations: insert, delete and update one HistoryItem, fetch one by id, and
 * observe the whole list as LiveData.
 */
package app.persistence;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.selbefen.HistoryItem;

public abstract class HistoryDao {

    public abstract void insertHistory(HistoryItem history);

    public abstract int deleteHistory(HistoryItem history);

    public abstract int updateHistory(HistoryItem history);

    public abstract LiveData<List<HistoryItem>> getAllHistory();

    public abstract HistoryItem getHistoryById(int id);


}
