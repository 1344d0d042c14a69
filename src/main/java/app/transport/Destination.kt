/*
 * A destination value with a builder. builder() hands out a DestinationImpl.Builder typed as the
 * abstract Builder, whose setters return the builder so calls can chain.
 */
package app.transport

import app.scheduling.Priority

/** Where events go: the backend name, its priority and an optional payload. */
open class Destination(val name: String, val priority: Priority, val payload: ByteArray?) {
    abstract class Builder {
        abstract fun setName(name: String): Builder
        abstract fun setPriority(priority: Priority): Builder
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = DestinationImpl.Builder()
    }
}

class DestinationImpl(name: String, priority: Priority, payload: ByteArray?) : Destination(name, priority, payload) {
    class Builder : Destination.Builder() {
        var name: String? = null
        /**
         * Priority defaults to DEFAULT and payload to null if they are never set.
         */
        var priority: Priority = Priority.DEFAULT
        var payload: ByteArray? = null

        override fun setName(name: String): Builder = apply { this.name = name }
        override fun setPriority(priority: Priority): Builder = apply { this.priority = priority }
        /**
         * A missing name throws IllegalArgumentException with the missing-property message;
         * priority and payload pass through as they are.
         */
        fun build(): Destination = DestinationImpl(requireNotNull(name) { "Missing required properties: name" }, priority, payload)
    }
}
