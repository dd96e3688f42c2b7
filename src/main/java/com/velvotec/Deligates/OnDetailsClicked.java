/*
 * Two overloads: a post with an int loc, or a user model, chosen by argument type.
 */
package com.velvotec.Deligates;

import com.velvotec.domain.models.CoimexUserModel;
import com.velvotec.domain.models.PostModel;

public interface OnDetailsClicked {
    void onData(PostModel obj, int loc);
    void onData(CoimexUserModel obj);
}
