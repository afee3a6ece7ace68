/*
 * Maps Android layout resource ids to their generated data-binding classes and back. A layout id
 * is first turned into a private code from 1 to 34 through layoutCodes. getDataBinder then checks
 * the root view's tag against the expected "layout/<name>_0" string before it constructs the
 * matching binding implementation. getLayoutId runs the other way, from such a tag string to the
 * resource id, through InnerLayoutIdLookup. convertBrIdToString resolves binding variable ids
 * through BrIds. All three tables are filled in static initializers and only read afterwards, and
 * collectDependencies supplies the other modules' mappers.
 */
package com.valteno.app.pdfall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteno.app.pdfall.R.layout;
import com.valteno.app.pdfall.databinding.ActivityBillingBindingImpl;
import com.valteno.app.pdfall.databinding.ActivityCSVFileViewerBindingImpl;
import com.valteno.app.pdfall.databinding.ActivityChoosePdfBindingImpl;
import com.valteno.app.pdfall.databinding.ActivityCreateNewSecurityCodeBindingImpl;
import com.valteno.app.pdfall.databinding.ActivityCreatePdfBindingImpl;
import com.valteno.app.pdfall.databinding.ActivityCreatedDocumentFileListBindingImpl;
import com.valteno.app.pdfall.databinding.ActivityDocumentEditorBindingImpl;
import com.valteno.app.pdfall.databinding.ActivityIntruderPhotoViewerBindingImpl;
import com.valteno.app.pdfall.databinding.ActivityIntrudersPhotosBindingImpl;
import com.valteno.app.pdfall.databinding.ActivityLanguageBindingImpl;
import com.valteno.app.pdfall.databinding.ActivityOnboardingBindingImpl;
import com.valteno.app.pdfall.databinding.ActivityOverlayValidationBindingImpl;
import com.valteno.app.pdfall.databinding.ActivityPermissionListBindingImpl;
import com.valteno.app.pdfall.databinding.ActivityPermissionSetupBindingImpl;
import com.valteno.app.pdfall.databinding.ActivityReviewBindingImpl;
import com.valteno.app.pdfall.databinding.ActivityRootBindingImpl;
import com.valteno.app.pdfall.databinding.ActivityValidationBindingImpl;
import com.valteno.app.pdfall.databinding.ActivityVaultAlbumDetailBindingImpl;
import com.valteno.app.pdfall.databinding.ActivityVaultBindingImpl;
import com.valteno.app.pdfall.databinding.ActivityVaultFileDetailBindingImpl;
import com.valteno.app.pdfall.databinding.ActivityWebviewBindingImpl;
import com.valteno.app.pdfall.databinding.ActivityWorkCompletedBindingImpl;
import com.valteno.app.pdfall.databinding.DialogConfirmBindingImpl;
import com.valteno.app.pdfall.databinding.DialogInputTextBindingImpl;
import com.valteno.app.pdfall.databinding.DialogLanguageBindingImpl;
import com.valteno.app.pdfall.databinding.DialogNotifyBindingImpl;
import com.valteno.app.pdfall.databinding.FragmentFreeBindingImpl;
import com.valteno.app.pdfall.databinding.FragmentOnboardingPageBindingImpl;
import com.valteno.app.pdfall.databinding.FragmentPrivacyPolicyBindingImpl;
import com.valteno.app.pdfall.databinding.FragmentVaultAlbumBindingImpl;
import com.valteno.app.pdfall.databinding.FragmentVaultMediaBindingImpl;
import com.valteno.app.pdfall.databinding.FragmentVaultTrashBindingImpl;
import com.valteno.app.pdfall.databinding.ItemIntrudersPhotoBindingImpl;
import com.valteno.app.pdfall.databinding.VaultNavigationBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
 /**
  * Translates a layout resource id into the case number that getDataBinder switches on; 34 is only
  * the initial capacity. Ids never put here read back as 0, which getDataBinder treats as a layout
  * this mapper does not own.
  */
 final private static SparseIntArray layoutCodes = new SparseIntArray(34);

 static  {
  // Codes must stay one to one with the switch cases in getDataBinder and with the sKeys entries.
  // A new layout needs a put here with the next free code, a case with that number, and an sKeys
  // entry carrying the same tag string.
  layoutCodes.put(layout.activity_billing, 1);
  layoutCodes.put(layout.activity_c_s_v_file_viewer, 2);
  layoutCodes.put(layout.activity_choose_pdf, 3);
  layoutCodes.put(layout.activity_create_new_security_code, 4);
  layoutCodes.put(layout.activity_create_pdf, 5);
  layoutCodes.put(layout.activity_created_document_file_list, 6);
  layoutCodes.put(layout.activity_document_editor, 7);
  layoutCodes.put(layout.activity_intruder_photo_viewer, 8);
  layoutCodes.put(layout.activity_intruders_photos, 9);
  layoutCodes.put(layout.activity_language, 10);
  layoutCodes.put(layout.activity_onboarding, 11);
  layoutCodes.put(layout.activity_overlay_validation, 12);
  layoutCodes.put(layout.activity_permission_list, 13);
  layoutCodes.put(layout.activity_permission_setup, 14);
  layoutCodes.put(layout.activity_review, 15);
  layoutCodes.put(layout.activity_root, 16);
  layoutCodes.put(layout.activity_validation, 17);
  layoutCodes.put(layout.activity_vault, 18);
  layoutCodes.put(layout.activity_vault_album_detail, 19);
  layoutCodes.put(layout.activity_vault_file_detail, 20);
  layoutCodes.put(layout.activity_webview, 21);
  layoutCodes.put(layout.activity_work_completed, 22);
  layoutCodes.put(layout.dialog_confirm, 23);
  layoutCodes.put(layout.dialog_input_text, 24);
  layoutCodes.put(layout.dialog_language, 25);
  layoutCodes.put(layout.dialog_notify, 26);
  layoutCodes.put(layout.fragment_free, 27);
  layoutCodes.put(layout.fragment_onboarding_page, 28);
  layoutCodes.put(layout.fragment_privacy_policy, 29);
  layoutCodes.put(layout.fragment_vault_album, 30);
  layoutCodes.put(layout.fragment_vault_media, 31);
  layoutCodes.put(layout.fragment_vault_trash, 32);
  layoutCodes.put(layout.item_intruders_photo, 33);
  layoutCodes.put(layout.vault_navigation_bar, 34);
 }

 /**
  * Each call builds a new list holding two freshly constructed mappers: the base adapters mapper
  * and the one in com.potyvideo.library.
  */
 @Override
 public List<DataBinderMapper> collectDependencies() {
  // Capacity 2 matches the two entries added below.
  ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
  result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  result.add(new com.potyvideo.library.DataBinderMapperImpl());
  return result;
 }

 /**
  * Looks the id up in BrIds. 0 gives "_all", 1 gives "playerControllerViewModel", 2 gives
  * "viewState", and any other id gives null because SparseArray.get returns null for absent keys.
  */
 @Override
 public String convertBrIdToString(int localId) {
  return BrIds.brIds.get(localId);
 }

 /**
  * Builds the binding for a single inflated root view, or returns null when the layout is not one
  * of the 34 listed in layoutCodes.
  */
 @Override
 public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
     int layoutId) {
  // SparseIntArray.get yields 0 for an id never put into layoutCodes, so a layout from another
  // module skips the whole block and reaches the final return null.
  int localizedLayoutId = layoutCodes.get(layoutId);
  // Valid codes run from 1 to 34, so the test is true exactly for the layouts registered above.
  if(localizedLayoutId > 0) {
   // The tag is read only after the layout is known to belong here. For such a layout a missing
   // tag is an error rather than a reason to return null.
   final Object tag = view.getTag();
   if(tag == null) {
    throw new RuntimeException("view must have a tag");
   }
   // Each case accepts one tag string, compared with String.equals. A tag that is not a String, or
   // that names another layout, throws IllegalArgumentException quoting the received tag instead
   // of falling through. Every case either returns or throws, so no positive code reaches the
   // final return.
   switch(localizedLayoutId) {
    case  1: {
     // Example: layout.activity_billing maps to code 1. With tag "layout/activity_billing_0" a new
     // ActivityBillingBindingImpl wrapping the view is returned; any other tag throws on the next
     // line.
     if("layout/activity_billing_0".equals(tag)) {
      return new ActivityBillingBindingImpl(component, view);
     }
     // The message names the layout and echoes the tag, so a mismatched view shows which tag it
     // actually carried.
     throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
    }
    case  2: {
     if("layout/activity_c_s_v_file_viewer_0".equals(tag)) {
      return new ActivityCSVFileViewerBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_c_s_v_file_viewer is invalid. Received: " + tag);
    }
    case  3: {
     if("layout/activity_choose_pdf_0".equals(tag)) {
      return new ActivityChoosePdfBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_choose_pdf is invalid. Received: " + tag);
    }
    case  4: {
     if("layout/activity_create_new_security_code_0".equals(tag)) {
      return new ActivityCreateNewSecurityCodeBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_create_new_security_code is invalid. Received: " + tag);
    }
    case  5: {
     if("layout/activity_create_pdf_0".equals(tag)) {
      return new ActivityCreatePdfBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_create_pdf is invalid. Received: " + tag);
    }
    case  6: {
     if("layout/activity_created_document_file_list_0".equals(tag)) {
      return new ActivityCreatedDocumentFileListBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_created_document_file_list is invalid. Received: " + tag);
    }
    case  7: {
     if("layout/activity_document_editor_0".equals(tag)) {
      return new ActivityDocumentEditorBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_document_editor is invalid. Received: " + tag);
    }
    case  8: {
     if("layout/activity_intruder_photo_viewer_0".equals(tag)) {
      return new ActivityIntruderPhotoViewerBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_intruder_photo_viewer is invalid. Received: " + tag);
    }
    case  9: {
     if("layout/activity_intruders_photos_0".equals(tag)) {
      return new ActivityIntrudersPhotosBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_intruders_photos is invalid. Received: " + tag);
    }
    case  10: {
     if("layout/activity_language_0".equals(tag)) {
      return new ActivityLanguageBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
    }
    case  11: {
     if("layout/activity_onboarding_0".equals(tag)) {
      return new ActivityOnboardingBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
    }
    case  12: {
     if("layout/activity_overlay_validation_0".equals(tag)) {
      return new ActivityOverlayValidationBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_overlay_validation is invalid. Received: " + tag);
    }
    case  13: {
     if("layout/activity_permission_list_0".equals(tag)) {
      return new ActivityPermissionListBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_permission_list is invalid. Received: " + tag);
    }
    case  14: {
     if("layout/activity_permission_setup_0".equals(tag)) {
      return new ActivityPermissionSetupBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_permission_setup is invalid. Received: " + tag);
    }
    case  15: {
     if("layout/activity_review_0".equals(tag)) {
      return new ActivityReviewBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
    }
    case  16: {
     if("layout/activity_root_0".equals(tag)) {
      return new ActivityRootBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_root is invalid. Received: " + tag);
    }
    case  17: {
     if("layout/activity_validation_0".equals(tag)) {
      return new ActivityValidationBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_validation is invalid. Received: " + tag);
    }
    case  18: {
     if("layout/activity_vault_0".equals(tag)) {
      return new ActivityVaultBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_vault is invalid. Received: " + tag);
    }
    case  19: {
     if("layout/activity_vault_album_detail_0".equals(tag)) {
      return new ActivityVaultAlbumDetailBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_vault_album_detail is invalid. Received: " + tag);
    }
    case  20: {
     if("layout/activity_vault_file_detail_0".equals(tag)) {
      return new ActivityVaultFileDetailBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_vault_file_detail is invalid. Received: " + tag);
    }
    case  21: {
     if("layout/activity_webview_0".equals(tag)) {
      return new ActivityWebviewBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
    }
    case  22: {
     if("layout/activity_work_completed_0".equals(tag)) {
      return new ActivityWorkCompletedBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_work_completed is invalid. Received: " + tag);
    }
    case  23: {
     if("layout/dialog_confirm_0".equals(tag)) {
      return new DialogConfirmBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
    }
    case  24: {
     if("layout/dialog_input_text_0".equals(tag)) {
      return new DialogInputTextBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for dialog_input_text is invalid. Received: " + tag);
    }
    case  25: {
     if("layout/dialog_language_0".equals(tag)) {
      return new DialogLanguageBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
    }
    case  26: {
     if("layout/dialog_notify_0".equals(tag)) {
      return new DialogNotifyBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for dialog_notify is invalid. Received: " + tag);
    }
    case  27: {
     if("layout/fragment_free_0".equals(tag)) {
      return new FragmentFreeBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_free is invalid. Received: " + tag);
    }
    case  28: {
     if("layout/fragment_onboarding_page_0".equals(tag)) {
      return new FragmentOnboardingPageBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_onboarding_page is invalid. Received: " + tag);
    }
    case  29: {
     if("layout/fragment_privacy_policy_0".equals(tag)) {
      return new FragmentPrivacyPolicyBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
    }
    case  30: {
     if("layout/fragment_vault_album_0".equals(tag)) {
      return new FragmentVaultAlbumBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_vault_album is invalid. Received: " + tag);
    }
    case  31: {
     if("layout/fragment_vault_media_0".equals(tag)) {
      return new FragmentVaultMediaBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_vault_media is invalid. Received: " + tag);
    }
    case  32: {
     if("layout/fragment_vault_trash_0".equals(tag)) {
      return new FragmentVaultTrashBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_vault_trash is invalid. Received: " + tag);
    }
    case  33: {
     if("layout/item_intruders_photo_0".equals(tag)) {
      return new ItemIntrudersPhotoBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for item_intruders_photo is invalid. Received: " + tag);
    }
    case  34: {
     if("layout/vault_navigation_bar_0".equals(tag)) {
      return new VaultNavigationBarBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for vault_navigation_bar is invalid. Received: " + tag);
    }
   }
  }
  // Reached only when layoutCodes has no entry for layoutId, because every matched case returns or
  // throws.
  return null;
 }

 /**
  * Reverses the tag check in getDataBinder. A tag such as "layout/dialog_notify_0" yields
  * layout.dialog_notify, which layoutCodes then maps to 26.
  */
 @Override
 public int getLayoutId(String tag) {
  // 0 means no match, both for a null tag and for a tag that is absent from sKeys.
  if (tag == null) {
    return 0;
  }
  Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
  // Unboxing happens only after the null check, so an unknown tag returns 0 instead of throwing
  // NullPointerException.
  return tmpVal == null ? 0 : tmpVal;
 }

 /**
  * Variant for a layout inflated into several root views. Only the first view's tag is examined.
  */
 @Override
 public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
     int layoutId) {
  // A null or empty array returns null before any lookup, which guarantees views[0] exists below.
  if(views == null || views.length == 0) {
    return null;
  }
  // Same lookup as the single-view method: unregistered layouts give 0 and go straight to return
  // null.
  int localizedLayoutId = layoutCodes.get(layoutId);
  if(localizedLayoutId > 0) {
   // As in the single-view method, a registered layout whose first view has no tag throws
   // RuntimeException.
   final Object tag = views[0].getTag();
   if(tag == null) {
    throw new RuntimeException("view must have a tag");
   }
   // The switch has no cases, so for every registered layout this method returns null once the tag
   // check passes.
   switch(localizedLayoutId) {
   }
  }
  return null;
 }

 /**
  * Keeping the map in a nested class means it is built when getLayoutId first reads sKeys, not
  * when DataBinderMapperImpl itself is loaded.
  */
 private static class InnerLayoutIdLookup {
  /**
   * Keys are the same 34 tag strings that getDataBinder compares against. Changing one here
   * without the matching case breaks the round trip from getLayoutId to getDataBinder.
   */
  final static HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

  static {
   // Values are resource ids, not the 1 to 34 codes. Callers pass them back through layoutCodes to
   // reach the switch.
   sKeys.put("layout/activity_billing_0", layout.activity_billing);
   sKeys.put("layout/activity_c_s_v_file_viewer_0", layout.activity_c_s_v_file_viewer);
   sKeys.put("layout/activity_choose_pdf_0", layout.activity_choose_pdf);
   sKeys.put("layout/activity_create_new_security_code_0", layout.activity_create_new_security_code);
   sKeys.put("layout/activity_create_pdf_0", layout.activity_create_pdf);
   sKeys.put("layout/activity_created_document_file_list_0", layout.activity_created_document_file_list);
   sKeys.put("layout/activity_document_editor_0", layout.activity_document_editor);
   sKeys.put("layout/activity_intruder_photo_viewer_0", layout.activity_intruder_photo_viewer);
   sKeys.put("layout/activity_intruders_photos_0", layout.activity_intruders_photos);
   sKeys.put("layout/activity_language_0", layout.activity_language);
   sKeys.put("layout/activity_onboarding_0", layout.activity_onboarding);
   sKeys.put("layout/activity_overlay_validation_0", layout.activity_overlay_validation);
   sKeys.put("layout/activity_permission_list_0", layout.activity_permission_list);
   sKeys.put("layout/activity_permission_setup_0", layout.activity_permission_setup);
   sKeys.put("layout/activity_review_0", layout.activity_review);
   sKeys.put("layout/activity_root_0", layout.activity_root);
   sKeys.put("layout/activity_validation_0", layout.activity_validation);
   sKeys.put("layout/activity_vault_0", layout.activity_vault);
   sKeys.put("layout/activity_vault_album_detail_0", layout.activity_vault_album_detail);
   sKeys.put("layout/activity_vault_file_detail_0", layout.activity_vault_file_detail);
   sKeys.put("layout/activity_webview_0", layout.activity_webview);
   sKeys.put("layout/activity_work_completed_0", layout.activity_work_completed);
   sKeys.put("layout/dialog_confirm_0", layout.dialog_confirm);
   sKeys.put("layout/dialog_input_text_0", layout.dialog_input_text);
   sKeys.put("layout/dialog_language_0", layout.dialog_language);
   sKeys.put("layout/dialog_notify_0", layout.dialog_notify);
   sKeys.put("layout/fragment_free_0", layout.fragment_free);
   sKeys.put("layout/fragment_onboarding_page_0", layout.fragment_onboarding_page);
   sKeys.put("layout/fragment_privacy_policy_0", layout.fragment_privacy_policy);
   sKeys.put("layout/fragment_vault_album_0", layout.fragment_vault_album);
   sKeys.put("layout/fragment_vault_media_0", layout.fragment_vault_media);
   sKeys.put("layout/fragment_vault_trash_0", layout.fragment_vault_trash);
   sKeys.put("layout/item_intruders_photo_0", layout.item_intruders_photo);
   sKeys.put("layout/vault_navigation_bar_0", layout.vault_navigation_bar);
  }
 }

 /**
  * Binding variable names by id, read only by convertBrIdToString. Like InnerLayoutIdLookup, it is
  * initialized on first use.
  */
 private static class BrIds {
  /**
   * Three entries, keyed 0 to 2. Lookups outside that range return null.
   */
  final static SparseArray<String> brIds = new SparseArray<String>(3);

  static {
   brIds.put(0, "_all");
   brIds.put(1, "playerControllerViewModel");
   brIds.put(2, "viewState");
  }
 }
}
