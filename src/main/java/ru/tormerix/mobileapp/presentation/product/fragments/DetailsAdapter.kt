/*
 * Supplies the two product-detail pages to a pager, mapping page positions to the order of the
 * private DetailsType enum.
 */
package ru.tormerix.mobileapp.presentation.product.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * With this behaviour, only the visible page reaches RESUMED, and the other page stays at STARTED.
 */
class DetailsAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
  override fun getItem(position: Int): Fragment {
    // Position 0 gives the about page and 1 the specifications page. Any other position throws,
    // which getCount rules out by returning the enum size of 2.
    return when (position) {
      DetailsType.ABOUT.ordinal -> AboutProductFragment.create()
      DetailsType.SPEC.ordinal -> SpecificationsFragment.create()
      else -> throw IllegalArgumentException("position may be only DetailsType.ABOUT.ordinal or DetailsType.SPEC.ordinal")
    }
  }

  override fun getCount(): Int {
    return DetailsType.values().size
  }

  private enum class DetailsType {
    ABOUT,
    SPEC
  }
}
