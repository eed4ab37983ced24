/*
 * Lets callers read or toggle whether an implementer is shown.
 */
package ru.tormerix.mobileapp.presentation.common

interface VisibilityControl {
    var isVisible: Boolean
}
