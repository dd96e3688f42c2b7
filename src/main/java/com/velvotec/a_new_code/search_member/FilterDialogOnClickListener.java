/*
 * Single-method listener for a click that carries no arguments.
 */
package com.velvotec.a_new_code.search_member;

public interface FilterDialogOnClickListener {
    void onClick();
}
