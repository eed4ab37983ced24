/*
 * Declares a member-less interface, so implementing it adds no methods.
 */
package ru.tormerix.mobileapp.presentation.confirmation

interface ConfirmListener
