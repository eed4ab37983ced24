/*
 * Maps Android layout resource ids and view tags to the binding classes that wrap inflated views,
 * on top of the androidx data-binding runtime. A static SparseIntArray turns each R.layout id into
 * a small internal number from 1 to 39. getDataBinder switches on that number, checks the root
 * view's tag against the expected "layout/<name>_0" string and constructs the matching binding
 * class. getLayoutId goes the other way, from a tag string back to an R.layout id, and
 * convertBrIdToString turns the two known binding-variable ids into names. Every table must stay
 * in step with the others, or lookups quietly yield null or 0 instead of a binding.
 */
package ru.tormerix.mobileapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.tormerix.mobileapp.databinding.ActivityAuthBindingImpl;
import ru.tormerix.mobileapp.databinding.ActivityHardUpdateBindingImpl;
import ru.tormerix.mobileapp.databinding.ActivityMainBindingImpl;
import ru.tormerix.mobileapp.databinding.ActivityProductDetailsBindingImpl;
import ru.tormerix.mobileapp.databinding.ActivityReceiptDetailsBindingImpl;
import ru.tormerix.mobileapp.databinding.ActivityScanResultBindingImpl;
import ru.tormerix.mobileapp.databinding.DialogReviewBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentBannerBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentBasketBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentCatalogCategoryBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentCatalogDetailsBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentCatalogDetailsResponsesBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentCatalogListBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentCatalogReviewsBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentCatalogSubcategoryBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentChestDetailsBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentChestPrizeBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentDetailsWebViewBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentEnterCodeBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentEnterPhoneBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentFavoriteWebBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentGameBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentGameResultsBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentHistoryGamesBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentMainBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentMainWithProductsBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentNoPrizesBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentPersonalCabinetBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentPlayGameBindingH740dpImpl;
import ru.tormerix.mobileapp.databinding.FragmentPlayGameBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentPrizeBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentPrizeHistoryMainBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentScanResultsBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentSelfInfoBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentStoryBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentUserOrdersBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentWalletBindingImpl;
import ru.tormerix.mobileapp.databinding.FragmentWalletReviewsBindingImpl;
import ru.tormerix.mobileapp.databinding.ItemBannerBindingImpl;
import ru.tormerix.mobileapp.databinding.ItemStoryBindingImpl;

/**
 * Extends DataBinderMapper, so the runtime can ask this class for a binding by layout id or by
 * tag. It holds no instance state; all lookups read static tables, so one instance behaves the
 * same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 39 with no gaps and no zero, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats 0 as "not a layout of this module". Each
   * value must be unique and must match exactly one case label in the switch below.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYHARDUPDATE = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 4;

  private static final int LAYOUT_ACTIVITYRECEIPTDETAILS = 5;

  private static final int LAYOUT_ACTIVITYSCANRESULT = 6;

  private static final int LAYOUT_DIALOGREVIEW = 7;

  private static final int LAYOUT_FRAGMENTBANNER = 8;

  private static final int LAYOUT_FRAGMENTBASKET = 9;

  private static final int LAYOUT_FRAGMENTCATALOGCATEGORY = 10;

  private static final int LAYOUT_FRAGMENTCATALOGDETAILS = 11;

  private static final int LAYOUT_FRAGMENTCATALOGDETAILSRESPONSES = 12;

  private static final int LAYOUT_FRAGMENTCATALOGLIST = 13;

  private static final int LAYOUT_FRAGMENTCATALOGREVIEWS = 14;

  private static final int LAYOUT_FRAGMENTCATALOGSUBCATEGORY = 15;

  private static final int LAYOUT_FRAGMENTCHESTDETAILS = 16;

  private static final int LAYOUT_FRAGMENTCHESTPRIZE = 17;

  private static final int LAYOUT_FRAGMENTDETAILSWEBVIEW = 18;

  private static final int LAYOUT_FRAGMENTENTERCODE = 19;

  private static final int LAYOUT_FRAGMENTENTERPHONE = 20;

  private static final int LAYOUT_FRAGMENTFAVORITEWEB = 21;

  private static final int LAYOUT_FRAGMENTGAME = 22;

  private static final int LAYOUT_FRAGMENTGAMERESULTS = 23;

  private static final int LAYOUT_FRAGMENTHISTORYGAMES = 24;

  private static final int LAYOUT_FRAGMENTMAIN = 25;

  private static final int LAYOUT_FRAGMENTMAINWITHPRODUCTS = 26;

  private static final int LAYOUT_FRAGMENTNOPRIZES = 27;

  private static final int LAYOUT_FRAGMENTPERSONALCABINET = 28;

  /**
   * One internal number covers both tag variants of fragment_play_game, the default one and the
   * "layout-h740dp" one. The switch case for this constant tells them apart by tag, not by id.
   */
  private static final int LAYOUT_FRAGMENTPLAYGAME = 29;

  private static final int LAYOUT_FRAGMENTPRIZE = 30;

  private static final int LAYOUT_FRAGMENTPRIZEHISTORYMAIN = 31;

  private static final int LAYOUT_FRAGMENTSCANRESULTS = 32;

  private static final int LAYOUT_FRAGMENTSELFINFO = 33;

  private static final int LAYOUT_FRAGMENTSTORY = 34;

  private static final int LAYOUT_FRAGMENTUSERORDERS = 35;

  private static final int LAYOUT_FRAGMENTWALLET = 36;

  private static final int LAYOUT_FRAGMENTWALLETREVIEWS = 37;

  private static final int LAYOUT_ITEMBANNER = 38;

  /**
   * The highest internal number; it matches the initial capacity of 39 given to
   * INTERNAL_LAYOUT_ID_LOOKUP, one slot per layout.
   */
  private static final int LAYOUT_ITEMSTORY = 39;

  /**
   * Keys are R.layout ids, values are the LAYOUT_ constants above. The capacity of 39 equals the
   * number of put calls in the static block, so filling it needs no resizing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table. A
    // layout left out here gets 0 from get() and is never bound, even if a switch case exists for
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hard_update, LAYOUT_ACTIVITYHARDUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_details, LAYOUT_ACTIVITYRECEIPTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_result, LAYOUT_ACTIVITYSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_review, LAYOUT_DIALOGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basket, LAYOUT_FRAGMENTBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog_category, LAYOUT_FRAGMENTCATALOGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog_details, LAYOUT_FRAGMENTCATALOGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog_details_responses, LAYOUT_FRAGMENTCATALOGDETAILSRESPONSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog_list, LAYOUT_FRAGMENTCATALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog_reviews, LAYOUT_FRAGMENTCATALOGREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog_subcategory, LAYOUT_FRAGMENTCATALOGSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chest_details, LAYOUT_FRAGMENTCHESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chest_prize, LAYOUT_FRAGMENTCHESTPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_web_view, LAYOUT_FRAGMENTDETAILSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_code, LAYOUT_FRAGMENTENTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_phone, LAYOUT_FRAGMENTENTERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_web, LAYOUT_FRAGMENTFAVORITEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_results, LAYOUT_FRAGMENTGAMERESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_games, LAYOUT_FRAGMENTHISTORYGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_with_products, LAYOUT_FRAGMENTMAINWITHPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_prizes, LAYOUT_FRAGMENTNOPRIZES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_cabinet, LAYOUT_FRAGMENTPERSONALCABINET);
    // Only one entry is needed for fragment_play_game, because its two resource variants share one
    // R.layout id; the height-qualified variant is told apart later by its tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_game, LAYOUT_FRAGMENTPLAYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prize, LAYOUT_FRAGMENTPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prize_history_main, LAYOUT_FRAGMENTPRIZEHISTORYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_results, LAYOUT_FRAGMENTSCANRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_info, LAYOUT_FRAGMENTSELFINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story, LAYOUT_FRAGMENTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_orders, LAYOUT_FRAGMENTUSERORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_reviews, LAYOUT_FRAGMENTWALLETREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    // 39 entries in all, one per internal constant. Adding a layout means adding a constant, a put
    // here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story, LAYOUT_ITEMSTORY);
  }

  /**
   * Builds the binding for a single inflated root view. It translates layoutId to an internal
   * number, checks the view's tag and calls the matching binding constructor with the given
   * component and view. It returns null for layout ids this table does not know. It throws when
   * the layout is known but the tag is absent or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 here, the SparseIntArray default. For example,
    // R.layout.fragment_basket yields 9, while an id from another module yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 skips straight to the final return null. A foreign layout is therefore reported
    // as "not mine" rather than as an error, which lets other mappers try it.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from other modules are never
      // asked for a tag.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to any variant. This check
      // raises a plain RuntimeException, unlike the IllegalArgumentException raised for a tag that
      // is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws. No case falls through, so reaching the
      // return after the switch means the internal number had no case.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: compare the tag with the exact expected string and
        // construct the binding on a match. For example, a view tagged "layout/activity_auth_0"
        // gets an ActivityAuthBindingImpl, and any other tag throws.
        case  LAYOUT_ACTIVITYAUTH: {
          // The literal comes first in the equals call, so a tag of any type is compared without a
          // cast. A tag that is not a String never matches.
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between layout and tag can be
          // traced to the view that carried it.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHARDUPDATE: {
          if ("layout/activity_hard_update_0".equals(tag)) {
            return new ActivityHardUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hard_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
          if ("layout/activity_product_details_0".equals(tag)) {
            return new ActivityProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPTDETAILS: {
          if ("layout/activity_receipt_details_0".equals(tag)) {
            return new ActivityReceiptDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANRESULT: {
          if ("layout/activity_scan_result_0".equals(tag)) {
            return new ActivityScanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREVIEW: {
          if ("layout/dialog_review_0".equals(tag)) {
            return new DialogReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANNER: {
          if ("layout/fragment_banner_0".equals(tag)) {
            return new FragmentBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASKET: {
          if ("layout/fragment_basket_0".equals(tag)) {
            return new FragmentBasketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOGCATEGORY: {
          if ("layout/fragment_catalog_category_0".equals(tag)) {
            return new FragmentCatalogCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOGDETAILS: {
          if ("layout/fragment_catalog_details_0".equals(tag)) {
            return new FragmentCatalogDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOGDETAILSRESPONSES: {
          if ("layout/fragment_catalog_details_responses_0".equals(tag)) {
            return new FragmentCatalogDetailsResponsesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_details_responses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOGLIST: {
          if ("layout/fragment_catalog_list_0".equals(tag)) {
            return new FragmentCatalogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOGREVIEWS: {
          if ("layout/fragment_catalog_reviews_0".equals(tag)) {
            return new FragmentCatalogReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOGSUBCATEGORY: {
          if ("layout/fragment_catalog_subcategory_0".equals(tag)) {
            return new FragmentCatalogSubcategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_subcategory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHESTDETAILS: {
          if ("layout/fragment_chest_details_0".equals(tag)) {
            return new FragmentChestDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chest_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHESTPRIZE: {
          if ("layout/fragment_chest_prize_0".equals(tag)) {
            return new FragmentChestPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chest_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSWEBVIEW: {
          if ("layout/fragment_details_web_view_0".equals(tag)) {
            return new FragmentDetailsWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERCODE: {
          if ("layout/fragment_enter_code_0".equals(tag)) {
            return new FragmentEnterCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERPHONE: {
          if ("layout/fragment_enter_phone_0".equals(tag)) {
            return new FragmentEnterPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITEWEB: {
          if ("layout/fragment_favorite_web_0".equals(tag)) {
            return new FragmentFavoriteWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAME: {
          if ("layout/fragment_game_0".equals(tag)) {
            return new FragmentGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMERESULTS: {
          if ("layout/fragment_game_results_0".equals(tag)) {
            return new FragmentGameResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_results is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYGAMES: {
          if ("layout/fragment_history_games_0".equals(tag)) {
            return new FragmentHistoryGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_games is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINWITHPRODUCTS: {
          if ("layout/fragment_main_with_products_0".equals(tag)) {
            return new FragmentMainWithProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_with_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOPRIZES: {
          if ("layout/fragment_no_prizes_0".equals(tag)) {
            return new FragmentNoPrizesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_prizes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALCABINET: {
          if ("layout/fragment_personal_cabinet_0".equals(tag)) {
            return new FragmentPersonalCabinetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_cabinet is invalid. Received: " + tag);
        }
        // The only layout with two tag variants. Both variants share the internal number 29, and
        // the branch is chosen by the tag the inflated root carries.
        case  LAYOUT_FRAGMENTPLAYGAME: {
          // The height-qualified tag is tested first. A view inflated from the "layout-h740dp"
          // resource gets FragmentPlayGameBindingH740dpImpl, not the default binding.
          if ("layout-h740dp/fragment_play_game_0".equals(tag)) {
            return new FragmentPlayGameBindingH740dpImpl(component, view);
          }
          // The default variant. A view tagged "layout/fragment_play_game_0" gets
          // FragmentPlayGameBindingImpl.
          if ("layout/fragment_play_game_0".equals(tag)) {
            return new FragmentPlayGameBindingImpl(component, view);
          }
          // Reached only when the tag matches neither variant. The message names the layout, not
          // the variant that was expected.
          throw new IllegalArgumentException("The tag for fragment_play_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIZE: {
          if ("layout/fragment_prize_0".equals(tag)) {
            return new FragmentPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIZEHISTORYMAIN: {
          if ("layout/fragment_prize_history_main_0".equals(tag)) {
            return new FragmentPrizeHistoryMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prize_history_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANRESULTS: {
          if ("layout/fragment_scan_results_0".equals(tag)) {
            return new FragmentScanResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_results is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFINFO: {
          if ("layout/fragment_self_info_0".equals(tag)) {
            return new FragmentSelfInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORY: {
          if ("layout/fragment_story_0".equals(tag)) {
            return new FragmentStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERORDERS: {
          if ("layout/fragment_user_orders_0".equals(tag)) {
            return new FragmentUserOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETREVIEWS: {
          if ("layout/fragment_wallet_reviews_0".equals(tag)) {
            return new FragmentWalletReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORY: {
          if ("layout/item_story_0".equals(tag)) {
            return new ItemStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when localizedLayoutId is 0, meaning the layout id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout whose inflation produced several root views. Only the first view's tag
   * is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload. A layout id this table does not know
    // yields 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, the first root view's tag must be non-null, or the next check throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/fragment_wallet_0" to its R.layout id. It
   * returns 0 for a null tag or a tag not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that class is not initialised
    // on this path.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initialiser, so the 40-entry map is built only on the first call with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from HashMap.get; it is mapped to 0 here, because unboxing null
    // into the int return value would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 and 1 give "_all" and
   * "viewModel"; any other id gives null, the SparseArray default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers InnerBrLookup's static initialiser, which fills the two entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one relies on. Here that is a single mapper from the androidx
   * data-binding base-adapters package, so a caller that combines mappers also consults that one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 fits the single entry added below. A fresh list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call. The fully qualified name is needed because that
    // class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a nested static class, its table is built
   * the first time convertBrIdToString reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all".
      sKeys.put(0, "_all");
      // Id 1 is named "viewModel", the only named variable in this table.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId. Its static initialiser runs on first access
   * to sKeys, so apps that never look up by tag never build it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 40 gives one entry per tag string: 39 layouts plus the second tag of
     * fragment_play_game. Each key must equal the literal that getDataBinder compares for the same
     * layout, or a tag resolves here but fails there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Keys follow the form "<resource folder>/<layout name>_0", the same strings tested in
      // getDataBinder. Values are the R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP translates back
      // to internal numbers.
      sKeys.put("layout/activity_auth_0", ru.tormerix.mobileapp.R.layout.activity_auth);
      sKeys.put("layout/activity_hard_update_0", ru.tormerix.mobileapp.R.layout.activity_hard_update);
      sKeys.put("layout/activity_main_0", ru.tormerix.mobileapp.R.layout.activity_main);
      sKeys.put("layout/activity_product_details_0", ru.tormerix.mobileapp.R.layout.activity_product_details);
      sKeys.put("layout/activity_receipt_details_0", ru.tormerix.mobileapp.R.layout.activity_receipt_details);
      sKeys.put("layout/activity_scan_result_0", ru.tormerix.mobileapp.R.layout.activity_scan_result);
      sKeys.put("layout/dialog_review_0", ru.tormerix.mobileapp.R.layout.dialog_review);
      sKeys.put("layout/fragment_banner_0", ru.tormerix.mobileapp.R.layout.fragment_banner);
      sKeys.put("layout/fragment_basket_0", ru.tormerix.mobileapp.R.layout.fragment_basket);
      sKeys.put("layout/fragment_catalog_category_0", ru.tormerix.mobileapp.R.layout.fragment_catalog_category);
      sKeys.put("layout/fragment_catalog_details_0", ru.tormerix.mobileapp.R.layout.fragment_catalog_details);
      sKeys.put("layout/fragment_catalog_details_responses_0", ru.tormerix.mobileapp.R.layout.fragment_catalog_details_responses);
      sKeys.put("layout/fragment_catalog_list_0", ru.tormerix.mobileapp.R.layout.fragment_catalog_list);
      sKeys.put("layout/fragment_catalog_reviews_0", ru.tormerix.mobileapp.R.layout.fragment_catalog_reviews);
      sKeys.put("layout/fragment_catalog_subcategory_0", ru.tormerix.mobileapp.R.layout.fragment_catalog_subcategory);
      sKeys.put("layout/fragment_chest_details_0", ru.tormerix.mobileapp.R.layout.fragment_chest_details);
      sKeys.put("layout/fragment_chest_prize_0", ru.tormerix.mobileapp.R.layout.fragment_chest_prize);
      sKeys.put("layout/fragment_details_web_view_0", ru.tormerix.mobileapp.R.layout.fragment_details_web_view);
      sKeys.put("layout/fragment_enter_code_0", ru.tormerix.mobileapp.R.layout.fragment_enter_code);
      sKeys.put("layout/fragment_enter_phone_0", ru.tormerix.mobileapp.R.layout.fragment_enter_phone);
      sKeys.put("layout/fragment_favorite_web_0", ru.tormerix.mobileapp.R.layout.fragment_favorite_web);
      sKeys.put("layout/fragment_game_0", ru.tormerix.mobileapp.R.layout.fragment_game);
      sKeys.put("layout/fragment_game_results_0", ru.tormerix.mobileapp.R.layout.fragment_game_results);
      sKeys.put("layout/fragment_history_games_0", ru.tormerix.mobileapp.R.layout.fragment_history_games);
      sKeys.put("layout/fragment_main_0", ru.tormerix.mobileapp.R.layout.fragment_main);
      sKeys.put("layout/fragment_main_with_products_0", ru.tormerix.mobileapp.R.layout.fragment_main_with_products);
      sKeys.put("layout/fragment_no_prizes_0", ru.tormerix.mobileapp.R.layout.fragment_no_prizes);
      sKeys.put("layout/fragment_personal_cabinet_0", ru.tormerix.mobileapp.R.layout.fragment_personal_cabinet);
      // Both fragment_play_game tags map to the same R.layout id. A view from the "layout-h740dp"
      // folder therefore reports the same layout id as the default one, and getDataBinder picks
      // the binding class by tag.
      sKeys.put("layout-h740dp/fragment_play_game_0", ru.tormerix.mobileapp.R.layout.fragment_play_game);
      // This is the second key for the same value, which is why the map has 40 entries while the
      // layout table has 39.
      sKeys.put("layout/fragment_play_game_0", ru.tormerix.mobileapp.R.layout.fragment_play_game);
      sKeys.put("layout/fragment_prize_0", ru.tormerix.mobileapp.R.layout.fragment_prize);
      sKeys.put("layout/fragment_prize_history_main_0", ru.tormerix.mobileapp.R.layout.fragment_prize_history_main);
      sKeys.put("layout/fragment_scan_results_0", ru.tormerix.mobileapp.R.layout.fragment_scan_results);
      sKeys.put("layout/fragment_self_info_0", ru.tormerix.mobileapp.R.layout.fragment_self_info);
      sKeys.put("layout/fragment_story_0", ru.tormerix.mobileapp.R.layout.fragment_story);
      sKeys.put("layout/fragment_user_orders_0", ru.tormerix.mobileapp.R.layout.fragment_user_orders);
      sKeys.put("layout/fragment_wallet_0", ru.tormerix.mobileapp.R.layout.fragment_wallet);
      sKeys.put("layout/fragment_wallet_reviews_0", ru.tormerix.mobileapp.R.layout.fragment_wallet_reviews);
      sKeys.put("layout/item_banner_0", ru.tormerix.mobileapp.R.layout.item_banner);
      sKeys.put("layout/item_story_0", ru.tormerix.mobileapp.R.layout.item_story);
    }
  }
}
