/*
 * Lets a screen ask its host to show or hide the bottom navigation bar.
 */
package ru.tormerix.mobileapp.presentation.main

interface BottomNavBarListener {

    fun showBottomNavBar()

    fun hideBottomNavBar()

}
