/*
 * Groups the restriction state for many limited actions into one record, each held as a
 * UserRestrictionStatus. Every field except current_membership is nullable, so any single limit
 * can be absent while the rest of the record is still built.
 */
package com.velvotec.user_restrictions

/**
 * Field names use snake_case as they stand. search_members_service_filter_limit is a plain String
 * rather than a UserRestrictionStatus, unlike every other nullable field here.
 */
data class UserRestrictionResult(
    val max_interested_category:UserRestrictionStatus?,
    val view_company_limit: UserRestrictionStatus?,
    val view_opportunities_limit: UserRestrictionStatus?,
    val notification_limit:UserRestrictionStatus?,
    val start_direct_contact_limit: UserRestrictionStatus?,
    val opportunity_per_month: UserRestrictionStatus?,
    val opportunity_per_week: UserRestrictionStatus?,
    val opportunity_per_day: UserRestrictionStatus?,
    val add_post_limit: UserRestrictionStatus?,
    val repost_limit:UserRestrictionStatus?,
    val edit_post_limit:UserRestrictionStatus?,
    val delete_post_limit:UserRestrictionStatus?,
    val spam_report_limit: UserRestrictionStatus?,
    val current_membership:UserMembershipPlan,
    val search_members_service_filter_limit:String?,
    val view_persons_limit: UserRestrictionStatus?,
    val edit_opportunity_limit: UserRestrictionStatus?,
    val delete_opportunity_limit: UserRestrictionStatus?
)
