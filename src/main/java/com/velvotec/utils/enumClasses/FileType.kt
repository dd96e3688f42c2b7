/*
 * File categories a caller can tell apart, with ELSE as the catch-all.
 */
package com.velvotec.utils.enumClasses

enum class FileType {
    PHOTO,
    VIDEO,
    PDF,
    ELSE
}
