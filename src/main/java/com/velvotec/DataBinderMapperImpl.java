/*
 * Resolves layout resource ids and view tags to the binding classes for 22 layouts of this
 * package. A layout id is first turned into a dense internal code 1–22 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the matching ...BindingImpl. getLayoutId goes the
 * other way, from a tag string back to the layout resource id, and convertBrIdToString turns
 * bindable property ids into names using the same numbering as BR. All tables are static, filled
 * once when their class is initialized and only read afterwards.
 */
package com.velvotec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvotec.databinding.CustomDialogFilterBindingImpl;
import com.velvotec.databinding.FragmentAddOrUpdateCompanyBindingImpl;
import com.velvotec.databinding.FragmentAddOrUpdateOpportunityBindingImpl;
import com.velvotec.databinding.FragmentArticleReactionsBindingImpl;
import com.velvotec.databinding.FragmentChatBindingImpl;
import com.velvotec.databinding.FragmentChooseImageBindingImpl;
import com.velvotec.databinding.FragmentCoiwallBindingImpl;
import com.velvotec.databinding.FragmentCoiwallKotlinBindingImpl;
import com.velvotec.databinding.FragmentConversationsBindingImpl;
import com.velvotec.databinding.FragmentForgetPasswordGetEmailBindingImpl;
import com.velvotec.databinding.FragmentForgetPasswordValidateAndResetBindingImpl;
import com.velvotec.databinding.FragmentImageGalleryBindingImpl;
import com.velvotec.databinding.FragmentNotificationDetailsBindingImpl;
import com.velvotec.databinding.FragmentPostsJavaBindingImpl;
import com.velvotec.databinding.FragmentReferralBindingImpl;
import com.velvotec.databinding.FragmentReportContentBottomSheetDialogBindingImpl;
import com.velvotec.databinding.FragmentSearchPersonAndCompanyBindingImpl;
import com.velvotec.databinding.FragmentWebViewBindingImpl;
import com.velvotec.databinding.MyArticlesItemBindingImpl;
import com.velvotec.databinding.NetworkItemBindingImpl;
import com.velvotec.databinding.PostItemBindingImpl;
import com.velvotec.databinding.UserPostItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, a put in the static
 * block below, a case in getDataBinder and a tag entry in InnerLayoutIdLookup. Adding, removing or
 * renaming a layout means editing all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal codes start at 1 and have no gaps. SparseIntArray.get returns 0 for a missing key,
     * and getDataBinder treats any code of 0 or less as "not this mapper's layout", so 0 must
     * never be used as a real code.
     */
    private static final int LAYOUT_CUSTOMDIALOGFILTER = 1;
    private static final int LAYOUT_FRAGMENTADDORUPDATECOMPANY = 2;
    private static final int LAYOUT_FRAGMENTADDORUPDATEOPPORTUNITY = 3;
    private static final int LAYOUT_FRAGMENTARTICLEREACTIONS = 4;
    private static final int LAYOUT_FRAGMENTCHAT = 5;
    private static final int LAYOUT_FRAGMENTCHOOSEIMAGE = 6;
    private static final int LAYOUT_FRAGMENTCOIWALL = 7;
    private static final int LAYOUT_FRAGMENTCOIWALLKOTLIN = 8;
    private static final int LAYOUT_FRAGMENTCONVERSATIONS = 9;
    private static final int LAYOUT_FRAGMENTFORGETPASSWORDGETEMAIL = 10;
    private static final int LAYOUT_FRAGMENTFORGETPASSWORDVALIDATEANDRESET = 11;
    private static final int LAYOUT_FRAGMENTIMAGEGALLERY = 12;
    private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAILS = 13;
    private static final int LAYOUT_FRAGMENTPOSTSJAVA = 14;
    private static final int LAYOUT_FRAGMENTREFERRAL = 15;
    private static final int LAYOUT_FRAGMENTREPORTCONTENTBOTTOMSHEETDIALOG = 16;
    private static final int LAYOUT_FRAGMENTSEARCHPERSONANDCOMPANY = 17;
    private static final int LAYOUT_FRAGMENTWEBVIEW = 18;
    private static final int LAYOUT_ITEMNETWORKSTATE = 19;
    private static final int LAYOUT_POSTLAYOUT = 20;
    private static final int LAYOUT_USERARTICLESRECYCLERVIEWLISTITEM = 21;
    private static final int LAYOUT_USERPOSTSRECYCLERVIEWLISTITEM = 22;
    /**
     * Keys are R.layout resource ids and values are the internal codes above. The initial capacity
     * of 22 matches the number of puts in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

    static {
        // Uses the literal 1 rather than LAYOUT_CUSTOMDIALOGFILTER. The values are equal today,
        // but changing that constant alone would leave this entry and case 1 out of step.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog_filter, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_or_update_company, LAYOUT_FRAGMENTADDORUPDATECOMPANY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_or_update_opportunity, LAYOUT_FRAGMENTADDORUPDATEOPPORTUNITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_reactions, LAYOUT_FRAGMENTARTICLEREACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_image, LAYOUT_FRAGMENTCHOOSEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coiwall, LAYOUT_FRAGMENTCOIWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coiwall_kotlin, LAYOUT_FRAGMENTCOIWALLKOTLIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversations, LAYOUT_FRAGMENTCONVERSATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password_get_email, LAYOUT_FRAGMENTFORGETPASSWORDGETEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password_validate_and_reset, LAYOUT_FRAGMENTFORGETPASSWORDVALIDATEANDRESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_gallery, LAYOUT_FRAGMENTIMAGEGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_details, LAYOUT_FRAGMENTNOTIFICATIONDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_posts_java, LAYOUT_FRAGMENTPOSTSJAVA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral, LAYOUT_FRAGMENTREFERRAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_content_bottom_sheet_dialog, LAYOUT_FRAGMENTREPORTCONTENTBOTTOMSHEETDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_person_and_company, LAYOUT_FRAGMENTSEARCHPERSONANDCOMPANY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network_state, LAYOUT_ITEMNETWORKSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_layout, LAYOUT_POSTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_articles_recycler_view_list_item, LAYOUT_USERARTICLESRECYCLERVIEWLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_posts_recycler_view_list_item, LAYOUT_USERPOSTSRECYCLERVIEWLISTITEM);
    }

    /**
     * Builds the binding for a single root view. It returns null when the layout id is not one of
     * this mapper's layouts, and it throws when the layout is known but the view's tag is missing
     * or does not match.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // An id that is not in the table gives 0 here, skips the whole block and falls through to
        // return null.
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (id > 0) {
            // The tag is what identifies which layout variant was inflated, so it is read only
            // after the layout id has been recognised.
            Object tag = view.getTag();
            // A known layout whose root view has no tag fails with an unchecked RuntimeException
            // instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the "_0" tag of its layout. For example, layoutId
            // R.layout.fragment_chat maps to code 5; a view tagged "layout/fragment_chat_0" yields
            // a new FragmentChatBindingImpl, and any other tag throws IllegalArgumentException
            // with the received tag in the message.
            switch (id) {
                case 1:
                    // equals is called on the string literal, so a tag that is not a String simply
                    // compares unequal and ends in the exception below rather than in a cast
                    // failure.
                    if ("layout/custom_dialog_filter_0".equals(tag)) {
                        return new CustomDialogFilterBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_dialog_filter is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTADDORUPDATECOMPANY /* 2 */:
                    if ("layout/fragment_add_or_update_company_0".equals(tag)) {
                        return new FragmentAddOrUpdateCompanyBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_or_update_company is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTADDORUPDATEOPPORTUNITY /* 3 */:
                    if ("layout/fragment_add_or_update_opportunity_0".equals(tag)) {
                        return new FragmentAddOrUpdateOpportunityBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_or_update_opportunity is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTARTICLEREACTIONS /* 4 */:
                    if ("layout/fragment_article_reactions_0".equals(tag)) {
                        return new FragmentArticleReactionsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_article_reactions is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTCHAT /* 5 */:
                    if ("layout/fragment_chat_0".equals(tag)) {
                        return new FragmentChatBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTCHOOSEIMAGE /* 6 */:
                    if ("layout/fragment_choose_image_0".equals(tag)) {
                        return new FragmentChooseImageBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_choose_image is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTCOIWALL /* 7 */:
                    if ("layout/fragment_coiwall_0".equals(tag)) {
                        return new FragmentCoiwallBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_coiwall is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTCOIWALLKOTLIN /* 8 */:
                    if ("layout/fragment_coiwall_kotlin_0".equals(tag)) {
                        return new FragmentCoiwallKotlinBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_coiwall_kotlin is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTCONVERSATIONS /* 9 */:
                    if ("layout/fragment_conversations_0".equals(tag)) {
                        return new FragmentConversationsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_conversations is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTFORGETPASSWORDGETEMAIL /* 10 */:
                    if ("layout/fragment_forget_password_get_email_0".equals(tag)) {
                        return new FragmentForgetPasswordGetEmailBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_forget_password_get_email is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTFORGETPASSWORDVALIDATEANDRESET /* 11 */:
                    if ("layout/fragment_forget_password_validate_and_reset_0".equals(tag)) {
                        return new FragmentForgetPasswordValidateAndResetBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_forget_password_validate_and_reset is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTIMAGEGALLERY /* 12 */:
                    if ("layout/fragment_image_gallery_0".equals(tag)) {
                        return new FragmentImageGalleryBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_image_gallery is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTNOTIFICATIONDETAILS /* 13 */:
                    if ("layout/fragment_notification_details_0".equals(tag)) {
                        return new FragmentNotificationDetailsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification_details is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTPOSTSJAVA /* 14 */:
                    if ("layout/fragment_posts_java_0".equals(tag)) {
                        return new FragmentPostsJavaBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_posts_java is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTREFERRAL /* 15 */:
                    if ("layout/fragment_referral_0".equals(tag)) {
                        return new FragmentReferralBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_referral is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTREPORTCONTENTBOTTOMSHEETDIALOG /* 16 */:
                    if ("layout/fragment_report_content_bottom_sheet_dialog_0".equals(tag)) {
                        return new FragmentReportContentBottomSheetDialogBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_report_content_bottom_sheet_dialog is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTSEARCHPERSONANDCOMPANY /* 17 */:
                    if ("layout/fragment_search_person_and_company_0".equals(tag)) {
                        return new FragmentSearchPersonAndCompanyBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_person_and_company is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTWEBVIEW /* 18 */:
                    if ("layout/fragment_web_view_0".equals(tag)) {
                        return new FragmentWebViewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
                // From here on, the binding class names do not follow the layout names.
                // item_network_state builds NetworkItemBindingImpl, post_layout builds
                // PostItemBindingImpl, and the two user_* list items build
                // MyArticlesItemBindingImpl and UserPostItemBindingImpl.
                case LAYOUT_ITEMNETWORKSTATE /* 19 */:
                    if ("layout/item_network_state_0".equals(tag)) {
                        return new NetworkItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_network_state is invalid. Received: " + tag);
                case LAYOUT_POSTLAYOUT /* 20 */:
                    if ("layout/post_layout_0".equals(tag)) {
                        return new PostItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for post_layout is invalid. Received: " + tag);
                case LAYOUT_USERARTICLESRECYCLERVIEWLISTITEM /* 21 */:
                    if ("layout/user_articles_recycler_view_list_item_0".equals(tag)) {
                        return new MyArticlesItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for user_articles_recycler_view_list_item is invalid. Received: " + tag);
                case LAYOUT_USERPOSTSRECYCLERVIEWLISTITEM /* 22 */:
                    if ("layout/user_posts_recycler_view_list_item_0".equals(tag)) {
                        return new UserPostItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for user_posts_recycler_view_list_item is invalid. Received: " + tag);
            }
        }
        // Reached only for unknown layout ids. Every code from 1 to 22 has a case, and each case
        // either returns or throws.
        return null;
    }

    /**
     * Overload for layouts inflated as several root views. No layout here has a multi-view
     * binding, so it never constructs anything.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Returns null for a null or empty array, for an unknown layout id, and for a known layout
        // whose first view does carry a tag.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only when the layout id is known and the first view has no tag.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse lookup from a tag string to the layout resource id.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unrecognised tag, so callers cannot tell the
        // two cases apart.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/post_layout_0" gives R.layout.post_layout, while a tag with any
        // other suffix, such as "_1", is not a key and yields 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal != null ? tmpVal.intValue() : 0;
    }

    /**
     * Turns a bindable property id into its name for this module only.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0–3 have no entry, and SparseArray.get then returns null.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Lists the other mappers this one depends on.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 fits the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * The id-to-name pairs must stay identical to the constants in BR. A new bindable property
     * needs an entry in both places, or convertBrIdToString returns null for it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(4);

        private InnerBrLookup() {
        }

        static {
            // Id 0 is _all, matching BR._all = 0, and the named properties take ids 1 to 3.
            sKeys.put(0, "_all");
            sKeys.put(1, "ArticlesViewModel");
            sKeys.put(2, "articleReactionsViewModel");
            sKeys.put(3, "viewModel");
        }
    }

    /**
     * Holds the inverse of the tag checks in getDataBinder. Its keys are the same
     * "layout/<name>_0" strings and its values are R.layout ids, so it maps a tag back to its
     * resource.
     */
    private static class InnerLayoutIdLookup {
        /**
         * There are 22 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout missing
         * here still binds through getDataBinder, but getLayoutId returns 0 for its tag.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(22);

        private InnerLayoutIdLookup() {
        }

        static {
            sKeys.put("layout/custom_dialog_filter_0", Integer.valueOf(R.layout.custom_dialog_filter));
            sKeys.put("layout/fragment_add_or_update_company_0", Integer.valueOf(R.layout.fragment_add_or_update_company));
            sKeys.put("layout/fragment_add_or_update_opportunity_0", Integer.valueOf(R.layout.fragment_add_or_update_opportunity));
            sKeys.put("layout/fragment_article_reactions_0", Integer.valueOf(R.layout.fragment_article_reactions));
            sKeys.put("layout/fragment_chat_0", Integer.valueOf(R.layout.fragment_chat));
            sKeys.put("layout/fragment_choose_image_0", Integer.valueOf(R.layout.fragment_choose_image));
            sKeys.put("layout/fragment_coiwall_0", Integer.valueOf(R.layout.fragment_coiwall));
            sKeys.put("layout/fragment_coiwall_kotlin_0", Integer.valueOf(R.layout.fragment_coiwall_kotlin));
            sKeys.put("layout/fragment_conversations_0", Integer.valueOf(R.layout.fragment_conversations));
            sKeys.put("layout/fragment_forget_password_get_email_0", Integer.valueOf(R.layout.fragment_forget_password_get_email));
            sKeys.put("layout/fragment_forget_password_validate_and_reset_0", Integer.valueOf(R.layout.fragment_forget_password_validate_and_reset));
            sKeys.put("layout/fragment_image_gallery_0", Integer.valueOf(R.layout.fragment_image_gallery));
            sKeys.put("layout/fragment_notification_details_0", Integer.valueOf(R.layout.fragment_notification_details));
            sKeys.put("layout/fragment_posts_java_0", Integer.valueOf(R.layout.fragment_posts_java));
            sKeys.put("layout/fragment_referral_0", Integer.valueOf(R.layout.fragment_referral));
            sKeys.put("layout/fragment_report_content_bottom_sheet_dialog_0", Integer.valueOf(R.layout.fragment_report_content_bottom_sheet_dialog));
            sKeys.put("layout/fragment_search_person_and_company_0", Integer.valueOf(R.layout.fragment_search_person_and_company));
            sKeys.put("layout/fragment_web_view_0", Integer.valueOf(R.layout.fragment_web_view));
            sKeys.put("layout/item_network_state_0", Integer.valueOf(R.layout.item_network_state));
            sKeys.put("layout/post_layout_0", Integer.valueOf(R.layout.post_layout));
            sKeys.put("layout/user_articles_recycler_view_list_item_0", Integer.valueOf(R.layout.user_articles_recycler_view_list_item));
            sKeys.put("layout/user_posts_recycler_view_list_item_0", Integer.valueOf(R.layout.user_posts_recycler_view_list_item));
        }
    }
}
