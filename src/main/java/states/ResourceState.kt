package states

/**
 * The outcome of a load: Success carries the data, Error a message.
 */
sealed class ResourceState<T>(@JvmField val data: T?, @JvmField val message: String?) {
    /**
     * Success may still hold null data, and Error a null message.
     */
    class Success<T>(data: T?) : ResourceState<T>(data, null)
    class Error<T>(message: String?) : ResourceState<T>(null, message)
}
