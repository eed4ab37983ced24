/*
 * An IOException subtype for API failures that carries an optional numeric code.
 */
package ru.tormerix.data.net.exceptions

import java.io.IOException

open class ApiException(message: String? = null, cause: Throwable? = null, val code: Int? = null): IOException(message, cause)
