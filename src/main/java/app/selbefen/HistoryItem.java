package app.selbefen;

public final class HistoryItem {
    public String countValue, date, time, title;
    public long id;

    /**
     * Argument order differs from field order: id comes before title.
     */
    public HistoryItem(String countValue, String date, String time, long id, String title) {
        this.countValue = countValue;
        this.date = date;
        this.time = time;
        this.id = id;
        this.title = title;
    }

}
