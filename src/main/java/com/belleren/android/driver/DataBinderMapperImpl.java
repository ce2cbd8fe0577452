/*
 * Resolves this module's layout resources to their generated data binding classes. A layout id
 * first goes through layoutIds to a small case number, and the switch in getDataBinder then checks
 * the root view's tag and builds the matching binding; any layout not in that table yields null.
 * getLayoutId works in the opposite direction, turning a root tag string back into a layout id
 * through InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding variable id into
 * its name. All three tables are filled once in static initializers and only read afterwards, so
 * keeping them consistent with each other is the main rule when adding a layout.
 */
package com.belleren.android.driver;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import com.belleren.android.driver.databinding.ActivityAccountancyBindingImpl;
import com.belleren.android.driver.databinding.ActivityDriverCommentBindingImpl;
import com.belleren.android.driver.databinding.ActivityEditWorkerBindingImpl;
import com.belleren.android.driver.databinding.ActivityChangePasswordBindingImpl;
import com.belleren.android.driver.databinding.PlateEditableBindingImpl;
import com.belleren.android.driver.databinding.FragmentCarProfileBindingImpl;
import com.belleren.android.driver.databinding.DialogDownloadSelectorBindingImpl;
import com.belleren.android.driver.databinding.ItemRateEmojiBindingImpl;
import com.belleren.android.driver.databinding.ActivityMessageDriverBindingImpl;
import com.belleren.android.driver.databinding.ItemFinancialBindingImpl;
import com.belleren.android.driver.databinding.ActivityFinalFactorNewBindingImpl;
import com.belleren.android.driver.databinding.DialogShebaBindingImpl;
import com.belleren.android.driver.databinding.FragmentFinancialReportBindingImpl;
import com.belleren.android.driver.databinding.GatewayLayoutBindingImpl;
import com.belleren.android.driver.databinding.GatewayListBindingImpl;
import com.belleren.android.driver.databinding.ActivityHistoryBindingImpl;
import com.belleren.android.driver.databinding.ActivityHistoryDetailBindingImpl;
import com.belleren.android.driver.databinding.ActivityMainBindingImpl;
import com.belleren.android.driver.databinding.FrgHomeBindingImpl;
import com.belleren.android.driver.databinding.UploadImageItemBindingImpl;
import com.belleren.android.driver.databinding.ActivityInvoiceBindingImpl;
import com.belleren.android.driver.databinding.ActivityLoginBindingImpl;
import com.belleren.android.driver.databinding.ActivityMapBindingImpl;
import com.belleren.android.driver.databinding.ItemInvoiceBindingImpl;
import com.belleren.android.driver.databinding.ItemMessageBindingImpl;
import com.belleren.android.driver.databinding.FragmentMyActivitysBindingImpl;
import com.belleren.android.driver.databinding.ActivityNoInternetBindingImpl;
import com.belleren.android.driver.databinding.ItemOrderWeekChildActivityBindingImpl;
import com.belleren.android.driver.databinding.ActivityProfileBindingImpl;
import com.belleren.android.driver.databinding.FragmentDriverProfileBindingImpl;
import com.belleren.android.driver.databinding.FrgAddWorkerBindingImpl;
import com.belleren.android.driver.databinding.DialogCancellationReasonBindingImpl;
import com.belleren.android.driver.databinding.ItemCancellationReasonBindingImpl;
import com.belleren.android.driver.databinding.ItemOrderWeekActivityBindingImpl;
import com.belleren.android.driver.databinding.ActivityRequestBindingImpl;
import com.belleren.android.driver.databinding.DialogRequestCreditBindingImpl;
import com.belleren.android.driver.databinding.ActivityShowMessageBindingImpl;
import com.belleren.android.driver.databinding.ActivitySignatureBindingImpl;
import com.belleren.android.driver.databinding.ActivitySplashBindingImpl;
import com.belleren.android.driver.databinding.DetailHistoryAdapterBindingImpl;
import com.belleren.android.driver.databinding.ActivitySurveyBindingImpl;
import com.belleren.android.driver.databinding.ItemInvoiceChildBindingImpl;
import com.belleren.android.driver.databinding.ItemDriverCommentTagBindingImpl;
import com.belleren.android.driver.databinding.FrgAcceptOrderBindingImpl;
import com.belleren.android.driver.databinding.FrgWorkerListBindingImpl;
import com.belleren.android.driver.databinding.ActivityAllMessagesBindingImpl;

/**
 * Adding a layout takes three matching edits: an entry in layoutIds, a case in getDataBinder with
 * the same number and the same tag text, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the case numbers used in getDataBinder.
  private static final SparseIntArray layoutIds = new SparseIntArray(48);

  static {
    // The numbers only have to agree with the case labels in getDataBinder; they need not be
    // consecutive, and a layout absent from this table is never built by this mapper even if a
    // case exists for it.
    layoutIds.put(R.layout.activity_accountancy, 1);
    layoutIds.put(R.layout.activity_all_messages, 2);
    layoutIds.put(R.layout.activity_change_password, 3);
    layoutIds.put(R.layout.activity_driver_comment, 4);
    layoutIds.put(R.layout.activity_edit_worker, 5);
    layoutIds.put(R.layout.activity_final_factor_new, 6);
    layoutIds.put(R.layout.activity_history, 7);
    layoutIds.put(R.layout.activity_history_detail, 8);
    layoutIds.put(R.layout.activity_invoice, 9);
    layoutIds.put(R.layout.activity_login, 10);
    layoutIds.put(R.layout.activity_main, 11);
    layoutIds.put(R.layout.activity_map, 12);
    layoutIds.put(R.layout.activity_message_driver, 13);
    layoutIds.put(R.layout.activity_no_internet, 14);
    layoutIds.put(R.layout.activity_profile, 15);
    layoutIds.put(R.layout.activity_request, 16);
    layoutIds.put(R.layout.activity_show_message, 17);
    layoutIds.put(R.layout.activity_signature, 18);
    layoutIds.put(R.layout.activity_splash, 19);
    layoutIds.put(R.layout.activity_survey, 20);
    layoutIds.put(R.layout.detail_history_adapter, 21);
    layoutIds.put(R.layout.dialog_cancellation_reason, 22);
    layoutIds.put(R.layout.dialog_download_selector, 23);
    layoutIds.put(R.layout.dialog_request_credit, 24);
    layoutIds.put(R.layout.dialog_sheba, 25);
    layoutIds.put(R.layout.fragment_car_profile, 26);
    layoutIds.put(R.layout.fragment_driver_profile, 27);
    layoutIds.put(R.layout.fragment_financial_report, 28);
    layoutIds.put(R.layout.fragment_my_activitys, 29);
    layoutIds.put(R.layout.frg_accept_order, 30);
    layoutIds.put(R.layout.frg_add_worker, 31);
    layoutIds.put(R.layout.frg_home, 32);
    // frg_worker_list is stored as 35 and its case in getDataBinder is also labelled 35, so the
    // pair matches even though the previous entry is 32.
    layoutIds.put(R.layout.frg_worker_list, 35);
    layoutIds.put(R.layout.item_cancellation_reason, 36);
    layoutIds.put(R.layout.item_driver_comment_tag, 37);
    layoutIds.put(R.layout.item_financial, 38);
    layoutIds.put(R.layout.item_gateway, 39);
    layoutIds.put(R.layout.item_gateway_mini, 40);
    layoutIds.put(R.layout.item_invoice, 41);
    layoutIds.put(R.layout.item_invoice_child, 42);
    layoutIds.put(R.layout.item_message, 43);
    layoutIds.put(R.layout.item_order_week_activity, 44);
    layoutIds.put(R.layout.item_order_week_child_activity, 45);
    layoutIds.put(R.layout.item_rate_emoji, 46);
    layoutIds.put(R.layout.plate_editable, 47);
    // Every stored value is positive, which the > 0 test in getDataBinder relies on to tell a
    // known layout from a miss.
    layoutIds.put(R.layout.upload_image_item, 48);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below, and a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data binding library's base adapters mapper is the only dependency listed; this mapper
    // itself returns null for any layout outside its own tables.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key, so an unknown layout id becomes 0; for example
    // R.layout.frg_home gives 32, while an id from another module gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the lookup succeeds, so views of unknown layouts are never
      // required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // The root of any known layout that has no tag fails here, before the switch, with a plain
        // RuntimeException rather than the IllegalArgumentException used for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch: a number present in layoutIds with no case here falls out of
      // the switch to the final return null.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the string literal, so a tag of any type can be compared; a
          // non-String tag never matches and reaches the throw below.
          if ("layout/activity_accountancy_0".equals(tag)) {
            return new ActivityAccountancyBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, so a root tagged layout/activity_login_0 is reported here with that
          // text.
          throw new IllegalArgumentException("The tag for activity_accountancy is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_all_messages_0".equals(tag)) {
            // Case 2 is activity_all_messages, and it builds ActivityAllMessagesBindingImpl.
            return new ActivityAllMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_messages is invalid. Received: " + tag);
        }
        case  3: {
          // Only the exact text with the _0 suffix is accepted; a tag such as
          // layout/activity_change_password_1 would reach the throw below.
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_driver_comment_0".equals(tag)) {
            return new ActivityDriverCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_comment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_edit_worker_0".equals(tag)) {
            return new ActivityEditWorkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_worker is invalid. Received: " + tag);
        }
        case  6: {
          // Trace: inflating activity_final_factor_new gives case 6, the root tag must equal
          // layout/activity_final_factor_new_0, and a new ActivityFinalFactorNewBindingImpl then
          // wraps that view with the supplied component.
          if ("layout/activity_final_factor_new_0".equals(tag)) {
            return new ActivityFinalFactorNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_final_factor_new is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_history_detail_0".equals(tag)) {
            return new ActivityHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_detail is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_invoice_0".equals(tag)) {
            // The component argument is handed to the constructor as is; this method never reads
            // it.
            return new ActivityInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_main_0".equals(tag)) {
            // A failed tag check throws at once instead of trying other cases, so each layout
            // accepts exactly one tag.
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_map_0".equals(tag)) {
            // The activity_map layout builds ActivityMapBindingImpl, whatever the names suggest.
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_message_driver_0".equals(tag)) {
            return new ActivityMessageDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_driver is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_no_internet_0".equals(tag)) {
            return new ActivityNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_internet is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  16: {
          // Trace: R.layout.activity_request maps to 16, so a root tagged
          // layout/activity_request_0 yields ActivityRequestBindingImpl, while the same root
          // tagged layout/activity_main_0 throws below rather than building the main binding.
          if ("layout/activity_request_0".equals(tag)) {
            return new ActivityRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_show_message_0".equals(tag)) {
            return new ActivityShowMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_message is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_signature_0".equals(tag)) {
            return new ActivitySignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_survey_0".equals(tag)) {
            return new ActivitySurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_survey is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/detail_history_adapter_0".equals(tag)) {
            // detail_history_adapter is built from its single root view like the activity layouts;
            // the method handles activity, dialog, fragment and list item layouts alike.
            return new DetailHistoryAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_history_adapter is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/dialog_cancellation_reason_0".equals(tag)) {
            return new DialogCancellationReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancellation_reason is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/dialog_download_selector_0".equals(tag)) {
            return new DialogDownloadSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_selector is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/dialog_request_credit_0".equals(tag)) {
            return new DialogRequestCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_credit is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/dialog_sheba_0".equals(tag)) {
            return new DialogShebaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sheba is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_car_profile_0".equals(tag)) {
            return new FragmentCarProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_profile is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_driver_profile_0".equals(tag)) {
            return new FragmentDriverProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_profile is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_financial_report_0".equals(tag)) {
            return new FragmentFinancialReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_financial_report is invalid. Received: " + tag);
        }
        case  29: {
          // The tag keeps the layout's own spelling, fragment_my_activitys, and must match it
          // character for character.
          if ("layout/fragment_my_activitys_0".equals(tag)) {
            return new FragmentMyActivitysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_activitys is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/frg_accept_order_0".equals(tag)) {
            return new FrgAcceptOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_accept_order is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/frg_add_worker_0".equals(tag)) {
            return new FrgAddWorkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_add_worker is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/frg_home_0".equals(tag)) {
            return new FrgHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_home is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/frg_worker_list_0".equals(tag)) {
            return new FrgWorkerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_worker_list is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_cancellation_reason_0".equals(tag)) {
            return new ItemCancellationReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancellation_reason is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_driver_comment_tag_0".equals(tag)) {
            return new ItemDriverCommentTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_comment_tag is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_financial_0".equals(tag)) {
            return new ItemFinancialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_financial is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_gateway_0".equals(tag)) {
            // The class built for item_gateway is GatewayListBindingImpl, so binding class names
            // cannot be derived from layout names here; renaming either side means updating this
            // case.
            return new GatewayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gateway is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_gateway_mini_0".equals(tag)) {
            // Likewise, item_gateway_mini builds GatewayLayoutBindingImpl.
            return new GatewayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gateway_mini is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/item_invoice_0".equals(tag)) {
            return new ItemInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/item_invoice_child_0".equals(tag)) {
            return new ItemInvoiceChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_child is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/item_order_week_activity_0".equals(tag)) {
            return new ItemOrderWeekActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_week_activity is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/item_order_week_child_activity_0".equals(tag)) {
            return new ItemOrderWeekChildActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_week_child_activity is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/item_rate_emoji_0".equals(tag)) {
            return new ItemRateEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rate_emoji is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/plate_editable_0".equals(tag)) {
            return new PlateEditableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plate_editable is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/upload_image_item_0".equals(tag)) {
            // Case 48 is the highest number stored in layoutIds and the last case in the switch.
            return new UploadImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_image_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids absent from layoutIds and for numbers with no case; null tells the
    // caller this mapper has no binding for that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout whose first root has no tag this
      // throws, and otherwise the check has no effect on the result.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even for a known layout with a tagged first view, no binding is built and null comes back.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Null is answered before the map lookup; a HashMap accepts a null key but holds no entry
      // for it here.
      return 0;
    }
    // Trace: layout/frg_home_0 gives R.layout.frg_home; layout/frg_home_1 is absent, so get yields
    // null and 0 comes back.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag cannot cause a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 21; for example 12 gives viewModel and 22
    // gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds binding variable names indexed by their numeric ids; as a nested class it is initialized
   * only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(22);

    static {
      // Id 0 maps to _all, and the other 21 names take ids 1 to 21 in order.
      sKeys.put(0, "_all");
      sKeys.put(1, "label");
      sKeys.put(2, "data");
      sKeys.put(3, "valid");
      sKeys.put(4, "gateway");
      sKeys.put(5, "count");
      sKeys.put(6, "item");
      sKeys.put(7, "carPlate");
      sKeys.put(8, "selectedSlug");
      sKeys.put(9, "title");
      sKeys.put(10, "subtitle");
      sKeys.put(11, "value");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "message");
      sKeys.put(14, "reasonCancel");
      sKeys.put(15, "today");
      sKeys.put(16, "signature");
      sKeys.put(17, "menuInvoice");
      sKeys.put(18, "structDetailFactor");
      sKeys.put(19, "surveyViewModel");
      sKeys.put(20, "detailViewModel");
      sKeys.put(21, "ratingViewModel");
    }
  }

  /**
   * Uses the same lazily initialized holder pattern as InnerBrLookup and is read only by
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(46);

    static {
      // Each key is the tag text that getDataBinder compares against and each value is a layout id
      // that layoutIds maps, so a tag resolved here and passed back to getDataBinder lands on the
      // matching case.
      sKeys.put("layout/activity_accountancy_0", R.layout.activity_accountancy);
      sKeys.put("layout/activity_all_messages_0", R.layout.activity_all_messages);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_driver_comment_0", R.layout.activity_driver_comment);
      sKeys.put("layout/activity_edit_worker_0", R.layout.activity_edit_worker);
      sKeys.put("layout/activity_final_factor_new_0", R.layout.activity_final_factor_new);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_history_detail_0", R.layout.activity_history_detail);
      sKeys.put("layout/activity_invoice_0", R.layout.activity_invoice);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_message_driver_0", R.layout.activity_message_driver);
      sKeys.put("layout/activity_no_internet_0", R.layout.activity_no_internet);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_request_0", R.layout.activity_request);
      sKeys.put("layout/activity_show_message_0", R.layout.activity_show_message);
      sKeys.put("layout/activity_signature_0", R.layout.activity_signature);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_survey_0", R.layout.activity_survey);
      sKeys.put("layout/detail_history_adapter_0", R.layout.detail_history_adapter);
      sKeys.put("layout/dialog_cancellation_reason_0", R.layout.dialog_cancellation_reason);
      sKeys.put("layout/dialog_download_selector_0", R.layout.dialog_download_selector);
      sKeys.put("layout/dialog_request_credit_0", R.layout.dialog_request_credit);
      sKeys.put("layout/dialog_sheba_0", R.layout.dialog_sheba);
      sKeys.put("layout/fragment_car_profile_0", R.layout.fragment_car_profile);
      sKeys.put("layout/fragment_driver_profile_0", R.layout.fragment_driver_profile);
      sKeys.put("layout/fragment_financial_report_0", R.layout.fragment_financial_report);
      sKeys.put("layout/fragment_my_activitys_0", R.layout.fragment_my_activitys);
      sKeys.put("layout/frg_accept_order_0", R.layout.frg_accept_order);
      sKeys.put("layout/frg_add_worker_0", R.layout.frg_add_worker);
      sKeys.put("layout/frg_home_0", R.layout.frg_home);
      // frg_worker_list resolves here to its layout id, which layoutIds then turns into case 35.
      sKeys.put("layout/frg_worker_list_0", R.layout.frg_worker_list);
      sKeys.put("layout/item_cancellation_reason_0", R.layout.item_cancellation_reason);
      sKeys.put("layout/item_driver_comment_tag_0", R.layout.item_driver_comment_tag);
      sKeys.put("layout/item_financial_0", R.layout.item_financial);
      sKeys.put("layout/item_gateway_0", R.layout.item_gateway);
      sKeys.put("layout/item_gateway_mini_0", R.layout.item_gateway_mini);
      sKeys.put("layout/item_invoice_0", R.layout.item_invoice);
      sKeys.put("layout/item_invoice_child_0", R.layout.item_invoice_child);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_order_week_activity_0", R.layout.item_order_week_activity);
      sKeys.put("layout/item_order_week_child_activity_0", R.layout.item_order_week_child_activity);
      sKeys.put("layout/item_rate_emoji_0", R.layout.item_rate_emoji);
      sKeys.put("layout/plate_editable_0", R.layout.plate_editable);
      // This is the last of 46 tags, one for each layoutIds entry and each case in getDataBinder.
      sKeys.put("layout/upload_image_item_0", R.layout.upload_image_item);
    }
  }
}
