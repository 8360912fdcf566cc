package app.selbefen;

public final class HistoryItem {
    public String countValue, date, time, title;
    public long timestamp;

    /**
     * Argument order differs from field order: timestamp comes before title.
     */
    public HistoryItem(String countValue, String date, String time, long timestamp, String title) {
        this.countValue = countValue;
        this.date = date;
        this.time = time;
        this.timestamp = timestamp;
        this.title = title;
    }

}
