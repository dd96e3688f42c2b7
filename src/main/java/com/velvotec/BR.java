/*
 * Assigns integer ids to the bindable property names that layout bindings use.
 */
package com.velvotec;

public class BR {
    public static final int ArticlesViewModel = 1;
    public static final int _all = 0;
    public static final int articleReactionsViewModel = 2;
    public static final int viewModel = 3;
}
