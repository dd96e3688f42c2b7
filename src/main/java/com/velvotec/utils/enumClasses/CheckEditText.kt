/*
 * Outcomes of checking form input: DONE plus one value per field and rule that can fail.
 */
package com.velvotec.utils.enumClasses

enum class CheckEditText() {
    DONE,
    PHONE_NUMBER_EMPTY,
    COUNTRY_CODE_EMPTY,
    EMAIL_EMPTY,
    EMAIL_INVALID,
    PASSWORD_EMPTY,
    PASSWORD_CONFIRM_EMPTY,
    PASSWORD_CONFIRM_INVALID,
    PASSWORD_LENGH,
    Caption_EMPTY,
}
