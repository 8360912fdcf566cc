package models

/**
 * One row of the my_selbefen table (SelbefenDbHelper), in its column order. The fields carry the
 * names the coroutines use; the properties below give the same columns the names the screens use.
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
    @JvmField var firstText: String? = title
    @JvmField var secondText: String? = description
    @JvmField var thirdText: String? = purpose
    @JvmField var fourthText: String? = source
    @JvmField var fifthText: String? = reference
    @JvmField var sixthText: String? = relatedPerson
    @JvmField var seventhText: String? = preferredTime
    @JvmField var eighthText: String? = language
    @JvmField var ninthText: String? = selbefenName
    @JvmField var tenthText: String? = repetition
    @JvmField var firstCounter: Int = totalSet
    @JvmField var secondCounter: Int = totalCount
    @JvmField var thirdCounter: Int = selbefenProgress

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

    var title: String? get() = firstText; set(value) { firstText = value }
    var description: String? get() = secondText; set(value) { secondText = value }
    var purpose: String? get() = thirdText; set(value) { thirdText = value }
    var source: String? get() = fourthText; set(value) { fourthText = value }
    var reference: String? get() = fifthText; set(value) { fifthText = value }
    var relatedPerson: String? get() = sixthText; set(value) { sixthText = value }
    var preferredTime: String? get() = seventhText; set(value) { seventhText = value }
    var language: String? get() = eighthText; set(value) { eighthText = value }
    var selbefenName: String? get() = ninthText; set(value) { ninthText = value }
    var repetition: String? get() = tenthText; set(value) { tenthText = value }
    var totalSet: Int get() = firstCounter; set(value) { firstCounter = value }
    var totalCount: Int get() = secondCounter; set(value) { secondCounter = value }
    var selbefenProgress: Int get() = thirdCounter; set(value) { thirdCounter = value }

    // The counting screen's names: the target repetitions, sets done, count and progress in the set.
    val target: String? get() = tenthText
    val set: Int get() = firstCounter
    val count: Int get() = secondCounter
    val progress: Int get() = thirdCounter

    // The details screen's names for the sets done and the user's count.
    val sets: Int get() = firstCounter
    val userCount: Int get() = secondCounter
}
