/*
 * The two kinds of search list: companies or members.
 */
package com.velvotec.a_new_code.search_member;

public enum ListType {
    COMPANY,
    MEMBER
}
