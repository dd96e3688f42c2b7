/*
 * Progress states of a load, with errors split by HTTP status, connectivity, timeout or IO.
 */
package com.velvotec.utils.enumClasses

enum class CurrentStatus {
    LOADING,
    ERROR,
    DONE,
    DONE_EMPTY,
    DONE_LOADED,
    SERVER_ERROR,
    SERVER_ERROR_400,
    SERVER_ERROR_401,
    SERVER_ERROR_404,
    SERVER_ERROR_409,
    SERVER_ERROR_500,
    INTERNET_ERROR,
    TIME_OUT_ERROR,
    IO_ERROR
}
