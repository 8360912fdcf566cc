package models

/**
 * One row of the my_selbefen table (SelbefenDbHelper), in its column order.
 */
class TasbeehData(
    @JvmField var id: Int = 0,
    @JvmField var title: String? = null,
    @JvmField var description: String? = null,
    @JvmField var purpose: String? = null,
    @JvmField var source: String? = null,
    @JvmField var reference: String? = null,
    @JvmField var relatedPerson: String? = null,
    @JvmField var preferredTime: String? = null,
    @JvmField var language: String? = null,
    @JvmField var selbefenName: String? = null,
    @JvmField var repetition: String? = null,
    @JvmField var totalSet: Int = 0,
    @JvmField var totalCount: Int = 0,
    @JvmField var selbefenProgress: Int = 0
) {
    /** A new tasbeeh as the add screen builds it; the table assigns the id. */
    constructor(
        title: String?, description: String?, purpose: String?, source: String?, reference: String?,
        relatedPerson: String?, preferredTime: String?, language: String?, selbefenName: String?,
        repetition: String?, totalSet: Int, totalCount: Int, selbefenProgress: Int
    ) : this(0, title, description, purpose, source, reference, relatedPerson, preferredTime, language,
        selbefenName, repetition, totalSet, totalCount, selbefenProgress)

    /** Only the counters of a stored tasbeeh, as the counting screen saves them. */
    constructor(id: Int, totalSet: Int, totalCount: Int, selbefenProgress: Int) :
        this(id, null, null, null, null, null, null, null, null, null, null, totalSet, totalCount, selbefenProgress)
}
