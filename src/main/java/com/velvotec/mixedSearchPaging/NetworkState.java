package com.velvotec.mixedSearchPaging;

/**
 * State of a paging load, shown by the list footers: running, loaded, or failed with a message.
 */
public class NetworkState {

    public enum Status {RUNNING, SUCCESS, FAILED}

    public static final NetworkState LOADING = new NetworkState(Status.RUNNING, "Running");
    public static final NetworkState LOADED = new NetworkState(Status.SUCCESS, "Success");

    private final Status status;
    private final String msg;

    public NetworkState(Status status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public Status getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
