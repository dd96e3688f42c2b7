package com.velvotec.domain.models;

/**
 * One result of the mixed member and company search, filled by Gson from "data.result[]"; no
 * field of it is read yet.
 */
public class MixedSearchResultModel {
}
