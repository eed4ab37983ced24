package ru.tormerix.data.net.common

/**
 * Handler for the ResponseBody when the result is empty or when it is not relevant.
 * */
internal val handleEmptyResponse: () -> Unit = {}

/**
 * Handler that ignores the received response.
 * */
internal val handleResponse: (Any?) -> Unit = {}
