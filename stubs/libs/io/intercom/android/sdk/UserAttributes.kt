/*
 * Stand-in for Intercom's UserAttributes (see Intercom.kt for why): the attributes an update sets.
 */
package io.intercom.android.sdk

class UserAttributes private constructor(val attributes: Map<String, Any?>) {
    class Builder {
        private val attributes = mutableMapOf<String, Any?>()

        fun withPhone(phone: String?) = apply { attributes["phone"] = phone }

        fun withEmail(email: String?) = apply { attributes["email"] = email }

        fun withName(name: String?) = apply { attributes["name"] = name }

        fun withCustomAttributes(customAttributes: Map<String, *>) = apply { attributes += customAttributes }

        fun build() = UserAttributes(attributes.toMap())
    }
}
