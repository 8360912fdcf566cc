package models

/**
 * One row of the my_selbefen table (SelbefenDbHelper), in its column order.
 */
class TasbeehData(
    id: Int = 0,
    title: String? = null,
    description: String? = null,
    purpose: String? = null,
    source: String? = null,
    reference: String? = null,
    relatedPerson: String? = null,
    preferredTime: String? = null,
    language: String? = null,
    selbefenName: String? = null,
    repetition: String? = null,
    totalSet: Int = 0,
    totalCount: Int = 0,
    selbefenProgress: Int = 0
) {
    @JvmField var id: Int = id
    @JvmField var title: String? = title
    @JvmField var description: String? = description
    @JvmField var purpose: String? = purpose
    @JvmField var source: String? = source
    @JvmField var reference: String? = reference
    @JvmField var relatedPerson: String? = relatedPerson
    @JvmField var preferredTime: String? = preferredTime
    @JvmField var language: String? = language
    @JvmField var selbefenName: String? = selbefenName
    @JvmField var repetition: String? = repetition
    /**
     * The counters are 0 when not passed, as the text fields are null, so a value built from
     * counters alone carries no text.
     */
    @JvmField var totalSet: Int = totalSet
    @JvmField var totalCount: Int = totalCount
    @JvmField var selbefenProgress: Int = selbefenProgress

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
