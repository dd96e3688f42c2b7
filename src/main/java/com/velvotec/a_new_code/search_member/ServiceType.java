/*
 * Lists the service kinds a search can target, which are mapped to request strings.
 */
package com.velvotec.a_new_code.search_member;

public enum ServiceType {

    IMPORTER,
    EXPORTER,
    BOTH,
}
